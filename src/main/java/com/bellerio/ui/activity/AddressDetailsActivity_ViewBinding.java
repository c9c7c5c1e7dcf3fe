/*
 * Binds AddressDetailsActivity's form views to its fields. Clicks on the area row and the save
 * button go to its onViewClicked, which tells them apart by id. References to those two views are
 * kept so unbind can detach their listeners after clearing the activity's fields; a second unbind
 * throws.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.MyLinearLayout;

public class AddressDetailsActivity_ViewBinding implements Unbinder {
  private AddressDetailsActivity target;

  private View mllAddressdetailsAreaView;
  private View btAddressdetailsSaveView;

  /**
   * This constructor searches from the window's decor view, so the activity's content must be
   * inflated before it runs.
   */
  @UiThread
  public AddressDetailsActivity_ViewBinding(AddressDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressDetailsActivity_ViewBinding(final AddressDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view is of another
    // type, so the layout must provide all nine ids.
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.etAddressdetailsName = Utils.findRequiredViewAsType(source, R.id.et_addressdetails_name, "field 'etAddressdetailsName'", EditText.class);
    target.etAddressdetailsPhone = Utils.findRequiredViewAsType(source, R.id.et_addressdetails_phone, "field 'etAddressdetailsPhone'", EditText.class);
    target.etAddressdetailsArea = Utils.findRequiredViewAsType(source, R.id.et_addressdetails_area, "field 'etAddressdetailsArea'", EditText.class);
    target.etAddressdetailsDetailsaddress = Utils.findRequiredViewAsType(source, R.id.et_addressdetails_detailsaddress, "field 'etAddressdetailsDetailsaddress'", EditText.class);
    target.addressdetailsSwitch = Utils.findRequiredViewAsType(source, R.id.addressdetails_switch, "field 'addressdetailsSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.mll_addressdetails_area, "field 'mllAddressdetailsArea' and method 'onViewClicked'");
    target.mllAddressdetailsArea = Utils.castView(view, R.id.mll_addressdetails_area, "field 'mllAddressdetailsArea'", MyLinearLayout.class);
    mllAddressdetailsAreaView = view;
    // The debouncing wrapper lets one tap through and drops any tap that arrives before it
    // re-enables on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_addressdetails_save, "field 'btAddressdetailsSave' and method 'onViewClicked'");
    target.btAddressdetailsSave = Utils.castView(view, R.id.bt_addressdetails_save, "field 'btAddressdetailsSave'", Button.class);
    btAddressdetailsSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAddressdetailsSwitch = Utils.findRequiredViewAsType(source, R.id.rl_addressdetails_switch, "field 'rlAddressdetailsSwitch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDetailsActivity target = this.target;
    // target doubles as the bound flag: it is nulled before anything is cleared, so a repeated
    // unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.etAddressdetailsName = null;
    target.etAddressdetailsPhone = null;
    target.etAddressdetailsArea = null;
    target.etAddressdetailsDetailsaddress = null;
    target.addressdetailsSwitch = null;
    target.mllAddressdetailsArea = null;
    target.btAddressdetailsSave = null;
    target.rlAddressdetailsSwitch = null;

    // Listeners come off through the saved references, because the activity's own fields are
    // already null at this point.
    mllAddressdetailsAreaView.setOnClickListener(null);
    mllAddressdetailsAreaView = null;
    btAddressdetailsSaveView.setOnClickListener(null);
    btAddressdetailsSaveView = null;
  }
}
