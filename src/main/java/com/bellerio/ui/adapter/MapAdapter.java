/*
 * Binds time, amount and two status labels for each record into the four text views of a recycler
 * row.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.MapInfo;

import java.util.List;

public class MapAdapter extends MyRecyclerViewAdapter<MapInfo.DataBean> {


    public MapAdapter(Context context, List<MapInfo.DataBean> dataList, int itemLayoutId) {
        super(context, dataList, itemLayoutId);
    }

    @Override
    protected void onBind(MyViewHolder holder, MapInfo.DataBean dataBean, int position) {
        TextView textView_time = holder.getView(R.id.item_time_recyclerview_hatch_tv);
        TextView textView_money = holder.getView(R.id.item_money_recyclerview_hatch_tv);
        TextView textView_proportion = holder.getView(R.id.item_proportion_recyclerview_hatch_tv);
        TextView textView_status = holder.getView(R.id.item_status_recyclerview_hatch_tv);



        // The proportion view shows status_t and the status view shows state_t, so these two
        // fields go to differently named views.
        textView_time.setText(dataBean.getCtime());
        // getMoney is passed straight to setText, with no currency sign or formatting added here.
        textView_money.setText(dataBean.getMoney());
        textView_proportion.setText(dataBean.getStatus_t());
        textView_status.setText(dataBean.getState_t());

    }

}
