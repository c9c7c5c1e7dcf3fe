/*
 * Connects AddBankDialog's annotated fields to views found under a root view and routes clicks on
 * the placeholder text and the add button to onViewClicked through debouncing listeners. The
 * one-argument constructor searches the dialog window's decor view; the two-argument one searches
 * any given root. unbind clears the fields and detaches both listeners, and works only once.
 */
package com.bellerio.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//Dialog
public class AddBankDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a second unbind is detected.
     */
    private AddBankDialog target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View view2131230940;
    private View view2131230938;

    @UiThread
    public AddBankDialog_ViewBinding(AddBankDialog target) {
        // Requires the dialog to already have a window, since its decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankDialog_ViewBinding(final AddBankDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, with the description naming the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.dialog_addbank_tv_onbank, "field 'dialogAddbankTvOnbank' and method 'onViewClicked'");
        target.dialogAddbankTvOnbank = Utils.castView(view, R.id.dialog_addbank_tv_onbank, "field 'dialogAddbankTvOnbank'", TextView.class);
        view2131230940 = view;
        // The debouncing listener collapses rapid repeated taps into one call of onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_addbank_bt_addbank, "field 'dialogAddbankBtAddbank' and method 'onViewClicked'");
        target.dialogAddbankBtAddbank = Utils.castView(view, R.id.dialog_addbank_bt_addbank, "field 'dialogAddbankBtAddbank'", Button.class);
        view2131230938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and refresh layout are looked up and cast in one step since they take no click
        // handler.
        target.dialogAddbankRlv = Utils.findRequiredViewAsType(source, R.id.dialog_addbank_rlv, "field 'dialogAddbankRlv'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    public void unbind() {
        AddBankDialog target = this.target;
        // A second call finds target already null and throws, so each binding may be unbound once.
        if (target != null) {
            this.target = null;

            target.dialogAddbankTvOnbank = null;
            target.dialogAddbankBtAddbank = null;
            target.dialogAddbankRlv = null;
            target.refreshlayout = null;

            // Listeners are detached so the stored views no longer call back into the dialog.
            view2131230940.setOnClickListener(null);
            view2131230940 = null;
            view2131230938.setOnClickListener(null);
            view2131230938 = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
