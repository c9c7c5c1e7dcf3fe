/*
 * A general two-button dialog whose title, content, cancel and confirm TextViews are bound by
 * ButterKnife from its layout. The text setters take string resource ids. No click listeners are
 * set here, so callers attach them to the views returned by getSureView and getCancelView. Every
 * constructor binds the views during construction, so the setters can be used as soon as the
 * object exists.
 */
package com.bellerio.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellerio.R;
import com.bellerio.view.ICommonDialog;

public class CommonlDialog extends MyDialog {
    private ICommonDialog mICommonDialog;

    @BindView(R.id.tv_common_dialog_title)
    TextView tvCommonDialogTitle;
    @BindView(R.id.tv_common_dialog_content)
    TextView tvCommonDialogContent;
    @BindView(R.id.tv_common_dialog_cancel)
    TextView tvCommonDialogCancel;
    @BindView(R.id.tv_common_dialog_confirm)
    TextView tvCommonDialogConfirm;

    public CommonlDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public CommonlDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public CommonlDialog(Context context, ICommonDialog iCommonDialog) {
        super(context);
        initView();
    }

    public CommonlDialog(Context context) {
        super(context);
        initView();
    }

    public CommonlDialog(Context context, float alpha, int gravity, ICommonDialog iCommonDialog) {
        super(context, alpha, gravity);
        initView();
    }

    public CommonlDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    /**
     * resId is a string resource id passed to TextView.setText(int); the same holds for the three
     * setters below.
     */
    public void setTvCommonDialogTitle( int resId) {
        this.tvCommonDialogTitle.setText( resId);
    }

    public void setTvCommonDialogContent( int resId) {
        this.tvCommonDialogContent.setText(resId);
    }

    public void setTvCommonDialogCancelName( int resId) {
        this.tvCommonDialogCancel.setText(resId);
    }

    public void setTvCommonDialogConfirmName(int resId) {
        this.tvCommonDialogConfirm.setText(resId);
    }

    /**
     * This class attaches no listener, so confirm does nothing until a caller adds one; the same
     * holds for the cancel view.
     */
    public TextView getSureView() {
        return tvCommonDialogConfirm;
    }

    public TextView getCancelView(){
        return tvCommonDialogCancel;
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common, null);

        ButterKnife.bind(this, contentView);
        // Binding uses the inflated view directly, so it does not depend on the window's decor
        // view.
        setContentView(contentView);
    }

}
