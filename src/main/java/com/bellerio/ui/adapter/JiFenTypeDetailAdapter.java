/*
 * Binds points records into rows for display only. Each row shows the balance behind a fixed label
 * prefix, the type, the time and the amount, with no listeners.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.JiFenInfo;

import java.util.List;

public class JiFenTypeDetailAdapter extends MyRecyclerViewAdapter<JiFenInfo.DataBean> {
    public JiFenTypeDetailAdapter(Context context, List<JiFenInfo.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBind(MyViewHolder holder, final JiFenInfo.DataBean dataBean, final int position) {
        TextView type =  holder.getView( R.id.item_typedatail_type_tv);
        TextView time = holder.getView(R.id.item_typedatail_tim_tv);
        TextView yue = holder.getView( R.id.item_typedatail_yue_tv);
        TextView Money = holder.getView( R.id.item_typedatail_money_tv);
        // A fixed label is prefixed to the balance value.
        yue.setText("当前积分："+dataBean.getBalance());
        type.setText(dataBean.getType());
        time.setText(dataBean.getCtime());
        // Concatenation turns num into a String, so setText shows it as text.
        Money.setText(dataBean.getNum()+"");
    }
}
