/*
 * Keeps each screen registered with AppManager while it exists. onCreate sets the subclass's
 * layout, adds the activity and then runs initView. onDestroy closes a showing loading dialog and
 * removes the activity before the framework tears it down, so AppManager's list holds only
 * activities that lie between these two calls.
 */
package com.bellerio.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.bellerio.gloabl.AppManager;
import com.bellerio.ui.view.dialog.LoadingDialog;

/**
 * Base of the screens: sets the layout from getContentView(), then calls initView(). Also offers
 * a loading dialog.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Null until the first showLoadingDialog; that call creates the dialog and later calls reuse
     * it.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView so that lookups by id in the subclass find the inflated views.
        setContentView(getContentView());
        AppManager.getAppManager().addActivity(this);
        initView();
    }

    protected abstract int getContentView();

    protected abstract void initView();

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog while the activity's window still exists.
        dismissLoadingDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
