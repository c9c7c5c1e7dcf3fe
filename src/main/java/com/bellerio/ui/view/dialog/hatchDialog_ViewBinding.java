/*
 * Binds a hatchDialog's six views from a source view into its fields. Clicks on the amount field
 * and the submit text both go to onViewClicked. unbind nulls the fields and removes both
 * listeners, and calling it a second time throws.
 */
package com.bellerio.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;

public class hatchDialog_ViewBinding implements Unbinder {
    private hatchDialog target;

    /**
     * These keep the two clickable views so unbind can clear their listeners.
     */
    private View view2131230974;
    private View view2131231589;

    @UiThread
    public hatchDialog_ViewBinding(hatchDialog target) {
        // This constructor uses the window's decor view as the lookup root, so the dialog's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public hatchDialog_ViewBinding(final hatchDialog target, View source) {
        this.target = target;

        View view;
        // view1 and view2 are plain Views, so they need no cast.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        // A missing id throws, and the message names the field and the method.
        view = Utils.findRequiredView(source, R.id.et_dialog_hatch, "field 'etDialogHatch' and method 'onViewClicked'");
        target.etDialogHatch = Utils.castView(view, R.id.et_dialog_hatch, "field 'etDialogHatch'", EditText.class);
        view2131230974 = view;
        // Clicks on the amount field go to onViewClicked, which ignores them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_hatch, "field 'tvDialogHatch' and method 'onViewClicked'");
        target.tvDialogHatch = Utils.castView(view, R.id.tv_dialog_hatch, "field 'tvDialogHatch'", TextView.class);
        view2131231589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The grid gets no listener, so unbind only nulls this field.
        target.hatchRlv = Utils.findRequiredViewAsType(source, R.id.hatch_rlv, "field 'hatchRlv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        hatchDialog target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view1 = null;
        target.tvName = null;
        target.view2 = null;
        target.etDialogHatch = null;
        target.tvDialogHatch = null;
        target.hatchRlv = null;

        // Detaching the listeners stops the views from referencing target through them.
        view2131230974.setOnClickListener(null);
        view2131230974 = null;
        view2131231589.setOnClickListener(null);
        view2131231589 = null;
    }
}
