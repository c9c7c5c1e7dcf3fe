/*
 * Shows the details of one deal, chosen by the intent extras "DealType" and "id". initView sets
 * the title and asks MyDealDetailsModelImp for listing details (types 1 and 2) or trade-record
 * details (type 3). The model answers through the MyDealDetailsView callbacks below, which fill
 * the text views and decide the bottom button's label and visibility. For types 1 and 2 the button
 * opens PaymentDialog, which leads to BuyDialog. For type 3 it opens an arbitration dialog: the
 * picked image comes back through onActivityResult into mImages, the typed reason is kept in
 * mContent, and both are checked before buyArbitrament is called.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.MyDeaLRecordDetailsInfo;
import com.bellerio.info.MyDealDetalisInfo;
import com.bellerio.modle.MyDealDetailsModelImp;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.dialog.ApplyArbitrationDialog;
import com.bellerio.ui.view.dialog.PaymentDialog;
import com.bellerio.utils.GlideLoadUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.activityutils.ActivityUtils;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.MyDealDetailsView;

import java.io.File;
import java.util.ArrayList;

public class MyDealDetailsActivity extends BaseActivity implements MyDealDetailsView {
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.mydealdetails_back)
    ImageView mydealdetailsBack;
    @BindView(R.id.mydealdetails_title)
    TextView mydealdetailsTitle;
    @BindView(R.id.mydealdetails_tallmoney)
    TextView mydealdetailsTallmoney;
    @BindView(R.id.mydealdetails_status)
    TextView mydealdetailsStatus;
    @BindView(R.id.mydealdetails_price)
    TextView mydealdetailsPrice;
    @BindView(R.id.mydealdetails_number)
    TextView mydealdetailsNumber;
    @BindView(R.id.mydealdetails_issue_person)
    TextView mydealdetailsIssuePerson;
    @BindView(R.id.mydealdetails_fabufang)
    TextView mydealdetailsFabufang;
    @BindView(R.id.mydealdetails_issue_time)
    TextView mydealdetailsIssueTime;
    @BindView(R.id.mydealdetails_issue_deal)
    TextView mydealdetailsIssueDeal;
    @BindView(R.id.mydealdetails_deal_qr)
    ImageView mydealdetailsDealQr;
    @BindView(R.id.withdraw)
    Button withdraw;
    /**
     * Null until getHangSellDetailsSuccess runs; BuyDialog and PaymentDialog both read it.
     */
    private MyDealDetalisInfo mDetalisInfo;
    /**
     * Replaced by each new arbitration dialog's image view; onActivityResult loads the picked
     * picture into it.
     */
    public ImageView mPic;
    @BindView(R.id.ll_mydealdetails_issue_deal)
    LinearLayout llMydealdetailsIssueDeal;
    @BindView(R.id.ll_mydealdetails_deal_qr)
    LinearLayout llMydealdetailsDealQr;
    @BindView(R.id.ll_mydealdetails_issue_person)
    LinearLayout llMydealdetailsIssuePerson;
    public MyDealDetailsModelImp mMyDealDetailsModelImp;
    /**
     * If the intent is null both stay 0, so the switch in initView falls to default and nothing is
     * requested; an id of 0 also skips the request.
     */
    public int mDealType, mId;
    public String mContent;
    /**
     * Stays null until the first arbitration dialog is built; onActivityResult returns early while
     * it is null.
     */
    public ArrayList<ImageItem> mImages;
    /**
     * Passed to startActivityForResult for the image picker and checked again in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    @Override
    protected void initView() {
        // Registers this screen so that ActivityUtils.removeAllActivity, called from the title
        // back arrow and after arbitration succeeds, also closes it.
        ActivityUtils.addActivity(MyDealDetailsActivity.this);
        // Must run before any bound field is touched; until then headtitle and the other views are
        // null.
        ButterKnife.bind(this);
        headtitle.setTitle(MyDealDetailsActivity.this, R.string.mine_mydeal_title);
        headtitle.getTitleBack().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlike mydealdetails_back, which finishes only this screen, the title arrow
                // closes every registered activity.
                ActivityUtils.removeAllActivity();
            }
        });
        // The model receives this activity, whose MyDealDetailsView methods get its results.
        mMyDealDetailsModelImp = new MyDealDetailsModelImp(MyDealDetailsActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "DealType" extra counts as 1, and a missing "id" as 0.
            mDealType = intent.getIntExtra("DealType", 1);
            mId = intent.getIntExtra("id", 0);
        }
        // Types 1 and 2 differ only in the title and both load listing details; type 3 loads a
        // trade record; any other value leaves the screen unfilled.
        switch (mDealType) {
            case 1:
                mydealdetailsTitle.setText("\u6211\u7684\u6302\u4e70");
                if(mId!=0){mMyDealDetailsModelImp.getHangSellDetails(mId);}
                break;
            case 2:
                mydealdetailsTitle.setText("\u6211\u7684\u6302\u5356");
                if(mId!=0){mMyDealDetailsModelImp.getHangSellDetails(mId);}
                break;
            case 3:
                mydealdetailsTitle.setText("\u6211\u7684\u4ea4\u6613");
                if(mId!=0){mMyDealDetailsModelImp.MyDealRecordDetalis(mId);}
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.mydealdetails_deal_qr, R.id.withdraw, R.id.mydealdetails_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mydealdetails_back:
                finish();
                break;
            case R.id.withdraw:
                // Deal types 1 and 2 open the payment dialog, type 3 applies for arbitration
                if (mDealType == 1
                        || mDealType == 2) {
                    // mDetalisInfo is passed as it stands at click time, so it is null if the
                    // details have not arrived yet.
                    new PaymentDialog(MyDealDetailsActivity.this, 1.0f, Gravity.CENTER, MyDealDetailsActivity.this, mDetalisInfo).show();
                } else if (mDealType == 3) {
                    final ApplyArbitrationDialog applyArbitrationDialog = new ApplyArbitrationDialog(MyDealDetailsActivity.this, 1.0f, Gravity.CENTER);
                    // The dialog is three quarters of the screen width; for example, 1080 px gives
                    // (1080 * 3) / 4 = 810 px.
                    applyArbitrationDialog.setFullScreenWidth((MyApplication.getApplication().getScreenWidth() * 3) / 4);
                    applyArbitrationDialog.getContent().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // The text is trimmed on every edit, so a reason made only of spaces
                            // becomes "" and is rejected by the TextUtils.isEmpty check below.
                            mContent = applyArbitrationDialog.getContent().getText().toString().trim();
                        }
                    });
                    mPic = applyArbitrationDialog.getPic();
                    // Each new dialog starts with an empty list and no description, so an image
                    // picked or a reason typed for an earlier dialog is not carried over.
                    mImages = new ArrayList<>();
                    mContent = null;
                    mPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Pick a single image for the arbitration request
                            Intent intent = new Intent(MyDealDetailsActivity.this, ImageGridActivity.class);
                            // The limit is one image in single mode because only mImages.get(0) is
                            // ever sent.
                            ImagePicker.getInstance().setSelectLimit(1);
                            ImagePicker.getInstance().setMultiMode(false);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        }
                    });
                    applyArbitrationDialog.getApple().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The image is checked before the text, so when both are missing only
                            // the image toast shows.
                            if (mImages.isEmpty()) {
                                ToastUtil.showCustomeShort("\u8bf7\u9009\u62e9\u4e0a\u4f20\u56fe\u7247");
                            } else if (TextUtils.isEmpty(mContent)) {
                                ToastUtil.showCustomeShort("\u63cf\u8ff0\u4e0d\u80fd\u4e3a\u7a7a");
                            } else {
                                // Only the first image's path is sent, together with the deal id
                                // and the trimmed reason.
                                mMyDealDetailsModelImp.buyArbitrament(mId, mContent, mImages.get(0).path);
                            }
                        }
                    });
                    applyArbitrationDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mydealdetails;
    }

    @Override
    public void getHangSellDetailsSuccess(MyDealDetalisInfo info) {
        mDetalisInfo = info;
        // State 1 and state 2 match the withdraw and buy branches of BuyDialog; any other state
        // keeps the button text from the layout.
        if (info.getData().getState() == 2) {
            withdraw.setText("\u8d2d\u4e70");
        } else if (info.getData().getState() == 1) {
            withdraw.setText("\u64a4\u56de\u53d1\u5e03");
        }

        // Both listing types hide the deal row, the QR row and the button.
        switch (mDealType) {
            case 1:
                llMydealdetailsIssueDeal.setVisibility(View.GONE);
                llMydealdetailsDealQr.setVisibility(View.GONE);
                withdraw.setVisibility(View.GONE);
                break;
            case 2:
                llMydealdetailsIssueDeal.setVisibility(View.GONE);
                llMydealdetailsDealQr.setVisibility(View.GONE);
                withdraw.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        mydealdetailsTallmoney.setText(info.getData().getTotal_money());
        mydealdetailsStatus.setText(info.getData().getStatus_t());
        mydealdetailsPrice.setText(info.getData().getMoney());
        // Appending "" turns the number into a String, so setText(CharSequence) is called rather
        // than setText(int), which would treat the number as a resource id.
        mydealdetailsNumber.setText(info.getData().getNumber() + "");
        // The remaining number is shown in the issue-person field.
        mydealdetailsIssuePerson.setText(info.getData().getResidue_number() + "");
        mydealdetailsFabufang.setText(info.getData().getMobile());
        mydealdetailsIssueTime.setText(info.getData().getCtime());
    }

    @Override
    public void getMyDealRecordDetalisSuccess(MyDeaLRecordDetailsInfo info) {
        // When isdel is 1 the button is hidden. Otherwise a completed status shows the completion
        // time; status 100 together with state 2 shows the arbitration label; every other case
        // hides the button. For example, status 100 with state 1 hides it.
        if (info.getData().getIsdel() == 1) {
            withdraw.setVisibility(View.GONE);
        } else {
            withdraw.setVisibility(View.VISIBLE);
            if (info.getData().getStatus_t().equals("\u5df2\u5b8c\u6210")) {
                withdraw.setText("\u4ea4\u6613\u5b8c\u6210\u65f6\u95f4" + info.getData().getAffirm_time());
                // Not clickable, so tapping the completion-time label cannot open the arbitration
                // dialog.
                withdraw.setClickable(false);
            } else {
                if (info.getData().getStatus() == 100) {
                    if (info.getData().getState() == 2) {
                        withdraw.setText("\u7533\u8bf7\u4ef2\u88c1");
                    } else {
                        withdraw.setVisibility(View.GONE);
                    }
                } else {
                    withdraw.setVisibility(View.GONE);
                }
            }
        }

        // Record layout is the reverse of the listing layout: the deal row is shown and the
        // issue-person row is hidden.
        llMydealdetailsIssueDeal.setVisibility(View.VISIBLE);
        llMydealdetailsIssuePerson.setVisibility(View.GONE);
        mydealdetailsTallmoney.setText(info.getData().getTotal_money());
        mydealdetailsStatus.setText(info.getData().getStatus_t());
        mydealdetailsPrice.setText(info.getData().getMoney());
        mydealdetailsNumber.setText(info.getData().getNumber() + "");
        // The buyer's mobile goes in the issue-deal field and the seller's mobile in the fabufang
        // field.
        mydealdetailsIssueDeal.setText(info.getData().getBuy_mobile());
        mydealdetailsFabufang.setText(info.getData().getSell_mobile());
        mydealdetailsIssueTime.setText(info.getData().getCtime());
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * Withdraws the listing (state 1) or buys it (state 2), then closes the screen.
     *
     * @param payWay
     */
    @Override
    public void BuyDialog(int payWay) {

        // State 1 withdraws the listing; state 2 buys it with the chosen payWay; any other state
        // sends nothing.
        if (mDetalisInfo.getData().getState() == 1) {
            mMyDealDetailsModelImp.getWithdraw(mId);
        } else if (mDetalisInfo.getData().getState() == 2) {
            mMyDealDetailsModelImp.getBuyAdd(mId, payWay);
        }
        // Finishes right after the request is made, without waiting for its result, and also when
        // no request was sent.
        finish();
    }


    @Override
    public void buyArbitramentSuccess() {
        // After a successful arbitration request this opens MyArbitrationActivity and then closes
        // every registered screen, including this one.
        Intent intent = new Intent();
        intent.setClass(MyDealDetailsActivity.this, MyArbitrationActivity.class);
        startActivity(intent);
        ActivityUtils.removeAllActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No dialog since the screen was made (again): nothing to show the image in.
        if (mImages == null) {
            return;
        }
        // Cleared before the result is checked, so a cancelled picker leaves the list empty and
        // the Apply button then shows the image toast.
        mImages.clear();
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            // Replaces the list with the picker's own list of selected items.
            mImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            LogUtils.toLog("imagespath" + mImages.get(0).path);
            if (mImages != null && mImages.size() > 0) {
                File pic = new File(mImages.get(0).path);
                LogUtils.toLog("imagespath" + pic.getAbsolutePath());
                // Loads the first picked file into the dialog's image view, with
                // R.mipmap.ic_luncher_2 as the placeholder.
                GlideLoadUtils.getInstance().glideLoad(MyDealDetailsActivity.this, pic, mPic, R.mipmap.ic_luncher_2);
            }
        }
    }
}
