/*
 * Connects MyDealDetailsActivity's annotated fields to the views found by id under a root view. It
 * sends taps on the back, QR and withdraw views to onViewClicked through debouncing listeners. It
 * keeps the target and the three clickable views, so that unbind can later null every field and
 * detach those listeners.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class MyDealDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind throws because of it.
   */
  private MyDealDetailsActivity target;

  /**
   * Each of the three clickable views is kept only so that unbind can remove its listener.
   */
  private View view2131231261;

  private View view2131231262;

  private View view2131231668;

  @UiThread
  public MyDealDetailsActivity_ViewBinding(MyDealDetailsActivity target) {
    // Views are looked up under the window's decor view, so the activity's content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDealDetailsActivity_ViewBinding(final MyDealDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.mydealdetails_back, "field 'mydealdetailsBack' and method 'onViewClicked'");
    target.mydealdetailsBack = Utils.castView(view, R.id.mydealdetails_back, "field 'mydealdetailsBack'", ImageView.class);
    view2131231261 = view;
    // The debouncing listener makes a quick double tap call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mydealdetailsTitle = Utils.findRequiredViewAsType(source, R.id.mydealdetails_title, "field 'mydealdetailsTitle'", TextView.class);
    target.mydealdetailsTallmoney = Utils.findRequiredViewAsType(source, R.id.mydealdetails_tallmoney, "field 'mydealdetailsTallmoney'", TextView.class);
    target.mydealdetailsStatus = Utils.findRequiredViewAsType(source, R.id.mydealdetails_status, "field 'mydealdetailsStatus'", TextView.class);
    target.mydealdetailsPrice = Utils.findRequiredViewAsType(source, R.id.mydealdetails_price, "field 'mydealdetailsPrice'", TextView.class);
    target.mydealdetailsNumber = Utils.findRequiredViewAsType(source, R.id.mydealdetails_number, "field 'mydealdetailsNumber'", TextView.class);
    target.mydealdetailsIssuePerson = Utils.findRequiredViewAsType(source, R.id.mydealdetails_issue_person, "field 'mydealdetailsIssuePerson'", TextView.class);
    target.mydealdetailsFabufang = Utils.findRequiredViewAsType(source, R.id.mydealdetails_fabufang, "field 'mydealdetailsFabufang'", TextView.class);
    target.mydealdetailsIssueTime = Utils.findRequiredViewAsType(source, R.id.mydealdetails_issue_time, "field 'mydealdetailsIssueTime'", TextView.class);
    target.mydealdetailsIssueDeal = Utils.findRequiredViewAsType(source, R.id.mydealdetails_issue_deal, "field 'mydealdetailsIssueDeal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mydealdetails_deal_qr, "field 'mydealdetailsDealQr' and method 'onViewClicked'");
    target.mydealdetailsDealQr = Utils.castView(view, R.id.mydealdetails_deal_qr, "field 'mydealdetailsDealQr'", ImageView.class);
    view2131231262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The withdraw button is both a bound field and a click source, so it gets a field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.withdraw, "field 'withdraw' and method 'onViewClicked'");
    target.withdraw = Utils.castView(view, R.id.withdraw, "field 'withdraw'", Button.class);
    view2131231668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three row layouts are only bound as fields and get no listener.
    target.llMydealdetailsIssueDeal = Utils.findRequiredViewAsType(source, R.id.ll_mydealdetails_issue_deal, "field 'llMydealdetailsIssueDeal'", LinearLayout.class);
    target.llMydealdetailsDealQr = Utils.findRequiredViewAsType(source, R.id.ll_mydealdetails_deal_qr, "field 'llMydealdetailsDealQr'", LinearLayout.class);
    target.llMydealdetailsIssuePerson = Utils.findRequiredViewAsType(source, R.id.ll_mydealdetails_issue_person, "field 'llMydealdetailsIssuePerson'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDealDetailsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the views after unbinding.
    target.headtitle = null;
    target.mydealdetailsBack = null;
    target.mydealdetailsTitle = null;
    target.mydealdetailsTallmoney = null;
    target.mydealdetailsStatus = null;
    target.mydealdetailsPrice = null;
    target.mydealdetailsNumber = null;
    target.mydealdetailsIssuePerson = null;
    target.mydealdetailsFabufang = null;
    target.mydealdetailsIssueTime = null;
    target.mydealdetailsIssueDeal = null;
    target.mydealdetailsDealQr = null;
    target.withdraw = null;
    target.llMydealdetailsIssueDeal = null;
    target.llMydealdetailsDealQr = null;
    target.llMydealdetailsIssuePerson = null;

    // Each listener holds the activity, so removing it drops that last link from the views.
    view2131231261.setOnClickListener(null);
    view2131231261 = null;
    view2131231262.setOnClickListener(null);
    view2131231262 = null;
    view2131231668.setOnClickListener(null);
    view2131231668 = null;
  }
}
