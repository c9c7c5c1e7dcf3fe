/*
 * Fills one recycler row per type-detail record with its type, time and money, plus a balance line
 * prefixed by "当前余额：" (current balance). Inflation and view lookup come from
 * MyRecyclerViewAdapter.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.TypeDetailInfo;

import java.util.List;

public class TypeDetailAdapter extends MyRecyclerViewAdapter<TypeDetailInfo.DataBean> {

    public TypeDetailAdapter(Context context, List<TypeDetailInfo.DataBean> list, int layoutID) {
        super(context, list, layoutID);
    }

    @Override
    protected void onBind(MyViewHolder viewHolder, TypeDetailInfo.DataBean textdata, int position) {
        TextView tvType = viewHolder.getView(R.id.item_typedatail_type_tv);
        TextView tvTime = viewHolder.getView(R.id.item_typedatail_tim_tv);
        TextView tvBalance = viewHolder.getView(R.id.item_typedatail_yue_tv);
        TextView tvMoney = viewHolder.getView(R.id.item_typedatail_money_tv);

        // Only the balance gets a label; type, time and money are shown exactly as the record
        // returns them.
        tvBalance.setText("当前余额：" + textdata.getBalance());
        tvType.setText(textdata.getType());
        tvTime.setText(textdata.getCtime());
        tvMoney.setText(textdata.getMoney());
    }
}
