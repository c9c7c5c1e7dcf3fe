/*
 * Lists bank cards with a logo, card type, card number and a background picked by position. A
 * management mode shows a check button on each row. Tapping that button flips the bean's checked
 * flag and posts a message to the handler given by the owner, so the owner can react to the new
 * selection.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.MyBankInfo;
import com.bellerio.utils.BankBgUtils;
import com.bellerio.utils.GlideLoadUtils;

import java.util.List;

public class MyBankAdapter extends MyRecyclerViewAdapter<MyBankInfo.DataBean> {
    private Handler handler;
    /**
     * This is the message code that the owner's handler receives after each checked-state toggle.
     */
    int NUMBER_CHANGED=10000;

    public MyBankAdapter(Context context, List<MyBankInfo.DataBean> dataList, int mAdapterLayout,Handler handler) {
        super(context, dataList, mAdapterLayout);
        this.handler=handler;
    }
    /**
     * The flag is read only inside onBind, so a change made by setManagement shows up only after
     * the rows are bound again.
     */
    private boolean mIsManage;
    @Override
    protected void onBind(MyViewHolder holder, final MyBankInfo.DataBean dataBean, int position) {
        RelativeLayout relativeLayout=holder.getView(R.id.rl_bankItem);

        final RadioButton bank_is_checked = holder.getView(R.id.bank_is_checked);//选择框

        ImageView imageView=holder.getView(R.id.iv_bank_picture);//图标
        GlideLoadUtils.getInstance().glideLoad(mContext, dataBean.getBank_logo(), imageView, R.mipmap.bankimg);

        TextView textView_type=holder.getView(R.id.tv_bank_type);//银行卡类型
        textView_type.setText(dataBean.getCard_type());

        TextView bank_number=holder.getView(R.id.bank_number);//尾号
        bank_number.setText(dataBean.getCard_number());


        //根据position更换银行卡背景
        BankBgUtils.setBankCardBg(relativeLayout, position);

        if (mIsManage){
            bank_is_checked.setVisibility(View.VISIBLE);
        } else {
            bank_is_checked.setVisibility(View.GONE);
        }
        // The checked state comes from the bean, so recycled rows show the correct selection.
        // Clicks change the bean, not just the widget.
        bank_is_checked.setChecked(dataBean.isChecked());
        bank_is_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whichever way the flag flips, the same message is sent. The handler therefore
                // has to read the beans to find out which cards are now selected.
                if (dataBean.isChecked()) {
                    dataBean.setChecked(false);
                    handler.sendEmptyMessage(NUMBER_CHANGED);
                } else {
                    dataBean.setChecked(true);
                    handler.sendEmptyMessage(NUMBER_CHANGED);
                }
            }
        });
    }



    /**
     * The owner should rebind the list after calling this method so that the check buttons appear
     * or hide.
     */
    public void setManagement(boolean mIsManage){
        this.mIsManage = mIsManage;
    }
}
