/*
 * Binds each deal record into one list row and sends a details click back to the MineMyDealView
 * given at construction. Time, number, total money and money go into four text views. The listener
 * is rebuilt on every bind, so a click carries the id of the record the row shows now.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.MyDealInfo;
import com.bellerio.view.MineMyDealView;

import java.util.List;

public class C2CBuyAdapter extends MyRecyclerViewAdapter<MyDealInfo.DataBean> {

    /**
     * Receives the details clicks; it is set once in the constructor.
     */
    private MineMyDealView mView;
    public C2CBuyAdapter(Context context, List<MyDealInfo.DataBean> datas, int layoutId,MineMyDealView mView) {
        super(context, datas, layoutId);
        this.mView=mView;
    }

    @Override
    protected void onBind(final MyViewHolder holder, final MyDealInfo.DataBean dataBean, int position) {
        TextView d_time=holder.getView( R.id.item_mydeal_time);
        TextView d_number=holder.getView(R.id.item_mydeal_number);
        TextView d_all=holder.getView(R.id.item_mydeal_all);
        TextView d_status=holder.getView(R.id.item_mydeal_status_data);

        Button cancle=holder.getView(R.id.item_mydeal_cancle);
        Button detalis=holder.getView(R.id.item_mydeal_detalis);

        // Cancel is hidden on every bind, so a recycled row does not show it whatever its earlier
        // state was.
        cancle.setVisibility(View.GONE);
        detalis.setText("查看详情");

        d_time.setText(dataBean.getCtime());
        // Concatenation turns the number into a String, so setText shows it as text.
        d_number.setText(dataBean.getNumber()+"");
        d_all.setText(dataBean.getTotal_money());
        d_status.setText(dataBean.getMoney());

        detalis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the fixed first argument 0 together with the record id.
                mView.ItemOnClick(0,dataBean.getId());
            }
        });
    }
}
