/*
 * Looks up eight views of a LuckDrawActivity by id and assigns them to its fields, then clears
 * them in unbind. No click listeners are attached, so no view references are kept beyond the
 * target. LuckDrawActivity's ButterKnife.bind call fills its @BindView fields this way.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.LuckDrawView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LuckDrawActivity_ViewBinding implements Unbinder {
  private LuckDrawActivity target;

  @UiThread
  public LuckDrawActivity_ViewBinding(LuckDrawActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckDrawActivity_ViewBinding(LuckDrawActivity target, View source) {
    // Each lookup below throws an IllegalStateException if its id is missing from source or the
    // view is of another type.
    this.target = target;

    target.luckdraw = Utils.findRequiredViewAsType(source, R.id.luckdraw, "field 'luckdraw'", LuckDrawView.class);
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", RadioButton.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", RadioButton.class);
    target.introPanel = Utils.findRequiredViewAsType(source, R.id.intro_panel, "field 'introPanel'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.recordPanel = Utils.findRequiredViewAsType(source, R.id.record_panel, "field 'recordPanel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawActivity target = this.target;
    // A second unbind throws, because the first sets target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luckdraw = null;
    target.headtitle = null;
    target.intro = null;
    target.record = null;
    target.introPanel = null;
    target.list = null;
    target.smart = null;
    target.recordPanel = null;
  }
}
