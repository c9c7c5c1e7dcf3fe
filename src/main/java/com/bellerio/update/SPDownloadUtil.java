/*
 * Stores one long per key in the private "download" preferences, keyed by the download URL.
 */
package com.bellerio.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.bellerio.gloabl.MyApplication;

/**
 * Bytes downloaded so far per download URL, kept in SharedPreferences so a download can resume.
 */
public class SPDownloadUtil {

    private static SPDownloadUtil instance;

    /**
     * The instance is created lazily and keeps no state of its own; only the preferences hold
     * data.
     */
    public static SPDownloadUtil getInstance() {
        if (instance == null) {
            instance = new SPDownloadUtil();
        }
        return instance;
    }

    private SharedPreferences pref() {
        return MyApplication.getContext().getSharedPreferences("download", Context.MODE_PRIVATE);
    }

    public void save(String key, long value) {
        // commit writes synchronously, so the value is stored before save returns.
        pref().edit().putLong(key, value).commit();
    }

    public long get(String key, long defValue) {
        return pref().getLong(key, defValue);
    }
}
