/*
 * Binds the five view fields of RecommendedRecordActivity to the views with matching ids and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view. The two-argument constructor looks each id up under the given root and casts it to the
 * field's type.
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

public class RecommendedRecordActivity_ViewBinding implements Unbinder {
  private RecommendedRecordActivity target;

  @UiThread
  public RecommendedRecordActivity_ViewBinding(RecommendedRecordActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedRecordActivity_ViewBinding(RecommendedRecordActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the quoted field description names
    // the field in the message.
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.recommenRlv = Utils.findRequiredViewAsType(source, R.id.recommen_rlv, "field 'recommenRlv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.commonTvNodatacontent = Utils.findRequiredViewAsType(source, R.id.common_tv_nodatacontent, "field 'commonTvNodatacontent'", TextView.class);
    target.commonLlRoom = Utils.findRequiredViewAsType(source, R.id.common_ll_room, "field 'commonLlRoom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedRecordActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so the activity is no longer
    // held by it.
    this.target = null;

    target.headtitle = null;
    target.recommenRlv = null;
    target.refreshlayout = null;
    target.commonTvNodatacontent = null;
    target.commonLlRoom = null;
  }
}
