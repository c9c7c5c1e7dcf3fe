/*
 * Links ActivityMyOrderList's annotated fields to views in its layout and sends clicks on the five
 * tab radio buttons to onViewClicked. The constructor looks up each view under the given root and
 * fails if a required id is missing or has the wrong type. It keeps the clickable views so unbind
 * can detach their listeners. unbind clears every bound field and listener and may run only once;
 * a second call throws.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class ActivityMyOrderList_ViewBinding implements Unbinder {
  private ActivityMyOrderList target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View allClickView;
  private View payingClickView;
  private View deliveringClickView;
  private View recivingClickView;
  private View evalutingClickView;

  @UiThread
  public ActivityMyOrderList_ViewBinding(ActivityMyOrderList target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyOrderList_ViewBinding(final ActivityMyOrderList target, View source) {
    this.target = target;

    View view;
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.orderlist = Utils.findRequiredViewAsType(source, R.id.orderlist, "field 'orderlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", RadioButton.class);
    allClickView = view;
    // DebouncingOnClickListener merges rapid repeated taps into one call, so a quick double tap
    // switches the pager only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.paying, "field 'paying' and method 'onViewClicked'");
    target.paying = Utils.castView(view, R.id.paying, "field 'paying'", RadioButton.class);
    payingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivering, "field 'delivering' and method 'onViewClicked'");
    target.delivering = Utils.castView(view, R.id.delivering, "field 'delivering'", RadioButton.class);
    deliveringClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reciving, "field 'reciving' and method 'onViewClicked'");
    target.reciving = Utils.castView(view, R.id.reciving, "field 'reciving'", RadioButton.class);
    recivingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluting, "field 'evaluting' and method 'onViewClicked'");
    target.evaluting = Utils.castView(view, R.id.evaluting, "field 'evaluting'", RadioButton.class);
    evalutingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyOrderList target = this.target;
    // target also acts as the bound flag: it is cleared before the fields, so a second unbind
    // fails here and does not touch views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.orderlist = null;
    target.all = null;
    target.paying = null;
    target.delivering = null;
    target.reciving = null;
    target.evaluting = null;
    target.viewpager = null;

    // Clearing the listeners releases the anonymous click classes, which hold a reference to
    // target.
    allClickView.setOnClickListener(null);
    allClickView = null;
    payingClickView.setOnClickListener(null);
    payingClickView = null;
    deliveringClickView.setOnClickListener(null);
    deliveringClickView = null;
    recivingClickView.setOnClickListener(null);
    recivingClickView = null;
    evalutingClickView.setOnClickListener(null);
    evalutingClickView = null;
  }
}
