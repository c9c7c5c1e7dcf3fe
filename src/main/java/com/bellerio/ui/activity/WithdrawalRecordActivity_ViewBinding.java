/*
 * Fills WithdrawalRecordActivity's @BindView fields, using the decor view as the root. It routes
 * clicks on the title bar and on the empty-state container to onViewClicked through a debouncing
 * listener. unbind clears the target, nulls the five fields, and then removes both listeners it
 * set.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call throws.
   */
  private WithdrawalRecordActivity target;

  /**
   * Keeps the title bar view so that unbind can clear its listener.
   */
  private View view2131231045;

  /**
   * Keeps the empty-state container so that unbind can clear its listener.
   */
  private View view2131230890;

  @UiThread
  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalRecordActivity_ViewBinding(final WithdrawalRecordActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names both the field and the method, for the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.headtitle, "field 'headtitle' and method 'onViewClicked'");
    target.headtitle = Utils.castView(view, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    view2131231045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_ll_room, "field 'commonLlRoom' and method 'onViewClicked'");
    target.commonLlRoom = Utils.castView(view, R.id.common_ll_room, "field 'commonLlRoom'", LinearLayout.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining three views are only looked up and get no listener.
    target.withdrawalrecordRlv = Utils.findRequiredViewAsType(source, R.id.withdrawalrecord_rlv, "field 'withdrawalrecordRlv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.commonTvNodatacontent = Utils.findRequiredViewAsType(source, R.id.common_tv_nodatacontent, "field 'commonTvNodatacontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.commonLlRoom = null;
    target.withdrawalrecordRlv = null;
    target.refreshlayout = null;
    target.commonTvNodatacontent = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // callbacks.
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
  }
}
