/*
 * Fills the @BindView fields of TypeTransfersActivity by looking up each id. It also links the
 * amount field and the transfer button to onViewClicked, and unbind undoes both.
 * ButterKnife.bind(this) in initView uses this class to fill the fields.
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

public class TypeTransfersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private TypeTransfersActivity target;

  /**
   * Keeps the amount field so that unbind can remove its click listener.
   */
  private View view2131230983;

  /**
   * Keeps the transfer button so that unbind can remove its click listener.
   */
  private View view2131230845;

  @UiThread
  public TypeTransfersActivity_ViewBinding(TypeTransfersActivity target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeTransfersActivity_ViewBinding(final TypeTransfersActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the quoted field if the layout lacks the id.
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.etTypetransfersNumber = Utils.findRequiredViewAsType(source, R.id.et_typetransfers_number, "field 'etTypetransfersNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_typetransfers_money, "field 'etTypetransfersMoney' and method 'onViewClicked'");
    target.etTypetransfersMoney = Utils.castView(view, R.id.et_typetransfers_money, "field 'etTypetransfersMoney'", EditText.class);
    view2131230983 = view;
    // The debouncing listener suppresses rapid repeated taps on either view before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_typrtransfers, "field 'btTypeTransfers' and method 'onViewClicked'");
    target.btTypeTransfers = Utils.castView(view, R.id.bt_typrtransfers, "field 'btTypeTransfers'", Button.class);
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTpyeTransFersName = Utils.findRequiredViewAsType(source, R.id.tv_tpye_transfers_name, "field 'tvTpyeTransFersName'", TextView.class);
    target.balancetransfers_content = Utils.findRequiredViewAsType(source, R.id.balancetransfers_content, "field 'balancetransfers_content'", TextView.class);
    target.balancetransfers_number = Utils.findRequiredViewAsType(source, R.id.balancetransfers_number, "field 'balancetransfers_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeTransfersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call is caught by the check above.
    this.target = null;

    target.headtitle = null;
    target.etTypetransfersNumber = null;
    target.etTypetransfersMoney = null;
    target.btTypeTransfers = null;
    target.tvTpyeTransFersName = null;
    target.balancetransfers_content = null;
    target.balancetransfers_number = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // callbacks.
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
  }
}
