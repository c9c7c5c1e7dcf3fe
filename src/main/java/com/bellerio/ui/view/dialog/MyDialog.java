package com.bellerio.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs, without a title. The (context, alpha, gravity) form sets the window's
 * alpha and places it by gravity (e.g. Gravity.BOTTOM); callers size it with setFullScreenWidth or
 * setCustomScreen.
 */
public class MyDialog extends Dialog {

    protected Context mContext;

    public MyDialog(Context context) {
        super(context);
        init(context);
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public MyDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public MyDialog(Activity activity) {
        super(activity);
        init(activity);
    }

    public MyDialog(Context context, float alpha, int gravity) {
        super(context);
        init(context);
        Window window = getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    private void init(Context context) {
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Sets the dialog window width in pixels.
     */
    public void setFullScreenWidth(int width) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        getWindow().setAttributes(params);
    }

    /**
     * Sets the dialog window size in pixels.
     */
    public void setCustomScreen(int width, int height) {
        getWindow().setLayout(width, height);
    }
}
