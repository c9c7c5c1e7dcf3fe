/*
 * Fills a row for each recommended user with a circular avatar, the nickname, the mobile number
 * and the ctime value, all shown as received. The layout given as mLayoutId must hold the four
 * recommendrecord view ids.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.RecommendedRecordInfo;
import com.bellerio.utils.GlideLoadUtils;

import java.util.List;

public class RecommendedRecordAdapter extends MyRecyclerViewAdapter<RecommendedRecordInfo.DataBean>{
    public RecommendedRecordAdapter(Context context, List<RecommendedRecordInfo.DataBean> list, int mLayoutId) {
        super(context, list, mLayoutId);
    }

    @Override
    protected void onBind(MyViewHolder holder, RecommendedRecordInfo.DataBean entity, int position) {
        ImageView recommendrecord_iv = holder.getView(R.id.recommendrecord_iv);
        TextView recommendrecord_name = holder.getView(R.id.recommendrecord_name);
        TextView recommendrecord_phone = holder.getView(R.id.recommendrecord_phone);
        TextView recommendrecord_time = holder.getView(R.id.recommendrecord_time);
        // Uses the circle variant of GlideLoadUtils, which takes only the URL and the target view,
        // with no context or drawable argument.
        GlideLoadUtils.getInstance().glidecircleLoad(entity.getAvatar(),recommendrecord_iv);
        recommendrecord_name.setText(entity.getNickname());
        recommendrecord_phone.setText(entity.getMobile());
        recommendrecord_time.setText(entity.getCtime());
    }
}
