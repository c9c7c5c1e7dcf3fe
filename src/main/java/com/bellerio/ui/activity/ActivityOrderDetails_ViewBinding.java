/*
 * Connects ActivityOrderDetails's view fields to views found under a given root. The constructor
 * looks up each id and casts the view to the field's type, and unbind sets every field back to
 * null. A lookup throws if an id is missing or holds a different view type. unbind may run only
 * once for each binding.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class ActivityOrderDetails_ViewBinding implements Unbinder {
  private ActivityOrderDetails target;

  /**
   * Uses the activity's decor view as the root, so the content layout must already be set when
   * this runs.
   */
  @UiThread
  public ActivityOrderDetails_ViewBinding(ActivityOrderDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes its field name, so a failure message names the field to check against the
   * layout.
   */
  @UiThread
  public ActivityOrderDetails_ViewBinding(ActivityOrderDetails target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", HeadTitleLayout.class);
    target.states = Utils.findRequiredViewAsType(source, R.id.states, "field 'states'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.pointNumber = Utils.findRequiredViewAsType(source, R.id.point_number, "field 'pointNumber'", TextView.class);
    target.orderPay = Utils.findRequiredViewAsType(source, R.id.order_pay, "field 'orderPay'", TextView.class);
    target.express = Utils.findRequiredViewAsType(source, R.id.express, "field 'express'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityOrderDetails target = this.target;
    // A second unbind throws instead of clearing again; target is nulled first so the binding
    // keeps no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.states = null;
    target.people = null;
    target.list = null;
    target.orderId = null;
    target.createTime = null;
    target.pointNumber = null;
    target.orderPay = null;
    target.express = null;
    target.address = null;
  }
}
