/*
 * Wires ActivityPublishC2C to its layout. The constructor finds each view by id and casts it into
 * the activity's field, and for type, publish and mll_zhekou it also installs a click listener
 * that calls onViewClicked. Those three views are kept in their own fields so unbind can remove
 * the listeners after nulling the activity's fields. unbind may run only once.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.MyLinearLayout;

public class ActivityPublishC2C_ViewBinding implements Unbinder {
  private ActivityPublishC2C target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  private View typeView;
  private View publishView;
  private View mllZhekouView;

  @UiThread
  public ActivityPublishC2C_ViewBinding(ActivityPublishC2C target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPublishC2C_ViewBinding(final ActivityPublishC2C target, View source) {
    this.target = target;

    // The same local is reused for each clickable view: the view is found once, cast into the
    // field, stored, and then given its listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", HeadTitleLayout.class);
    target.canUse = Utils.findRequiredViewAsType(source, R.id.can_use, "field 'canUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    target.discountNumber = Utils.findRequiredViewAsType(source, R.id.discount_number, "field 'discountNumber'", EditText.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", Button.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mll_zhekou, "field 'mllZhekou' and method 'onViewClicked'");
    target.mllZhekou = Utils.castView(view, R.id.mll_zhekou, "field 'mllZhekou'", MyLinearLayout.class);
    mllZhekouView = view;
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
    ActivityPublishC2C target = this.target;
    // Throws if already unbound; clearing the listeners also drops their reference to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.canUse = null;
    target.type = null;
    target.count = null;
    target.discountNumber = null;
    target.fee = null;
    target.publish = null;
    target.mllZhekou = null;

    typeView.setOnClickListener(null);
    typeView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    mllZhekouView.setOnClickListener(null);
    mllZhekouView = null;
  }
}
