/*
 * Connects AgentGradeActivity's annotated fields and its onViewClicked handler to the views of its
 * layout. The constructor looks up each view under the given root and assigns it to the activity
 * field. For the five clickable views it also installs a debouncing listener that forwards to
 * onViewClicked. Those five views are kept here so that unbind can detach their listeners. unbind
 * may run only once and reverses all of this.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class AgentGradeActivity_ViewBinding implements Unbinder {
  private AgentGradeActivity target;

  private View view2131230789;

  private View view2131230792;

  private View view2131230790;

  private View view2131230791;

  private View view2131230793;

  @UiThread
  public AgentGradeActivity_ViewBinding(AgentGradeActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentGradeActivity_ViewBinding(final AgentGradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that includes the description string if the
    // id is missing, and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.agentgrade_backmain, "field 'agentgradeBackmain' and method 'onViewClicked'");
    target.agentgradeBackmain = Utils.castView(view, R.id.agentgrade_backmain, "field 'agentgradeBackmain'", ImageView.class);
    view2131230789 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once after
    // the last accepted click, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title text and the header are bound without listeners, so no view field is kept for
    // them.
    target.agentgradeTitleName = Utils.findRequiredViewAsType(source, R.id.agentgrade_name, "field 'agentgradeTitleName'", TextView.class);
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.agentgrade_ll_provincial, "field 'agentgradeLlProvincial' and method 'onViewClicked'");
    target.agentgradeLlProvincial = Utils.castView(view, R.id.agentgrade_ll_provincial, "field 'agentgradeLlProvincial'", LinearLayout.class);
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agentgrade_ll_city, "field 'agentgradeLlCity' and method 'onViewClicked'");
    target.agentgradeLlCity = Utils.castView(view, R.id.agentgrade_ll_city, "field 'agentgradeLlCity'", LinearLayout.class);
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agentgrade_ll_county, "field 'agentgradeLlCounty' and method 'onViewClicked'");
    target.agentgradeLlCounty = Utils.castView(view, R.id.agentgrade_ll_county, "field 'agentgradeLlCounty'", LinearLayout.class);
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agentgrade_ll_street, "field 'agentgradeLlStreet' and method 'onViewClicked'");
    target.agentgradeLlStreet = Utils.castView(view, R.id.agentgrade_ll_street, "field 'agentgradeLlStreet'", LinearLayout.class);
    view2131230793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentGradeActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentgradeBackmain = null;
    target.agentgradeTitleName = null;
    target.headtitle = null;
    target.agentgradeLlProvincial = null;
    target.agentgradeLlCity = null;
    target.agentgradeLlCounty = null;
    target.agentgradeLlStreet = null;

    // Removing the listeners drops the anonymous classes' references to the activity, and nulling
    // the fields releases the views.
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
  }
}
