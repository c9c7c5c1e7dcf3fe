/*
 * Shows the details of one trade record for a purchase awaiting confirmation, and lets the user
 * enlarge the payment QR image, withdraw the purchase or confirm payment. initView binds the views
 * and builds the two models with this activity as their callback view. It then reads the record id
 * from the launching Intent and requests the details. The model answers through
 * getMyDealRecordDetalisSuccess, which caches the record and fills the text and image views.
 * Withdraw and confirm reuse the same mId, while enlarging the QR image needs the cached record,
 * so taps on the image before the details arrive do nothing.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.MyDeaLRecordDetailsInfo;
import com.bellerio.info.MyDealDetalisInfo;
import com.bellerio.modle.MyDealDetailsModelImp;
import com.bellerio.modle.PayGetMoneyModelImp;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.dialog.CommonPaymentDialog;
import com.bellerio.ui.view.dialog.PicDialog;
import com.bellerio.utils.GlideLoadUtils;
import com.bellerio.utils.activityutils.ActivityUtils;
import com.bellerio.view.MyDealDetailsView;
import com.bellerio.view.OnRefreshView;
import com.bellerio.view.PayGetMoneyView;

/**
 * 描述： 我的交易的充买--确认
 */
public class MyDealMyDealActivity extends BaseActivity implements MyDealDetailsView, PayGetMoneyView, OnRefreshView {


    @BindView(R.id.mydealmydeal_back)
    TextView mydealmydealBack;
    @BindView(R.id.mydealmydeal_title)
    TextView mydealmydealTitle;
    @BindView(R.id.mydealmydeal_mydealmoney)
    TextView mydealmydealMydealmoney;
    @BindView(R.id.mydealmydeal_money)
    TextView mydealmydealMoney;
    @BindView(R.id.mydealmydeal_mydeal_number)
    TextView mydealmydealMydealNumber;
    @BindView(R.id.mydealmydeal_mydeal_zhekou)
    TextView mydealmydealMydealZhekou;
    @BindView(R.id.mydealmydeal_mydeal_status)
    TextView mydealmydealMydealStatus;
    @BindView(R.id.mydealmydeal_status)
    TextView mydealmydealStatus;
    @BindView(R.id.mydealmydeal_qrpic)
    ImageView mydealmydealQrpic;
    @BindView(R.id.mydealmydeal_phone_buy)
    TextView mydealmydealPhoneBuy;
    @BindView(R.id.mydealmydeal_cancle)
    TextView mydealmydealCancle;
    @BindView(R.id.mydealmydeal_confim)
    TextView mydealmydealConfim;
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.mydealmydeal_mydeal_bianhao)
    TextView mydealmydealMydealBianhao;
    @BindView(R.id.mydealmydeal_mydeal_time)
    TextView mydealmydealMydealTime;

    public MyDealDetailsModelImp mMyDealDetailsModelImp;
    public PayGetMoneyModelImp mPayGetMoneyModelImp;
    /**
     * The record id taken from the Intent extra "id"; it stays 0 when there is no Intent or no
     * such extra, and it is sent with the details, withdraw and confirm requests alike.
     */
    public int mId;
    /**
     * Null until the details arrive; the QR click checks it before opening the enlarged image.
     */
    private MyDeaLRecordDetailsInfo mMyDeaLRecordDetailsInfo;

    @Override
    protected void initView() {
        // Registering here lets the title bar's removeAllActivity close this screen along with the
        // other registered ones.
        ActivityUtils.addActivity(MyDealMyDealActivity.this);
        // Must run before headtitle is touched on the next line, because the bound fields are null
        // until this call.
        ButterKnife.bind(this);
        headtitle.setTitle(MyDealMyDealActivity.this, R.string.mine_mydeal_title);
        headtitle.getTitleBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's back closes every activity registered with ActivityUtils,
                // whereas the mydealmydeal_back view only finishes this one.
                ActivityUtils.removeAllActivity();
            }
        });
        mMyDealDetailsModelImp = new MyDealDetailsModelImp(this);
        mPayGetMoneyModelImp = new PayGetMoneyModelImp(this, this);
        Intent intent = getIntent();
        if (intent != null) {
            mId = intent.getIntExtra("id", 0);
        }
        // The request is sent even when mId is 0; its result comes back through
        // getMyDealRecordDetalisSuccess.
        mMyDealDetailsModelImp.MyDealRecordDetalis(mId);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mydealmydeal;
    }

    /**
     * One handler serves all five clickable views and chooses its action by view id.
     */
    @OnClick({R.id.mydealmydeal_qrpic, R.id.mydealmydeal_phone_buy, R.id.mydealmydeal_cancle, R.id.mydealmydeal_confim, R.id.mydealmydeal_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mydealmydeal_qrpic:
                // details not loaded yet
                if (mMyDeaLRecordDetailsInfo == null) {
                    break;
                }
                PicDialog dialog = new PicDialog(this, 1, Gravity.CENTER, mMyDeaLRecordDetailsInfo.getPayurl());
                // The enlarged image takes two thirds of each screen dimension, multiplied before
                // the integer division; for example, a 1080 by 1920 screen gives 1080*2/3 = 720 by
                // 1920*2/3 = 1280.
                dialog.setCustomScreen(MyApplication.getApplication().getScreenWidth() * 2 / 3, MyApplication.getApplication().getScreenHeight() * 2 / 3);
                dialog.show();
                break;
            case R.id.mydealmydeal_phone_buy:
                break;
            case R.id.mydealmydeal_cancle:
                // Withdrawal is sent at once with no confirmation dialog, unlike payment
                // confirmation below.
                mPayGetMoneyModelImp.buyWithdraw(mId);
                break;
            case R.id.mydealmydeal_confim:
                CommonPaymentDialog paymentDialog = new CommonPaymentDialog(this,1,Gravity.CENTER,"是否完成付款？");
                // Payment is confirmed only when the dialog's confirm view is tapped; that tap
                // sends buyAffirmPay for mId and then cancels the dialog.
                paymentDialog.getDialogPaymentConfirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPayGetMoneyModelImp.buyAffirmPay(mId);
                        paymentDialog.cancel();
                    }
                });
                paymentDialog.show();
                break;
            case R.id.mydealmydeal_back:
                finish();
                break;
        }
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
    public void getHangSellDetailsSuccess(MyDealDetalisInfo myDealDetalisInfo) {

    }

    @Override
    public void getMyDealRecordDetalisSuccess(MyDeaLRecordDetailsInfo myDeaLRecordDetailsInfo) {
        // The record is cached before the views are filled so the QR click can open the same
        // payurl later.
        mMyDeaLRecordDetailsInfo = myDeaLRecordDetailsInfo;
        MyDeaLRecordDetailsInfo.DataBean data = myDeaLRecordDetailsInfo.getData();
        // The thumbnail and the enlarged PicDialog both show the record's top-level payurl, not a
        // field of its data bean.
        GlideLoadUtils.getInstance().glideLoad(this, myDeaLRecordDetailsInfo.getPayurl(), mydealmydealQrpic, R.mipmap.logo);
        mydealmydealMoney.setText(data.getTotal_money());
        // Quantity and discount are shown with fixed Chinese label prefixes; the other fields are
        // set as received.
        mydealmydealMydealNumber.setText("交易数量：" + data.getNumber());
        mydealmydealMydealZhekou.setText("折扣:" + data.getMoney());
        mydealmydealStatus.setText(data.getStatus_t());
        mydealmydealMydealBianhao.setText(data.getSerial_number());
        mydealmydealMydealTime.setText(data.getCtime());
    }


    @Override
    public void buyWithdrawSuccess() {

    }

    @Override
    public void buyAffirmPaySuccess() {

    }

    @Override
    public void buyArbitramentSuccess() {

    }

    @Override
    public void sellAffirmPaySuccesss() {

    }

    @Override
    public void OnRefreshAdapter() {

    }

    @Override
    public void BuyDialog(int payWay) {

    }
}
