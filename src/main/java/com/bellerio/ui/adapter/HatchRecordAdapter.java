/*
 * Binds hatch records into rows for display only. Each record's time, unset money, ratio and
 * status go unchanged into four text views, with no listeners and no formatting.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.HatchRecodeInfo;

import java.util.List;

/**
 * Keeps no state of its own; the list and the layout id go straight to the base adapter.
 */
public class HatchRecordAdapter extends MyRecyclerViewAdapter<HatchRecodeInfo.DataBean> {
    public HatchRecordAdapter(Context context, List<HatchRecodeInfo.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBind(MyViewHolder holder, final HatchRecodeInfo.DataBean dataBean, final int position) {

        TextView times=holder.getView( R.id.item_time_recyclerview_hatch_tv);
        TextView money=holder.getView( R.id.item_money_recyclerview_hatch_tv);
        TextView proportion=holder.getView( R.id.item_proportion_recyclerview_hatch_tv);
        TextView status=holder.getView( R.id.item_status_recyclerview_hatch_tv);

        // Each getter feeds setText directly, so the strings are shown exactly as the record holds
        // them.
        times.setText(dataBean.getCtime());
        money.setText(dataBean.getUnset_moeny());
        proportion.setText(dataBean.getRatio());
        status.setText(dataBean.getStatus());
    }
}
