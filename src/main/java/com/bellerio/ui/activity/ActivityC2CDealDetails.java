/*
 * Shows one C2C deal, whose id comes in the launching Intent, and lets the user act on it through
 * a single button. initView asks MyDealDetailsModelImp for the deal. getHangSellDetailsSuccess
 * stores the result in mDetalisInfo, fills the text views, and labels or hides the button by the
 * deal's type, state and remaining number. Pressing the button opens a PaymentDialog built from
 * the stored details. BuyDialog, called with a number, chooses withdraw, buy or sell from the same
 * type and state and then closes the screen.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.MyDeaLRecordDetailsInfo;
import com.bellerio.info.MyDealDetalisInfo;
import com.bellerio.modle.MyDealDetailsModelImp;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.dialog.PaymentDialog;
import com.bellerio.utils.activityutils.ActivityUtils;
import com.bellerio.view.MyDealDetailsView;

public class ActivityC2CDealDetails extends BaseActivity implements MyDealDetailsView {

    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.c2cdealdetails_back)
    ImageView c2cdealdetailsBack;
    @BindView(R.id.c2cdealdetails_title)
    TextView c2cdealdetailsTitle;
    @BindView(R.id.c2cdealdetails_tallmoney)
    TextView c2cdealdetailsTallmoney;
    @BindView(R.id.c2cdealdetails_status)
    TextView c2cdealdetailsStatus;
    @BindView(R.id.c2cdealdetails_price)
    TextView c2cdealdetailsPrice;
    @BindView(R.id.c2cdealdetails_number)
    TextView c2cdealdetailsNumber;
    @BindView(R.id.c2cdealdetails_issue_person)
    TextView c2cdealdetailsIssuePerson;
    @BindView(R.id.c2cdealdetails_fabufang)
    TextView c2cdealdetailsFabufang;
    @BindView(R.id.c2cdealdetails_issue_time)
    TextView c2cdealdetailsIssueTime;
    @BindView(R.id.withdraw)
    Button withdraw;

    /**
     * Stays null until getHangSellDetailsSuccess runs. The button click and BuyDialog both read
     * its type and state.
     */
    private MyDealDetalisInfo mDetalisInfo;
    /**
     * Deal id taken from the Intent. A value of 0 means none was given, and then no details are
     * requested.
     */
    private int mId;
    public PaymentDialog mPaymentDialog;
    public MyDealDetailsModelImp mMyDealDetailsModelImp;

    @Override
    protected int getContentView() {
        return R.layout.activity_c2cdeal_details;
    }

    @Override
    protected void initView() {
        ActivityUtils.addActivity(this);
        ButterKnife.bind(this);
        headtitle.setTitle(this, "C2C交易");
        // The title bar's back arrow calls ActivityUtils.removeAllActivity, while the separate
        // c2cdealdetails_back image only calls finish.
        headtitle.getTitleBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.removeAllActivity();
            }
        });


        c2cdealdetailsTitle.setText("交易信息");
        mMyDealDetailsModelImp = new MyDealDetailsModelImp(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, which the next check treats as no deal. The text fields
            // then stay empty and mDetalisInfo stays null.
            mId = intent.getIntExtra("id", 0);
            if (mId != 0) {
                mMyDealDetailsModelImp.getHangSellDetails(mId);
            }
        }
    }


    @OnClick({R.id.c2cdealdetails_back, R.id.c2cdealdetails_issue_time, R.id.withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c2cdealdetails_back:
                finish();
                break;
            case R.id.c2cdealdetails_issue_time:
                break;
            case R.id.withdraw:
                // Before the details load there is nothing to build the dialog from, so the click
                // is ignored.
                if (mDetalisInfo == null) break;
                mPaymentDialog = new PaymentDialog(this, 1f, Gravity.CENTER,this,mDetalisInfo);
                mPaymentDialog.show();
                break;
        }
    }

    @Override
    public void getHangSellDetailsSuccess(MyDealDetalisInfo mDetalisInfo) {
        this.mDetalisInfo = mDetalisInfo;
        // The label depends on type, state and remaining number. Type 2, state 2, remaining 150
        // gives 购买, and type 1, state 1, remaining 150 gives 撤回发布. Any type with remaining 99
        // hides the button, and this method never shows it again. Other states keep the layout's
        // label.
        if (mDetalisInfo.getData().getType()==2){
            if (mDetalisInfo.getData().getResidue_number()<100){
                withdraw.setVisibility(View.GONE);
            }else {
                if (mDetalisInfo.getData().getState()==2){
                    withdraw.setText("购买");
                }else if (mDetalisInfo.getData().getState()==1){
                    withdraw.setText("撤回发布");
                }
            }
        }else {
            if (mDetalisInfo.getData().getResidue_number()<100){
                withdraw.setVisibility(View.GONE);
            }else {
                if (mDetalisInfo.getData().getState()==2){
                    withdraw.setText("出售");
                }else if (mDetalisInfo.getData().getState()==1){
                    withdraw.setText("撤回发布");
                }
            }
        }

        c2cdealdetailsTallmoney.setText(mDetalisInfo.getData().getTotal_money());
        c2cdealdetailsStatus.setText(mDetalisInfo.getData().getStatus_t());
        c2cdealdetailsPrice.setText(mDetalisInfo.getData().getMoney());
        // Numbers are joined with an empty string so setText gets a String. An int would be read
        // as a resource id.
        c2cdealdetailsNumber.setText(mDetalisInfo.getData().getNumber()+"");
        // The view named for the issuing person is filled with the remaining number.
        c2cdealdetailsIssuePerson.setText(mDetalisInfo.getData().getResidue_number()+"");
        c2cdealdetailsFabufang.setText(mDetalisInfo.getData().getMobile());
        c2cdealdetailsIssueTime.setText(mDetalisInfo.getData().getCtime());
    }

    @Override
    public void getMyDealRecordDetalisSuccess(MyDeaLRecordDetailsInfo mDeaLRecordDetailsInfo) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void BuyDialog(int number) {
        // Follows the same type and state rules as the label. State 1 withdraws the listing, and
        // state 2 buys when the type is 2 and sells otherwise, passing on the number. Any other
        // state sends no request.
        if (mDetalisInfo.getData().getType()==2){
            if (mDetalisInfo.getData().getState()==1){
                mMyDealDetailsModelImp.getWithdraw(mId);
            }else if (mDetalisInfo.getData().getState()==2){
                mMyDealDetailsModelImp.getBuyAdd(mId,number);
            }
        }else {
            if (mDetalisInfo.getData().getState()==1){
                mMyDealDetailsModelImp.getWithdraw(mId);
            }else if (mDetalisInfo.getData().getState()==2){
                mMyDealDetailsModelImp.getSellAdd(mId,number);
            }
        }
        // The screen closes right after the request is sent, whichever branch ran.
        finish();
    }

    @Override
    public void buyArbitramentSuccess() {

    }
}
