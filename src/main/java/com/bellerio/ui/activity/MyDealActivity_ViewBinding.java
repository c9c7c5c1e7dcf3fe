/*
 * ButterKnife binding for MyDealActivity: the constructor looks up each annotated view by id under
 * a root view, stores it in the activity's field, and routes clicks from the eight radio buttons
 * to onViewClicked. The eight clickable views are also kept in this object so unbind can detach
 * their listeners after the activity's fields are cleared. unbind may run once, and a second call
 * throws.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDealActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private MyDealActivity target;

  /**
   * Kept only so unbind can remove the click listeners; unbind nulls the activity fields first, so
   * they could not be used for that.
   */
  private View buyView;
  private View saleView;
  private View dealView;
  private View allView;
  private View paymentView;
  private View paidView;
  private View successView;
  private View withdrawView;

  @UiThread
  public MyDealActivity_ViewBinding(MyDealActivity target) {
    // With only the activity given, lookups start from its window's decor view, which contains the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDealActivity_ViewBinding(final MyDealActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field from the quoted description, when the id is
    // not found or the view has the wrong type.
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    View view;
    // Views that also carry a click handler are found untyped first, so the same reference can
    // hold the listener and, after castView, fill the RadioButton field.
    view = Utils.findRequiredView(source, R.id.mine_mydeal_buy, "field 'mineMydealBuy' and method 'onViewClicked'");
    target.mineMydealBuy = Utils.castView(view, R.id.mine_mydeal_buy, "field 'mineMydealBuy'", RadioButton.class);
    buyView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops rapid repeat clicks. They
    // then reach onViewClicked with the clicked view, whose id selects the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_mydeal_sale, "field 'mineMydealSale' and method 'onViewClicked'");
    target.mineMydealSale = Utils.castView(view, R.id.mine_mydeal_sale, "field 'mineMydealSale'", RadioButton.class);
    saleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_mydeal_deal, "field 'mineMydealDeal' and method 'onViewClicked'");
    target.mineMydealDeal = Utils.castView(view, R.id.mine_mydeal_deal, "field 'mineMydealDeal'", RadioButton.class);
    dealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound directly by type.
    target.mineMydealRlv = Utils.findRequiredViewAsType(source, R.id.mine_mydeal_rlv, "field 'mineMydealRlv'", RecyclerView.class);
    target.commonTvNodatacontent = Utils.findRequiredViewAsType(source, R.id.common_tv_nodatacontent, "field 'commonTvNodatacontent'", TextView.class);
    target.commonLlRoom = Utils.findRequiredViewAsType(source, R.id.common_ll_room, "field 'commonLlRoom'", LinearLayout.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_mydeal_all, "field 'mineMydealAll' and method 'onViewClicked'");
    target.mineMydealAll = Utils.castView(view, R.id.mine_mydeal_all, "field 'mineMydealAll'", RadioButton.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_mydeal_payment, "field 'mineMydealPayment' and method 'onViewClicked'");
    target.mineMydealPayment = Utils.castView(view, R.id.mine_mydeal_payment, "field 'mineMydealPayment'", RadioButton.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_mydeal_paid, "field 'mineMydealPaid' and method 'onViewClicked'");
    target.mineMydealPaid = Utils.castView(view, R.id.mine_mydeal_paid, "field 'mineMydealPaid'", RadioButton.class);
    paidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_mydeal_success, "field 'mineMydealSuccess' and method 'onViewClicked'");
    target.mineMydealSuccess = Utils.castView(view, R.id.mine_mydeal_success, "field 'mineMydealSuccess'", RadioButton.class);
    successView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_mydeal_withdraw, "field 'mineMydealWithdraw' and method 'onViewClicked'");
    target.mineMydealWithdraw = Utils.castView(view, R.id.mine_mydeal_withdraw, "field 'mineMydealWithdraw'", RadioButton.class);
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The status filter group is bound last; the activity toggles its visibility when switching
    // between listing and trade tabs.
    target.rgMineMydealDeal = Utils.findRequiredViewAsType(source, R.id.rg_mine_mydeal_deal, "field 'rgMineMydealDeal'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDealActivity target = this.target;
    // Bindings can be cleared once; this check turns a second unbind into an IllegalStateException
    // instead of a null dereference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references, so after this the activity must
    // not touch any bound view.
    target.headtitle = null;
    target.mineMydealBuy = null;
    target.mineMydealSale = null;
    target.mineMydealDeal = null;
    target.mineMydealRlv = null;
    target.commonTvNodatacontent = null;
    target.commonLlRoom = null;
    target.refreshlayout = null;
    target.mineMydealAll = null;
    target.mineMydealPayment = null;
    target.mineMydealPaid = null;
    target.mineMydealSuccess = null;
    target.mineMydealWithdraw = null;
    target.rgMineMydealDeal = null;

    // Each stored view has its listener removed, so the anonymous listeners, which hold the
    // activity, no longer keep it reachable through the views.
    buyView.setOnClickListener(null);
    buyView = null;
    saleView.setOnClickListener(null);
    saleView = null;
    dealView.setOnClickListener(null);
    dealView = null;
    allView.setOnClickListener(null);
    allView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    paidView.setOnClickListener(null);
    paidView = null;
    successView.setOnClickListener(null);
    successView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
