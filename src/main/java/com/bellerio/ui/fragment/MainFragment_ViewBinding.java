/*
 * Binds MainFragment's view fields from an inflated layout and routes three clickable views to its
 * onViewClicked. The constructor looks up each view by id, casts it and stores it in the fragment.
 * It also keeps the clickable views so that unbind can detach their listeners. unbind nulls every
 * bound field and listener, and it may run only once, because a second call throws.
 */
package com.bellerio.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.AutoPollRecyclerView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MainFragment target;

  /**
   * The three clickable views are held only so unbind can remove their listeners.
   */
  private View view2131231601;

  private View view2131230843;

  private View view2131230844;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, naming the quoted field, if the id is absent from the layout or the view
    // has a different type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.etMainSearch = Utils.findRequiredViewAsType(source, R.id.et_main_search, "field 'etMainSearch'", EditText.class);
    target.tvMainSearch = Utils.findRequiredViewAsType(source, R.id.tv_main_search, "field 'tvMainSearch'", TextView.class);
    target.homePubNoticeTxt = Utils.findRequiredViewAsType(source, R.id.home_pub_notice_txt, "field 'homePubNoticeTxt'", MarqueeView.class);
    target.homePubNoticeLl = Utils.findRequiredViewAsType(source, R.id.home_pub_notice_ll, "field 'homePubNoticeLl'", LinearLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", AutoPollRecyclerView.class);
    // Looked up once as a plain View, then both cast into the field and given a click listener.
    view = Utils.findRequiredView(source, R.id.bt_mian_chuxiao, "field 'btMianChuxiao' and method 'onViewClicked'");
    target.btMianChuxiao = Utils.castView(view, R.id.bt_mian_chuxiao, "field 'btMianChuxiao'", Button.class);
    view2131230843 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mian_pifa, "field 'btMianPifa' and method 'onViewClicked'");
    target.btMianPifa = Utils.castView(view, R.id.bt_mian_pifa, "field 'btMianPifa'", Button.class);
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlcMain = Utils.findRequiredViewAsType(source, R.id.rlv_main, "field 'rlcMain'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
    // This view gets only a click handler; no field in the fragment stores it.
    view = Utils.findRequiredView(source, R.id.tv_main_paihang, "method 'onViewClicked'");
    view2131231601 = view;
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
    MainFragment target = this.target;
    // Rejects a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the views be released once the layout is gone.
    target.mBanner = null;
    target.etMainSearch = null;
    target.tvMainSearch = null;
    target.homePubNoticeTxt = null;
    target.homePubNoticeLl = null;
    target.lvMain = null;
    target.btMianChuxiao = null;
    target.btMianPifa = null;
    target.rlcMain = null;
    target.mainContent = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listener classes.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131231601.setOnClickListener(null);
    view2131231601 = null;
  }
}
