/*
 * Connects AddressDetailsDialog's annotated fields to views found under a root view and routes
 * taps on the province, city and area header texts to onViewClicked through debouncing listeners.
 * The one-argument constructor searches the dialog window's decor view, the two-argument one any
 * given root. The remaining fields, the title, separator lines, three lists and outer layout, are
 * only looked up and cast. unbind nulls every field and detaches the three listeners, and works
 * only once.
 */
package com.bellerio.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;

//个人信息，详细地址和编辑地址编辑地址Diaog
public class AddressDetailsDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a second unbind is detected.
     */
    private AddressDetailsDialog target;

    /**
     * The province, city and area header views, in that order as assigned below, kept so unbind
     * can remove their listeners.
     */
    private View view2131231377;
    private View view2131230882;
    private View view2131230804;

    @UiThread
    public AddressDetailsDialog_ViewBinding(AddressDetailsDialog target) {
        // Requires the dialog to already have a window, since its decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressDetailsDialog_ViewBinding(final AddressDetailsDialog target, View source) {
        this.target = target;

        View view;
        target.addressTitleTv = Utils.findRequiredViewAsType(source, R.id.address_title_tv, "field 'addressTitleTv'", TextView.class);
        // findRequiredView throws if the id is absent, with the description naming the field and
        // the click method that needed it.
        view = Utils.findRequiredView(source, R.id.provice, "field 'provice' and method 'onViewClicked'");
        target.provice = Utils.castView(view, R.id.provice, "field 'provice'", TextView.class);
        view2131231377 = view;
        // The debouncing listener collapses rapid repeated taps into one call of onViewClicked,
        // whose switch decides by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The separator lines are bound as plain View, so no cast is needed.
        target.proviceLine = Utils.findRequiredView(source, R.id.provice_line, "field 'proviceLine'");
        view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onViewClicked'");
        target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
        view2131230882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cityLine = Utils.findRequiredView(source, R.id.city_line, "field 'cityLine'");
        view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
        target.area = Utils.castView(view, R.id.area, "field 'area'", TextView.class);
        view2131230804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.areaLine = Utils.findRequiredView(source, R.id.area_line, "field 'areaLine'");
        // Each list and the outer layout are found and cast in one step since none of them takes a
        // click handler.
        target.rlvAddressDialogOne = Utils.findRequiredViewAsType(source, R.id.rlv_address_dialog_one, "field 'rlvAddressDialogOne'", RecyclerView.class);
        target.rlvAddressDialogTwo = Utils.findRequiredViewAsType(source, R.id.rlv_address_dialog_two, "field 'rlvAddressDialogTwo'", RecyclerView.class);
        target.rlvAddressDialogThree = Utils.findRequiredViewAsType(source, R.id.rlv_address_dialog_three, "field 'rlvAddressDialogThree'", RecyclerView.class);
        target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        AddressDetailsDialog target = this.target;
        // A second call finds target already null and throws, so each binding may be unbound once.
        if (target != null) {
            this.target = null;

            target.addressTitleTv = null;
            target.provice = null;
            target.proviceLine = null;
            target.city = null;
            target.cityLine = null;
            target.area = null;
            target.areaLine = null;
            target.rlvAddressDialogOne = null;
            target.rlvAddressDialogTwo = null;
            target.rlvAddressDialogThree = null;
            target.addressLl = null;

            // Listeners are detached after the fields are cleared so the stored header views no
            // longer call back into the dialog.
            view2131231377.setOnClickListener(null);
            view2131231377 = null;
            view2131230882.setOnClickListener(null);
            view2131230882 = null;
            view2131230804.setOnClickListener(null);
            view2131230804 = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
