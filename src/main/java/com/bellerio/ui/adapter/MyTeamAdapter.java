/*
 * Binds team members into recycler rows, with a round avatar, the member's mobile number, a "+sum"
 * label and a member count. Images load through the Glide helper's circle loader, with the logo as
 * the fallback.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.MyTeamInfo;
import com.bellerio.utils.GlideLoadUtils;

import java.util.List;

public class MyTeamAdapter extends MyRecyclerViewAdapter<MyTeamInfo.DataBeanX.TeamMemberBean.DataBean> {


    public MyTeamAdapter(Context context, List<MyTeamInfo.DataBeanX.TeamMemberBean.DataBean> dataList,
                         int mAdapterLayout) {
        super(context, dataList, mAdapterLayout);
    }


    @Override
    protected void onBind(MyViewHolder holder, MyTeamInfo.DataBeanX.TeamMemberBean.DataBean dataBean, int position) {
        ImageView iv_headtitle = holder.getView(R.id.myteam_recyclerview_item_headtitle_iv);//头像
        TextView tv_phone = holder.getView(R.id.myteam_recyclerview_item_phone_tv);//手机号
        TextView tv_membernumber = holder.getView(R.id.myteam_recyclerview_item_membernumber_tv);//成员数量
        TextView tv_member = holder.getView(R.id.myteam_recyclerview_item_member_tv);//成员

        // This overload takes no context, unlike the glideLoad calls in the other adapters.
        GlideLoadUtils.getInstance().glidecircleLoad(dataBean.getAvatar(), iv_headtitle,
                R.mipmap.logo);
        //设置手机号
        tv_phone.setText(dataBean.getMobile());
        //布局展示
        tv_membernumber.setText("+" + dataBean.getSum());
        // The count is followed by a Chinese suffix that means "members", so a count of 3 reads as
        // "3个成员".
        tv_member.setText(dataBean.getCount() + "个成员");


    }

}
