/*
 * Fills a row for each quota entry with its name, start time and end time, shown as received. The
 * layout passed in as mLayoutId must contain the three quota_item view ids that onBind looks up
 * through the holder.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.QuotaInfo;

import java.util.List;

public class QuotaAdapter extends MyRecyclerViewAdapter<QuotaInfo.DataBean.ListBean> {
    public QuotaAdapter(Context context, List<QuotaInfo.DataBean.ListBean> list, int mLayoutId) {
        super(context, list, mLayoutId);
    }

    @Override
    protected void onBind(MyViewHolder holder, QuotaInfo.DataBean.ListBean entity, int position) {
        TextView quota_item_content_tv = holder.getView(R.id.quota_item_content_tv);
        TextView quota_item_starttime_tv = holder.getView(R.id.quota_item_starttime_tv);
        TextView quota_item_endtime_tv = holder.getView(R.id.quota_item_endtime_tv);
        quota_item_content_tv.setText(entity.getName());
        quota_item_starttime_tv.setText(entity.getStime());
        quota_item_endtime_tv.setText(entity.getEtime());
    }
}
