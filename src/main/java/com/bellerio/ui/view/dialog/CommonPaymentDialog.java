/*
 * Shows a payment prompt whose message comes from the constructor, with cancel and confirm texts
 * and a number field that stays hidden. initView inflates the layout, binds its views with
 * ButterKnife, and wires both buttons to cancel the dialog. A caller that needs an action on
 * confirm takes the view from getDialogPaymentConfirm and sets its own listener, which replaces
 * the default one.
 */
package com.bellerio.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellerio.R;

/**
 * 支付 对话框
 */
public class CommonPaymentDialog extends MyDialog {
    private String msg;


    @BindView(R.id.tv_dialog_payment_content)
    TextView tvDialogPaymentContent;
    @BindView(R.id.tv_dialog_payment_cancle)
    TextView tvDialogPaymentCancle;
    @BindView(R.id.tv_dialog_payment_confirm)
    TextView tvDialogPaymentConfirm;
    @BindView(R.id.ev_dialog_payment_number)
    EditText evDialogPaymentNumber;


    public CommonPaymentDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public CommonPaymentDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public CommonPaymentDialog(Context context) {
        super(context);
        initView();
    }

    public CommonPaymentDialog(Context context, float alpha, int gravity, String msg) {
        super(context, alpha, gravity);
        // msg must be stored before initView, which copies it into the content text; the other
        // constructors leave it null at that point.
        this.msg = msg;
        initView();
    }

    public TextView getPaymentContent(){
        return tvDialogPaymentContent;
    }

    public TextView getDialogPaymentConfirm(){
        return tvDialogPaymentConfirm;
    }

    public void setPaymentContent(String content){
        tvDialogPaymentContent.setText(content);
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_payment, null);
        //绑定控件ButterKnife
        ButterKnife.bind(this, contentView);
        // The number field is hidden, and nothing in this class shows it again.
        evDialogPaymentNumber.setVisibility(View.GONE);
        tvDialogPaymentContent.setText(msg);
        //取消
        tvDialogPaymentCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

        //确定
        tvDialogPaymentConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does the same as cancel unless a caller replaces this listener.
                cancel();
            }
        });

        // Views are bound from the inflated view before it becomes the content, so the getters and
        // setPaymentContent work right after construction.
        setContentView(contentView);
    }

}
