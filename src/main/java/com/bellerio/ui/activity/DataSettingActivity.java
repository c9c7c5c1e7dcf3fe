/*
 * Lets the user reset either the login password or the payment password with a phone number, an
 * SMS code and a new password typed twice. The two tabs set Tpye, which picks the model request
 * that the confirm button sends. initView fills in the cached phone number and creates the model,
 * and every click then goes through onViewClicked, which checks the inputs before calling the
 * model. A successful reset comes back through findPwdSuccess, which sends the user to the login
 * screen. The countdown kept in smsc is cancelled when the screen is destroyed.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.modle.DataSettingModelImp;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.utils.SmsCode;
import com.bellerio.utils.ToastUtil;
import com.bellerio.view.DataSettingView;

public class DataSettingActivity extends BaseActivity implements DataSettingView {

    @BindView(R.id.iv_show_pwd)
    ImageView ivShowPwd;
    @BindView(R.id.iv_show_confirm_pwd)
    ImageView ivShowConfirmPwd;
    @BindView(R.id.et_datasetting_confirm_password)
    EditText etDatasettingConfirmPassword;
    @BindView(R.id.et_datasetting_password)
    EditText etDatasettingPassword;
    @BindView(R.id.tv_datasetting_verification)
    TextView tvDatasettingVerification;
    @BindView(R.id.et_datasetting_verification)
    EditText etDatasettingVerification;
    @BindView(R.id.tv_datasetting_phonearea)
    TextView tvDatasettingPhonearea;
    @BindView(R.id.et_datasetting_phonenumber)
    EditText etDatasettingPhonenumber;
    @BindView(R.id.headtitle)
    HeadTitleLayout mHeadtitle;
    @BindView(R.id.bt_datasetting_confirm_modification)
    Button btDatasettingConfirmModification;

    @BindView(R.id.title1)
    TextView title1 ;
    @BindView(R.id.line1) View line1 ;
    @BindView(R.id.lin1) LinearLayout lin1 ;
    @BindView(R.id.title2)
    TextView title2 ;
    @BindView(R.id.line2) View line2 ;
    @BindView(R.id.lin2) LinearLayout lin2 ;
    @BindView(R.id.title4)
    TextView title4 ;
    @BindView(R.id.line4) View line4 ;
    @BindView(R.id.lin4) LinearLayout lin4 ;

    @BindView(R.id.title5)
    TextView title5 ;
    @BindView(R.id.line5) View line5 ;
    @BindView(R.id.lin5) LinearLayout lin5 ;

    @BindView(R.id.title3)
    TextView title3 ;
    @BindView(R.id.line3) View line3 ;
    @BindView(R.id.lin3) LinearLayout lin3 ;

    @BindView(R.id.tab_lin)
    LinearLayout tabLin ;

    /**
     * Picks the request that confirm sends. It starts at 1 to match the tab that initView selects,
     * and only the lin1 and lin2 taps change it.
     */
    int Tpye = 1 ;// 1 登录密码 2 支付密码
    @Override
    protected int getContentView() {
        return R.layout.activity_datasetting;
    }

    public DataSettingModelImp mDataSettingModelImp ;
    /**
     * Holds only the most recent countdown, so onDestroy can cancel it.
     */
    private SmsCode smsc;
    @Override
    protected void initView() {
        ButterKnife.bind(this);

        mHeadtitle.setTitle(this, R.string.datasetting_title);
        tabLin.setVisibility(View.VISIBLE);
        title1.setText(R.string.datasetting_modification_login_pass);
        title2.setText(R.string.datasetting_modification_pay_pass);
        line1.setVisibility(View.VISIBLE);
        // Selecting lin1 here keeps the highlighted tab in step with the starting Tpye of 1.
        lin1.setSelected(true);

        // The phone field is filled from the cache key "myphone", but clear() empties it again on
        // every tab switch.
        String phone = MyApplication.mCache.getAsString("myphone");
        etDatasettingPhonenumber.setText(phone);
        // The model is given this activity, which is how results such as findPwdSuccess come back
        // to it.
        mDataSettingModelImp =new DataSettingModelImp(this) ;
    }


    @OnClick({R.id.tv_datasetting_verification, R.id.iv_show_pwd, R.id.iv_show_confirm_pwd, R.id.bt_datasetting_confirm_modification ,R.id.lin1 ,R.id.lin2})
    public void onViewClicked(View view) {


        // All four fields are read and trimmed on every click, tab and eye taps included. Only the
        // verification and confirm cases use them, so surrounding spaces never reach the model.
        String phone = etDatasettingPhonenumber.getText().toString().trim();
        String veri = etDatasettingVerification.getText().toString().trim();
        String pwd1
                = etDatasettingPassword.getText().toString().trim();
        String pwd2 = etDatasettingConfirmPassword.getText().toString().trim();
        switch (view.getId()) {
            // Tpye is set first, then the underline and selection move, then the fields are
            // cleared. Clearing stops a code or password typed for one password type from being
            // sent for the other.
            case R.id.lin1:
                Tpye = 1 ;
                bindDate(line1 , lin1);
                clear();
                break;
            case R.id.lin2:
                Tpye = 2 ;
                bindDate(line2 , lin2);
                clear();
                break;

            case R.id.tv_datasetting_verification:
                // 30000 ms counted in 1000 ms steps gives 30 ticks on the verification label. The
                // countdown starts before the request, once a phone number is in.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showCustomeShort("请输入手机号码");
                    return;
                }
                smsc = new SmsCode(tvDatasettingVerification, 30000L, 1000L);
                smsc.start();
                mDataSettingModelImp.sendVerification(phone,"veri"); // 获取验证码

                break;

        //各种输入框
            case R.id.iv_show_pwd:
                // Any input type other than TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, including the
                // layout's initial one, counts as hidden, so the first tap always reveals the text.
                if (etDatasettingPassword.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    etDatasettingPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//显示密码
                    ivShowPwd.setImageResource(R.mipmap.datasetting_pass_show);
                } else {
                    etDatasettingPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
                    ivShowPwd.setImageResource(R.mipmap.datasetting_pass_gone);
                }
                // After the input type changes, the cursor is put back at the end of the text. An
                // empty field is skipped.
                String pwd = etDatasettingPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd))
                    etDatasettingPassword.setSelection(pwd.length());
                break;
            // The confirm field toggles on its own and has its own icon, so the two fields can be
            // in different show or hide states.
            case R.id.iv_show_confirm_pwd:
                if (etDatasettingConfirmPassword.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    etDatasettingConfirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//显示密码
                    ivShowConfirmPwd.setImageResource(R.mipmap.datasetting_pass_show);
                } else {
                    etDatasettingConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
                    ivShowConfirmPwd.setImageResource(R.mipmap.datasetting_pass_gone);
                }
                String pwd2s = etDatasettingConfirmPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd2s))
                    etDatasettingConfirmPassword.setSelection(pwd2s.length());
                break;
            case R.id.bt_datasetting_confirm_modification: // 修改确认按钮

                // The checks run in a fixed order, and the first failure shows its toast and
                // returns. For example, with a phone number but no code, only the code toast
                // appears and nothing is sent.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showCustomeShort("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(veri)) {
                    ToastUtil.showCustomeShort("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(pwd1)) {
                    ToastUtil.showCustomeShort("请输入新密码");
                    return;
                }

                if (TextUtils.isEmpty(pwd2)) {
                    ToastUtil.showCustomeShort("请输入确认新密码");
                    return;
                }

                // The match is done on trimmed text, so "abc " and "abc" count as equal.
                if (!(pwd1.equals(pwd2)) ){
                    ToastUtil.showCustomeShort("密码不相同");
                        return;

                }


                // Tpye 1 calls forgotPwd and Tpye 2 calls editPayPwd, each with both (equal)
                // passwords. Any other value sends nothing.
                switch (Tpye){
                    case 1 :
                        mDataSettingModelImp.forgotPwd(phone, veri,pwd1,pwd2);
                        break;
                    case 2 :
                        mDataSettingModelImp.editPayPwd(phone, veri, pwd1, pwd2);
                        break;
                }


                break;

        }

    }

    /**
     * The phone number is cleared too, not only the code and the two passwords.
     */
    private void clear() {
        etDatasettingPhonenumber.setText("");
        etDatasettingVerification.setText("");
        etDatasettingPassword.setText("");
        etDatasettingConfirmPassword.setText("");
    }

    /**
     * Compares by reference. The matching underline is shown and the other is set to GONE, and the
     * matching tab is selected while the other is deselected. For example, bindDate(line2, lin2)
     * hides line1, shows line2, deselects lin1 and selects lin2. Tabs 3 to 5 are never touched.
     */
    void bindDate(View view , LinearLayout lin){
        View[] lineGroup = new View[]{line1 , line2} ;
        LinearLayout[] linGroup = new LinearLayout[]{lin1 , lin2} ;
        for (int i = 0 ; i< lineGroup.length ; i ++){
            if (lineGroup[i]==view) lineGroup[i].setVisibility(View.VISIBLE);
            else lineGroup[i].setVisibility(View.GONE);
        }

        for (int i = 0 ; i< linGroup.length ; i ++){
            if (linGroup[i]==lin) linGroup[i].setSelected(true);
            else linGroup[i].setSelected(false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }


    /**
     * The login screen is started before finish(), so Back from login does not come back to this
     * form.
     */
    @Override
    public void findPwdSuccess() {
        Intent intent = new Intent();
        intent.setClass(this , LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating the label after the screen is gone. The
        // check covers the case where the code was never requested.
        if (smsc != null) smsc.cancel();
    }
}
