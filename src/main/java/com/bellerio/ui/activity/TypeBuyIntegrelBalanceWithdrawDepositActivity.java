/*
 * Drives a screen with two modes picked by the "Type" intent extra: 1 withdraws account balance to
 * one of the user's bank cards, 2 buys points and shows the company bank account details. initView
 * builds the model, asks it for the user's default card and, in mode 2, for the company card; the
 * model answers through the view callbacks below, which fill in card details and set mCardId. The
 * submit button checks the amount field for the current mode and mCardId, then hands both to the
 * model. Choosing another card goes through AddBankDialog, which calls back selectBankSuccess or
 * dialogAddBank, and returning successfully from AddBankActivity reopens that dialog. onStart
 * reads cached user info JSON to show balance, points and three withdrawal ratios.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.CompanyBankInfo;
import com.bellerio.info.DefBankInfo;
import com.bellerio.info.UserInfo;
import com.bellerio.modle.TypeBuyIntegrelBalanceWithdrawDepositModelImp;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.dialog.AddBankDialog;
import com.bellerio.utils.GlideLoadUtils;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.activityutils.ActivityUtils;
import com.bellerio.view.DialogMyBankView;
import com.bellerio.view.TypeBuyIntegrelBalanceWithdrawDepositView;

/**
 * 余额提现与积分购买
 */
public class TypeBuyIntegrelBalanceWithdrawDepositActivity extends BaseActivity implements TypeBuyIntegrelBalanceWithdrawDepositView, DialogMyBankView {
    @BindView(R.id.bt_BalanceTransfersWithdrawDeposit)
    Button btBalanceTransfersWithdrawDeposit;
    @BindView(R.id.tv_BalanceTransfersWithdrawDeposit_title_mybank)
    TextView title_mybank;
    @BindView(R.id.rlv_BalanceTransfersWithdrawDeposit_select_bank)
    RelativeLayout rlvBalanceTransfersWithdrawDepositSelectBank;
    @BindView(R.id.tv_BalanceTransfersWithdrawDeposit_select_bank)
    TextView tvBalanceTransfersWithdrawDepositSelectBank;
    @BindView(R.id.iv_BalanceTransfersWithdrawDeposit_banklog)
    ImageView ivBalanceTransfersWithdrawDepositBanklog;
    @BindView(R.id.tv_BalanceTransfersWithdrawDeposit_bankname)
    TextView tvBalanceTransfersWithdrawDepositBankname;
    @BindView(R.id.tv_BalanceTransfersWithdrawDeposit_banknumber)
    TextView tvBalanceTransfersWithdrawDepositBanknumber;
    @BindView(R.id.rb_BalanceTransfersWithdrawDeposit_t15)
    RadioButton rbBalanceTransfersWithdrawDepositT15;
    @BindView(R.id.rb_BalanceTransfersWithdrawDeposit_t7)
    RadioButton rbBalanceTransfersWithdrawDepositT7;
    @BindView(R.id.rb_BalanceTransfersWithdrawDeposit_t3)
    RadioButton rbBalanceTransfersWithdrawDepositT3;
    @BindView(R.id.tv_BalanceTransfersWithdrawDeposit_liuyan)
    TextView tvBalanceTransfersWithdrawDepositLiuyan;
    @BindView(R.id.cv1_tv_titlename)
    TextView cv1TvTitlename;
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.keyiyue)
    TextView keyiyue;
    @BindView(R.id.dangqianjifen)
    TextView dangqianjifen;
    @BindView(R.id.tixianbili)
    TextView tixianbili;
    @BindView(R.id.gongyibili)
    TextView gongyibili;
    @BindView(R.id.xiaofeibili)
    TextView xiaofeibili;
    @BindView(R.id.et_typetransfers_money)
    EditText etTypetransfersMoney;
    @BindView(R.id.tv_tpye_transfers_name)
    TextView tvTpyeTransfersName;
    @BindView(R.id.et_BalanceTransfersWithdrawDeposit_money)
    EditText etBalanceTransfersWithdrawDepositMoney;
    @BindView(R.id.cv_tv_bankusername)
    TextView cv_tv_bankusername;
    @BindView(R.id.cv_tv_bankaddress)
    TextView cv_tv_bankaddress;
    @BindView(R.id.type_balance_vis)
    CardView type_balance_vis;
    @BindView(R.id.ll_query)
    LinearLayout llQuery;


    public TypeBuyIntegrelBalanceWithdrawDepositModelImp mTypeBuyIntegrelBalanceWithdrawDepositModelImp;
    /**
     * Screen mode: 1 for balance withdrawal, 2 for point purchase; both initView and the submit
     * branch switch on it.
     */
    public int mType;
    /**
     * Id of the card used on submit; 0 means no card is chosen, and submit refuses to call the
     * model while it is 0. getDefBankSuccess or selectBankSuccess sets it.
     */
    public int mCardId;

    @BindView(R.id.cv_type_buywithdraw)
    CardView cvTypeBuywithdraw;
    @BindView(R.id.iv_BalanceTransfersWithdrawDeposit_jiantou)
    ImageView iv_BalanceTransfersWithdrawDeposit_jiantou;
    @BindView(R.id.cv_iv_bank)
    ImageView cvIvBank;
    @BindView(R.id.cv_iv_banknumber)
    TextView cvIvBanknumber;
    @BindView(R.id.cv_tv_bankname)
    TextView cvTvBankname;
    @BindView(R.id.cv_integrel_buy)
    CardView cvIntegrelBuy;
    /**
     * Rebuilt on every handled click in onViewClicked; dialogAddBank and onActivityResult act on
     * whichever instance the latest click created.
     */
    public AddBankDialog mAddBankDialog;
    UserInfo mUserInfo;

    /**
     * Request code for AddBankActivity, matched again in onActivityResult.
     */
    private final int SELECT_BANK = 100;

    @Override
    protected int getContentView() {
        return R.layout.activity_balancetransferswithdrawdeposit;
    }

    @Override
    protected void initView() {
        // Registers the screen with ActivityUtils, whose removeAllActivity is called from
        // getBalanceDepositSuccess.
        ActivityUtils.addActivity(this);
        ButterKnife.bind(this);
        mTypeBuyIntegrelBalanceWithdrawDepositModelImp = new TypeBuyIntegrelBalanceWithdrawDepositModelImp(this);
        // The default card is requested in both modes; the answer arrives through
        // getDefBankSuccess or getDefBankNull.
        mTypeBuyIntegrelBalanceWithdrawDepositModelImp.getDefBank();
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to mode 1 when the extra is absent.
            mType = intent.getIntExtra("Type", 1);
        }
        switch (mType) {
            // Mode 1 hides the company card and point-purchase cards and shows the balance card
            // and the query row.
            case 1:
                title_mybank.setVisibility(View.GONE);
                headtitle.setTitle(this, R.string.BalanceTransfersWithdrawDeposit_title);
                cvIntegrelBuy.setVisibility(View.GONE);
                cvTypeBuywithdraw.setVisibility(View.GONE);
                type_balance_vis.setVisibility(View.VISIBLE);
                llQuery.setVisibility(View.VISIBLE);
                btBalanceTransfersWithdrawDeposit.setText(R.string.BalanceTransfersWithdrawDeposit_bt);
                break;

            case 2:
                // Only mode 2 fetches the company account, which getCompanyBankSuccess fills into
                // the cv_ views.
                mTypeBuyIntegrelBalanceWithdrawDepositModelImp.getCompanyBank();
                title_mybank.setVisibility(View.VISIBLE);
                headtitle.setTitle(this, R.string.typebuywithdraw_title);
                cvIntegrelBuy.setVisibility(View.VISIBLE);
                cvTypeBuywithdraw.setVisibility(View.VISIBLE);
                type_balance_vis.setVisibility(View.GONE);
                llQuery.setVisibility(View.GONE);
                btBalanceTransfersWithdrawDeposit.setText(R.string.BalanceTransfersWithdrawDeposit_jifeng);
                break;
        }
    }

    @OnClick({2131231574, 2131231396, 2131231397, 2131231395, 2131231573, 2131230837, 2131231434})
    public void onViewClicked(View view) {
        // Built before the switch so the dialog has this activity as its DialogMyBankView listener
        // for the callbacks below.
        mAddBankDialog = new AddBankDialog(this, 1f, Gravity.BOTTOM, this);
        switch (view.getId()) {
            //跳转至编辑留言界面
            case R.id.tv_BalanceTransfersWithdrawDeposit_liuyan:
                Intent intent = new Intent();
                intent.setClass(this, SuggestActivity.class);
                startActivity(intent);
                break;
            // The hint text and the whole row open the same dialog at full screen width and half
            // the height, e.g. 1080 by 960 on a 1080 by 1920 screen.
            case R.id.tv_BalanceTransfersWithdrawDeposit_select_bank:
                mAddBankDialog.setCustomScreen(MyApplication.getApplication().getScreenWidth(), MyApplication.getApplication().getScreenHeight() / 2);
                mAddBankDialog.show();
                break;
            case R.id.rlv_BalanceTransfersWithdrawDeposit_select_bank:
                mAddBankDialog.setCustomScreen(MyApplication.getApplication().getScreenWidth(), MyApplication.getApplication().getScreenHeight() / 2);
                mAddBankDialog.show();
                break;
            case R.id.bt_BalanceTransfersWithdrawDeposit:
                // Both fields are read, but each mode uses only one: money in mode 1, point in
                // mode 2.
                String point = etTypetransfersMoney.getText().toString().trim();
                String money = etBalanceTransfersWithdrawDepositMoney.getText().toString().trim();
                switch (mType) {
                    case 1:
                        // The amount is checked before the card, so an empty field with no card
                        // shows only the amount toast; with "100" entered and mCardId 0 the card
                        // toast appears and no request is sent.
                        if (TextUtils.isEmpty(money)) {
                            ToastUtil.showCustomeShort("请输入提现金额");

                        } else {
                            if (mCardId == 0) {
                                ToastUtil.showCustomeShort("请选择银行卡");
                            } else {
                                // The amount goes to the model as the trimmed text, without
                                // parsing.
                                mTypeBuyIntegrelBalanceWithdrawDepositModelImp.balanceDeposit(money, mCardId);
                            }
                        }
                        break;
                    case 2:
                        if (TextUtils.isEmpty(point)) {
                            ToastUtil.showCustomeShort("请输入购买积分数量");
                        } else {
                            if (mCardId == 0) {
                                ToastUtil.showCustomeShort("请选择银行卡");
                            } else {
                                // Same order of checks as mode 1, but the point count goes to
                                // buyPoint.
                                mTypeBuyIntegrelBalanceWithdrawDepositModelImp.buyPoint(point, mCardId);
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void getDefBankSuccess(DefBankInfo bankInfo) {
        DefBankInfo.DataBean dataBean = bankInfo.getData();
        // Taking the default card's id lets the user submit without opening the dialog.
        mCardId = dataBean.getId();
        GlideLoadUtils.getInstance().glideLoad(MyApplication.getApplication(), dataBean.getBank_logo(), ivBalanceTransfersWithdrawDepositBanklog, R.mipmap.ic_launcher);
        tvBalanceTransfersWithdrawDepositBankname.setText(dataBean.getBank_name());
        // Spaces are removed from the stored number before masking, and the card type is appended
        // after one space.
        String cardNumber = StringUtils.hideString(dataBean.getCard_number().replace(" ", ""), 4, 4) + " " + dataBean.getCard_type();
        tvBalanceTransfersWithdrawDepositBanknumber.setText(cardNumber);
    }

    @Override
    public void getDefBankNull() {
        // With no default card, the select prompt shows and the arrow hides; mCardId stays 0, so
        // submit keeps asking for a card until selectBankSuccess runs.
        tvBalanceTransfersWithdrawDepositSelectBank.setVisibility(View.VISIBLE);
        iv_BalanceTransfersWithdrawDeposit_jiantou.setVisibility(View.GONE);
    }

    @Override
    public void getCompanyBankSuccess(CompanyBankInfo companyBankInfo) {
        CompanyBankInfo.DataBean dataBean = companyBankInfo.getData();
        GlideLoadUtils.getInstance().glideLoad(MyApplication.getApplication(), dataBean.getBank_logo(), cvIvBank, R.mipmap.ic_launcher);
        cvTvBankname.setText(dataBean.getBank_name());
        cv_tv_bankusername.setText(dataBean.getAccount_name());
        // The account's bank is shown in parentheses after the account holder line.
        cv_tv_bankaddress.setText("(" + dataBean.getAccount_bank() + ")");
        // The company number is masked with 4 and 3 as the hideString arguments, unlike the user
        // card's 4 and 4.
        String cardNumber = StringUtils.hideString(dataBean.getCard_number().replace(" ", ""), 4, 3) + " " + dataBean.getCard_type();
        cvIvBanknumber.setText(cardNumber);
    }

    @Override
    public void getBalanceDepositSuccess() {
        // A successful deposit clears the activities registered with ActivityUtils, including this
        // one from initView.
        ActivityUtils.removeAllActivity();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void selectBankSuccess(String imagePath, String bankName, String bankNumber, String bankType, int cardId) {
        // Reverses getDefBankNull: the prompt hides and the arrow returns once a card is chosen.
        tvBalanceTransfersWithdrawDepositSelectBank.setVisibility(View.GONE);
        iv_BalanceTransfersWithdrawDeposit_jiantou.setVisibility(View.VISIBLE);

        // Replaces any default card id, so the next submit uses the card picked in the dialog.
        mCardId = cardId;
        GlideLoadUtils.getInstance().glideLoad(MyApplication.getApplication(), imagePath, ivBalanceTransfersWithdrawDepositBanklog, R.mipmap.ic_launcher);
        tvBalanceTransfersWithdrawDepositBankname.setText(bankName);
        String cardNumber = StringUtils.hideString(bankNumber, 4, 4) + " " + bankType;
        tvBalanceTransfersWithdrawDepositBanknumber.setText(cardNumber);
    }

    @Override
    public void dialogAddBank() {
        Intent addbankintent = new Intent();
        addbankintent.setClass(this, AddBankActivity.class);
        // The dialog is cancelled after launching, and onActivityResult shows it again if a card
        // was added.
        startActivityForResult(addbankintent, SELECT_BANK);
        mAddBankDialog.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with the SELECT_BANK code reopens the half-screen dialog so the
        // new card can be picked; a cancelled add leaves the screen unchanged.
        if (requestCode == SELECT_BANK && resultCode == RESULT_OK) {
            mAddBankDialog.setCustomScreen(MyApplication.getApplication().getScreenWidth(), MyApplication.getApplication().getScreenHeight() / 2);
            mAddBankDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read again on every onStart, so the balance and points refresh when the user comes back
        // from other screens.
        String userinfo = MyApplication.mCache.getAsString("userinfo");
        mUserInfo = new Gson().fromJson(userinfo, UserInfo.class);
        keyiyue.setText("当前可提现余额" + mUserInfo.getData().getSurplus_balance());
        dangqianjifen.setText(mUserInfo.getData().getPoint());
        // Kind entries 0, 1 and 2 supply the fee, the charity share and the consumption share, as
        // the labels show.
        tixianbili.setText("提现手续费:" + mUserInfo.getData().getKind().get(0).getValue());//提现手续费
        gongyibili.setText("提现转入公益比例:" + mUserInfo.getData().getKind().get(1).getValue());//公益
        xiaofeibili.setText("提现转入消费比例:" + mUserInfo.getData().getKind().get(2).getValue());//消费
    }
}
