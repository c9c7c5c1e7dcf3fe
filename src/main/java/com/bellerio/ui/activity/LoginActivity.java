/*
 * Runs one login screen that switches in place among four modes: password login, SMS-code login,
 * password reset and registration. It switches by toggling which fields are visible and
 * relabelling buttons. Each mode button records the mode in mLoginType and usually clears the
 * inputs. The login button then reads every field, checks only the ones that mode needs, and
 * passes them to a LoginModelImp built for that click. A code request derives mCode from the
 * current text of the SMS-login radio button, so that text also acts as mode state, and mCode is
 * later sent with a registration. After a successful login the screen closes, asks
 * MineFragmentModelImp for the profile, and the profile callback sets the push alias from the user
 * id.
 */
package com.bellerio.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.LoadImgInfo;
import com.bellerio.info.LoginInfo;
import com.bellerio.info.UserInfo;
import com.bellerio.modle.LoginModelImp;
import com.bellerio.modle.MineFragmentModelImp;
import com.bellerio.ui.view.dialog.AreaPhoneDialog;
import com.bellerio.utils.SmsCode;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.LoginView;
import com.bellerio.view.MineFragmentView;

import org.json.JSONException;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity implements LoginView, MineFragmentView {
    @BindView(R.id.common_title_name)
    TextView common_title_name;//页面标题
    @BindView(R.id.Direct_login)
    TextView DirectLogin;//直接登录
    @BindView(R.id.account_login)
    RadioButton accountLogin;//帐号登录
    @BindView(R.id.Verification_login)
    RadioButton VerificationLogin;//验证码登录
    @BindView(R.id.tv_login_getverification)
    TextView getVerification;//获取验证码
    @BindView(R.id.et_mobile)
    EditText etMobile;//手机号
    @BindView(R.id.et_verification)
    EditText etVerification;//验证码
    @BindView(R.id.et_password)
    EditText etPassword;//新密码
    @BindView(R.id.et_paypassword)
    EditText etPaypassword;//支付密码
    @BindView(R.id.et_referrercall)
    EditText etReferrercall;//推荐人手机号
    @BindView(R.id.bt_login)
    Button btLogin;//登录
    @BindView(R.id.forget_password)
    TextView forgetPassword;//忘记密码
    @BindView(R.id.register)
    TextView register;//注册
    @BindView(R.id.ll_register_protocol)
    LinearLayout ll_register_protocol;//注册时的隐私协议
    @BindView(R.id.logo)
    ImageView logo;//app图标
    @BindView(R.id.lk_register)
    TextView lk_register;//立刻注册
    @BindView(R.id.tv_area)
    TextView tvArea;//选择地区
    @BindView(R.id.iv_area_jiantou)
    ImageView ivJiantou;//下箭头
    @BindView(R.id.protocol2)
    TextView protocol2;//隐私协议
    @BindView(R.id.ll_Direct_login)
    LinearLayout llDirectlogin;//直接登录
    @BindView(R.id.ll_lk_register)
    LinearLayout ll_lk_register;//立刻注册
    @BindView(R.id.rl_verification)
    RelativeLayout rlVerification;//验证码
    @BindView(R.id.rl_register_forget)
    RelativeLayout rlRegisterForget;//注册忘记登录密码
    @BindView(R.id.login_ll)
    LinearLayout login_ll;//登录界面整体
    @BindView(R.id.ischeck_protocol)
    CheckBox ischeck_protocol;//注册同意协议
    @BindView(R.id.root)
    LinearLayout root;

    public String mMoble;//手机号
    public String mVerification;//验证码
    public String mPassword;//用户密码
    public String mPaypassword;//支付密码
    public String mReferrercall;//推荐人号码
    /**
     * Set only by the get-code click, from VerificationLogin's text. It stays null until the first
     * request, keeps its previous value if the text matches none of the three labels, and is
     * forwarded to register() in mode 4.
     */
    public String mCode;//短信验证码状态码：login：登录；reg:注册；veri：验证

    /**
     * initView starts it at 1. Direct_login and account_login set 1, Verification_login sets 2,
     * forget_password sets 3 and lk_register sets 4. It is read only when bt_login is pressed.
     */
    private int mLoginType;//登录方式：1帐号登录;2短信验证登录;3忘记密码;4注册

    /**
     * Created in initView with this activity as its MineFragmentView, and used after login to
     * fetch the profile whose id becomes the push alias.
     */
    public MineFragmentModelImp mMineFragmentModelImp;
    /**
     * Holds the countdown from the latest get-code click so onDestroy can cancel it; each click
     * replaces the reference.
     */
    private SmsCode smsCode;


    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @BindView(R.id.login_ScrollView)
    ScrollView mScrollView;

    @Override
    protected void initView() {
        // Binds the annotated views and the @OnClick handler; every visibility call below uses
        // those bound fields.
        ButterKnife.bind(this);
        mMineFragmentModelImp = new MineFragmentModelImp(this);//实例化MineFragmentModelImp对象
        // Starts in password-login mode, matching the layout below: phone and password shown; the
        // reset link, area picker, code, pay-password, referrer and back-to-login rows hidden.
        mLoginType = 1;
        common_title_name.setText(R.string.app_name);

        //界面逻辑
        etMobile.setVisibility(View.VISIBLE);
        etPassword.setVisibility(View.VISIBLE);
        ll_lk_register.setVisibility(View.VISIBLE);//立即注册

        rlRegisterForget.setVisibility(View.GONE);
        tvArea.setVisibility(View.GONE);
        ivJiantou.setVisibility(View.GONE);
        rlVerification.setVisibility(View.GONE);
        etPaypassword.setVisibility(View.GONE);
        etReferrercall.setVisibility(View.GONE);
        llDirectlogin.setVisibility(View.GONE);
    }

    /**
     * Single handler for all ten ids. Mode cases only change labels, visibility and mLoginType.
     * Only bt_login and tv_login_getverification send requests, through the model built at the
     * top, which receives this activity as its LoginView.
     */
    @OnClick({R.id.common_title_back, R.id.tv_login_getverification, R.id.lk_register, R.id.Direct_login, R.id.forget_password, R.id.bt_login, R.id.tv_area, R.id.protocol2, R.id.account_login, R.id.Verification_login})
    @SuppressLint("ResourceAsColor")
    public void onViewClicked(View view) {
        // A fresh model per click, used only by the bt_login and tv_login_getverification
        // branches.
        LoginModelImp loginModelImp = new LoginModelImp(LoginActivity.this);
        switch (view.getId()) {
            // Returns from reset or registration to password login. It restores
            // VerificationLogin's enabled state and label, which forget_password and lk_register
            // overwrite, and the password hint changed by forget_password. Unlike account_login,
            // it keeps whatever was typed.
            case R.id.Direct_login://直接登录
                btLogin.setText(R.string.login);
                etPassword.setHint(R.string.hint_et_password);
                mLoginType = 1;
                //界面逻辑
                accountLogin.setChecked(true);//帐号登录标题默认选中颜色
                VerificationLogin.setEnabled(true);//短信登录标题字体颜色恢复初始状态
                // Restoring this label matters beyond looks: the get-code branch compares it with
                // login_verification_code_login to pick mCode "login".
                VerificationLogin.setText(R.string.login_verification_code_login);////验证码登录可以继续点击
                ll_lk_register.setVisibility(View.VISIBLE);//立即注册
                accountLogin.setVisibility(View.VISIBLE);//账号登录显示

                etMobile.setVisibility(View.VISIBLE);
                etPassword.setVisibility(View.VISIBLE);
                rlRegisterForget.setVisibility(View.GONE);
                tvArea.setVisibility(View.GONE);
                ivJiantou.setVisibility(View.GONE);
                rlVerification.setVisibility(View.GONE);
                etPaypassword.setVisibility(View.GONE);
                etReferrercall.setVisibility(View.GONE);
                llDirectlogin.setVisibility(View.GONE);
                ll_register_protocol.setVisibility(View.GONE);
                break;
            case R.id.account_login://帐号登录
                btLogin.setText(R.string.login);
                mLoginType = 1;
                // Empties all five inputs so values typed in another mode are not submitted in
                // this one.
                clear();
                //界面逻辑
                etMobile.setVisibility(View.VISIBLE);
                etPassword.setVisibility(View.VISIBLE);
                ll_lk_register.setVisibility(View.VISIBLE);
                rlRegisterForget.setVisibility(View.GONE);
                tvArea.setVisibility(View.GONE);
                ivJiantou.setVisibility(View.GONE);
                rlVerification.setVisibility(View.GONE);
                etPaypassword.setVisibility(View.GONE);
                etReferrercall.setVisibility(View.GONE);
                llDirectlogin.setVisibility(View.GONE);
                ll_register_protocol.setVisibility(View.GONE);
                break;
            case R.id.Verification_login://验证码登录
                btLogin.setText(R.string.login);
                // Shows the code row and hides the password. VerificationLogin's label is left as
                // it is, so a later code request maps to whatever that text reads.
                mLoginType = 2;
                clear();
                //界面逻辑
                etMobile.setVisibility(View.VISIBLE);
                rlVerification.setVisibility(View.VISIBLE);
                ll_lk_register.setVisibility(View.VISIBLE);
                etPassword.setVisibility(View.GONE);
                etPaypassword.setVisibility(View.GONE);
                etReferrercall.setVisibility(View.GONE);
                llDirectlogin.setVisibility(View.GONE);
                rlRegisterForget.setVisibility(View.GONE);
                llDirectlogin.setVisibility(View.GONE);
                ll_register_protocol.setVisibility(View.GONE);
                break;
            case R.id.bt_login://登录
                // All five inputs are read and trimmed whatever the mode, so whitespace-only input
                // counts as empty. Each mode then checks its own fields in order and stops with a
                // toast at the first empty one.
                mMoble = etMobile.getText().toString().trim();
                mPassword = etPassword.getText().toString().trim();
                mVerification = etVerification.getText().toString().trim();
                mPaypassword = etPaypassword.getText().toString().trim();
                mReferrercall = etReferrercall.getText().toString().trim();
                switch (mLoginType) {
                    case 1:
                        //账号密码登录
                        if (TextUtils.isEmpty(mMoble)) {
                            ToastUtil.showCustomeShort("请输入手机号码！");
                            return;
                        }
                        if (TextUtils.isEmpty(mPassword)) {
                            ToastUtil.showCustomeShort("请输入登录密码！");
                            return;
                        }
                        loginModelImp.Phonelogin(mMoble, mPassword);
                        break;
                    case 2:
                        //短信验证码登录
                        if (TextUtils.isEmpty(mMoble)) {
                            ToastUtil.showCustomeShort("请输入手机号码！");
                            return;
                        }
                        if (TextUtils.isEmpty(mVerification)) {
                            ToastUtil.showCustomeShort("请输入验证码！");
                            return;
                        }
                        loginModelImp.verificationLogin(mMoble, mVerification);
                        break;
                    case 3:
                        //忘记密码,重置新密码
                        if (TextUtils.isEmpty(mMoble)) {
                            ToastUtil.showCustomeShort("请输入手机号码！");
                            return;
                        }
                        if (TextUtils.isEmpty(mVerification)) {
                            ToastUtil.showCustomeShort("请输入验证码！");
                            return;
                        }
                        if (TextUtils.isEmpty(mPassword)) {
                            ToastUtil.showCustomeShort("请输入新密码！");
                            return;
                        }
                        // The password field carries the new password in this mode, as its hint
                        // was changed by forget_password.
                        loginModelImp.findPasswd(mMoble, mVerification, mPassword);
                        break;
                    case 4:
                        //注册
                        if (TextUtils.isEmpty(mMoble)) {
                            ToastUtil.showCustomeShort("请输入手机号码！");
                            return;
                        }
                        if (TextUtils.isEmpty(mVerification)) {
                            ToastUtil.showCustomeShort("请输入验证码！");
                            return;
                        }
                        if (TextUtils.isEmpty(mPassword)) {
                            ToastUtil.showCustomeShort("请输入新密码！");
                            return;
                        }
                        if (TextUtils.isEmpty(mPaypassword)) {
                            ToastUtil.showCustomeShort("请输入支付密码！");
                            return;
                        }
                        if (TextUtils.isEmpty(mReferrercall)) {
                            ToastUtil.showCustomeShort("请输入推荐人号码！");
                            return;
                        }
                        // Checked last, so the agreement toast appears only once all five fields
                        // are filled.
                        if (!ischeck_protocol.isChecked()) {
                            ToastUtil.showCustomeShort("请阅读并同意遵守趣惠多商城用户协议");
                            return;
                        }
                        // Argument order is password, code, pay password, referrer, phone, then
                        // mCode, which holds whatever the last get-code click set (null if none
                        // was made).
                        loginModelImp.register(mPassword, mVerification, mPaypassword, mReferrercall, mMoble, mCode);
                        break;
                    default:
                        break;
                }

                break;
            case R.id.forget_password://忘记密码
                btLogin.setText(R.string.login);
                mLoginType = 3;
                clear();
                //界面逻辑
                VerificationLogin.setEnabled(false);
                VerificationLogin.setChecked(true);
                VerificationLogin.setText(R.string.forget_password);
                etPassword.setHint(R.string.set_newpassword);

                etMobile.setVisibility(View.VISIBLE);
                rlVerification.setVisibility(View.VISIBLE);
                etPassword.setVisibility(View.VISIBLE);
                llDirectlogin.setVisibility(View.VISIBLE);
                etPaypassword.setVisibility(View.GONE);
                etReferrercall.setVisibility(View.GONE);
                rlRegisterForget.setVisibility(View.GONE);
                accountLogin.setVisibility(View.GONE);
                ll_register_protocol.setVisibility(View.GONE);
                break;
            case R.id.lk_register://立刻注册
                btLogin.setText(R.string.register);
                mLoginType = 4;
                clear();
                //界面逻辑
                VerificationLogin.setEnabled(false);
                VerificationLogin.setChecked(true);
                VerificationLogin.setText(R.string.register);

                etMobile.setVisibility(View.VISIBLE);
                tvArea.setVisibility(View.VISIBLE);
                ivJiantou.setVisibility(View.VISIBLE);
                rlVerification.setVisibility(View.VISIBLE);
                etPassword.setVisibility(View.VISIBLE);
                etPaypassword.setVisibility(View.VISIBLE);
                etReferrercall.setVisibility(View.VISIBLE);
                llDirectlogin.setVisibility(View.VISIBLE);
                ll_register_protocol.setVisibility(View.VISIBLE);

                ll_lk_register.setVisibility(View.GONE);
                accountLogin.setVisibility(View.GONE);
                rlRegisterForget.setVisibility(View.GONE);
                break;
            case R.id.tv_area: //地区
                // selectTallPhoneSuccess below is what writes a chosen area code into tvArea.
                AreaPhoneDialog pd = new AreaPhoneDialog(this, 1.0F, Gravity.CENTER, this);
                // Two thirds of screen width by half its height, in int arithmetic: a 1080 x 1920
                // screen gives 1080*2/3 = 720 by 1920/2 = 960. Multiplying first matters, since
                // width*(2/3) would be width*0 = 0.
                pd.setCustomScreen(MyApplication.getApplication().getScreenWidth() * 2 / 3, MyApplication.getApplication().getScreenHeight() / 2);
                pd.show();
                break;
            case R.id.protocol2: //隐私协议
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, ProtocolActivity.class);
                startActivity(intent);
                break;
            case R.id.common_title_back:
                Intent intent1 = new Intent();
                // The title-bar back opens MainActivity without finishing this screen, like the
                // BACK handling in dispatchKeyEvent.
                intent1.setClass(LoginActivity.this, MainActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_login_getverification:
                //获取用户输入的手机号
                mMoble = etMobile.getText().toString().trim();
                // VerificationLogin's label encodes the mode: login_verification_code_login gives
                // "login", register gives "reg", forget_password gives "veri". For example, after
                // lk_register sets the label to register, a code request sends "reg".
                String status = VerificationLogin.getText().toString().trim();
                String loginStatus = getResources().getString(R.string.login_verification_code_login);
                String registerStatus = getResources().getString(R.string.register);
                String verificationStatus = getResources().getString(R.string.forget_password);
                if (TextUtils.equals(status, loginStatus)) {
                    mCode = "login";//登录验证码
                } else if (TextUtils.equals(status, registerStatus)) {
                    mCode = "reg";//注册验证码
                } else if (TextUtils.equals(status, verificationStatus)) {
                    mCode = "veri";//忘记密码验证码
                }
                LogUtils.toLog("login", mCode);
                // With no phone number only a toast is shown; no countdown is started and no
                // request is sent.
                if (TextUtils.isEmpty(mMoble)) {
                    ToastUtil.showCustomeShort("请输入手机号码");
                } else {
                    //短信60秒可获取一次
                    smsCode = new SmsCode(getVerification, 60000L, 1000L);
                    smsCode.start();
                    loginModelImp.sendVerification(mMoble, mCode);
                }
                break;
            default:
                break;
        }
    }

    //清空手机号、密码、短信验证码、支付密码、推荐人号码输入框
    public void clear() {
        // Used by every mode switch except Direct_login, so leftover text cannot pass the empty
        // checks on submit.
        etMobile.setText("");
        etPassword.setText("");
        etVerification.setText("");
        etPaypassword.setText("");
        etReferrercall.setText("");
    }

    //加载提示
    @Override
    public void showLoading() {
        // Both loading hooks delegate to the dialog helpers inherited from BaseActivity.
        showLoadingDialog();
    }

    //隐藏正在加载提示
    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * This and the other empty overrides fulfil LoginView or MineFragmentView; this screen takes
     * no action for them.
     */
    @Override
    public void getOrderStutsNumber(String orderStutsNumber) throws JSONException {

    }

    @Override
    public void getBonusSuccess(boolean isSuccess) {

    }

    /**
     * LoginView success callback. finish() only schedules the close after this method returns, so
     * the profile request, starting MainActivity and dismissing the dialog still run in this
     * order.
     */
    @Override
    public void loginSuccess(LoginInfo loginInfo) {//登录成功
        finish();
        // Starts the profile fetch whose success handler sets the push alias.
        mMineFragmentModelImp.getUserInfo();
        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        dismissLoadingDialog();
    }

    @Override
    public void loginFail() {

    }


    @Override
    public void selectTallPhoneSuccess(int code, String name) {
        // Shows code, a plus sign, then the name: code 86 with name "A" displays "86+A".
        tvArea.setText(code + "+" + name);
    }

    /**
     * Registers the user's id as the JPush alias, with 1001 passed as the request sequence.
     * userInfo.getData() must be non-null here.
     */
    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        //设置别名
        JPushInterface.setAlias(this, 1001, String.valueOf(userInfo.getData().getId()));
    }

    @Override
    public void getUserInfoFile() {
    }

    @Override
    public void getLoadImgSuccesss(LoadImgInfo loadImgInfos) {

    }

    @Override
    public void changeHeadSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a code was requested, hence the null check; the latest one is
        // cancelled with the screen.
        if (smsCode != null) smsCode.cancel();
    }

    //返回键（返回到主界面）
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts only on the BACK key-down: it opens MainActivity and returns false without calling
        // super, so that event never reaches the default handling. Key-up events and other keys go
        // to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.setClass(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            return false;
        }
        return super.dispatchKeyEvent(event);
    }
}
