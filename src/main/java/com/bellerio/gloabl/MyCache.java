package com.bellerio.gloabl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string cache on SharedPreferences. A value put with a lifetime in seconds reads as null
 * once that time has passed.
 */
public class MyCache {

    private static final String EXPIRE = "_expire";
    private SharedPreferences mPref;

    public MyCache(Context context) {
        mPref = context.getSharedPreferences("mycache", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        mPref.edit().putString(key, value).remove(key + EXPIRE).commit();
    }

    public void put(String key, String value, int saveTime) {
        mPref.edit().putString(key, value)
                .putLong(key + EXPIRE, System.currentTimeMillis() + saveTime * 1000L).commit();
    }

    /**
     * @return the value, or null when it is missing or expired
     */
    public String getAsString(String key) {
        long expire = mPref.getLong(key + EXPIRE, 0);
        if (expire != 0 && System.currentTimeMillis() > expire) {
            mPref.edit().remove(key).remove(key + EXPIRE).commit();
            return null;
        }
        return mPref.getString(key, null);
    }
}
