/*
 * Wires AreaSelectActivity's four annotated fields to views under a root and routes clicks on the
 * back image and the title text to onViewClicked through debouncing listeners. Only those two
 * clickable views are kept here, because unbind must clear their listeners; the header and the
 * RecyclerView are simply assigned. unbind may be called once and nulls every field it set.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class AreaSelectActivity_ViewBinding implements Unbinder {
  private AreaSelectActivity target;

  private View view2131230789;

  private View view2131230794;

  @UiThread
  public AreaSelectActivity_ViewBinding(AreaSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaSelectActivity_ViewBinding(final AreaSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.agentgrade_backmain, "field 'agentgradeBackmain' and method 'onViewClicked'");
    target.agentgradeBackmain = Utils.castView(view, R.id.agentgrade_backmain, "field 'agentgradeBackmain'", ImageView.class);
    view2131230789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title TextView is both a bound field and a click target, so it goes through
    // findRequiredView plus castView, as the back image does.
    view = Utils.findRequiredView(source, R.id.agentgrade_name, "field 'agentgradeName' and method 'onViewClicked'");
    target.agentgradeName = Utils.castView(view, R.id.agentgrade_name, "field 'agentgradeName'", TextView.class);
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    // A missing agentgrade_rlv id throws during ButterKnife.bind, so initView never reaches
    // setLayoutManager with a null view.
    target.agentgradeRlv = Utils.findRequiredViewAsType(source, R.id.agentgrade_rlv, "field 'agentgradeRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaSelectActivity target = this.target;
    // Rejects a second call, made when this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentgradeBackmain = null;
    target.agentgradeName = null;
    target.headtitle = null;
    target.agentgradeRlv = null;

    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
  }
}
