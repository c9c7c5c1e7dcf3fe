/*
 * Looks up the login screen's views by id, stores them in fields of a LoginActivity, and sends
 * clicks on ten of them to the activity's single onViewClicked method. The constructor does all
 * lookups and listener wiring in one pass. The ten numbered View fields hold the clickable views
 * so that unbind can detach their listeners. After unbind, both this binding and the activity hold
 * no view references. The binding can be cleared only once.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * Each of the ten View fields below keeps one clickable view found in the constructor, so that
   * unbind can remove its listener without looking the id up again.
   */
  private View view2131296611;

  private View view2131296364;

  private View view2131296369;

  private View view2131297124;

  private View view2131296853;

  private View view2131296633;

  private View view2131296634;

  private View view2131296919;

  private View view2131296506;

  private View view2131296396;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the window;
    // the activity's content must already be in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.common_title_name = Utils.findRequiredViewAsType(source, R.id.common_title_name, "field 'common_title_name'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    // For a view that also takes a click, the untyped lookup comes first so the same View can be
    // kept for unbind and then cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.account_login, "field 'accountLogin' and method 'onViewClicked'");
    target.accountLogin = Utils.castView(view, R.id.account_login, "field 'accountLogin'", RadioButton.class);
    view2131296611 = view;
    // The debouncing listener ignores further clicks on any debounced view until a reset it posts
    // to the main thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked, so that method must tell the views apart
        // by the View it is given, p0 here.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Verification_login, "field 'VerificationLogin' and method 'onViewClicked'");
    target.VerificationLogin = Utils.castView(view, R.id.Verification_login, "field 'VerificationLogin'", RadioButton.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are looked up and cast in one call, and no reference is kept here
    // since nothing needs detaching.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.rlVerification = Utils.findRequiredViewAsType(source, R.id.rl_verification, "field 'rlVerification'", RelativeLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPaypassword = Utils.findRequiredViewAsType(source, R.id.et_paypassword, "field 'etPaypassword'", EditText.class);
    target.etReferrercall = Utils.findRequiredViewAsType(source, R.id.et_referrercall, "field 'etReferrercall'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onViewClicked'");
    target.forgetPassword = Utils.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    target.rlRegisterForget = Utils.findRequiredViewAsType(source, R.id.rl_register_forget, "field 'rlRegisterForget'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_area_jiantou, "field 'ivJiantou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDirectlogin = Utils.findRequiredViewAsType(source, R.id.ll_Direct_login, "field 'llDirectlogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.Direct_login, "field 'DirectLogin' and method 'onViewClicked'");
    target.DirectLogin = Utils.castView(view, R.id.Direct_login, "field 'DirectLogin'", TextView.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_getverification, "field 'getVerification' and method 'onViewClicked'");
    target.getVerification = Utils.castView(view, R.id.tv_login_getverification, "field 'getVerification'", TextView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.login_ScrollView, "field 'mScrollView'", ScrollView.class);
    target.login_ll = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'login_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lk_register, "field 'lk_register' and method 'onViewClicked'");
    target.lk_register = Utils.castView(view, R.id.lk_register, "field 'lk_register'", TextView.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_lk_register = Utils.findRequiredViewAsType(source, R.id.ll_lk_register, "field 'll_lk_register'", LinearLayout.class);
    target.ll_register_protocol = Utils.findRequiredViewAsType(source, R.id.ll_register_protocol, "field 'll_register_protocol'", LinearLayout.class);
    target.ischeck_protocol = Utils.findRequiredViewAsType(source, R.id.ischeck_protocol, "field 'ischeck_protocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.protocol2, "field 'protocol2' and method 'onViewClicked'");
    target.protocol2 = Utils.castView(view, R.id.protocol2, "field 'protocol2'", TextView.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title back view gets a listener but no activity field, so the field below is the only
    // reference used to detach it.
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onViewClicked'");
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling unbind twice throws, since the first call clears target; nulling the activity fields
   * stops the activity from holding the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_name = null;
    target.logo = null;
    target.accountLogin = null;
    target.VerificationLogin = null;
    target.etMobile = null;
    target.etVerification = null;
    target.rlVerification = null;
    target.etPassword = null;
    target.etPaypassword = null;
    target.etReferrercall = null;
    target.forgetPassword = null;
    target.register = null;
    target.rlRegisterForget = null;
    target.tvArea = null;
    target.ivJiantou = null;
    target.btLogin = null;
    target.llDirectlogin = null;
    target.DirectLogin = null;
    target.getVerification = null;
    target.root = null;
    target.mScrollView = null;
    target.login_ll = null;
    target.lk_register = null;
    target.ll_lk_register = null;
    target.ll_register_protocol = null;
    target.ischeck_protocol = null;
    target.protocol2 = null;

    // The anonymous listeners capture the activity as target, so each one is removed; otherwise a
    // view still alive after the activity could still call into it.
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
