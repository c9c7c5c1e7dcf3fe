/*
 * Handles account security requests for the attached view: a password reset, a payment-password
 * change and sending an SMS verification code, each posted through RetrofitUtil. In each case the
 * server message is toasted when the reply passes isSuccessNet and isSuccessStatus. Only forgotPwd
 * reports back to the view, and it also overwrites the cached token entry. destroy nulls the view,
 * which is why forgotPwd checks it before its callback; the other two methods never touch the
 * view. None of these requests shows a loader, and each failure shows the generic failure toast.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.DataSettingInfo;
import com.bellerio.info.LoginInfo;
import com.bellerio.persenter.DataSettingPresenter;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.DataSettingView;

import java.util.HashMap;
import java.util.Map;

public class DataSettingModelImp implements DataSettingPresenter {


    /**
     * Nulled by destroy, so any callback that uses it must test for null first, as forgotPwd does.
     */
    private DataSettingView mView;


    public DataSettingModelImp(DataSettingView view) {
        this.mView = view;
    }

    @Override
    public void destroy() {
        // Only the view reference is dropped; nothing here cancels requests already in flight.
        mView = null;
    }

    @Override
    public void forgotPwd(String mobile, String code, String newpwd, String repwd) {
        Map<String, Object> map = new HashMap<>();
        // All four values are sent exactly as the caller passes them; nothing is checked before
        // the request.
        map.put("method","user.forgotpwd");
        map.put("mobile",mobile);
        map.put("code",code);
        map.put("newpwd",newpwd);
        map.put("repwd",repwd);

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {

                StringUtils.toLog("forgotPwd",response);

                DataSettingInfo dataSettingInfo = new Gson().fromJson(response, DataSettingInfo.class);
                boolean isSuccessNet = UserUtils.isSuccessNet(dataSettingInfo);
                if(isSuccessNet){
                    boolean isSuccessStatus =  UserUtils.isSuccessStatus(dataSettingInfo.isStatus(), dataSettingInfo.getMsg());
                    if(isSuccessStatus){
                        // The toast comes before the cache write and the view callback, so it
                        // still shows after the view has been detached.
                        ToastUtil.showCustomeShort(dataSettingInfo.getMsg());
                        //找回成功,销毁本地数据
                        MyApplication.mCache.put("token", "",1296000);
                        // the view may already be detached by destroy()
                        if(mView != null){
                            mView.findPwdSuccess();
                        }
                    }
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog("forgotPwd",e.toString());
                ToastUtil.showFail();
            }
        });

    }

    @Override
    public void editPayPwd(String mobile, String code, String newpwd, String repwd) {
        Map<String, Object> map = new HashMap<>();
        // Sends the same four fields as forgotPwd, under a different method name.
        map.put("method","user.editPayPwd");
        map.put("mobile",mobile);
        map.put("code",code);
        map.put("newpwd",newpwd);
        map.put("repwd",repwd);


        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {

                StringUtils.toLog("editPayPwd",response);

                DataSettingInfo dataSettingInfo = new Gson().fromJson(response, DataSettingInfo.class);
                boolean isSuccessNet = UserUtils.isSuccessNet(dataSettingInfo);
                if(isSuccessNet){
                    boolean isSuccessStatus =  UserUtils.isSuccessStatus(dataSettingInfo.isStatus(), dataSettingInfo.getMsg());
                    if(isSuccessStatus){
                        // Success ends with this toast; mView is not called.
                        ToastUtil.showCustomeShort(dataSettingInfo.getMsg());
                    }
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtil.showFail();
                StringUtils.toLog("editPayPwd",e.toString());
            }
        });
    }

    @Override
    public void sendVerification(String mobile, String code) {
        //发送验证码
        Map<String, Object> map = new HashMap<>();
        map.put("method","user.sms");
        map.put("mobile",mobile);
        map.put("code",code);
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {

                StringUtils.toLog("sendVerification",response);

                // The reply is read as LoginInfo only for its status and msg, which drive the
                // checks and the toast.
                LoginInfo loginInfo = new Gson().fromJson(response, LoginInfo.class);

                boolean isSuccessNet = UserUtils.isSuccessNet(loginInfo);
                if(isSuccessNet){
                    boolean isSuccessStatus =  UserUtils.isSuccessStatus(loginInfo.isStatus(), loginInfo.getMsg());
                    if(isSuccessStatus){

                        ToastUtil.showCustomeShort(loginInfo.getMsg());
                    }
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog("sendVerification",e.toString());
                ToastUtil.showFail();
            }
        });
    }
}
