/*
 * Connects DataSettingActivity's fields to the views found under a root view and routes clicks on
 * six of them to onViewClicked. Each lookup fails at once if its id is missing from the layout or
 * has the wrong type. The six clickable views are also kept in this object, so that unbind can
 * remove their listeners after the activity's fields have been cleared. unbind may run only once,
 * and a second call throws.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class DataSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * released.
   */
  private DataSettingActivity target;

  /**
   * These six views are kept separately because unbind nulls the matching target fields before it
   * removes the listeners.
   */
  private View lin1View;
  private View lin2View;
  private View tvDatasettingVerificationView;
  private View ivShowPwdView;
  private View ivShowConfirmPwdView;
  private View btDatasettingConfirmModificationView;

  @UiThread
  public DataSettingActivity_ViewBinding(DataSettingActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataSettingActivity_ViewBinding(final DataSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is absent or the
    // view has another type. A layout mismatch therefore shows up when the screen opens, not later
    // as a null.
    target.mHeadtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'mHeadtitle'", HeadTitleLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    // Clickable views are looked up once as plain Views, cast into the field, kept for unbind, and
    // then given a listener. The description names both the field and the method, so an error
    // points at both.
    view = Utils.findRequiredView(source, R.id.lin1, "field 'lin1' and method 'onViewClicked'");
    target.lin1 = Utils.castView(view, R.id.lin1, "field 'lin1'", LinearLayout.class);
    lin1View = view;
    // A debouncing listener drops repeat taps that arrive before clicks are enabled again, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.lin2, "field 'lin2' and method 'onViewClicked'");
    target.lin2 = Utils.castView(view, R.id.lin2, "field 'lin2'", LinearLayout.class);
    lin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tabs 3 to 5 are bound for display only and get no listener. Only lin1 and lin2 are clickable
    // tabs.
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.lin4 = Utils.findRequiredViewAsType(source, R.id.lin4, "field 'lin4'", LinearLayout.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.lin5 = Utils.findRequiredViewAsType(source, R.id.lin5, "field 'lin5'", LinearLayout.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.lin3 = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'lin3'", LinearLayout.class);
    target.tabLin = Utils.findRequiredViewAsType(source, R.id.tab_lin, "field 'tabLin'", LinearLayout.class);
    target.tvDatasettingPhonearea = Utils.findRequiredViewAsType(source, R.id.tv_datasetting_phonearea, "field 'tvDatasettingPhonearea'", TextView.class);
    target.etDatasettingPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_datasetting_phonenumber, "field 'etDatasettingPhonenumber'", EditText.class);
    // The verification label is both a display field and a click target, because the countdown
    // writes to the same view that starts it.
    view = Utils.findRequiredView(source, R.id.tv_datasetting_verification, "field 'tvDatasettingVerification' and method 'onViewClicked'");
    target.tvDatasettingVerification = Utils.castView(view, R.id.tv_datasetting_verification, "field 'tvDatasettingVerification'", TextView.class);
    tvDatasettingVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDatasettingVerification = Utils.findRequiredViewAsType(source, R.id.et_datasetting_verification, "field 'etDatasettingVerification'", EditText.class);
    target.etDatasettingPassword = Utils.findRequiredViewAsType(source, R.id.et_datasetting_password, "field 'etDatasettingPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'ivShowPwd' and method 'onViewClicked'");
    target.ivShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    ivShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDatasettingConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_datasetting_confirm_password, "field 'etDatasettingConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_confirm_pwd, "field 'ivShowConfirmPwd' and method 'onViewClicked'");
    target.ivShowConfirmPwd = Utils.castView(view, R.id.iv_show_confirm_pwd, "field 'ivShowConfirmPwd'", ImageView.class);
    ivShowConfirmPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is the last click target wired up. Its clicks go through the same
    // debounced path into onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_datasetting_confirm_modification, "field 'btDatasettingConfirmModification' and method 'onViewClicked'");
    target.btDatasettingConfirmModification = Utils.castView(view, R.id.bt_datasetting_confirm_modification, "field 'btDatasettingConfirmModification'", Button.class);
    btDatasettingConfirmModificationView = view;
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
    DataSettingActivity target = this.target;
    // The target is copied and then nulled before any other work, so a second call always throws
    // instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer points at its views once the binding is
    // released.
    target.mHeadtitle = null;
    target.title1 = null;
    target.line1 = null;
    target.lin1 = null;
    target.title2 = null;
    target.line2 = null;
    target.lin2 = null;
    target.title4 = null;
    target.line4 = null;
    target.lin4 = null;
    target.title5 = null;
    target.line5 = null;
    target.lin5 = null;
    target.title3 = null;
    target.line3 = null;
    target.lin3 = null;
    target.tabLin = null;
    target.tvDatasettingPhonearea = null;
    target.etDatasettingPhonenumber = null;
    target.tvDatasettingVerification = null;
    target.etDatasettingVerification = null;
    target.etDatasettingPassword = null;
    target.ivShowPwd = null;
    target.etDatasettingConfirmPassword = null;
    target.ivShowConfirmPwd = null;
    target.btDatasettingConfirmModification = null;

    // Each anonymous listener holds the final target, so removing it breaks the link from the view
    // back to the activity.
    lin1View.setOnClickListener(null);
    lin1View = null;
    lin2View.setOnClickListener(null);
    lin2View = null;
    tvDatasettingVerificationView.setOnClickListener(null);
    tvDatasettingVerificationView = null;
    ivShowPwdView.setOnClickListener(null);
    ivShowPwdView = null;
    ivShowConfirmPwdView.setOnClickListener(null);
    ivShowConfirmPwdView = null;
    btDatasettingConfirmModificationView.setOnClickListener(null);
    btDatasettingConfirmModificationView = null;
  }
}
