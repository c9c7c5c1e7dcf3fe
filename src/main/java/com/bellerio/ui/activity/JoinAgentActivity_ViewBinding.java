/*
 * Binds JoinAgentActivity's nine view fields from its layout and sends clicks on five of them (the
 * grade row, the submit button and the three area labels) to onViewClicked. Each clickable view is
 * stored in a field of its own so unbind can remove its listener. The constructor sets target and
 * unbind clears it, so a binding can be cleared only once. Every lookup requires its view to exist
 * with the field's type.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.MyLinearLayout;

public class JoinAgentActivity_ViewBinding implements Unbinder {
  private JoinAgentActivity target;

  private View view2131231193;

  private View view2131230841;

  private View view2131231598;

  private View view2131231597;

  private View view2131231599;

  @UiThread
  public JoinAgentActivity_ViewBinding(JoinAgentActivity target) {
    // The decor view is the root, so the activity must have its content view set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinAgentActivity_ViewBinding(final JoinAgentActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookups throw if the id is missing or the view's class doesn't match; the quoted text
    // is used in that message.
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    // m11JoinagentGrade is cast to MyLinearLayout, so the view with this id must be that class or
    // a subclass.
    view = Utils.findRequiredView(source, R.id.m11_joinagent_grade, "field 'm11JoinagentGrade' and method 'onViewClicked'");
    target.m11JoinagentGrade = Utils.castView(view, R.id.m11_joinagent_grade, "field 'm11JoinagentGrade'", MyLinearLayout.class);
    view2131231193 = view;
    // The debouncing listener ignores clicks arriving before its posted re-enable runs, so a quick
    // double tap starts the grade picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.joinagentName = Utils.findRequiredViewAsType(source, R.id.joinagent_name, "field 'joinagentName'", EditText.class);
    target.joinagentNumber = Utils.findRequiredViewAsType(source, R.id.joinagent_number, "field 'joinagentNumber'", EditText.class);
    target.etJoinagentGradeOne = Utils.findRequiredViewAsType(source, R.id.et_joinagent_grade_one, "field 'etJoinagentGradeOne'", EditText.class);
    // The submit button gets the same debouncing listener, so a double tap in one burst calls
    // onViewClicked for it once.
    view = Utils.findRequiredView(source, R.id.bt_joinagent, "field 'btJoinagent' and method 'onViewClicked'");
    target.btJoinagent = Utils.castView(view, R.id.bt_joinagent, "field 'btJoinagent'", Button.class);
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three area labels are bound as TextView and share onViewClicked, which separates them by
    // id.
    view = Utils.findRequiredView(source, R.id.tv_joinagent_grade_province, "field 'tvJoinagentGradeProvince' and method 'onViewClicked'");
    target.tvJoinagentGradeProvince = Utils.castView(view, R.id.tv_joinagent_grade_province, "field 'tvJoinagentGradeProvince'", TextView.class);
    view2131231598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_joinagent_grade_city, "field 'tvJoinagentGradeCity' and method 'onViewClicked'");
    target.tvJoinagentGradeCity = Utils.castView(view, R.id.tv_joinagent_grade_city, "field 'tvJoinagentGradeCity'", TextView.class);
    view2131231597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_joinagent_grade_street, "field 'tvJoinagentGradeStreet' and method 'onViewClicked'");
    target.tvJoinagentGradeStreet = Utils.castView(view, R.id.tv_joinagent_grade_street, "field 'tvJoinagentGradeStreet'", TextView.class);
    view2131231599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied before it is cleared, so the field resets below can still reach the
    // activity.
    JoinAgentActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so code running after unbind that
    // uses them gets a NullPointerException.
    target.headtitle = null;
    target.m11JoinagentGrade = null;
    target.joinagentName = null;
    target.joinagentNumber = null;
    target.etJoinagentGradeOne = null;
    target.btJoinagent = null;
    target.tvJoinagentGradeProvince = null;
    target.tvJoinagentGradeCity = null;
    target.tvJoinagentGradeStreet = null;

    // Removing the listeners ends the link from each view back to the activity that its anonymous
    // listener holds.
    view2131231193.setOnClickListener(null);
    view2131231193 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131231598.setOnClickListener(null);
    view2131231598 = null;
    view2131231597.setOnClickListener(null);
    view2131231597 = null;
    view2131231599.setOnClickListener(null);
    view2131231599 = null;
  }
}
