/*
 * Shows a loading dialog whose content is a SpinKitView spinner drawn in the circle style. Every
 * constructor passes its arguments to MyDialog, then inflates the layout and installs the spinner,
 * so the dialog is ready to show once constructed.
 */
package com.bellerio.ui.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.bellerio.R;

public class LoadingDialog extends MyDialog {
    SpinKitView spinKit;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public LoadingDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public LoadingDialog(Context context) {
        super(context);
        initView();
    }

    public LoadingDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    public LoadingDialog(Activity activity) {
        super(activity);
        initView();
    }

    private void initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null);

        spinKit = view.findViewById(R.id.spin_kit);
        // SpriteFactory builds a new Sprite for the circle style. Setting it as the indeterminate
        // drawable replaces whatever style the layout gave the spinner.
        Sprite sprite = SpriteFactory.create(Style.CIRCLE);
        spinKit.setIndeterminateDrawable(sprite);
        setContentView(view);
    }

}
