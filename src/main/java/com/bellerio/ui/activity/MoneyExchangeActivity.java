/*
 * Lets the user exchange an amount from one of two balances, confirmed through a password dialog.
 * initView binds the views, creates the exchange model and reads which balance to use from the
 * "money_type" extra. onStart then reads the cached user info and shows that balance with a
 * matching title. Tapping a radio button picks the exchange type, and tapping the submit view
 * checks the amount and opens the password dialog. The dialog's sure callback parses the amount
 * and hands it, with both choices, to the model.
 */
package com.bellerio.ui.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.UserInfo;
import com.bellerio.modle.MoneyExchangeModelImp;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.dialog.PassWdDialog;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.activityutils.ActivityUtils;
import com.bellerio.view.MoneyExchangeView;
import com.bellerio.view.PayListener;

public class MoneyExchangeActivity extends BaseActivity implements PayListener, MoneyExchangeView {

    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_moneyexchange_money)
    TextView tvMoneyexchangeMoney;
    @BindView(R.id.rb_moneyexchange_1)
    RadioButton rbMoneyexchange1;
    @BindView(R.id.rb_moneyexchange_2)
    RadioButton rbMoneyexchange2;
    @BindView(R.id.et_moneyexchange)
    EditText etMoneyexchange;
    @BindView(R.id.tv_moneyexchange)
    TextView btMoneyexchange;

    /**
     * Exchange type sent to the model: 0 for the first radio button, 1 for the second; it stays 0
     * if neither is tapped.
     */
    private int mType = 0;
    public MoneyExchangeModelImp mMoneyExchangeModelImp;
    /**
     * Trimmed text of the amount field, captured when the submit view is tapped and parsed only
     * later in sure.
     */
    public String mMoney;
    UserInfo mUserInfo;
    /**
     * Selects the balance this screen works on: 0 shows getBalance and 1 shows getSurplus_balance;
     * any other value leaves the title and amount unset in onStart.
     */
    public int mMoney_type;

    @Override
    protected int getContentView() {
        return R.layout.activity_moneyexchange;
    }

    @Override
    protected void initView() {
        ActivityUtils.addActivity(this);
        ButterKnife.bind(this);
        mMoneyExchangeModelImp = new MoneyExchangeModelImp(this);
        // A missing extra defaults to 0, the getBalance case.
        mMoney_type = getIntent().getIntExtra("money_type", 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the shown balance is read again from the cached "userinfo"
        // JSON each time the screen becomes visible.
        String userinfo = MyApplication.mCache.getAsString("userinfo");
        Gson gson = new Gson();
        mUserInfo = gson.fromJson(userinfo, UserInfo.class);
        if (mMoney_type == 0) {
            headtitle.setTitle(this, R.string.moneyexchange_title);
            tvMoneyexchangeMoney.setText(mUserInfo.getData().getBalance());

        } else if (mMoney_type == 1) {
            headtitle.setTitle(this, "可提余额兑换");
            tvMoneyexchangeMoney.setText(mUserInfo.getData().getSurplus_balance());
        }
    }

    @OnClick({R.id.rb_moneyexchange_1, R.id.rb_moneyexchange_2, R.id.tv_moneyexchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_moneyexchange_1:
                mType = 0;
                break;
            case R.id.rb_moneyexchange_2:
                mType = 1;
                break;
            case R.id.tv_moneyexchange:
                mMoney = etMoneyexchange.getText().toString().trim();

                // An empty or all-whitespace entry stops here with a toast, and no dialog opens.
                if (TextUtils.isEmpty(mMoney)) {
                    ToastUtil.showCustomeShort(R.string.moneyexchange_et_moneychange);
                    return;
                }

                // The dialog reports the entered password back through sure because this activity
                // is set as its PayListener.
                final PassWdDialog dialog = new PassWdDialog(this, 1f, Gravity.BOTTOM);
                dialog.setFullScreenWidth(MyApplication.getApplication().getScreenWidth());
                dialog.setPayListener(this);
                dialog.show();
                break;
        }
    }


    @Override
    public void sure(String pwd) {
        float money;
        try {
            // For example, "12.50" gives 12.5f, while text such as "abc" throws and ends in a
            // toast without calling the model.
            money = Float.parseFloat(mMoney);
        } catch (NumberFormatException e) {
            ToastUtil.showCustomeShort("请输入正确的金额");
            return;
        }
        // Passes both the exchange type from the radio buttons and the balance selector from the
        // intent extra.
        mMoneyExchangeModelImp.MoneExchange(pwd, mType, money, mMoney_type);
    }

    @Override
    public void MoneExchangeSuccess() {
        // A successful exchange is handled only through ActivityUtils.removeAllActivity; no
        // message is shown here.
        ActivityUtils.removeAllActivity();
    }

    @Override
    public void showLoading() {
        // Delegates to the loading dialog of BaseActivity.
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }
}
