/*
 * Binds AddBankActivity's views to its fields and routes clicks on five of them to its
 * onViewClicked. The constructor looks up each view by id under a root view and checks its type.
 * It keeps a private reference to each clickable view so that view's listener can be removed
 * later. unbind clears the activity's fields and those listeners, and this binder can't be used
 * again after that.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.MyLinearLayout;

public class AddBankActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private AddBankActivity target;

  /**
   * These views are kept apart from the activity's fields so unbind can still detach their click
   * listeners after it has nulled those fields.
   */
  private View mllAddbankAreaView;
  private View addbankSwView;
  private View mybankBtSaveView;
  private View addbankDepositCardView;
  private View addbankCreditCardView;

  /**
   * This constructor searches from the window's decor view, so the activity's layout must already
   * be set; otherwise the first required lookup throws.
   */
  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent or the view has the wrong type, so a layout change must keep every id used here.
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.etAddbankNumber = Utils.findRequiredViewAsType(source, R.id.et_addbank_number, "field 'etAddbankNumber'", EditText.class);
    target.etAddbankName = Utils.findRequiredViewAsType(source, R.id.et_addbank_name, "field 'etAddbankName'", EditText.class);
    target.etAddbankPerson = Utils.findRequiredViewAsType(source, R.id.et_addbank_person, "field 'etAddbankPerson'", EditText.class);
    target.etAddbankArea = Utils.findRequiredViewAsType(source, R.id.et_addbank_area, "field 'etAddbankArea'", EditText.class);
    // Clickable views are first found without a type, so the same reference can be cast into the
    // field and also carry the listener.
    view = Utils.findRequiredView(source, R.id.mll_addbank_area, "field 'mllAddbankArea' and method 'onViewClicked'");
    target.mllAddbankArea = Utils.castView(view, R.id.mll_addbank_area, "field 'mllAddbankArea'", MyLinearLayout.class);
    mllAddbankAreaView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddbankDetailsOpenBankName = Utils.findRequiredViewAsType(source, R.id.et_addbank_openbankname, "field 'etAddbankDetailsOpenBankName'", EditText.class);
    // The switch, the save button and both card-type radio buttons share one handler, which has to
    // tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.addbank_sw, "field 'addbankSw' and method 'onViewClicked'");
    target.addbankSw = Utils.castView(view, R.id.addbank_sw, "field 'addbankSw'", Switch.class);
    addbankSwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mybank_bt_save, "field 'mybankBtSave' and method 'onViewClicked'");
    target.mybankBtSave = Utils.castView(view, R.id.mybank_bt_save, "field 'mybankBtSave'", Button.class);
    mybankBtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddbankBank = Utils.findRequiredViewAsType(source, R.id.et_addbank_bank, "field 'etAddbankBank'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addbank_deposit_card, "field 'addbankDepositCard' and method 'onViewClicked'");
    target.addbankDepositCard = Utils.castView(view, R.id.addbank_deposit_card, "field 'addbankDepositCard'", RadioButton.class);
    addbankDepositCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addbank_credit_card, "field 'addbankCreditCard' and method 'onViewClicked'");
    target.addbankCreditCard = Utils.castView(view, R.id.addbank_credit_card, "field 'addbankCreditCard'", RadioButton.class);
    addbankCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_addbank_banktype = Utils.findRequiredViewAsType(source, R.id.ll_addbank_banktype, "field 'll_addbank_banktype'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // Clearing target before anything else makes a repeated call fail here instead of touching the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.etAddbankNumber = null;
    target.etAddbankName = null;
    target.etAddbankPerson = null;
    target.etAddbankArea = null;
    target.mllAddbankArea = null;
    target.etAddbankDetailsOpenBankName = null;
    target.addbankSw = null;
    target.mybankBtSave = null;
    target.etAddbankBank = null;
    target.addbankDepositCard = null;
    target.addbankCreditCard = null;
    target.ll_addbank_banktype = null;

    // Listeners are removed through the kept references because the activity's fields were already
    // nulled above.
    mllAddbankAreaView.setOnClickListener(null);
    mllAddbankAreaView = null;
    addbankSwView.setOnClickListener(null);
    addbankSwView = null;
    mybankBtSaveView.setOnClickListener(null);
    mybankBtSaveView = null;
    addbankDepositCardView.setOnClickListener(null);
    addbankDepositCardView = null;
    addbankCreditCardView.setOnClickListener(null);
    addbankCreditCardView = null;
  }
}
