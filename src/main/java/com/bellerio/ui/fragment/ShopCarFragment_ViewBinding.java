/*
 * Binds the shopping cart fragment's list, totals, panels and buttons from a layout into its
 * fields, and sends clicks on seven of those views to the fragment's single onViewClicked method.
 * The constructor looks up each view by id in the source hierarchy and casts it to the expected
 * widget type. It also keeps each clickable view in a field of its own so unbind can detach the
 * listener later. unbind reverses all of this and may be called only once, because a second call
 * throws.
 */
package com.bellerio.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;

public class ShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null means the bindings have already been cleared.
   */
  private ShopCarFragment target;

  /**
   * The seven click-view fields exist only so unbind can remove the listeners it attached here.
   */
  private View goPayClickView;
  private View checkallClickView;
  private View mangmentClickView;
  private View checkallMangmentClickView;
  private View leaveinClickView;
  private View deleteClickView;
  private View doneClickView;

  @UiThread
  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the source hierarchy or the view has another type, Utils throws,
    // and the quoted description names the field in the error.
    target.shopcarList = Utils.findRequiredViewAsType(source, R.id.shopcar_list, "field 'shopcarList'", RecyclerView.class);
    target.textTotal = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'textTotal'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalCount'", TextView.class);
    target.countPanel = Utils.findRequiredViewAsType(source, R.id.count_panel, "field 'countPanel'", LinearLayout.class);
    // The view is fetched as a plain View first because it serves as the field value and as the
    // listener host; the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onViewClicked'");
    target.goPay = Utils.castView(view, R.id.go_pay, "field 'goPay'", Button.class);
    goPayClickView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the main thread re-enables
    // clicks. Every handler forwards to the same onViewClicked, which must tell the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkall, "field 'checkall' and method 'onViewClicked'");
    target.checkall = Utils.castView(view, R.id.checkall, "field 'checkall'", CheckBox.class);
    checkallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mangment, "field 'mangment' and method 'onViewClicked'");
    target.mangment = Utils.castView(view, R.id.mangment, "field 'mangment'", TextView.class);
    mangmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gopayPanel gets no listener, so no click-view field is kept for it.
    target.gopayPanel = Utils.findRequiredViewAsType(source, R.id.gopay_panel, "field 'gopayPanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkall_mangment, "field 'checkallMangment' and method 'onViewClicked'");
    target.checkallMangment = Utils.castView(view, R.id.checkall_mangment, "field 'checkallMangment'", CheckBox.class);
    checkallMangmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leavein, "field 'leavein' and method 'onViewClicked'");
    target.leavein = Utils.castView(view, R.id.leavein, "field 'leavein'", TextView.class);
    leaveinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onViewClicked'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", TextView.class);
    doneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.managePanel = Utils.findRequiredViewAsType(source, R.id.manage_panel, "field 'managePanel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarFragment target = this.target;
    // Guards against a second unbind, which would otherwise set already-cleared fields to null
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view hierarchy be garbage collected while
    // the fragment object lives on.
    target.shopcarList = null;
    target.textTotal = null;
    target.totalCount = null;
    target.countPanel = null;
    target.goPay = null;
    target.checkall = null;
    target.mangment = null;
    target.gopayPanel = null;
    target.checkallMangment = null;
    target.leavein = null;
    target.delete = null;
    target.done = null;
    target.managePanel = null;

    // Each anonymous listener captures target, so removing the listeners breaks the reference from
    // the views back to the fragment.
    goPayClickView.setOnClickListener(null);
    goPayClickView = null;
    checkallClickView.setOnClickListener(null);
    checkallClickView = null;
    mangmentClickView.setOnClickListener(null);
    mangmentClickView = null;
    checkallMangmentClickView.setOnClickListener(null);
    checkallMangmentClickView = null;
    leaveinClickView.setOnClickListener(null);
    leaveinClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    doneClickView.setOnClickListener(null);
    doneClickView = null;
  }
}
