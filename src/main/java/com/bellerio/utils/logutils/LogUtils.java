/*
 * Writes debug-level log lines under the fixed tag or under one the caller gives.
 */
package com.bellerio.utils.logutils;

import android.util.Log;

/**
 * Debug log under one tag.
 */
public class LogUtils {

    private static final String TAG = "bellerio";

    public static void toLog(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void toLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
