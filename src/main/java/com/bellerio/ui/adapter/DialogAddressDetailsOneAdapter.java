/*
 * Fills the first level of an address picker. Each row shows an area name and a check icon that is
 * visible only when the item's isSelcet flag is set. Tapping a row hands the name, id and position
 * to IAddressDetailAdapter.OneAdapter. The adapter never changes the flag itself, so the icon only
 * moves when the flag is changed elsewhere and the list is bound again.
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

public class DialogAddressDetailsOneAdapter extends MyRecyclerViewAdapter<TopAreaInfo> {
    private IAddressDetailAdapter mView;
    public DialogAddressDetailsOneAdapter(Context context, List<TopAreaInfo> datas, int layoutId, IAddressDetailAdapter mView) {

        super(context, datas, layoutId);
        this.mView=mView;
    }

    @Override
    protected void onBind(MyViewHolder holder, final TopAreaInfo dataBean, final int position) {
        LinearLayout rl_rlv = holder.getView(R.id.item_addressdetail_rl_rlv);
        TextView tv_rlv = holder.getView(R.id.item_addressdetail_tv_rlv);
        ImageView iv_rlv = holder.getView(R.id.item_addressdetail_iv_rlv);

        // Both branches set visibility, so a recycled row does not keep the icon of the item it
        // showed before.
        if (dataBean.isSelcet()){
            iv_rlv.setVisibility(View.VISIBLE);
        }else {
            iv_rlv.setVisibility(View.GONE);
        }

        rl_rlv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the value from bind time, captured as final by the listener.
                mView.OneAdapter(dataBean.getName(),dataBean.getId(),position);

            }
        });
        tv_rlv.setText(dataBean.getName());
    }
}
