/*
 * Binds a ZheKouDialog's views: it finds six clickable LinearLayouts and six TextViews under a
 * source view, stores them in the dialog's fields, and sends clicks on the six layouts to the
 * dialog's onViewClicked. All lookups and listener setup happen in the constructor, and unbind
 * undoes them. The numbered View fields keep the clickable views so unbind can detach their
 * listeners. Bindings can be cleared only once, and a second unbind throws.
 */
package com.bellerio.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;

public class ZheKouDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then uses the null as its "already cleared" marker.
     */
    private ZheKouDialog target;

    /**
     * Holds the clickable view so unbind can remove its listener. The five fields below serve the
     * same purpose for the other layouts.
     */
    private View view2131231677;
    private View view2131231678;
    private View view2131231679;
    private View view2131231680;
    private View view2131231681;
    private View view2131231682;

    @UiThread
    public ZheKouDialog_ViewBinding(ZheKouDialog target) {
        // Lookups run against the dialog window's decor view, so the dialog's content must already
        // be set. Otherwise the required views are absent and the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZheKouDialog_ViewBinding(final ZheKouDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is not in the tree, and the
        // description string names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.zhekou_3, "field 'zhekou3' and method 'onViewClicked'");
        // castView throws if the view found under this id is not a LinearLayout.
        target.zhekou3 = Utils.castView(view, R.id.zhekou_3, "field 'zhekou3'", LinearLayout.class);
        view2131231677 = view;
        // The debouncing listener drops a click that arrives before its posted re-enable runs, so
        // a quick double tap reaches onViewClicked once. All six layouts share onViewClicked,
        // which must tell them apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhekou_4, "field 'zhekou4' and method 'onViewClicked'");
        target.zhekou4 = Utils.castView(view, R.id.zhekou_4, "field 'zhekou4'", LinearLayout.class);
        view2131231678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhekou_5, "field 'zhekou5' and method 'onViewClicked'");
        target.zhekou5 = Utils.castView(view, R.id.zhekou_5, "field 'zhekou5'", LinearLayout.class);
        view2131231679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhekou_6, "field 'zhekou6' and method 'onViewClicked'");
        target.zhekou6 = Utils.castView(view, R.id.zhekou_6, "field 'zhekou6'", LinearLayout.class);
        view2131231680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhekou_7, "field 'zhekou7' and method 'onViewClicked'");
        target.zhekou7 = Utils.castView(view, R.id.zhekou_7, "field 'zhekou7'", LinearLayout.class);
        view2131231681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhekou_8, "field 'zhekou8' and method 'onViewClicked'");
        target.zhekou8 = Utils.castView(view, R.id.zhekou_8, "field 'zhekou8'", LinearLayout.class);
        view2131231682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These TextViews get no listeners, so unbind only nulls their fields.
        target.tvZhekou3 = Utils.findRequiredViewAsType(source, R.id.tv_zhekou_3, "field 'tvZhekou3'", TextView.class);
        target.tvZhekou4 = Utils.findRequiredViewAsType(source, R.id.tv_zhekou_4, "field 'tvZhekou4'", TextView.class);
        target.tvZhekou5 = Utils.findRequiredViewAsType(source, R.id.tv_zhekou_5, "field 'tvZhekou5'", TextView.class);
        target.tvZhekou6 = Utils.findRequiredViewAsType(source, R.id.tv_zhekou_6, "field 'tvZhekou6'", TextView.class);
        target.tvZhekou7 = Utils.findRequiredViewAsType(source, R.id.tv_zhekou_7, "field 'tvZhekou7'", TextView.class);
        target.tvZhekou8 = Utils.findRequiredViewAsType(source, R.id.tv_zhekou_8, "field 'tvZhekou8'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZheKouDialog target = this.target;
        // A second unbind fails here instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zhekou3 = null;
        target.zhekou4 = null;
        target.zhekou5 = null;
        target.zhekou6 = null;
        target.zhekou7 = null;
        target.zhekou8 = null;
        target.tvZhekou3 = null;
        target.tvZhekou4 = null;
        target.tvZhekou5 = null;
        target.tvZhekou6 = null;
        target.tvZhekou7 = null;
        target.tvZhekou8 = null;

        // Removing the listener drops the anonymous listener, which captures target, from the
        // view.
        view2131231677.setOnClickListener(null);
        view2131231677 = null;
        view2131231678.setOnClickListener(null);
        view2131231678 = null;
        view2131231679.setOnClickListener(null);
        view2131231679 = null;
        view2131231680.setOnClickListener(null);
        view2131231680 = null;
        view2131231681.setOnClickListener(null);
        view2131231681 = null;
        view2131231682.setOnClickListener(null);
        view2131231682 = null;
    }
}
