/*
 * Presenter that asks the server for the newest Android version and passes the Gson-parsed
 * UpdateInfo to its MainView; a failed request gives the view no callback.
 */
package com.bellerio.persenter;

import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.UpdateInfo;

import java.util.HashMap;
import java.util.Map;

public class MainActivityPrestener {
    MainView mainView;

    public MainActivityPrestener(MainView mainView){
        this.mainView=mainView;
    }

    public void getAppVersion(){
        Map<String,Object> map=new HashMap<>();
        // Only the method key is sent and no local version goes with it, so any comparison with
        // the installed app is left to the view.
        map.put("method","version.getnewestandroid");
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                UpdateInfo updateInfo = new Gson().fromJson(response, UpdateInfo.class);
                mainView.updateApp(updateInfo);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    public interface MainView{
        /**
         * A NameNotFoundException thrown here propagates out of onSuccees, which is declared to
         * throw Exception.
         */
        void updateApp(UpdateInfo updateInfo) throws PackageManager.NameNotFoundException;
    }
}
