/*
 * Shows the user's trade records, each row with time, number, total and a status text. For each
 * row it decides whether the two action buttons appear. Button taps aren't handled here; they go
 * to the MineMyDealView given at construction, along with the row's state and id. Tapping the row
 * itself opens one of two activities, chosen by the same status test that controls the buttons.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.MyDealDetailsJiaoYiInfo;
import com.bellerio.ui.activity.MyDealDetailsActivity;
import com.bellerio.ui.activity.MyDealMyDealActivity;
import com.bellerio.view.MineMyDealView;

import java.util.List;

public class TradingRecordAdapter extends MyRecyclerViewAdapter<MyDealDetailsJiaoYiInfo.DataBean> {

    /**
     * Receives both button callbacks, so it has to be non-null before any button is tapped.
     */
    private MineMyDealView mView;

    public TradingRecordAdapter(Context context, List<MyDealDetailsJiaoYiInfo.DataBean> list, int layoutID, MineMyDealView minefragmentview) {
        super(context, list, layoutID);
        this.mView = minefragmentview;
    }

    @Override
    protected void onBind(MyViewHolder viewHolder, final MyDealDetailsJiaoYiInfo.DataBean textdata, int position) {
        LinearLayout llRoom = viewHolder.getView(R.id.item_mydeal_room);
        TextView tvTime = viewHolder.getView(R.id.item_mydeal_time);
        TextView tvNumber = viewHolder.getView(R.id.item_mydeal_number);
        TextView tvAll = viewHolder.getView(R.id.item_mydeal_all);
        TextView tvStatusData = viewHolder.getView(R.id.item_mydeal_status_data);
        Button btnCancle = viewHolder.getView(R.id.item_mydeal_cancle);
        Button btnDetalis = viewHolder.getView(R.id.item_mydeal_detalis);
        // Both status_t and the numeric state must match. "未支付" (unpaid) with state 2 shows the
        // action button as "确认付款" (confirm payment), and "已支付" (paid) with state 1 shows it as
        // "确认收款" (confirm receipt). Any other pair, for example "已支付" with state 2, hides both
        // buttons. status_t must be non-null because equals is called on it. Each branch sets
        // visibility so a recycled row doesn't keep another row's buttons.
        if (textdata.getStatus_t().equals("未支付") && textdata.getState() == 2) {
            btnDetalis.setVisibility(View.VISIBLE);
            btnDetalis.setText("确认付款");
            btnCancle.setVisibility(View.VISIBLE);
        } else if (textdata.getStatus_t().equals("已支付") && textdata.getState() == 1) {
            btnDetalis.setVisibility(View.VISIBLE);
            btnDetalis.setText("确认收款");
            btnCancle.setVisibility(View.VISIBLE);
        } else {
            btnDetalis.setVisibility(View.GONE);
            btnCancle.setVisibility(View.GONE);
        }

        tvTime.setText(textdata.getCtime());
        // Appending "" converts number to a String, so setText treats it as text rather than a
        // resource id.
        tvNumber.setText(textdata.getNumber() + "");
        tvAll.setText(textdata.getTotal_money());

        tvStatusData.setText(textdata.getStatus_t());

        btnDetalis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button stands for either confirm action, so the row's state goes out with
                // its id.
                mView.ItemOnClick(textdata.getState(),textdata.getId());
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.ItemOnClickTwo(textdata.getState(),textdata.getId());
            }
        });

        llRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unpaid, state 2 test is checked again at click time. That case opens
                // MyDealMyDealActivity with only "id". Every other row opens MyDealDetailsActivity
                // with "DealType" 3 as well as "id".
                if (textdata.getStatus_t().equals("未支付") && textdata.getState() == 2) {
                    Intent intent = new Intent();
                    //设置页面
                    intent.setClass(mContext, MyDealMyDealActivity.class);
                    intent.putExtra("id", textdata.getId());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    //设置页面
                    intent.setClass(mContext, MyDealDetailsActivity.class);
                    intent.putExtra("DealType", 3);
                    intent.putExtra("id", textdata.getId());
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
