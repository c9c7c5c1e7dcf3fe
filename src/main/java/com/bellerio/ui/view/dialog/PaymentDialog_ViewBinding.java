/*
 * Binds PaymentDialog's four annotated fields to views found by id under a root view, then nulls
 * them again in unbind. It attaches no listeners, because PaymentDialog wires its own clicks in
 * initView.
 */
package com.bellerio.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerio.R;

public class PaymentDialog_ViewBinding implements Unbinder {
  private PaymentDialog target;

  /**
   * Uses the dialog's window decor view as the root, so the dialog's content must already be set.
   */
  @UiThread
  public PaymentDialog_ViewBinding(PaymentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentDialog_ViewBinding(PaymentDialog target, View source) {
    // Each lookup throws if its id is missing or the view has the wrong type, so all four fields
    // must exist in the searched layout.
    this.target = target;

    target.tvDialogPaymentContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_payment_content, "field 'tvDialogPaymentContent'", TextView.class);
    target.tvDialogPaymentCancle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_payment_cancle, "field 'tvDialogPaymentCancle'", TextView.class);
    target.tvDialogPaymentConfirm = Utils.findRequiredViewAsType(source, R.id.tv_dialog_payment_confirm, "field 'tvDialogPaymentConfirm'", TextView.class);
    target.evDialogPaymentNumber = Utils.findRequiredViewAsType(source, R.id.ev_dialog_payment_number, "field 'evDialogPaymentNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDialog target = this.target;
    // Calling unbind twice throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogPaymentContent = null;
    target.tvDialogPaymentCancle = null;
    target.tvDialogPaymentConfirm = null;
    target.evDialogPaymentNumber = null;
  }
}
