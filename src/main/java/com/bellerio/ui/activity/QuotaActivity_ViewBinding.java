/*
 * Connects QuotaActivity's five annotated fields (list, refresh layout, title bar, no-data text
 * and no-data panel) to views found by id under a source view. unbind nulls them again; none of
 * them gets a click listener.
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

public class QuotaActivity_ViewBinding implements Unbinder {
  private QuotaActivity target;

  @UiThread
  public QuotaActivity_ViewBinding(QuotaActivity target) {
    // Without an explicit source, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotaActivity_ViewBinding(QuotaActivity target, View source) {
    this.target = target;

    target.quotaRlv = Utils.findRequiredViewAsType(source, R.id.quota_rlv, "field 'quotaRlv'", RecyclerView.class);
    // The refresh layout is bound here, and initView then registers the activity as its refresh
    // and load-more listener.
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.commonTvNodatacontent = Utils.findRequiredViewAsType(source, R.id.common_tv_nodatacontent, "field 'commonTvNodatacontent'", TextView.class);
    target.commonLlRoom = Utils.findRequiredViewAsType(source, R.id.common_ll_room, "field 'commonLlRoom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotaActivity target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quotaRlv = null;
    target.refreshlayout = null;
    target.headtitle = null;
    target.commonTvNodatacontent = null;
    target.commonLlRoom = null;
  }
}
