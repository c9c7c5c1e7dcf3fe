/*
 * Wires hatchActivity's @BindView fields and its onViewClicked handler to views in the layout,
 * following the pattern ButterKnife generates. The constructor looks up each required view in
 * source and assigns it to the matching package-visible field of the target. The three clickable
 * views are also kept in fields here so that unbind can remove their listeners. unbind reverses
 * all of this and may run only once.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class hatchActivity_ViewBinding implements Unbinder {
  private hatchActivity target;

  private View rbHatchView;
  private View rbHatchdetalView;
  private View hatchTvView;

  @UiThread
  public hatchActivity_ViewBinding(hatchActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public hatchActivity_ViewBinding(final hatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted string names the field in that error message.
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_hatch, "field 'rbHatch' and method 'onViewClicked'");
    target.rbHatch = Utils.castView(view, R.id.rb_hatch, "field 'rbHatch'", RadioButton.class);
    rbHatchView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // then forwards to onViewClicked with the clicked view, whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same wiring as rb_hatch: the field, a kept reference for unbind, and a listener that
    // forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_hatchdetal, "field 'rbHatchdetal' and method 'onViewClicked'");
    target.rbHatchdetal = Utils.castView(view, R.id.rb_hatchdetal, "field 'rbHatchdetal'", RadioButton.class);
    rbHatchdetalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hatchmoney = Utils.findRequiredViewAsType(source, R.id.hatchmoney, "field 'hatchmoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hatch_tv, "field 'HatchTv' and method 'onViewClicked'");
    target.HatchTv = Utils.castView(view, R.id.hatch_tv, "field 'HatchTv'", TextView.class);
    hatchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHatchTab = Utils.findRequiredViewAsType(source, R.id.ll_hatch_tab, "field 'llHatchTab'", LinearLayout.class);
    target.cvHatch = Utils.findRequiredViewAsType(source, R.id.cv_hatch, "field 'cvHatch'", CardView.class);
    target.hatchAllMoney = Utils.findRequiredViewAsType(source, R.id.hatch_all_money, "field 'hatchAllMoney'", TextView.class);
    target.hatchRlv = Utils.findRequiredViewAsType(source, R.id.hatch_rlv, "field 'hatchRlv'", RecyclerView.class);
    target.commonLlRoom = Utils.findRequiredViewAsType(source, R.id.common_ll_room, "field 'commonLlRoom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    hatchActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references its views.
    target.headtitle = null;
    target.rbHatch = null;
    target.rbHatchdetal = null;
    target.hatchmoney = null;
    target.money = null;
    target.HatchTv = null;
    target.llHatchTab = null;
    target.cvHatch = null;
    target.hatchAllMoney = null;
    target.hatchRlv = null;
    target.commonLlRoom = null;

    // Removes each listener, since the anonymous listeners hold the target and would keep it
    // reachable from the views.
    rbHatchView.setOnClickListener(null);
    rbHatchView = null;
    rbHatchdetalView.setOnClickListener(null);
    rbHatchdetalView = null;
    hatchTvView.setOnClickListener(null);
    hatchTvView = null;
  }
}
