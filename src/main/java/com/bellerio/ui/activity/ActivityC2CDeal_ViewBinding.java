/*
 * Binds the C2C market screen's views into the activity's fields and routes taps on buy, sell and
 * search to the activity's single onViewClicked, passing the tapped view. The constructor does
 * every lookup and listener setup at once. unbind reverses it, clearing each field and listener,
 * and may run only once per binding.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the C2C market's views and routes the buy, sell and search clicks to onViewClicked.
 */
public class ActivityC2CDeal_ViewBinding implements Unbinder {
  private ActivityC2CDeal target;

  /**
   * The clickable views are kept here, not only in the activity, because unbind nulls the
   * activity's fields before it removes these listeners.
   */
  private View buyView;
  private View saleView;
  private View searchView;

  @UiThread
  public ActivityC2CDeal_ViewBinding(ActivityC2CDeal target) {
    // Without a given root, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityC2CDeal_ViewBinding(final ActivityC2CDeal target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at bind time when the layout lacks the id, instead of leaving a
    // null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", HeadTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", RadioButton.class);
    buyView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sale, "field 'sale' and method 'onViewClicked'");
    target.sale = Utils.castView(view, R.id.sale, "field 'sale'", RadioButton.class);
    saleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keywords = Utils.findRequiredViewAsType(source, R.id.keywords, "field 'keywords'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityC2CDeal target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.buy = null;
    target.sale = null;
    target.keywords = null;
    target.search = null;
    target.listview = null;
    target.refreshlayout = null;

    // Removing the listeners drops the references to the activity that they hold through the
    // captured target.
    buyView.setOnClickListener(null);
    buyView = null;
    saleView.setOnClickListener(null);
    saleView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
