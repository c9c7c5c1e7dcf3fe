/*
 * Connects MyTypeActivity's view fields and its click method to a view tree. The constructor looks
 * up each bound id in the source view and stores it in the activity, failing if a required view is
 * missing or of the wrong class. Each of the eight row layouts gets a debouncing listener that
 * forwards to onViewClicked. The row views are also kept so that unbind can later detach those
 * listeners, null every field, and refuse a second call.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class MyTypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MyTypeActivity target;

  /**
   * Row views kept only so unbind can remove their click listeners after the activity's own fields
   * have been nulled.
   */
  private View llTypeContent1Click;
  private View llTypeContent2Click;
  private View llTypeContent3Click;
  private View llTypeContent4Click;
  private View llTypeContent5Click;
  private View llTypeContent6Click;
  private View llTypeContent7Click;
  private View llTypeContent8Click;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required lookups throw. Lookups and listener setup belong on the main thread.
   */
  @UiThread
  public MyTypeActivity_ViewBinding(MyTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTypeActivity_ViewBinding(final MyTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted description names the field in that error.
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvTypeMoney = Utils.findRequiredViewAsType(source, R.id.tv_type_money, "field 'tvTypeMoney'", TextView.class);
    target.tvTypeContent1 = Utils.findRequiredViewAsType(source, R.id.tv_type_content_1, "field 'tvTypeContent1'", TextView.class);
    // Fetched as a plain View first because one view serves both the field and the click binding.
    // The description names both, so a missing view reports each, and castView then checks the
    // LinearLayout type.
    view = Utils.findRequiredView(source, R.id.ll_type_content_1, "field 'llTypeContent1' and method 'onViewClicked'");
    target.llTypeContent1 = Utils.castView(view, R.id.ll_type_content_1, "field 'llTypeContent1'", LinearLayout.class);
    llTypeContent1Click = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a runnable it
    // posts to the main thread re-enables them, so a rapid double tap starts one activity. The
    // clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Dividers are bound as plain View, so only their presence is checked, not their class.
    target.mybalanView1 = Utils.findRequiredView(source, R.id.mybalan_view_1, "field 'mybalanView1'");
    target.tvTypeContent2 = Utils.findRequiredViewAsType(source, R.id.tv_type_content_2, "field 'tvTypeContent2'", TextView.class);
    // Rows 2 to 8 repeat row 1's pattern: a label lookup, a row lookup that also gets the click
    // listener, and the row's divider.
    view = Utils.findRequiredView(source, R.id.ll_type_content_2, "field 'llTypeContent2' and method 'onViewClicked'");
    target.llTypeContent2 = Utils.castView(view, R.id.ll_type_content_2, "field 'llTypeContent2'", LinearLayout.class);
    llTypeContent2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mybalanView2 = Utils.findRequiredView(source, R.id.mybalan_view_2, "field 'mybalanView2'");
    target.tvTypeContent3 = Utils.findRequiredViewAsType(source, R.id.tv_type_content_3, "field 'tvTypeContent3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_content_3, "field 'llTypeContent3' and method 'onViewClicked'");
    target.llTypeContent3 = Utils.castView(view, R.id.ll_type_content_3, "field 'llTypeContent3'", LinearLayout.class);
    llTypeContent3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mybalanView3 = Utils.findRequiredView(source, R.id.mybalan_view_3, "field 'mybalanView3'");
    target.tvTypeContent4 = Utils.findRequiredViewAsType(source, R.id.tv_type_content_4, "field 'tvTypeContent4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_content_4, "field 'llTypeContent4' and method 'onViewClicked'");
    target.llTypeContent4 = Utils.castView(view, R.id.ll_type_content_4, "field 'llTypeContent4'", LinearLayout.class);
    llTypeContent4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mybalanView4 = Utils.findRequiredView(source, R.id.mybalan_view_4, "field 'mybalanView4'");
    target.tvTypeContent5 = Utils.findRequiredViewAsType(source, R.id.tv_type_content_5, "field 'tvTypeContent5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_content_5, "field 'llTypeContent5' and method 'onViewClicked'");
    target.llTypeContent5 = Utils.castView(view, R.id.ll_type_content_5, "field 'llTypeContent5'", LinearLayout.class);
    llTypeContent5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mybalanView5 = Utils.findRequiredView(source, R.id.mybalan_view_5, "field 'mybalanView5'");
    target.tvTypeContent6 = Utils.findRequiredViewAsType(source, R.id.tv_type_content_6, "field 'tvTypeContent6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_content_6, "field 'llTypeContent6' and method 'onViewClicked'");
    target.llTypeContent6 = Utils.castView(view, R.id.ll_type_content_6, "field 'llTypeContent6'", LinearLayout.class);
    llTypeContent6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mybalanView6 = Utils.findRequiredView(source, R.id.mybalan_view_6, "field 'mybalanView6'");
    target.tvTypeContent7 = Utils.findRequiredViewAsType(source, R.id.tv_type_content_7, "field 'tvTypeContent7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_content_7, "field 'llTypeContent7' and method 'onViewClicked'");
    target.llTypeContent7 = Utils.castView(view, R.id.ll_type_content_7, "field 'llTypeContent7'", LinearLayout.class);
    llTypeContent7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mybalanView7 = Utils.findRequiredView(source, R.id.mybalan_view_7, "field 'mybalanView7'");
    target.tvTypeContent8 = Utils.findRequiredViewAsType(source, R.id.tv_type_content_8, "field 'tvTypeContent8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_content_8, "field 'llTypeContent8' and method 'onViewClicked'");
    target.llTypeContent8 = Utils.castView(view, R.id.ll_type_content_8, "field 'llTypeContent8'", LinearLayout.class);
    llTypeContent8Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last lookup. If any earlier required view is missing, the constructor throws before
    // reaching this line.
    target.mybalanView8 = Utils.findRequiredView(source, R.id.mybalan_view_8, "field 'mybalanView8'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTypeActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its hold on the activity even
    // while it finishes the rest of the cleanup.
    this.target = null;

    target.headtitle = null;
    target.tvTypeName = null;
    target.tvTypeMoney = null;
    target.tvTypeContent1 = null;
    target.llTypeContent1 = null;
    target.mybalanView1 = null;
    target.tvTypeContent2 = null;
    target.llTypeContent2 = null;
    target.mybalanView2 = null;
    target.tvTypeContent3 = null;
    target.llTypeContent3 = null;
    target.mybalanView3 = null;
    target.tvTypeContent4 = null;
    target.llTypeContent4 = null;
    target.mybalanView4 = null;
    target.tvTypeContent5 = null;
    target.llTypeContent5 = null;
    target.mybalanView5 = null;
    target.tvTypeContent6 = null;
    target.llTypeContent6 = null;
    target.mybalanView6 = null;
    target.tvTypeContent7 = null;
    target.llTypeContent7 = null;
    target.mybalanView7 = null;
    target.tvTypeContent8 = null;
    target.llTypeContent8 = null;
    target.mybalanView8 = null;

    // Listeners are removed through the kept row views, since the activity's row fields were
    // nulled just above.
    llTypeContent1Click.setOnClickListener(null);
    llTypeContent1Click = null;
    llTypeContent2Click.setOnClickListener(null);
    llTypeContent2Click = null;
    llTypeContent3Click.setOnClickListener(null);
    llTypeContent3Click = null;
    llTypeContent4Click.setOnClickListener(null);
    llTypeContent4Click = null;
    llTypeContent5Click.setOnClickListener(null);
    llTypeContent5Click = null;
    llTypeContent6Click.setOnClickListener(null);
    llTypeContent6Click = null;
    llTypeContent7Click.setOnClickListener(null);
    llTypeContent7Click = null;
    llTypeContent8Click.setOnClickListener(null);
    llTypeContent8Click = null;
  }
}
