package com.bellerio.utils;

import android.widget.Toast;

import com.bellerio.gloabl.MyApplication;

/**
 * Short toasts on the application context.
 */
public class ToastUtil {

    public static void showCustomeShort(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showCustomeShort(int resId) {
        Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The request failed (no reply from the server).
     */
    public static void showFail() {
        showCustomeShort("网络连接失败，请稍后重试");
    }
}
