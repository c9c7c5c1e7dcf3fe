/*
 * Assigns BalanceDetailActivity's headtitle and commonLlRoom from a root view and gives both a
 * debouncing click listener that calls onViewClicked. unbind, allowed once, nulls those fields and
 * removes the listeners.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
  private BalanceDetailActivity target;

  private View view2131231045;

  private View view2131230890;

  @UiThread
  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceDetailActivity_ViewBinding(final BalanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Here the whole HeadTitleLayout is the click target, not a view inside it, so a tap anywhere
    // on the header reaches onViewClicked unless a child view consumes it.
    view = Utils.findRequiredView(source, R.id.headtitle, "field 'headtitle' and method 'onViewClicked'");
    target.headtitle = Utils.castView(view, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    view2131231045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_ll_room, "field 'commonLlRoom' and method 'onViewClicked'");
    target.commonLlRoom = Utils.castView(view, R.id.common_ll_room, "field 'commonLlRoom'", LinearLayout.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.commonLlRoom = null;

    // Listeners are removed before the fields are nulled, because these fields are the only handle
    // on the views.
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
  }
}
