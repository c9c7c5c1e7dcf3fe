/*
 * Connects an ActivityC2CDealDetails to its layout. The constructor finds each required view under
 * the source, casts it into the target field, and gives three views a DebouncingOnClickListener
 * that forwards clicks to target.onViewClicked. Those three are the back image, the issue-time
 * text and the withdraw button. They are kept in this object's fields so unbind can detach their
 * listeners after clearing the target's fields. unbind works once, and a second call throws.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class ActivityC2CDealDetails_ViewBinding implements Unbinder {
  private ActivityC2CDealDetails target;

  /**
   * Holds the back image so unbind can clear its listener. The next two fields hold the issue-time
   * text and the withdraw button for the same reason.
   */
  private View view2131230855;

  private View view2131230858;

  private View view2131231668;

  @UiThread
  public ActivityC2CDealDetails_ViewBinding(ActivityC2CDealDetails target) {
    // Searches the whole window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityC2CDealDetails_ViewBinding(final ActivityC2CDealDetails target, View source) {
    this.target = target;

    View view;
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    // Views with a click handler are fetched as a plain View first and then cast, so one reference
    // goes into the target and also gets the listener.
    view = Utils.findRequiredView(source, R.id.c2cdealdetails_back, "field 'c2cdealdetailsBack' and method 'onViewClicked'");
    target.c2cdealdetailsBack = Utils.castView(view, R.id.c2cdealdetails_back, "field 'c2cdealdetailsBack'", ImageView.class);
    view2131230855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views get no listener, so no field of this class keeps them; unbind only nulls
    // them in the target.
    target.c2cdealdetailsTitle = Utils.findRequiredViewAsType(source, R.id.c2cdealdetails_title, "field 'c2cdealdetailsTitle'", TextView.class);
    target.c2cdealdetailsTallmoney = Utils.findRequiredViewAsType(source, R.id.c2cdealdetails_tallmoney, "field 'c2cdealdetailsTallmoney'", TextView.class);
    target.c2cdealdetailsStatus = Utils.findRequiredViewAsType(source, R.id.c2cdealdetails_status, "field 'c2cdealdetailsStatus'", TextView.class);
    target.c2cdealdetailsPrice = Utils.findRequiredViewAsType(source, R.id.c2cdealdetails_price, "field 'c2cdealdetailsPrice'", TextView.class);
    target.c2cdealdetailsNumber = Utils.findRequiredViewAsType(source, R.id.c2cdealdetails_number, "field 'c2cdealdetailsNumber'", TextView.class);
    target.c2cdealdetailsIssuePerson = Utils.findRequiredViewAsType(source, R.id.c2cdealdetails_issue_person, "field 'c2cdealdetailsIssuePerson'", TextView.class);
    target.c2cdealdetailsFabufang = Utils.findRequiredViewAsType(source, R.id.c2cdealdetails_fabufang, "field 'c2cdealdetailsFabufang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c2cdealdetails_issue_time, "field 'c2cdealdetailsIssueTime' and method 'onViewClicked'");
    target.c2cdealdetailsIssueTime = Utils.castView(view, R.id.c2cdealdetails_issue_time, "field 'c2cdealdetailsIssueTime'", TextView.class);
    view2131230858 = view;
    // The issue-time text is clickable too, but onViewClicked does nothing for it. A click on it
    // still passes through the debounce and the switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw, "field 'withdraw' and method 'onViewClicked'");
    target.withdraw = Utils.castView(view, R.id.withdraw, "field 'withdraw'", Button.class);
    view2131231668 = view;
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
    ActivityC2CDealDetails target = this.target;
    // target is nulled right after this check, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.c2cdealdetailsBack = null;
    target.c2cdealdetailsTitle = null;
    target.c2cdealdetailsTallmoney = null;
    target.c2cdealdetailsStatus = null;
    target.c2cdealdetailsPrice = null;
    target.c2cdealdetailsNumber = null;
    target.c2cdealdetailsIssuePerson = null;
    target.c2cdealdetailsFabufang = null;
    target.c2cdealdetailsIssueTime = null;
    target.withdraw = null;

    // Listeners are removed through the stored views because the target's fields were already
    // cleared above.
    view2131230855.setOnClickListener(null);
    view2131230855 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131231668.setOnClickListener(null);
    view2131231668 = null;
  }
}
