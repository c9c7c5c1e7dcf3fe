/*
 * Shows a confirmation for a deal, with prompt text and an amount field that depend on the deal's
 * type and state, and reports the user's choice to a MyDealDetailsView. The five-argument
 * constructor stores the view and the deal info before initView runs, because initView reads the
 * deal info right away. On confirm, state 2 requires a valid amount that is a multiple of 100 and
 * passes it to BuyDialog, state 1 passes 1, and the dialog then closes; cancel only closes it.
 */
package com.bellerio.ui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellerio.R;
import com.bellerio.info.MyDealDetalisInfo;
import com.bellerio.utils.ToastUtil;
import com.bellerio.view.MyDealDetailsView;

public class PaymentDialog extends MyDialog {

    @BindView(R.id.tv_dialog_payment_content)
    TextView tvDialogPaymentContent;
    @BindView(R.id.tv_dialog_payment_cancle)
    TextView tvDialogPaymentCancle;
    @BindView(R.id.tv_dialog_payment_confirm)
    TextView tvDialogPaymentConfirm;
    @BindView(R.id.ev_dialog_payment_number)
    EditText evDialogPaymentNumber;

    /**
     * Both are read by initView and by the confirm listener, and only the five-argument
     * constructor sets them.
     */
    private MyDealDetalisInfo mDetalisInfo;
    private MyDealDetailsView mView;

    public PaymentDialog(Context context) {
        super(context);
        initView();
    }

    public PaymentDialog(Context context, float alpha, int gravity, MyDealDetailsView myDealDetailsView, MyDealDetalisInfo myDealDetalisInfo) {
        super(context, alpha, gravity);
        this.mView = myDealDetailsView;
        this.mDetalisInfo = myDealDetalisInfo;
        initView();
    }

    public PaymentDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public PaymentDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public EditText getPaymentNumber() {
        return evDialogPaymentNumber;
    }

    public TextView getPaymentContent() {
        return tvDialogPaymentContent;
    }

    public void setPaymentContent(String content) {
        this.tvDialogPaymentContent.setText(content);
    }


    /**
     * Inflates dialog_payment with no parent, binds the annotated fields, chooses the prompt,
     * wires both buttons and only then installs the view as the content.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_payment, null);
        ButterKnife.bind(this, view);
        // Type 2 and any other type differ only in the buy or sell wording of the state 2 prompt;
        // state 1 hides the field and asks to withdraw in both, and any other state leaves the
        // layout's defaults.
        if (mDetalisInfo.getData().getType() == 2) {
            if (mDetalisInfo.getData().getState() == 2) { // 有数量
                evDialogPaymentNumber.setVisibility(View.VISIBLE);
                tvDialogPaymentContent.setText("请输入要购买金额:");
            } else if (mDetalisInfo.getData().getState() == 1) { // 无数量
                evDialogPaymentNumber.setVisibility(View.GONE);
                tvDialogPaymentContent.setText("确定要撤回发布？");
            }
        } else {
            if (mDetalisInfo.getData().getState() == 2) {  // 有数量
                tvDialogPaymentContent.setText("请输入要出售金额:");
                evDialogPaymentNumber.setVisibility(View.VISIBLE);
            } else if (mDetalisInfo.getData().getState() == 1) { // 无数量
                evDialogPaymentNumber.setVisibility(View.GONE);
                tvDialogPaymentContent.setText("确定要撤回发布？");
            }
        }

        tvDialogPaymentCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        tvDialogPaymentConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so an entry of "  300 " is checked as "300".
                String number = evDialogPaymentNumber.getText().toString().trim();
                if (mDetalisInfo.getData().getState() == 2) {  // 有数量
                    if (TextUtils.isEmpty(number)) {
                        ToastUtil.showCustomeShort("请输入数量");
                        return;
                    }
                    int num;
                    // Integer.valueOf throws NumberFormatException both for non-digit text and for
                    // values outside int range, such as 3000000000, and both cases get the
                    // invalid-quantity toast.
                    try {
                        num = Integer.valueOf(number);
                    } catch (NumberFormatException e) {
                        ToastUtil.showCustomeShort("请输入正确的数量");
                        return;
                    }
                    // Only multiples of 100 pass: 300 % 100 is 0 and goes on, while 250 % 100 is
                    // 50 and is rejected.
                    if (num % 100 != 0) {
                        ToastUtil.showCustomeShort("输入数量必须为100的倍数");
                        return;
                    }
                    // Parses the text again, which gives the same value as num.
                    mView.BuyDialog(Integer.valueOf(number));
                } else if (mDetalisInfo.getData().getState() == 1) { // 无数量
                    // State 1 has no amount field, so a fixed 1 is passed.
                    mView.BuyDialog(1);
                }
                // Reached after BuyDialog in state 1 or 2, or straight away for any other state,
                // so the dialog closes unless validation returned early.
                cancel();
            }
        });
        setContentView(view);
    }
}
