/*
 * Looks up CommonlDialog's title, content, cancel and confirm TextViews in a layout, assigns them
 * to its fields, and nulls those fields on unbind. The one-argument constructor searches the
 * dialog window's decor view, so it only works once the content has been set.
 */
package com.bellerio.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerio.R;

public class CommonlDialog_ViewBinding implements Unbinder {
    private CommonlDialog target;

    @UiThread
    public CommonlDialog_ViewBinding(CommonlDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonlDialog_ViewBinding(CommonlDialog target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is absent or the view is not a
        // TextView.
        target.tvCommonDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_dialog_title, "field 'tvCommonDialogTitle'", TextView.class);
        target.tvCommonDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_common_dialog_content, "field 'tvCommonDialogContent'", TextView.class);
        target.tvCommonDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_common_dialog_cancel, "field 'tvCommonDialogCancel'", TextView.class);
        target.tvCommonDialogConfirm = Utils.findRequiredViewAsType(source, R.id.tv_common_dialog_confirm, "field 'tvCommonDialogConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonlDialog target = this.target;
        // Because the target is cleared first, unbind works once and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommonDialogTitle = null;
        target.tvCommonDialogContent = null;
        target.tvCommonDialogCancel = null;
        target.tvCommonDialogConfirm = null;
    }
}
