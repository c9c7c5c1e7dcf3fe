/*
 * Binds the views of an IdentityOrderActivity's window to the activity's fields and sends clicks
 * on four of them to its onViewClicked; unbind undoes both. The constructor looks up each view by
 * id under a root view and casts it to the field's type. It keeps each clickable view in a field
 * of its own so unbind can later detach that view's listener. The target reference is the shared
 * state: the constructor sets it and unbind clears it, so a binding can be cleared only once.
 * Binding must run on the UI thread after the activity's content view is set, since every lookup
 * requires its view to exist.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class IdentityOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private IdentityOrderActivity target;

  /**
   * This and the next three View fields hold the clickable views only so unbind can remove the
   * listener set on each; each stays non-null from construction until unbind.
   */
  private View view2131231298;

  private View view2131231356;

  private View view2131230780;

  private View view2131230908;

  @UiThread
  public IdentityOrderActivity_ViewBinding(IdentityOrderActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's window hierarchy; binding before setContentView makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityOrderActivity_ViewBinding(final IdentityOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.commonTitleBack = Utils.findRequiredViewAsType(source, R.id.common_title_back, "field 'commonTitleBack'", ImageView.class);
    target.commonTitleLogin = Utils.findRequiredViewAsType(source, R.id.common_title_login, "field 'commonTitleLogin'", ImageView.class);
    target.commonTitleTvBtnbackDes = Utils.findRequiredViewAsType(source, R.id.common_title_tv_btnback_des, "field 'commonTitleTvBtnbackDes'", TextView.class);
    target.commonTitleMore = Utils.findRequiredViewAsType(source, R.id.common_title_more, "field 'commonTitleMore'", TextView.class);
    target.commonTitleName = Utils.findRequiredViewAsType(source, R.id.common_title_name, "field 'commonTitleName'", TextView.class);
    // For clickable views the lookup and cast are split, so one View reference can be cast into
    // the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.new_address, "field 'newAddress' and method 'onViewClicked'");
    target.newAddress = Utils.castView(view, R.id.new_address, "field 'newAddress'", Button.class);
    view2131231298 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run, so
    // a quick double tap on this button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClicked, which has to tell them apart by the passed
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_now, "field 'payNow' and method 'onViewClicked'");
    target.payNow = Utils.castView(view, R.id.pay_now, "field 'payNow'", Button.class);
    view2131231356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.tvAddressmanageNumber = Utils.findRequiredViewAsType(source, R.id.tv_addressmanage_number, "field 'tvAddressmanageNumber'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tvAddressmanageName = Utils.findRequiredViewAsType(source, R.id.tv_addressmanage_name, "field 'tvAddressmanageName'", TextView.class);
    target.tvAddressmanageAddress = Utils.findRequiredViewAsType(source, R.id.tv_addressmanage_address, "field 'tvAddressmanageAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_panel, "field 'addressPanel' and method 'onViewClicked'");
    target.addressPanel = Utils.castView(view, R.id.address_panel, "field 'addressPanel'", LinearLayout.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_panel, "field 'couponPanel' and method 'onViewClicked'");
    target.couponPanel = Utils.castView(view, R.id.coupon_panel, "field 'couponPanel'", LinearLayout.class);
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderAmount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'orderAmount'", TextView.class);
    target.couponNumber = Utils.findRequiredViewAsType(source, R.id.coupon_number, "field 'couponNumber'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
    target.pointText = Utils.findRequiredViewAsType(source, R.id.point_text, "field 'pointText'", TextView.class);
    target.ischeckPoint = Utils.findRequiredViewAsType(source, R.id.ischeck_point, "field 'ischeckPoint'", CheckBox.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", EditText.class);
    target.needPay = Utils.findRequiredViewAsType(source, R.id.need_pay, "field 'needPay'", TextView.class);
    // Lookups run in order, so if this last id is missing the exception comes after all fields
    // above have already been set.
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the field resets below
    // still reach the activity.
    IdentityOrderActivity target = this.target;
    // A second call throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is set to null, so the activity drops its view references; any use of these
    // fields after unbind gets null.
    target.commonTitleBack = null;
    target.commonTitleLogin = null;
    target.commonTitleTvBtnbackDes = null;
    target.commonTitleMore = null;
    target.commonTitleName = null;
    target.newAddress = null;
    target.payNow = null;
    target.textView5 = null;
    target.tvAddressmanageNumber = null;
    target.textView6 = null;
    target.tvAddressmanageName = null;
    target.tvAddressmanageAddress = null;
    target.addressPanel = null;
    target.imgIcon = null;
    target.name = null;
    target.amount = null;
    target.number = null;
    target.coupon = null;
    target.couponPanel = null;
    target.orderAmount = null;
    target.couponNumber = null;
    target.point = null;
    target.orderCount = null;
    target.pointText = null;
    target.ischeckPoint = null;
    target.memo = null;
    target.needPay = null;
    target.headtitle = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity through the anonymous listeners.
    view2131231298.setOnClickListener(null);
    view2131231298 = null;
    view2131231356.setOnClickListener(null);
    view2131231356 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
  }
}
