/*
 * Handles the account requests for one LoginView: password login, sending an SMS code, SMS-code
 * login, registration and password reset. Each method posts a parameter map through RetrofitUtil.
 * An anonymous BaseObserver then hides the loading indicator, checks the reply with isSuccessNet
 * and isSuccessStatus, and maps it to LoginInfo. Both login paths and registration store the
 * returned data in the application cache under "token" for 1296000 seconds, and then call
 * loginSuccess. Other models read that token when they build their requests. Password reset calls
 * loginSuccess without storing anything.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.LoginInfo;
import com.bellerio.persenter.LoginPresenter;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.LoginView;

import java.util.HashMap;
import java.util.Map;

public class LoginModelImp implements LoginPresenter {

    /**
     * The single view behind every request in this class; all five methods call back into it.
     */
    private LoginView mLoginView;

    public LoginModelImp(LoginView loginView) {
        mLoginView = loginView;
    }

    @Override
    public void Phonelogin(String mobile, String password) {
        mLoginView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("method", "user.login");
        params.put("mobile", mobile);
        params.put("password", password);

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("Login", response);
                // In this method the fields are read before isSuccessNet runs, and the two checks
                // are then joined in one condition. dismissLoading runs only after both reads
                // succeed.
                org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                Boolean status = jsonObject.getBoolean("status");
                String msg = jsonObject.getString("msg");
                mLoginView.dismissLoading();
                if (UserUtils.isSuccessNet(response) && UserUtils.isSuccessStatus(status, msg)) {
                    LoginInfo loginInfo = new Gson().fromJson(response, LoginInfo.class);
                    // 15 days
                    MyApplication.mCache.put("token",loginInfo.getData(),1296000);
                    mLoginView.loginSuccess(loginInfo);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mLoginView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("Login", e.toString());
            }
        });
    }


    /**
     * 发送短信
     */
    @Override
    public void sendVerification(String mobile, String code) {
        // A successful reply only raises a toast with the server's msg; the view is not called and
        // no token is stored.
        Map<String, Object> params = new HashMap<>();
        params.put("method", "user.sms");
        params.put("mobile", mobile);
        params.put("code", code);

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("sendVerification", response);
                if (UserUtils.isSuccessNet(response)) {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    Boolean status = jsonObject.getBoolean("status");
                    String msg = jsonObject.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        LoginInfo loginInfo = new Gson().fromJson(response, LoginInfo.class);
                        ToastUtil.showCustomeShort(loginInfo.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // This method never calls showLoading itself, so dismissLoading here hides
                // whatever indicator the view is showing at that moment.
                mLoginView.dismissLoading();
                StringUtils.toLog("sendVerification", e.toString());
                ToastUtil.showFail();
            }
        });
    }

    @Override
    public void verificationLogin(String mobile, String code) {
        mLoginView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("method", "user.smslogin");
        params.put("type", "login");
        params.put("mobile", mobile);
        params.put("code", code);

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("verificationLogin", response);
                // Here the reply is mapped to LoginInfo first, and isSuccessNet receives the
                // object rather than the raw text.
                LoginInfo loginInfo = new Gson().fromJson(response, LoginInfo.class);
                mLoginView.dismissLoading();
                if (UserUtils.isSuccessNet(loginInfo)){
                    if (UserUtils.isSuccessStatus(loginInfo.isStatus(), loginInfo.getMsg())) {
                        // Same token lifetime as password login: 1296000 seconds is 15 × 24 ×
                        // 3600.
                        MyApplication.mCache.put("token",loginInfo.getData(),1296000);
                        mLoginView.loginSuccess(loginInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mLoginView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("verificationLogin", e.toString());
            }
        });
    }

    @Override
    public void register(String pwd, String code, String paypassword, String refphone, String mobile, String refer_id) {
        mLoginView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("method", "user.smslogin");
        params.put("platform", 1);
        params.put("password", pwd);
        params.put("paypassword", paypassword);
        params.put("refphone", refphone);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("type", "reg");
        params.put("loginType", 2);

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                mLoginView.dismissLoading();
                StringUtils.toLog("register", response);
                LoginInfo loginInfo = new Gson().fromJson(response, LoginInfo.class);
                if (UserUtils.isSuccessNet(loginInfo)){
                    if (UserUtils.isSuccessStatus(loginInfo.isStatus(), loginInfo.getMsg())) {
                        // A successful registration caches the returned data as the token and
                        // calls loginSuccess, exactly as the login paths do.
                        MyApplication.mCache.put("token",loginInfo.getData(),1296000);
                        mLoginView.loginSuccess(loginInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mLoginView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("register", e.toString());
            }
        });
    }

    @Override
    public void findPasswd(String phone, String code, String pwd) {
        mLoginView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("method", "user.forgotPwd");
        params.put("mobile", phone);
        params.put("code", code);
        params.put("newpwd", pwd);
        params.put("repwd", pwd);

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("findPasswd", response);
                LoginInfo loginInfo = new Gson().fromJson(response, LoginInfo.class);
                mLoginView.dismissLoading();
                if (UserUtils.isSuccessNet(loginInfo)){
                    if (UserUtils.isSuccessStatus(loginInfo.isStatus(), loginInfo.getMsg())) {
                        // A successful reset reuses loginSuccess but caches no token here, unlike
                        // the login and register paths.
                        mLoginView.loginSuccess(loginInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mLoginView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("findPasswd", e.toString());
            }
        });
    }
}
