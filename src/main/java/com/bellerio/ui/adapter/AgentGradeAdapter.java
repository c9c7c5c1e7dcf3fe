/*
 * Lists area names. Tapping a row reports its name, id and position to the IAddressDetailAdapter
 * through one of three callbacks, chosen by the grade fixed at construction.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.TopAreaInfo;
import com.bellerio.ui.activity.AgentGradeActivity;
import com.bellerio.view.IAddressDetailAdapter;
import com.bellerio.view.IAreaSelect;

import java.util.List;

public class AgentGradeAdapter extends MyRecyclerViewAdapter<TopAreaInfo> {

    private IAddressDetailAdapter mView;
    /**
     * Set once in the constructor, so every row of one adapter reports through the same callback.
     */
    private int mGrade;
    private IAreaSelect mIAreaSelect;

    public AgentGradeAdapter(Context context, List<TopAreaInfo> list, int layoutId, IAddressDetailAdapter IAddressDetailAdapter, int mGrade) {
        super(context, list, layoutId);
        this.mView = IAddressDetailAdapter;
        this.mGrade = mGrade;
    }

    @Override
    protected void onBind(MyViewHolder holder, final TopAreaInfo data, final int position) {
        final TextView tv_street = holder.getView(R.id.item_agentgrade_tv_street);
        final LinearLayout ll_street = holder.getView(R.id.item_agentgrade_ll_street);


        ll_street.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only grades PROVINCIAL, CITY and COUNTY map to a callback; with any other value a
                // tap does nothing.
                if (mGrade==AgentGradeActivity.PROVINCIAL) {
                    mView.OneAdapter(data.getName(), data.getId(), position);
                } else if (mGrade==AgentGradeActivity.CITY) {
                    mView.TwoAdapter(data.getName(), data.getId(), position);
                } else if (mGrade==AgentGradeActivity.COUNTY) {
                    mView.ThreeAdapter(data.getName(), data.getId(), position);
                }
            }
        });
        // The name is set on every bind, so a recycled holder never shows a previous row's text.
        tv_street.setText(data.getName());
    }
}
