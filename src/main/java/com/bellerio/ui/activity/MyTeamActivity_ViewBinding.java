/*
 * Connects five views in activity_myteam to the fields of MyTeamActivity, checking each view's
 * type and failing if one is missing. No click listeners are set. unbind nulls the fields and
 * throws if it is called a second time.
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

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.myteamPerformance = Utils.findRequiredViewAsType(source, R.id.myteam_performance, "field 'myteamPerformance'", TextView.class);
    target.myteamTeamMember = Utils.findRequiredViewAsType(source, R.id.myteam_teamMember, "field 'myteamTeamMember'", TextView.class);
    target.myteamNewperformance = Utils.findRequiredViewAsType(source, R.id.myteam_newperformance, "field 'myteamNewperformance'", TextView.class);
    target.myteamRlv = Utils.findRequiredViewAsType(source, R.id.myteam_rlv, "field 'myteamRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // Guards against a second unbind once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.myteamPerformance = null;
    target.myteamTeamMember = null;
    target.myteamNewperformance = null;
    target.myteamRlv = null;
  }
}
