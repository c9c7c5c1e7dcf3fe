/*
 * Fills the second level of the address picker. Each row shows an area name, a check icon driven
 * by isTwoSelcet and the mine_bg background. A tap hands name, id and position to
 * IAddressDetailAdapter.TwoAdapter. Like the other levels, it never writes the selection flag; it
 * only reflects it on each bind.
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

public class DialogAddressDetailsTwoAdapter extends MyRecyclerViewAdapter<TopAreaInfo> {
private IAddressDetailAdapter mView;
    public DialogAddressDetailsTwoAdapter(Context context, List<TopAreaInfo> datas, int layoutId, IAddressDetailAdapter mView) {
        super(context, datas, layoutId);
        this.mView=mView;
    }

    @Override
    protected void onBind(MyViewHolder holder, final TopAreaInfo dataBean, final int position) {
        LinearLayout rl_rlv = holder.getView(R.id.item_addressdetail_rl_rlv);
        TextView tv_rlv = holder.getView(R.id.item_addressdetail_tv_rlv);
        ImageView iv_rlv = holder.getView(R.id.item_addressdetail_iv_rlv);

        if (dataBean.isTwoSelcet()){
            iv_rlv.setVisibility(View.VISIBLE);
        }else {
            iv_rlv.setVisibility(View.GONE);
        }
        // Unlike the first and third levels, this level paints every row with mine_bg, read
        // through the inherited mContext, on each bind.
        rl_rlv.setBackgroundColor(mContext.getResources().getColor(R.color.mine_bg));
        rl_rlv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports this level's pick by name, id and bind position.
                mView.TwoAdapter(dataBean.getName(),dataBean.getId(),position);
            }
        });
        tv_rlv.setText(dataBean.getName());
    }
}
