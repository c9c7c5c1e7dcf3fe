/*
 * Binds an activity's layout to that activity's fields and click handling, and later undoes that
 * binding. The constructor looks up every required view under a root view and stores it in a field
 * of the target activity. Seven of those views also get a DebouncingOnClickListener that forwards
 * to the activity's single onViewClicked(View), so the activity must tell them apart by view id.
 * Each clickable view is also kept in a private field here, because unbind must detach exactly
 * those listeners. Create it once, after the activity's content view is set, and call unbind once
 * when the activity is done with its views.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class TypeBuyIntegrelBalanceWithdrawDepositActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private TypeBuyIntegrelBalanceWithdrawDepositActivity target;

  /**
   * These seven fields hold exactly the views that get click listeners in the constructor. They
   * exist only so unbind can remove those listeners after the activity's own fields have been
   * nulled.
   */
  private View selectBankListenerView;
  private View t3ListenerView;
  private View t7ListenerView;
  private View t15ListenerView;
  private View liuyanListenerView;
  private View btListenerView;
  private View selectBankLayoutListenerView;

  /**
   * Form for an activity that searches from the window's decor view. The activity's content view
   * must already be set, or every required lookup fails.
   */
  @UiThread
  public TypeBuyIntegrelBalanceWithdrawDepositActivity_ViewBinding(
      TypeBuyIntegrelBalanceWithdrawDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every view found below source into target. Each lookup is required: if an id is missing
   * from the layout, or the view has another class, ButterKnife's Utils throws an exception whose
   * message includes the description string, and binding stops at that view.
   */
  @UiThread
  public TypeBuyIntegrelBalanceWithdrawDepositActivity_ViewBinding(
      final TypeBuyIntegrelBalanceWithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    // For clickable views the raw View is fetched first and then cast. This lets the same instance
    // be stored in the activity field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_BalanceTransfersWithdrawDeposit_select_bank, "field 'tvBalanceTransfersWithdrawDepositSelectBank' and method 'onViewClicked'");
    target.tvBalanceTransfersWithdrawDepositSelectBank = Utils.castView(view, R.id.tv_BalanceTransfersWithdrawDeposit_select_bank, "field 'tvBalanceTransfersWithdrawDepositSelectBank'", TextView.class);
    selectBankListenerView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a task it posts to the main thread has run. A fast double tap therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven handlers call the same method with the clicked view, so onViewClicked has to
        // branch on p0.getId().
        target.onViewClicked(p0);
      }
    });
    target.etBalanceTransfersWithdrawDepositMoney = Utils.findRequiredViewAsType(source, R.id.et_BalanceTransfersWithdrawDeposit_money, "field 'etBalanceTransfersWithdrawDepositMoney'", EditText.class);
    // The three radio buttons get plain click listeners, not check-change listeners. onViewClicked
    // therefore runs on every tap, even when the button is already checked.
    view = Utils.findRequiredView(source, R.id.rb_BalanceTransfersWithdrawDeposit_t3, "field 'rbBalanceTransfersWithdrawDepositT3' and method 'onViewClicked'");
    target.rbBalanceTransfersWithdrawDepositT3 = Utils.castView(view, R.id.rb_BalanceTransfersWithdrawDeposit_t3, "field 'rbBalanceTransfersWithdrawDepositT3'", RadioButton.class);
    t3ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_BalanceTransfersWithdrawDeposit_t7, "field 'rbBalanceTransfersWithdrawDepositT7' and method 'onViewClicked'");
    target.rbBalanceTransfersWithdrawDepositT7 = Utils.castView(view, R.id.rb_BalanceTransfersWithdrawDeposit_t7, "field 'rbBalanceTransfersWithdrawDepositT7'", RadioButton.class);
    t7ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_BalanceTransfersWithdrawDeposit_t15, "field 'rbBalanceTransfersWithdrawDepositT15' and method 'onViewClicked'");
    target.rbBalanceTransfersWithdrawDepositT15 = Utils.castView(view, R.id.rb_BalanceTransfersWithdrawDeposit_t15, "field 'rbBalanceTransfersWithdrawDepositT15'", RadioButton.class);
    t15ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_BalanceTransfersWithdrawDeposit_liuyan, "field 'tvBalanceTransfersWithdrawDepositLiuyan' and method 'onViewClicked'");
    target.tvBalanceTransfersWithdrawDepositLiuyan = Utils.castView(view, R.id.tv_BalanceTransfersWithdrawDeposit_liuyan, "field 'tvBalanceTransfersWithdrawDepositLiuyan'", TextView.class);
    liuyanListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_BalanceTransfersWithdrawDeposit, "field 'btBalanceTransfersWithdrawDeposit' and method 'onViewClicked'");
    target.btBalanceTransfersWithdrawDeposit = Utils.castView(view, R.id.bt_BalanceTransfersWithdrawDeposit, "field 'btBalanceTransfersWithdrawDeposit'", Button.class);
    btListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end, views are bound only for display or input and get no listener, except
    // the select-bank layout below. They need no listener field and no detaching in unbind.
    target.cv1TvTitlename = Utils.findRequiredViewAsType(source, R.id.cv1_tv_titlename, "field 'cv1TvTitlename'", TextView.class);
    target.cvIvBank = Utils.findRequiredViewAsType(source, R.id.cv_iv_bank, "field 'cvIvBank'", ImageView.class);
    target.cvTvBankname = Utils.findRequiredViewAsType(source, R.id.cv_tv_bankname, "field 'cvTvBankname'", TextView.class);
    target.cvIvBanknumber = Utils.findRequiredViewAsType(source, R.id.cv_iv_banknumber, "field 'cvIvBanknumber'", TextView.class);
    target.cvTypeBuywithdraw = Utils.findRequiredViewAsType(source, R.id.cv_type_buywithdraw, "field 'cvTypeBuywithdraw'", CardView.class);
    target.tvTpyeTransfersName = Utils.findRequiredViewAsType(source, R.id.tv_tpye_transfers_name, "field 'tvTpyeTransfersName'", TextView.class);
    target.etTypetransfersMoney = Utils.findRequiredViewAsType(source, R.id.et_typetransfers_money, "field 'etTypetransfersMoney'", EditText.class);
    target.cvIntegrelBuy = Utils.findRequiredViewAsType(source, R.id.cv_integrel_buy, "field 'cvIntegrelBuy'", CardView.class);
    target.llQuery = Utils.findRequiredViewAsType(source, R.id.ll_query, "field 'llQuery'", LinearLayout.class);
    target.type_balance_vis = Utils.findRequiredViewAsType(source, R.id.type_balance_vis, "field 'type_balance_vis'", CardView.class);
    target.ivBalanceTransfersWithdrawDepositBanklog = Utils.findRequiredViewAsType(source, R.id.iv_BalanceTransfersWithdrawDeposit_banklog, "field 'ivBalanceTransfersWithdrawDepositBanklog'", ImageView.class);
    target.tvBalanceTransfersWithdrawDepositBankname = Utils.findRequiredViewAsType(source, R.id.tv_BalanceTransfersWithdrawDeposit_bankname, "field 'tvBalanceTransfersWithdrawDepositBankname'", TextView.class);
    target.tvBalanceTransfersWithdrawDepositBanknumber = Utils.findRequiredViewAsType(source, R.id.tv_BalanceTransfersWithdrawDeposit_banknumber, "field 'tvBalanceTransfersWithdrawDepositBanknumber'", TextView.class);
    // This enclosing layout and the select-bank text view bound first both forward to
    // onViewClicked, so a tap on either reaches the same handler, each with its own id.
    view = Utils.findRequiredView(source, R.id.rlv_BalanceTransfersWithdrawDeposit_select_bank, "field 'rlvBalanceTransfersWithdrawDepositSelectBank' and method 'onViewClicked'");
    target.rlvBalanceTransfersWithdrawDepositSelectBank = Utils.castView(view, R.id.rlv_BalanceTransfersWithdrawDeposit_select_bank, "field 'rlvBalanceTransfersWithdrawDepositSelectBank'", RelativeLayout.class);
    selectBankLayoutListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field names do not always match their ids; title_mybank is bound to
    // tv_BalanceTransfersWithdrawDeposit_title_mybank. Renaming a layout id means editing the id
    // argument, not the field.
    target.title_mybank = Utils.findRequiredViewAsType(source, R.id.tv_BalanceTransfersWithdrawDeposit_title_mybank, "field 'title_mybank'", TextView.class);
    target.iv_BalanceTransfersWithdrawDeposit_jiantou = Utils.findRequiredViewAsType(source, R.id.iv_BalanceTransfersWithdrawDeposit_jiantou, "field 'iv_BalanceTransfersWithdrawDeposit_jiantou'", ImageView.class);
    target.keyiyue = Utils.findRequiredViewAsType(source, R.id.keyiyue, "field 'keyiyue'", TextView.class);
    target.dangqianjifen = Utils.findRequiredViewAsType(source, R.id.dangqianjifen, "field 'dangqianjifen'", TextView.class);
    target.tixianbili = Utils.findRequiredViewAsType(source, R.id.tixianbili, "field 'tixianbili'", TextView.class);
    target.gongyibili = Utils.findRequiredViewAsType(source, R.id.gongyibili, "field 'gongyibili'", TextView.class);
    target.xiaofeibili = Utils.findRequiredViewAsType(source, R.id.xiaofeibili, "field 'xiaofeibili'", TextView.class);
    target.cv_tv_bankusername = Utils.findRequiredViewAsType(source, R.id.cv_tv_bankusername, "field 'cv_tv_bankusername'", TextView.class);
    target.cv_tv_bankaddress = Utils.findRequiredViewAsType(source, R.id.cv_tv_bankaddress, "field 'cv_tv_bankaddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeBuyIntegrelBalanceWithdrawDepositActivity target = this.target;
    // A second call throws instead of silently doing nothing, because this.target is cleared on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is reset, so the check above catches every later call.
    this.target = null;

    // Dropping every view reference lets the views be collected even if the activity object
    // outlives its window.
    target.headtitle = null;
    target.tvBalanceTransfersWithdrawDepositSelectBank = null;
    target.etBalanceTransfersWithdrawDepositMoney = null;
    target.rbBalanceTransfersWithdrawDepositT3 = null;
    target.rbBalanceTransfersWithdrawDepositT7 = null;
    target.rbBalanceTransfersWithdrawDepositT15 = null;
    target.tvBalanceTransfersWithdrawDepositLiuyan = null;
    target.btBalanceTransfersWithdrawDeposit = null;
    target.cv1TvTitlename = null;
    target.cvIvBank = null;
    target.cvTvBankname = null;
    target.cvIvBanknumber = null;
    target.cvTypeBuywithdraw = null;
    target.tvTpyeTransfersName = null;
    target.etTypetransfersMoney = null;
    target.cvIntegrelBuy = null;
    target.llQuery = null;
    target.type_balance_vis = null;
    target.ivBalanceTransfersWithdrawDepositBanklog = null;
    target.tvBalanceTransfersWithdrawDepositBankname = null;
    target.tvBalanceTransfersWithdrawDepositBanknumber = null;
    target.rlvBalanceTransfersWithdrawDepositSelectBank = null;
    target.title_mybank = null;
    target.iv_BalanceTransfersWithdrawDeposit_jiantou = null;
    target.keyiyue = null;
    target.dangqianjifen = null;
    target.tixianbili = null;
    target.gongyibili = null;
    target.xiaofeibili = null;
    target.cv_tv_bankusername = null;
    target.cv_tv_bankaddress = null;

    // Each anonymous listener captured the final target, so a view still holding its listener
    // would keep the activity reachable. Listeners are detached first, then the view references
    // are dropped.
    selectBankListenerView.setOnClickListener(null);
    selectBankListenerView = null;
    t3ListenerView.setOnClickListener(null);
    t3ListenerView = null;
    t7ListenerView.setOnClickListener(null);
    t7ListenerView = null;
    t15ListenerView.setOnClickListener(null);
    t15ListenerView = null;
    liuyanListenerView.setOnClickListener(null);
    liuyanListenerView = null;
    btListenerView.setOnClickListener(null);
    btListenerView = null;
    selectBankLayoutListenerView.setOnClickListener(null);
    selectBankLayoutListenerView = null;
  }
}
