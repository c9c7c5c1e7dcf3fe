/*
 * Reads and writes booleans in the private "settings" preferences file; writes use commit, so each
 * put is saved before it returns.
 */
package com.bellerio.gloabl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain settings stored in SharedPreferences.
 */
public class SharedPref {

    private SharedPreferences mPref;

    public SharedPref(Context context) {
        mPref = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * defValue comes back when the key was never stored.
     */
    public boolean getSharePrefBoolean(String key, boolean defValue) {
        return mPref.getBoolean(key, defValue);
    }

    public void putSharePrefBoolean(String key, boolean value) {
        mPref.edit().putBoolean(key, value).commit();
    }
}
