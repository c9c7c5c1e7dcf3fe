/*
 * Fills the third level of the address picker with area names. A check icon is shown only for
 * items whose isThreeSelcet flag is set. A tap reports the name, id and bind position through
 * IAddressDetailAdapter.ThreeAdapter. Selection state lives in the TopAreaInfo items, and this
 * adapter only reads it.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.TopAreaInfo;
import com.bellerio.view.IAddressDetailAdapter;

import java.util.List;

public class DialogAddressDetailsThreeAdapter extends MyRecyclerViewAdapter<TopAreaInfo> {
    private IAddressDetailAdapter mView;

    public DialogAddressDetailsThreeAdapter(Context context, List<TopAreaInfo> datas, int layoutId, IAddressDetailAdapter mView) {

        super(context, datas, layoutId);
        this.mView=mView;
    }

    @Override
    protected void onBind(MyViewHolder holder, final TopAreaInfo dataBean, final int position) {
        LinearLayout rl_rlv = holder.getView(R.id.item_addressdetail_rl_rlv);
        TextView tv_rlv = holder.getView(R.id.item_addressdetail_tv_rlv);
        ImageView iv_rlv = holder.getView(R.id.item_addressdetail_iv_rlv);

        // This level reads its own flag, isThreeSelcet, so its selection is independent of the
        // other two levels.
        if (dataBean.isThreeSelcet()){
            iv_rlv.setVisibility(View.VISIBLE);
        }else {
            iv_rlv.setVisibility(View.GONE);
        }

        rl_rlv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback receives the position captured when this row was last bound.
                mView.ThreeAdapter(dataBean.getName(),dataBean.getId(),position);
            }
        });

        tv_rlv.setText(dataBean.getName());
    }
}
