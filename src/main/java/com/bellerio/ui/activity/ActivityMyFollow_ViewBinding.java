/*
 * Connects ActivityMyFollow's annotated fields and click method to its layout's views, and undoes
 * that link on unbind. The constructor looks up each view by id under the given root and fails if
 * one is missing or of the wrong type. It routes clicks on the four clickable views to
 * onViewClicked through debouncing listeners. It keeps those four views so unbind can detach their
 * listeners; after unbind the target's fields are null, and a second unbind throws.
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

public class ActivityMyFollow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already released.
   */
  private ActivityMyFollow target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View commonTitleBackView;
  private View managementView;
  private View checkallMangmentView;
  private View deleteView;

  @UiThread
  public ActivityMyFollow_ViewBinding(ActivityMyFollow target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyFollow_ViewBinding(final ActivityMyFollow target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the description names both if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.common_title_back, "field 'commonTitleBack' and method 'onViewClicked'");
    target.commonTitleBack = Utils.castView(view, R.id.common_title_back, "field 'commonTitleBack'", ImageView.class);
    commonTitleBackView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one call, with no listener.
    target.commonTitleLogin = Utils.findRequiredViewAsType(source, R.id.common_title_login, "field 'commonTitleLogin'", ImageView.class);
    target.commonTitleTvBtnbackDes = Utils.findRequiredViewAsType(source, R.id.common_title_tv_btnback_des, "field 'commonTitleTvBtnbackDes'", TextView.class);
    target.commonTitleMore = Utils.findRequiredViewAsType(source, R.id.common_title_more, "field 'commonTitleMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.management, "field 'management' and method 'onViewClicked'");
    target.management = Utils.castView(view, R.id.management, "field 'management'", TextView.class);
    managementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkall_mangment, "field 'checkallMangment' and method 'onViewClicked'");
    target.checkallMangment = Utils.castView(view, R.id.checkall_mangment, "field 'checkallMangment'", CheckBox.class);
    checkallMangmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.managePanel = Utils.findRequiredViewAsType(source, R.id.manage_panel, "field 'managePanel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.common_ll_room = Utils.findRequiredViewAsType(source, R.id.common_ll_room, "field 'common_ll_room'", LinearLayout.class);
    target.recyclelist = Utils.findRequiredViewAsType(source, R.id.recyclelist, "field 'recyclelist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyFollow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind hits the guard above even if this one fails midway.
    this.target = null;

    target.commonTitleBack = null;
    target.commonTitleLogin = null;
    target.commonTitleTvBtnbackDes = null;
    target.commonTitleMore = null;
    target.management = null;
    target.checkallMangment = null;
    target.delete = null;
    target.managePanel = null;
    target.title = null;
    target.common_ll_room = null;
    target.recyclelist = null;

    // Each listener captures the target, so removing them lets the activity be released after
    // unbind.
    commonTitleBackView.setOnClickListener(null);
    commonTitleBackView = null;
    managementView.setOnClickListener(null);
    managementView = null;
    checkallMangmentView.setOnClickListener(null);
    checkallMangmentView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
