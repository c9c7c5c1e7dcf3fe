/*
 * Binds SaleActivity's six view fields and attaches click listeners to its three sort buttons,
 * each forwarding to onViewClicked. The constructor keeps each button in a field of its own, and
 * unbind later uses those fields to detach the listeners and drop the references. The one-argument
 * constructor searches the activity's decor view.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SaleActivity_ViewBinding implements Unbinder {
  private SaleActivity target;

  /**
   * view2131231663, view2131230897 and view2131231372 hold the volume, comprehensive and price
   * buttons, so unbind can remove their listeners.
   */
  private View view2131231663;

  private View view2131230897;

  private View view2131231372;

  @UiThread
  public SaleActivity_ViewBinding(SaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleActivity_ViewBinding(final SaleActivity target, View source) {
    this.target = target;

    // view is reused for each clickable button: it is found once, cast into the activity field and
    // kept for unbind.
    View view;
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is missing; the message names both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.comprehensive, "field 'comprehensive' and method 'onViewClicked'");
    target.comprehensive = Utils.castView(view, R.id.comprehensive, "field 'comprehensive'", RadioButton.class);
    view2131230897 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another
    // one, so fast repeated taps run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same method, which tells them apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volume, "field 'volume' and method 'onViewClicked'");
    target.volume = Utils.castView(view, R.id.volume, "field 'volume'", RadioButton.class);
    view2131231663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'onViewClicked'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", RadioButton.class);
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.list = null;
    target.fresh = null;
    target.comprehensive = null;
    target.volume = null;
    target.price = null;

    // Each listener is detached before the reference is dropped, so a later click no longer
    // reaches the activity.
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131231663.setOnClickListener(null);
    view2131231663 = null;
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
  }
}
