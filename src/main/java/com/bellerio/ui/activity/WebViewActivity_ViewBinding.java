/*
 * Fills the seven @BindView fields of WebViewActivity, using the decor view as the root. Unlike
 * the other bindings it sets no click handlers, because the back arrow's listener is attached in
 * initView. unbind nulls the same seven fields.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerio.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call throws IllegalStateException.
   */
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // If an id is missing, the lookup fails with a message naming the quoted field.
    target.llHeadtitle = Utils.findRequiredViewAsType(source, R.id.ll_headtitle, "field 'llHeadtitle'", LinearLayout.class);
    target.commonTitleBack = Utils.findRequiredViewAsType(source, R.id.common_title_back, "field 'commonTitleBack'", ImageView.class);
    target.commonTitleLogin = Utils.findRequiredViewAsType(source, R.id.common_title_login, "field 'commonTitleLogin'", ImageView.class);
    target.commonTitleTvBtnbackDes = Utils.findRequiredViewAsType(source, R.id.common_title_tv_btnback_des, "field 'commonTitleTvBtnbackDes'", TextView.class);
    target.commonTitleMore = Utils.findRequiredViewAsType(source, R.id.common_title_more, "field 'commonTitleMore'", TextView.class);
    target.commonTitleName = Utils.findRequiredViewAsType(source, R.id.common_title_name, "field 'commonTitleName'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so repeated calls are caught by the check above.
    this.target = null;

    // After this, the activity's view fields are null until it binds again.
    target.llHeadtitle = null;
    target.commonTitleBack = null;
    target.commonTitleLogin = null;
    target.commonTitleTvBtnbackDes = null;
    target.commonTitleMore = null;
    target.commonTitleName = null;
    target.mLinearLayout = null;
  }
}
