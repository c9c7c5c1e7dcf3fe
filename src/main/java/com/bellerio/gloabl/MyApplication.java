package com.bellerio.gloabl;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Application: holds the app context, the string cache (token, user info, search history ...)
 * and the settings store, and starts the push service (its REGISTRATION broadcast reaches MyReceiver).
 */
public class MyApplication extends Application {

    private static MyApplication application;
    public static MyCache mCache;
    public static SharedPref mSharedPref;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        mCache = new MyCache(this);
        mSharedPref = new SharedPref(this);
        Constant.APP_ROOT_PATH = getFilesDir().getAbsolutePath();
        JPushInterface.init(this);
    }

    public static MyApplication getApplication() {
        return application;
    }

    public static Context getContext() {
        return application.getApplicationContext();
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
