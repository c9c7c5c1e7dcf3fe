/*
 * Wires ActivitySearchGoods to its layout. The constructor looks up title, keywords, search, list
 * and clear by id and casts each into the activity's field. It gives search and clear a click
 * listener that forwards to onViewClicked. unbind nulls the activity's fields, then removes both
 * listeners, and throws if called a second time.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.FlowLayout;
import com.bellerio.ui.view.HeadTitleLayout;

public class ActivitySearchGoods_ViewBinding implements Unbinder {
  private ActivitySearchGoods target;

  /**
   * Kept so unbind can detach the listeners set in the constructor.
   */
  private View searchView;
  private View clearView;

  @UiThread
  public ActivitySearchGoods_ViewBinding(ActivitySearchGoods target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySearchGoods_ViewBinding(final ActivitySearchGoods target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", HeadTitleLayout.class);
    target.keywords = Utils.findRequiredViewAsType(source, R.id.keywords, "field 'keywords'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    // Debouncing drops a second tap that arrives before clicks are re-enabled on the main thread,
    // so a quick double tap records one search and opens SaleActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", Button.class);
    clearView = view;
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
    ActivitySearchGoods target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.keywords = null;
    target.search = null;
    target.list = null;
    target.clear = null;

    // Removing the listeners drops their hold on the activity, which nulling the target reference
    // alone would not.
    searchView.setOnClickListener(null);
    searchView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
