/*
 * Binds each release-detail record to one recycler row by copying four string values into four
 * text views. Inflating the row and looking up views is left to MyRecyclerViewAdapter and its
 * MyViewHolder.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.ReleaseDetailInfo;

import java.util.List;

public class ReleaseDetailAdapter extends MyRecyclerViewAdapter<ReleaseDetailInfo.DataBean>{
    public ReleaseDetailAdapter(Context context, List<ReleaseDetailInfo.DataBean> list, int layoutID) {
        super(context, list, layoutID);
    }

    @Override
    protected void onBind(MyViewHolder viewHolder, ReleaseDetailInfo.DataBean textdata, int position) {
        TextView tvTime = viewHolder.getView(R.id.tv_release_time);
        TextView tvCurrentBalance = viewHolder.getView(R.id.tv_release_Current_balance);
        TextView tvConsumptionBalance = viewHolder.getView(R.id.tv_release_Consumption_balance);
        TextView tvAmountReleased = viewHolder.getView(R.id.tv_release_Amount_released);

        tvTime.setText(textdata.getCtime());
        // The labels and field names don't line up. outshare_money fills the current-balance view
        // and total_money fills the amount-released view, so match by view id when changing the
        // layout.
        tvCurrentBalance.setText(textdata.getOutshare_money());
        tvConsumptionBalance.setText(textdata.getConsumption_money());
        tvAmountReleased.setText(textdata.getTotal_money());
    }
}
