/*
 * Copies the four payment dialog views out of a layout into CommonPaymentDialog's package-private
 * fields, and nulls them again on unbind. The one-argument constructor searches the dialog
 * window's decor view. The two-argument one searches the given view, which is how the dialog binds
 * its freshly inflated layout.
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

public class CommonPaymentDialog_ViewBinding implements Unbinder {
    private CommonPaymentDialog target;

    @UiThread
    public CommonPaymentDialog_ViewBinding(CommonPaymentDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonPaymentDialog_ViewBinding(CommonPaymentDialog target, View source) {
        this.target = target;

        // A missing id or a view of another class throws IllegalStateException, and the message
        // names the field.
        target.tvDialogPaymentContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_payment_content, "field 'tvDialogPaymentContent'", TextView.class);
        target.tvDialogPaymentCancle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_payment_cancle, "field 'tvDialogPaymentCancle'", TextView.class);
        target.tvDialogPaymentConfirm = Utils.findRequiredViewAsType(source, R.id.tv_dialog_payment_confirm, "field 'tvDialogPaymentConfirm'", TextView.class);
        target.evDialogPaymentNumber = Utils.findRequiredViewAsType(source, R.id.ev_dialog_payment_number, "field 'evDialogPaymentNumber'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonPaymentDialog target = this.target;
        // Because target is cleared first, unbind works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogPaymentContent = null;
        target.tvDialogPaymentCancle = null;
        target.tvDialogPaymentConfirm = null;
        target.evDialogPaymentNumber = null;
    }
}
