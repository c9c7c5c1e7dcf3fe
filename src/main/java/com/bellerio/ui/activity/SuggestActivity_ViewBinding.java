/*
 * Connects SuggestActivity to its layout. The constructor finds each view by id, checks its type
 * and stores it in the activity's field. It also gives the two tabs, the submit button and the
 * image view click listeners that forward to onViewClicked. unbind undoes this by nulling every
 * field, detaching those four listeners and dropping the target. An instance can be unbound once,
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
import com.bellerio.ui.view.ListViewForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SuggestActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SuggestActivity target;

  /**
   * Views that got click listeners are kept so unbind can detach them.
   */
  private View lin1ClickListenerView;

  private View lin2ClickListenerView;

  private View suggestBtClickListenerView;

  private View suggestIvPicClickListenerView;

  @UiThread
  public SuggestActivity_ViewBinding(SuggestActivity target) {
    // Uses the window's decor view as the root for every lookup, so views anywhere in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field in the quoted text when the id is
    // missing or the view has another type. A layout mismatch therefore shows up here at bind time
    // rather than later as a null field.
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    // One lookup serves both the field and the click method, so the text names both for the error
    // message.
    view = Utils.findRequiredView(source, R.id.lin1, "field 'lin1' and method 'onViewClicked'");
    target.lin1 = Utils.castView(view, R.id.lin1, "field 'lin1'", LinearLayout.class);
    lin1ClickListenerView = view;
    // Debounced listener, so a further click that arrives before the previous one has been handled
    // is dropped. The clicked view is passed along, which is how onViewClicked tells the four
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.lin2, "field 'lin2' and method 'onViewClicked'");
    target.lin2 = Utils.castView(view, R.id.lin2, "field 'lin2'", LinearLayout.class);
    lin2ClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These tabs and headers are bound as fields only and get no listener.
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
    target.suggestEt = Utils.findRequiredViewAsType(source, R.id.suggest_et, "field 'suggestEt'", EditText.class);
    target.suggestTvNumber = Utils.findRequiredViewAsType(source, R.id.suggest_tv_number, "field 'suggestTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.suggest_bt, "field 'suggestBt' and method 'onViewClicked'");
    target.suggestBt = Utils.castView(view, R.id.suggest_bt, "field 'suggestBt'", Button.class);
    suggestBtClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commonLlRoom = Utils.findRequiredViewAsType(source, R.id.common_ll_room, "field 'commonLlRoom'", LinearLayout.class);
    target.suggestLlTextnumber = Utils.findRequiredViewAsType(source, R.id.suggest_ll_textnumber, "field 'suggestLlTextnumber'", LinearLayout.class);
    target.suggestLv = Utils.findRequiredViewAsType(source, R.id.suggest_lv, "field 'suggestLv'", ListViewForScrollView.class);
    target.commonTvNodatacontent = Utils.findRequiredViewAsType(source, R.id.common_tv_nodatacontent, "field 'commonTvNodatacontent'", TextView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.suggest_iv_pic, "field 'suggestIvPic' and method 'onViewClicked'");
    target.suggestIvPic = Utils.castView(view, R.id.suggest_iv_pic, "field 'suggestIvPic'", ImageView.class);
    suggestIvPicClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.suggextLlPic = Utils.findRequiredViewAsType(source, R.id.suggext_ll_pic, "field 'suggextLlPic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestActivity target = this.target;
    // Guards against a second unbind, when target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbind.
    target.headtitle = null;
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
    target.suggestEt = null;
    target.suggestTvNumber = null;
    target.suggestBt = null;
    target.commonLlRoom = null;
    target.suggestLlTextnumber = null;
    target.suggestLv = null;
    target.commonTvNodatacontent = null;
    target.refreshlayout = null;
    target.suggestIvPic = null;
    target.suggextLlPic = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listeners.
    lin1ClickListenerView.setOnClickListener(null);
    lin1ClickListenerView = null;
    lin2ClickListenerView.setOnClickListener(null);
    lin2ClickListenerView = null;
    suggestBtClickListenerView.setOnClickListener(null);
    suggestBtClickListenerView = null;
    suggestIvPicClickListenerView.setOnClickListener(null);
    suggestIvPicClickListenerView = null;
  }
}
