/*
 * Attaches MoreSettingActivity's header and its four clickable views: three rows and the logout
 * button. Each view is found under the root passed in, checked and cast to the field's type. Each
 * clickable view gets a debouncing click listener that forwards to onViewClicked, which switches
 * on the clicked view's id. The four views are also stored here so unbind can remove their
 * listeners, and unbind may be called only once.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class MoreSettingActivity_ViewBinding implements Unbinder {
  private MoreSettingActivity target;

  /**
   * Kept so unbind can clear this view's listener; the other three view fields serve the same
   * purpose.
   */
  private View view2131231168;

  private View view2131231170;

  private View view2131231169;

  private View view2131231244;

  @UiThread
  public MoreSettingActivity_ViewBinding(MoreSettingActivity target) {
    // Searching from the decor view requires the activity's layout to be inflated already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSettingActivity_ViewBinding(final MoreSettingActivity target, View source) {
    this.target = target;

    View view;
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    // A missing id throws here, with the message string naming the field and the method involved.
    view = Utils.findRequiredView(source, R.id.ll_moresetting_bank, "field 'llMoresettingBank' and method 'onViewClicked'");
    target.llMoresettingBank = Utils.castView(view, R.id.ll_moresetting_bank, "field 'llMoresettingBank'", LinearLayout.class);
    view2131231168 = view;
    // Debouncing filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moresetting_record, "field 'llMoresettingRecord' and method 'onViewClicked'");
    target.llMoresettingRecord = Utils.castView(view, R.id.ll_moresetting_record, "field 'llMoresettingRecord'", LinearLayout.class);
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moresetting_datasetting, "field 'llMoresettingDatasetting' and method 'onViewClicked'");
    target.llMoresettingDatasetting = Utils.castView(view, R.id.ll_moresetting_datasetting, "field 'llMoresettingDatasetting'", LinearLayout.class);
    view2131231169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moresetting_exitlogin, "field 'moresettingExitlogin' and method 'onViewClicked'");
    target.moresettingExitlogin = Utils.castView(view, R.id.moresetting_exitlogin, "field 'moresettingExitlogin'", Button.class);
    view2131231244 = view;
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
    MoreSettingActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.llMoresettingBank = null;
    target.llMoresettingRecord = null;
    target.llMoresettingDatasetting = null;
    target.moresettingExitlogin = null;

    // Clearing the listeners lets the views drop the references to the activity held by the
    // anonymous listeners.
    view2131231168.setOnClickListener(null);
    view2131231168 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
    view2131231169.setOnClickListener(null);
    view2131231169 = null;
    view2131231244.setOnClickListener(null);
    view2131231244 = null;
  }
}
