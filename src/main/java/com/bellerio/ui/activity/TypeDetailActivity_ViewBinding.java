/*
 * Binds the title bar, the commonLlRoom layout, the RecyclerView and the refresh layout into
 * TypeDetailActivity's fields, and routes clicks on commonLlRoom to onViewClicked through a
 * DebouncingOnClickListener. unbind reverses all of this, once only.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TypeDetailActivity_ViewBinding implements Unbinder {
  private TypeDetailActivity target;

  private View commonLlRoomListenerView;

  @UiThread
  public TypeDetailActivity_ViewBinding(TypeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A layout missing any of the four ids, or holding a view of another
   * class, makes binding throw an exception whose message names the field.
   */
  @UiThread
  public TypeDetailActivity_ViewBinding(final TypeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.common_ll_room, "field 'commonLlRoom' and method 'onViewClicked'");
    target.commonLlRoom = Utils.castView(view, R.id.common_ll_room, "field 'commonLlRoom'", LinearLayout.class);
    commonLlRoomListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typedetailRlv = Utils.findRequiredViewAsType(source, R.id.typedetail_rlv, "field 'typedetailRlv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDetailActivity target = this.target;
    // A second call throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.commonLlRoom = null;
    target.typedetailRlv = null;
    target.mSmartRefreshLayout = null;

    // The listener captured the activity, so it is removed before the view reference is dropped.
    commonLlRoomListenerView.setOnClickListener(null);
    commonLlRoomListenerView = null;
  }
}
