/*
 * Connects the views of activity_mydealmydeal to the fields of MyDealMyDealActivity and routes
 * taps on five of them to its onViewClicked. The constructor looks up each id in the source view
 * and fails at once if a view is missing or has the wrong type. It keeps its own references to the
 * clickable views so that unbind can detach their listeners. unbind clears every bound field on
 * the activity and may run only once.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class MyDealMyDealActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private MyDealMyDealActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the non-clickable views need no
   * such reference.
   */
  private View mydealmydealBackView;

  private View mydealmydealQrpicView;

  private View mydealmydealPhoneBuyView;

  private View mydealmydealCancleView;

  private View mydealmydealConfimView;

  @UiThread
  public MyDealMyDealActivity_ViewBinding(MyDealMyDealActivity target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDealMyDealActivity_ViewBinding(final MyDealMyDealActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message if the id is absent from the
    // source view.
    view = Utils.findRequiredView(source, R.id.mydealmydeal_back, "field 'mydealmydealBack' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws, naming the field, if the type
    // does not match.
    target.mydealmydealBack = Utils.castView(view, R.id.mydealmydeal_back, "field 'mydealmydealBack'", TextView.class);
    mydealmydealBackView = view;
    // ButterKnife's debouncing listener lets through only one click until the pending one is
    // handled, then forwards the tapped view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step, and no extra reference to them
    // is kept.
    target.mydealmydealTitle = Utils.findRequiredViewAsType(source, R.id.mydealmydeal_title, "field 'mydealmydealTitle'", TextView.class);
    target.mydealmydealMydealmoney = Utils.findRequiredViewAsType(source, R.id.mydealmydeal_mydealmoney, "field 'mydealmydealMydealmoney'", TextView.class);
    target.mydealmydealMoney = Utils.findRequiredViewAsType(source, R.id.mydealmydeal_money, "field 'mydealmydealMoney'", TextView.class);
    target.mydealmydealMydealNumber = Utils.findRequiredViewAsType(source, R.id.mydealmydeal_mydeal_number, "field 'mydealmydealMydealNumber'", TextView.class);
    target.mydealmydealMydealZhekou = Utils.findRequiredViewAsType(source, R.id.mydealmydeal_mydeal_zhekou, "field 'mydealmydealMydealZhekou'", TextView.class);
    target.mydealmydealMydealStatus = Utils.findRequiredViewAsType(source, R.id.mydealmydeal_mydeal_status, "field 'mydealmydealMydealStatus'", TextView.class);
    target.mydealmydealStatus = Utils.findRequiredViewAsType(source, R.id.mydealmydeal_status, "field 'mydealmydealStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mydealmydeal_qrpic, "field 'mydealmydealQrpic' and method 'onViewClicked'");
    target.mydealmydealQrpic = Utils.castView(view, R.id.mydealmydeal_qrpic, "field 'mydealmydealQrpic'", ImageView.class);
    mydealmydealQrpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mydealmydeal_phone_buy, "field 'mydealmydealPhoneBuy' and method 'onViewClicked'");
    target.mydealmydealPhoneBuy = Utils.castView(view, R.id.mydealmydeal_phone_buy, "field 'mydealmydealPhoneBuy'", TextView.class);
    mydealmydealPhoneBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mydealmydeal_cancle, "field 'mydealmydealCancle' and method 'onViewClicked'");
    target.mydealmydealCancle = Utils.castView(view, R.id.mydealmydeal_cancle, "field 'mydealmydealCancle'", TextView.class);
    mydealmydealCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mydealmydeal_confim, "field 'mydealmydealConfim' and method 'onViewClicked'");
    target.mydealmydealConfim = Utils.castView(view, R.id.mydealmydeal_confim, "field 'mydealmydealConfim'", TextView.class);
    mydealmydealConfimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.mydealmydealMydealBianhao = Utils.findRequiredViewAsType(source, R.id.mydealmydeal_mydeal_bianhao, "field 'mydealmydealMydealBianhao'", TextView.class);
    target.mydealmydealMydealTime = Utils.findRequiredViewAsType(source, R.id.mydealmydeal_mydeal_time, "field 'mydealmydealMydealTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDealMyDealActivity target = this.target;
    // Makes unbind one-shot; a second call fails instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the activity first, then nulls the activity's fields through the local
    // copy.
    this.target = null;

    target.mydealmydealBack = null;
    target.mydealmydealTitle = null;
    target.mydealmydealMydealmoney = null;
    target.mydealmydealMoney = null;
    target.mydealmydealMydealNumber = null;
    target.mydealmydealMydealZhekou = null;
    target.mydealmydealMydealStatus = null;
    target.mydealmydealStatus = null;
    target.mydealmydealQrpic = null;
    target.mydealmydealPhoneBuy = null;
    target.mydealmydealCancle = null;
    target.mydealmydealConfim = null;
    target.headtitle = null;
    target.mydealmydealMydealBianhao = null;
    target.mydealmydealMydealTime = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    mydealmydealBackView.setOnClickListener(null);
    mydealmydealBackView = null;
    mydealmydealQrpicView.setOnClickListener(null);
    mydealmydealQrpicView = null;
    mydealmydealPhoneBuyView.setOnClickListener(null);
    mydealmydealPhoneBuyView = null;
    mydealmydealCancleView.setOnClickListener(null);
    mydealmydealCancleView = null;
    mydealmydealConfimView.setOnClickListener(null);
    mydealmydealConfimView = null;
  }
}
