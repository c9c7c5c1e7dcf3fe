/*
 * Binds AddressManageActivity's title, empty-state views, address list and add button to its
 * fields. Clicks on the list and the button go to onViewClicked. The two clickable views are kept
 * here so unbind can remove their listeners after it clears the activity's fields.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  private View rlvAddressmanageView;
  private View btAddreemanageView;

  /**
   * This constructor searches from the window's decor view, so the activity's layout must be set
   * first.
   */
  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw with the quoted field name.
    target.commonTvNodatacontent = Utils.findRequiredViewAsType(source, R.id.common_tv_nodatacontent, "field 'commonTvNodatacontent'", TextView.class);
    target.commonLlRoom = Utils.findRequiredViewAsType(source, R.id.common_ll_room, "field 'commonLlRoom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlv_addressmanage, "field 'rlvAddressmanage' and method 'onViewClicked'");
    target.rlvAddressmanage = Utils.castView(view, R.id.rlv_addressmanage, "field 'rlvAddressmanage'", RecyclerView.class);
    rlvAddressmanageView = view;
    // The click listener is set on the RecyclerView itself; the handler's case for it does
    // nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_addreemanage, "field 'btAddreemanage' and method 'onViewClicked'");
    target.btAddreemanage = Utils.castView(view, R.id.bt_addreemanage, "field 'btAddreemanage'", Button.class);
    btAddreemanageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManageActivity target = this.target;
    // Nulling target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTvNodatacontent = null;
    target.commonLlRoom = null;
    target.rlvAddressmanage = null;
    target.btAddreemanage = null;
    target.headtitle = null;

    // Detaching through the kept references still works after the fields above are already null.
    rlvAddressmanageView.setOnClickListener(null);
    rlvAddressmanageView = null;
    btAddreemanageView.setOnClickListener(null);
    btAddreemanageView = null;
  }
}
