/*
 * Connects ActivityAccumulate's annotated fields and its click method to the views in its layout,
 * and later undoes that link. The one-argument constructor binds against the activity's decor
 * view. The two-argument constructor looks up each view by id, casts it to the field's type and
 * stores it on the target. The six clickable views are also kept in fields of this class so that
 * unbind can remove their listeners. unbind may run only once: it clears the target first, then
 * nulls each view field and each listener.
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

public class ActivityAccumulate_ViewBinding implements Unbinder {
  private ActivityAccumulate target;

  private View tvTypeMoneyView;
  private View transferView;
  private View witndrawView;
  private View withdrawRecordView;
  private View exchangeView;
  private View blanceDetailsView;

  @UiThread
  public ActivityAccumulate_ViewBinding(ActivityAccumulate target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAccumulate_ViewBinding(final ActivityAccumulate target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the string names the field in that error.
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type_money, "field 'tvTypeMoney' and method 'onViewClicked'");
    target.tvTypeMoney = Utils.castView(view, R.id.tv_type_money, "field 'tvTypeMoney'", TextView.class);
    tvTypeMoneyView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable step, so a fast double tap does not open two screens. Every listener forwards the
    // clicked view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer, "field 'transfer' and method 'onViewClicked'");
    target.transfer = Utils.castView(view, R.id.transfer, "field 'transfer'", LinearLayout.class);
    transferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mybalan_view_5 gets no listener, so it is stored only on the target and needs no field here.
    target.mybalanView5 = Utils.findRequiredView(source, R.id.mybalan_view_5, "field 'mybalanView5'");
    view = Utils.findRequiredView(source, R.id.witndraw, "field 'witndraw' and method 'onViewClicked'");
    target.witndraw = Utils.castView(view, R.id.witndraw, "field 'witndraw'", LinearLayout.class);
    witndrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_record, "field 'withdrawRecord' and method 'onViewClicked'");
    target.withdrawRecord = Utils.castView(view, R.id.withdraw_record, "field 'withdrawRecord'", LinearLayout.class);
    withdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange, "field 'exchange' and method 'onViewClicked'");
    target.exchange = Utils.castView(view, R.id.exchange, "field 'exchange'", LinearLayout.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.blance_details, "field 'blanceDetails' and method 'onViewClicked'");
    target.blanceDetails = Utils.castView(view, R.id.blance_details, "field 'blanceDetails'", LinearLayout.class);
    blanceDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAccumulate target = this.target;
    // A second call finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.tvTypeName = null;
    target.tvTypeMoney = null;
    target.transfer = null;
    target.mybalanView5 = null;
    target.witndraw = null;
    target.withdrawRecord = null;
    target.exchange = null;
    target.blanceDetails = null;

    // Removing the listeners drops the references that each anonymous listener holds to the
    // activity through target.
    tvTypeMoneyView.setOnClickListener(null);
    tvTypeMoneyView = null;
    transferView.setOnClickListener(null);
    transferView = null;
    witndrawView.setOnClickListener(null);
    witndrawView = null;
    withdrawRecordView.setOnClickListener(null);
    withdrawRecordView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    blanceDetailsView.setOnClickListener(null);
    blanceDetailsView = null;
  }
}
