package com.bellerio.utils;

import android.text.TextUtils;

import com.bellerio.gloabl.MyApplication;

/**
 * Checks on the server replies and on the login state.
 */
public class UserUtils {

    /**
     * @return true when a reply arrived: a non-null object, a string also non-empty
     */
    public static boolean isSuccessNet(Object reply) {
        if (reply instanceof String) {
            return !TextUtils.isEmpty((String) reply);
        }
        return reply != null;
    }

    /**
     * @return status; when false, msg is shown as a toast
     */
    public static boolean isSuccessStatus(boolean status, String msg) {
        if (!status) {
            ToastUtil.showCustomeShort(msg);
        }
        return status;
    }

    /**
     * @return true while no token is cached, i.e. the user is not logged in
     */
    public static boolean isTokenEmpty() {
        return TextUtils.isEmpty(MyApplication.mCache.getAsString("token"));
    }

    /**
     * Member level name: 0 or none is an ordinary member, otherwise "VIP" and the level.
     */
    public static String getGrade(int grade) {
        if (grade == 0) {
            return "普通会员";
        }
        return "VIP" + grade;
    }
}
