/*
 * Lists saved bank cards inside AddBankDialog. Each row loads the bank logo through GlideLoadUtils
 * and shows the bank name, then the card number passed through StringUtils.hideString, then the
 * card type. Tapping a row sends the card's logo, name, number, type and id to
 * DialogMyBankView.selectBankSuccess and then cancels the dialog, so one tap both picks a card and
 * closes the list.
 */
package com.bellerio.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.MyBankInfo;
import com.bellerio.ui.view.dialog.AddBankDialog;
import com.bellerio.utils.GlideLoadUtils;
import com.bellerio.utils.StringUtils;
import com.bellerio.view.DialogMyBankView;

import java.util.List;

public class DialogMyBankAdapter extends MyRecyclerViewAdapter<MyBankInfo.DataBean> {
    private DialogMyBankView mView;
    /**
     * Stored as a plain Dialog even though the constructor takes an AddBankDialog; only cancel is
     * called on it.
     */
    private Dialog mDialog;
    public DialogMyBankAdapter(Context context, List<MyBankInfo.DataBean> datas, int layoutId, DialogMyBankView mView, AddBankDialog mDialog) {
        super(context, datas, layoutId);
        this.mView=mView;
        this.mDialog=mDialog;
    }

    @Override
    protected void onBind(MyViewHolder holder, final MyBankInfo.DataBean dataBean, int position) {
        //定义item控件
        RelativeLayout selectbank=holder.getView( R.id.rlv_BalanceTransfersWithdrawDeposit_select_bank);
        ImageView logo =  holder.getView(R.id.iv_BalanceTransfersWithdrawDeposit_banklog);
        TextView bankname = holder.getView( R.id.tv_BalanceTransfersWithdrawDeposit_bankname);
        TextView banknumber =  holder.getView(R.id.tv_BalanceTransfersWithdrawDeposit_banknumber);
        //设置item控件值
        GlideLoadUtils.getInstance().glideLoad(mContext,dataBean.getBank_logo(),logo,R.mipmap.ic_launcher);
        bankname.setText(dataBean.getBank_name());
        // The number goes through hideString with 4 and 4, then a space and the card type are
        // appended. The click listener below still passes the number as it came from the record.
        banknumber.setText(StringUtils.hideString(dataBean.getCard_number(),4,4)+" "+dataBean.getCard_type());
        //选择银行卡 关闭dialog；
        selectbank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.selectBankSuccess(dataBean.getBank_logo(),dataBean.getBank_name(),dataBean.getCard_number(),dataBean.getCard_type(),dataBean.getId());
                // The view gets the selection before the dialog is cancelled, so the callback runs
                // while the dialog is still showing.
                mDialog.cancel();
            }
        });
    }

}
