package com.bellerio.utils;

import android.util.Log;

/**
 * String helpers and a debug log.
 */
public class StringUtils {

    public static void toLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Keeps the first {@code front} and last {@code end} characters and stars the rest, e.g.
     * hideString("6222021234567890", 4, 4) gives "6222********7890". A string not longer than
     * front + end is returned as it is.
     */
    public static String hideString(String s, int front, int end) {
        if (s == null || s.length() <= front + end) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, front));
        for (int i = front; i < s.length() - end; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - end)).toString();
    }
}
