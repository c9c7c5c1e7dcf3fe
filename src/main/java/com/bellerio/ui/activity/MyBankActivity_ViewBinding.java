/*
 * Wires the bank-card screen's views into MyBankActivity's fields and routes clicks on seven of
 * them to its onViewClicked method. The constructor looks up each view under a root view and casts
 * it to the field's type. For clickable views it also keeps the view in a private field and
 * installs a debouncing click listener. unbind reverses both steps: it nulls the activity's fields
 * and detaches each stored listener, and it may run only once.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBankActivity_ViewBinding implements Unbinder {
  private MyBankActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View addBankClick;
  private View rlvClick;
  private View refreshLayoutClick;
  private View titleBackClick;
  private View titleMoreClick;
  private View checkAllClick;
  private View deleteClick;

  @UiThread
  public MyBankActivity_ViewBinding(MyBankActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
    this.target = target;

    View view;
    target.mybankTvOnbank = Utils.findRequiredViewAsType(source, R.id.mybank_tv_onbank, "field 'mybankTvOnbank'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mybank_bt_addbank, "field 'mybankBtAddbank' and method 'onViewClicked'");
    // castView fails if the view is not a Button, so a change of widget type in the layout
    // surfaces here at bind time.
    target.mybankBtAddbank = Utils.castView(view, R.id.mybank_bt_addbank, "field 'mybankBtAddbank'", Button.class);
    addBankClick = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view through; onViewClicked picks the action from its
        // id.
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh layout are also routed to onViewClicked, where their ids match no
    // case, so clicks on them do nothing.
    view = Utils.findRequiredView(source, R.id.mybank_rlv, "field 'mybankRlv' and method 'onViewClicked'");
    target.mybankRlv = Utils.castView(view, R.id.mybank_rlv, "field 'mybankRlv'", RecyclerView.class);
    rlvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshlayout, "field 'refreshlayout' and method 'onViewClicked'");
    target.refreshlayout = Utils.castView(view, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    refreshLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHeadtitle = Utils.findRequiredViewAsType(source, R.id.ll_headtitle, "field 'llHeadtitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_back, "field 'commonTitleBack' and method 'onViewClicked'");
    target.commonTitleBack = Utils.castView(view, R.id.common_title_back, "field 'commonTitleBack'", ImageView.class);
    titleBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTitleLogin = Utils.findRequiredViewAsType(source, R.id.common_title_login, "field 'commonTitleLogin'", ImageView.class);
    target.commonTitleTvBtnbackDes = Utils.findRequiredViewAsType(source, R.id.common_title_tv_btnback_des, "field 'commonTitleTvBtnbackDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_more, "field 'commonTitleMore' and method 'onViewClicked'");
    target.commonTitleMore = Utils.castView(view, R.id.common_title_more, "field 'commonTitleMore'", TextView.class);
    titleMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTitleName = Utils.findRequiredViewAsType(source, R.id.common_title_name, "field 'commonTitleName'", TextView.class);
    target.managePanel = Utils.findRequiredViewAsType(source, R.id.manage_panel, "field 'managePanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkall_mangment, "field 'checkallMangment' and method 'onViewClicked'");
    // The CheckBox toggles its own state before this listener fires; onViewClicked depends on that
    // to read the new value.
    target.checkallMangment = Utils.castView(view, R.id.checkall_mangment, "field 'checkallMangment'", CheckBox.class);
    checkAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteClick = view;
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
    MyBankActivity target = this.target;
    // Guards against a second unbind; target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mybankTvOnbank = null;
    target.mybankBtAddbank = null;
    target.mybankRlv = null;
    target.refreshlayout = null;
    target.llHeadtitle = null;
    target.commonTitleBack = null;
    target.commonTitleLogin = null;
    target.commonTitleTvBtnbackDes = null;
    target.commonTitleMore = null;
    target.commonTitleName = null;
    target.managePanel = null;
    target.checkallMangment = null;
    target.delete = null;

    // Listeners are detached so the views no longer point back to the activity through these
    // callbacks.
    addBankClick.setOnClickListener(null);
    addBankClick = null;
    rlvClick.setOnClickListener(null);
    rlvClick = null;
    refreshLayoutClick.setOnClickListener(null);
    refreshLayoutClick = null;
    titleBackClick.setOnClickListener(null);
    titleBackClick = null;
    titleMoreClick.setOnClickListener(null);
    titleMoreClick = null;
    checkAllClick.setOnClickListener(null);
    checkAllClick = null;
    deleteClick.setOnClickListener(null);
    deleteClick = null;
  }
}
