/*
 * Binds the four view fields of ReleaseDetailActivity, including the balance text, to views found
 * by id, and sets them back to null on unbind. The one-argument form searches the activity's decor
 * view.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReleaseDetailActivity_ViewBinding implements Unbinder {
  private ReleaseDetailActivity target;

  @UiThread
  public ReleaseDetailActivity_ViewBinding(ReleaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDetailActivity_ViewBinding(ReleaseDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and names
    // the field in the message.
    target.releasedetailRlv = Utils.findRequiredViewAsType(source, R.id.releasedetail_rlv, "field 'releasedetailRlv'", RecyclerView.class);
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.fuhua_money = Utils.findRequiredViewAsType(source, R.id.fuhua_money, "field 'fuhua_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means this binding no longer holds on to the activity.
    this.target = null;

    target.releasedetailRlv = null;
    target.headtitle = null;
    target.refreshlayout = null;
    target.fuhua_money = null;
  }
}
