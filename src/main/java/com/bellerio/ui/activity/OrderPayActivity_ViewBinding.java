/*
 * Connects OrderPayActivity's annotated fields to views found by id under a source view, and wires
 * the pay panel's clicks to onViewClicked through a debouncing listener. unbind undoes this by
 * nulling the fields and removing the listener.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  private View view2131231357;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // With no source given, the activity window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", HeadTitleLayout.class);
    target.ordernumber = Utils.findRequiredViewAsType(source, R.id.ordernumber, "field 'ordernumber'", TextView.class);
    target.orderamount = Utils.findRequiredViewAsType(source, R.id.orderamount, "field 'orderamount'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    // The pay panel is looked up once, then used both as the payPanel field and as the click
    // target. It is also kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.pay_panel, "field 'payPanel' and method 'onViewClicked'");
    target.payPanel = Utils.castView(view, R.id.pay_panel, "field 'payPanel'", LinearLayout.class);
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ordernumber = null;
    target.orderamount = null;
    target.balance = null;
    target.payPanel = null;

    view2131231357.setOnClickListener(null);
    view2131231357 = null;
  }
}
