/*
 * Binds the arbitration screen's header, list, empty-state text, container and pull-to-refresh
 * views into the activity's fields, and later clears them. The constructor looks up each view by
 * id under a root view and casts it to the field's type. unbind nulls the same five fields, so the
 * activity must not touch them after unbinding.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyArbitrationActivity_ViewBinding implements Unbinder {
  private MyArbitrationActivity target;

  @UiThread
  public MyArbitrationActivity_ViewBinding(MyArbitrationActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyArbitrationActivity_ViewBinding(MyArbitrationActivity target, View source) {
    this.target = target;

    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.myarbitrationRlv = Utils.findRequiredViewAsType(source, R.id.myarbitration_rlv, "field 'myarbitrationRlv'", RecyclerView.class);
    target.commonTvNodatacontent = Utils.findRequiredViewAsType(source, R.id.common_tv_nodatacontent, "field 'commonTvNodatacontent'", TextView.class);
    target.commonLlRoom = Utils.findRequiredViewAsType(source, R.id.common_ll_room, "field 'commonLlRoom'", LinearLayout.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyArbitrationActivity target = this.target;
    // A second unbind call fails here rather than passing silently, because target is nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.myarbitrationRlv = null;
    target.commonTvNodatacontent = null;
    target.commonLlRoom = null;
    target.refreshlayout = null;
  }
}
