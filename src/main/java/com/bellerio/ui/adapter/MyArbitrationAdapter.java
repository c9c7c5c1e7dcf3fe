/*
 * Fills each arbitration row with an image, a description, a two-line time and a status label. The
 * image is loaded through the shared Glide helper, with the logo shown as the fallback.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.MyArbitrationInfo;
import com.bellerio.utils.GlideLoadUtils;

import java.util.List;

public class MyArbitrationAdapter extends MyRecyclerViewAdapter<MyArbitrationInfo.DataBean> {


    public MyArbitrationAdapter(Context context, List<MyArbitrationInfo.DataBean> dataList, int
            mAdapterLayout) {
        super(context, dataList, mAdapterLayout);
    }


    @Override
    protected void onBind(MyViewHolder holder, MyArbitrationInfo.DataBean dataBean, int position) {
        ImageView iv_pic = holder.getView(R.id.item_myarbitration_iv_pic);//图片
        TextView tv_content = holder.getView(R.id.item_myarbitration_tv_content);//描述
        TextView tv_time = holder.getView(R.id.item_myarbitration_tv_time1);//时间
        TextView tv_type = holder.getView(R.id.item_myarbitration_tv_type);//仲裁状态
        GlideLoadUtils.getInstance().glideLoad(mContext, dataBean.getImage(), iv_pic,
                R.mipmap.logo);
        tv_content.setText(dataBean.getDesc());
        // The time string is split on spaces, and its first two pieces go on separate lines. A
        // value "X Y" is shown as X above Y, and any pieces after the second are dropped.
        String[] times = dataBean.getCtime().split(" ");
        tv_time.setText(times[0] + "\n" + times[1]);
        tv_type.setText(dataBean.getStatus_t());


    }

}
