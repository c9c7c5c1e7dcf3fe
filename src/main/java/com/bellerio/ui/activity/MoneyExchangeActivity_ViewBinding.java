/*
 * Connects the views of the money-exchange layout to MoneyExchangeActivity's fields and sends
 * clicks on the two radio buttons and the submit view to its onViewClicked. Each lookup searches
 * below the given root and throws when a required id is missing. The three clickable views are
 * also kept here, so unbind can later remove their listeners. unbind nulls the activity's fields
 * and may run only once.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class MoneyExchangeActivity_ViewBinding implements Unbinder {
  private MoneyExchangeActivity target;

  private View view2131231402;

  private View view2131231403;

  private View view2131231619;

  @UiThread
  public MoneyExchangeActivity_ViewBinding(MoneyExchangeActivity target) {
    // The decor view is used as the root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyExchangeActivity_ViewBinding(final MoneyExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvMoneyexchangeMoney = Utils.findRequiredViewAsType(source, R.id.tv_moneyexchange_money, "field 'tvMoneyexchangeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_moneyexchange_1, "field 'rbMoneyexchange1' and method 'onViewClicked'");
    target.rbMoneyexchange1 = Utils.castView(view, R.id.rb_moneyexchange_1, "field 'rbMoneyexchange1'", RadioButton.class);
    // Kept just for unbind; the other two view fields serve the same purpose.
    view2131231402 = view;
    // The debouncing listener filters rapid repeated taps and passes the view on, so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_moneyexchange_2, "field 'rbMoneyexchange2' and method 'onViewClicked'");
    target.rbMoneyexchange2 = Utils.castView(view, R.id.rb_moneyexchange_2, "field 'rbMoneyexchange2'", RadioButton.class);
    view2131231403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoneyexchange = Utils.findRequiredViewAsType(source, R.id.et_moneyexchange, "field 'etMoneyexchange'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_moneyexchange, "field 'btMoneyexchange' and method 'onViewClicked'");
    // The field and id names differ here; the message string uses the field name, so a failed
    // lookup points at btMoneyexchange.
    target.btMoneyexchange = Utils.castView(view, R.id.tv_moneyexchange, "field 'btMoneyexchange'", TextView.class);
    view2131231619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyExchangeActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.tvMoneyexchangeMoney = null;
    target.rbMoneyexchange1 = null;
    target.rbMoneyexchange2 = null;
    target.etMoneyexchange = null;
    target.btMoneyexchange = null;
    target.headtitle = null;

    // Detaching the listeners releases the anonymous classes that still reference the activity.
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
    view2131231403.setOnClickListener(null);
    view2131231403 = null;
    view2131231619.setOnClickListener(null);
    view2131231619 = null;
  }
}
