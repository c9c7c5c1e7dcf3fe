/*
 * Shows the user's deal records in a recycler list and hands button taps back to a view callback
 * along with the record id. Each row shows its time, quantity, total and status text. A cancel
 * control is shown only for records whose status is 0, and every row gets a details button.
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

public class MineMyDealAdapter extends MyRecyclerViewAdapter<MyDealInfo.DataBean> {
    /**
     * Receives the click callbacks, so the screen, not the adapter, decides what cancel and
     * details do.
     */
    private MineMyDealView mView;

    public MineMyDealAdapter(Context context, List<MyDealInfo.DataBean> dataList, int
            mAdapterLayout, MineMyDealView view) {
        super(context, dataList, mAdapterLayout);
        this.mView = view;
    }


    @Override
    protected void onBind(MyViewHolder holder, final MyDealInfo.DataBean dataBean, int position) {

        TextView textView_time = holder.getView(R.id.item_mydeal_time);//时间
        TextView textView_number = holder.getView(R.id.item_mydeal_number);//数量
        TextView textView_all = holder.getView(R.id.item_mydeal_all);//总价
        TextView textView_status = holder.getView(R.id.item_mydeal_status_data);//状态
        TextView textView_cancle = holder.getView(R.id.item_mydeal_cancle);//取消

        // Both branches set visibility because rows are recycled. Without the else branch, a
        // reused row could keep a cancel control it was never meant to have.
        if(dataBean.getStatus()==0){
            textView_cancle.setVisibility(View.VISIBLE);
        }else{
            textView_cancle.setVisibility(View.GONE);
        }

        textView_time.setText(dataBean.getCtime());
        // The empty-string concatenation turns the numeric count into text. Passing an int to
        // setText directly would be read as a resource id.
        textView_number.setText(dataBean.getNumber()+"");
        textView_all.setText(dataBean.getTotal_money());
        textView_status.setText(dataBean.getStatus_t());

        Button viewDetals=holder.getView(R.id.item_mydeal_detalis);
        viewDetals.setText("查看详情");
        textView_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel goes through ItemOnClickTwo and details go through ItemOnClick. Both pass
                // 0 and the record id, so the method that is called tells the two actions apart.
                mView.ItemOnClickTwo(0,dataBean.getId());
            }
        });
        viewDetals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.ItemOnClick(0,dataBean.getId());
            }
        });


    }

}
