/*
 * Binds the six views of ApplyArbitrationDialog's layout (two TextViews, an ImageView, cancel and
 * apply TextViews and a content EditText) into the dialog's fields, and sets those fields back to
 * null on unbind. The one-argument constructor searches the dialog window's decor view. The
 * two-argument one searches whatever view it is given, so a dialog can bind a layout it has
 * inflated but not yet set as content. Each instance can be unbound only once.
 */
package com.bellerio.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerio.R;

public class ApplyArbitrationDialog_ViewBinding implements Unbinder {
    private ApplyArbitrationDialog target;

    @UiThread
    public ApplyArbitrationDialog_ViewBinding(ApplyArbitrationDialog target) {
        // Searching the decor view means setContentView must already have run, or the required
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyArbitrationDialog_ViewBinding(ApplyArbitrationDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent from source or the view is
        // not of the given class, and the message names the field.
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.dialogApplyarbitrationIv = Utils.findRequiredViewAsType(source, R.id.dialog_applyarbitration_iv, "field 'dialogApplyarbitrationIv'", ImageView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        target.dialogApplyarbitrationTvCancle = Utils.findRequiredViewAsType(source, R.id.dialog_applyarbitration_tv_cancle, "field 'dialogApplyarbitrationTvCancle'", TextView.class);
        target.dialogApplyarbitrationTvApply = Utils.findRequiredViewAsType(source, R.id.dialog_applyarbitration_tv_apply, "field 'dialogApplyarbitrationTvApply'", TextView.class);
        target.dialogApplyarbitrationEtContent = Utils.findRequiredViewAsType(source, R.id.dialog_applyarbitration_et_content, "field 'dialogApplyarbitrationEtContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyArbitrationDialog target = this.target;
        // A second call fails here instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView3 = null;
        target.dialogApplyarbitrationIv = null;
        target.textView4 = null;
        target.dialogApplyarbitrationTvCancle = null;
        target.dialogApplyarbitrationTvApply = null;
        target.dialogApplyarbitrationEtContent = null;
    }
}
