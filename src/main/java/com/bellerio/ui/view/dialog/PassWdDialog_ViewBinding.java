/*
 * Connects a password dialog to its layout by finding each required view by id, storing it in the
 * dialog's fields, and sending clicks on fourteen of them to the dialog's onViewClicked. The six
 * payBox text views and the keyboard layout are bound without listeners. The views that got a
 * listener are also kept here, so unbind can detach them after clearing the dialog's fields.
 * Binding has to come after the dialog's content exists, and unbind may run only once per
 * instance.
 */
package com.bellerio.ui.view.dialog;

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

public class PassWdDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here is how unbind recognises
   * a second call.
   */
  private PassWdDialog target;

  /**
   * Each of these *View fields holds the exact view that received a click listener, so unbind can
   * remove that listener even after the dialog's typed fields are null.
   */
  private View passwdCloseView;

  private View payKeyboardOneView;

  private View payKeyboardTwoView;

  private View payKeyboardThreeView;

  private View payKeyboardFourView;

  private View payKeyboardFiveView;

  private View payKeyboardSexView;

  private View payKeyboardSevenView;

  private View payKeyboardEightView;

  private View payKeyboardNineView;

  private View payKeyboardSureView;

  private View payKeyboardZeroView;

  private View payKeyboardDelView;

  private View btnPwdNullView;

  /**
   * Searches the dialog's window decor view, so the dialog's content view must already be set or
   * the required lookups below fail.
   */
  @UiThread
  public PassWdDialog_ViewBinding(PassWdDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are resolved in source order, and the first missing or wrongly typed one throws, so the
   * dialog's later fields stay unset.
   */
  @UiThread
  public PassWdDialog_ViewBinding(final PassWdDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming this field and method when the id is not under
    // source; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.passwd_close, "field 'passwdClose' and method 'onViewClicked'");
    target.passwdClose = Utils.castView(view, R.id.passwd_close, "field 'passwdClose'", ImageView.class);
    passwdCloseView = view;
    // DebouncingOnClickListener ignores further clicks on this or any other debounced view until a
    // re-enable it posts to the view has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this binding calls this same method with the clicked view, so the
        // dialog must tell the keys apart by that view.
        target.onViewClicked(v);
      }
    });
    // The six payBox views get no listener, so none of them has a *View field and unbind only
    // nulls them on the dialog.
    target.payBox1 = Utils.findRequiredViewAsType(source, R.id.pay_box1, "field 'payBox1'", TextView.class);
    target.payBox2 = Utils.findRequiredViewAsType(source, R.id.pay_box2, "field 'payBox2'", TextView.class);
    target.payBox3 = Utils.findRequiredViewAsType(source, R.id.pay_box3, "field 'payBox3'", TextView.class);
    target.payBox4 = Utils.findRequiredViewAsType(source, R.id.pay_box4, "field 'payBox4'", TextView.class);
    target.payBox5 = Utils.findRequiredViewAsType(source, R.id.pay_box5, "field 'payBox5'", TextView.class);
    target.payBox6 = Utils.findRequiredViewAsType(source, R.id.pay_box6, "field 'payBox6'", TextView.class);
    // The keys from one to nine, then sure, zero, del and btnPwdNull, repeat the close view's
    // steps: required lookup, cast to Button, remember the view, attach the shared debounced
    // handler.
    view = Utils.findRequiredView(source, R.id.pay_keyboard_one, "field 'payKeyboardOne' and method 'onViewClicked'");
    target.payKeyboardOne = Utils.castView(view, R.id.pay_keyboard_one, "field 'payKeyboardOne'", Button.class);
    payKeyboardOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_two, "field 'payKeyboardTwo' and method 'onViewClicked'");
    target.payKeyboardTwo = Utils.castView(view, R.id.pay_keyboard_two, "field 'payKeyboardTwo'", Button.class);
    payKeyboardTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_three, "field 'payKeyboardThree' and method 'onViewClicked'");
    target.payKeyboardThree = Utils.castView(view, R.id.pay_keyboard_three, "field 'payKeyboardThree'", Button.class);
    payKeyboardThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_four, "field 'payKeyboardFour' and method 'onViewClicked'");
    target.payKeyboardFour = Utils.castView(view, R.id.pay_keyboard_four, "field 'payKeyboardFour'", Button.class);
    payKeyboardFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_five, "field 'payKeyboardFive' and method 'onViewClicked'");
    target.payKeyboardFive = Utils.castView(view, R.id.pay_keyboard_five, "field 'payKeyboardFive'", Button.class);
    payKeyboardFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_sex, "field 'payKeyboardSex' and method 'onViewClicked'");
    target.payKeyboardSex = Utils.castView(view, R.id.pay_keyboard_sex, "field 'payKeyboardSex'", Button.class);
    payKeyboardSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_seven, "field 'payKeyboardSeven' and method 'onViewClicked'");
    target.payKeyboardSeven = Utils.castView(view, R.id.pay_keyboard_seven, "field 'payKeyboardSeven'", Button.class);
    payKeyboardSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_eight, "field 'payKeyboardEight' and method 'onViewClicked'");
    target.payKeyboardEight = Utils.castView(view, R.id.pay_keyboard_eight, "field 'payKeyboardEight'", Button.class);
    payKeyboardEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_nine, "field 'payKeyboardNine' and method 'onViewClicked'");
    target.payKeyboardNine = Utils.castView(view, R.id.pay_keyboard_nine, "field 'payKeyboardNine'", Button.class);
    payKeyboardNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_sure, "field 'payKeyboardSure' and method 'onViewClicked'");
    target.payKeyboardSure = Utils.castView(view, R.id.pay_keyboard_sure, "field 'payKeyboardSure'", Button.class);
    payKeyboardSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_zero, "field 'payKeyboardZero' and method 'onViewClicked'");
    target.payKeyboardZero = Utils.castView(view, R.id.pay_keyboard_zero, "field 'payKeyboardZero'", Button.class);
    payKeyboardZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_del, "field 'payKeyboardDel' and method 'onViewClicked'");
    target.payKeyboardDel = Utils.castView(view, R.id.pay_keyboard_del, "field 'payKeyboardDel'", Button.class);
    payKeyboardDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pwd_null, "field 'btnPwdNull' and method 'onViewClicked'");
    target.btnPwdNull = Utils.castView(view, R.id.btn_pwd_null, "field 'btnPwdNull'", Button.class);
    btnPwdNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last and without a listener, so a missing keyboard id fails only after all the
    // clickable views are already wired.
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassWdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means the binding counts as cleared even if a later step
    // fails.
    this.target = null;

    // Nulling the dialog's fields drops its references to the layout's views.
    target.passwdClose = null;
    target.payBox1 = null;
    target.payBox2 = null;
    target.payBox3 = null;
    target.payBox4 = null;
    target.payBox5 = null;
    target.payBox6 = null;
    target.payKeyboardOne = null;
    target.payKeyboardTwo = null;
    target.payKeyboardThree = null;
    target.payKeyboardFour = null;
    target.payKeyboardFive = null;
    target.payKeyboardSex = null;
    target.payKeyboardSeven = null;
    target.payKeyboardEight = null;
    target.payKeyboardNine = null;
    target.payKeyboardSure = null;
    target.payKeyboardZero = null;
    target.payKeyboardDel = null;
    target.btnPwdNull = null;
    target.keyboard = null;

    // Each anonymous listener captured the dialog, so removing it stops a view that outlives the
    // dialog from keeping the dialog reachable.
    passwdCloseView.setOnClickListener(null);
    passwdCloseView = null;
    payKeyboardOneView.setOnClickListener(null);
    payKeyboardOneView = null;
    payKeyboardTwoView.setOnClickListener(null);
    payKeyboardTwoView = null;
    payKeyboardThreeView.setOnClickListener(null);
    payKeyboardThreeView = null;
    payKeyboardFourView.setOnClickListener(null);
    payKeyboardFourView = null;
    payKeyboardFiveView.setOnClickListener(null);
    payKeyboardFiveView = null;
    payKeyboardSexView.setOnClickListener(null);
    payKeyboardSexView = null;
    payKeyboardSevenView.setOnClickListener(null);
    payKeyboardSevenView = null;
    payKeyboardEightView.setOnClickListener(null);
    payKeyboardEightView = null;
    payKeyboardNineView.setOnClickListener(null);
    payKeyboardNineView = null;
    payKeyboardSureView.setOnClickListener(null);
    payKeyboardSureView = null;
    payKeyboardZeroView.setOnClickListener(null);
    payKeyboardZeroView = null;
    payKeyboardDelView.setOnClickListener(null);
    payKeyboardDelView = null;
    btnPwdNullView.setOnClickListener(null);
    btnPwdNullView = null;
  }
}
