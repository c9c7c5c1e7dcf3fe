/*
 * Wires ActivityShopcar's annotated fields to the views in its layout and routes clicks on seven
 * of them to onViewClicked; unbind undoes both. The one-argument constructor searches from the
 * window's decor view, while the two-argument one does the lookups. The activity's content must
 * therefore already be in place before either runs. Each clickable view is kept in its own field
 * so unbind can detach its listener, and the activity's fields are set back to null.
 */
package com.bellerio.ui.activity;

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

public class ActivityShopcar_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * cleared.
   */
  private ActivityShopcar target;

  /**
   * Each of the seven view fields holds one clickable view from the constructor until unbind,
   * which needs it to remove the listener.
   */
  private View view2131230876;

  private View view2131231021;

  private View view2131231141;

  private View view2131230951;

  private View view2131230929;

  private View view2131231204;

  private View view2131230877;

  @UiThread
  public ActivityShopcar_ViewBinding(ActivityShopcar target) {
    // The decor view is the window's root, so the search covers everything placed with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityShopcar_ViewBinding(final ActivityShopcar target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this throw, and the description string names
    // the field in the message.
    target.shopcarList = Utils.findRequiredViewAsType(source, R.id.shopcar_list, "field 'shopcarList'", RecyclerView.class);
    target.textTotal = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'textTotal'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalCount'", TextView.class);
    target.countPanel = Utils.findRequiredViewAsType(source, R.id.count_panel, "field 'countPanel'", LinearLayout.class);
    // Clickable views are found untyped first so the same View can be cast for the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onViewClicked'");
    target.goPay = Utils.castView(view, R.id.go_pay, "field 'goPay'", Button.class);
    view2131231021 = view;
    // DebouncingOnClickListener suppresses a second click arriving in quick succession and
    // otherwise hands the clicked view to doClick. onViewClicked then tells the views apart by
    // getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkall, "field 'checkall' and method 'onViewClicked'");
    target.checkall = Utils.castView(view, R.id.checkall, "field 'checkall'", CheckBox.class);
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mangment, "field 'mangment' and method 'onViewClicked'");
    target.mangment = Utils.castView(view, R.id.mangment, "field 'mangment'", TextView.class);
    view2131231204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gopayPanel = Utils.findRequiredViewAsType(source, R.id.gopay_panel, "field 'gopayPanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkall_mangment, "field 'checkallMangment' and method 'onViewClicked'");
    target.checkallMangment = Utils.castView(view, R.id.checkall_mangment, "field 'checkallMangment'", CheckBox.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leavein, "field 'leavein' and method 'onViewClicked'");
    target.leavein = Utils.castView(view, R.id.leavein, "field 'leavein'", TextView.class);
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onViewClicked'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", TextView.class);
    view2131230951 = view;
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
    ActivityShopcar target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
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

    // Each listener is an anonymous class that captures the target, so clearing it stops the views
    // from keeping the activity reachable.
    view2131231021.setOnClickListener(null);
    view2131231021 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
  }
}
