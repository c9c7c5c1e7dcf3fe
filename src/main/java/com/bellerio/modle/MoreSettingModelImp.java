/*
 * Logs the user out with one asynchronous user.logout POST. The response is logged, pretty-printed
 * through Logger.json and parsed into LoginInfo. When the network check passes, its status and
 * message go to UserUtils.isSuccessStatus. This code never calls the MoreSettingView it holds.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.LoginInfo;
import com.bellerio.persenter.MoreSettingPresenter;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.MoreSettingView;

import java.util.HashMap;
import java.util.Map;

public class MoreSettingModelImp implements MoreSettingPresenter {
    private MoreSettingView mView;

    public MoreSettingModelImp(MoreSettingView mView) {
        this.mView = mView;
    }

    @Override
    public void LoginOut() {
        Map<String ,Object > head =new HashMap <> (  );
        head.put ( "method","user.logout" );
        RetrofitUtil.getInstance ().Post ( head ,new BaseObserver <String>(MyApplication.getApplication ()) {
            @Override
            protected void onSuccees(String info) throws Exception {
                StringUtils.toLog (  "LoginOut",info );
                Logger.json (info);
                LoginInfo loginInfo=new Gson ().fromJson (  info, LoginInfo.class );
                if (UserUtils.isSuccessNet ( loginInfo )){
                    // The boolean result is not used here. The call is made only for whatever it
                    // does with the status and message.
                    UserUtils.isSuccessStatus ( loginInfo.isStatus (),loginInfo.getMsg() );
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog (  "LoginOut",e.toString () );
            }
        } );
    }
}
