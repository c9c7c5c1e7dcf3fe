/*
 * Fills one recycler row per withdrawal record, reusing the item_typedatail_* view ids. Status,
 * time, card number and amount each appear behind a Chinese label.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.DepositRecordInfo;

import java.util.List;

/**
 * @ Description:提现记录
 */

public class WithDrawalRecordAdapter extends MyRecyclerViewAdapter<DepositRecordInfo.DataBean> {

    public WithDrawalRecordAdapter(Context context, List<DepositRecordInfo.DataBean> list, int layoutID) {
        super(context, list, layoutID);
    }

    @Override
    protected void onBind(MyViewHolder viewHolder, DepositRecordInfo.DataBean textdata, int position) {
        TextView tvType = viewHolder.getView(R.id.item_typedatail_type_tv);
        TextView tvTime = viewHolder.getView(R.id.item_typedatail_tim_tv);
        // The view whose id names a balance shows the card number in this list, so go by position
        // in the layout, not by the id's wording, when changing it.
        TextView tvCardNumber = viewHolder.getView(R.id.item_typedatail_yue_tv);
        TextView tvMoney = viewHolder.getView(R.id.item_typedatail_money_tv);

        tvType.setText("状态：" + textdata.getType());
        tvTime.setText("时间：" + textdata.getCtime());
        tvCardNumber.setText("卡号：" + textdata.getCard_number());
        tvMoney.setText("提现金额：" + textdata.getMoney());
    }
}
