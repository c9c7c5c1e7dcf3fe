/*
 * Binds a goods detail activity's views to its fields, and sends taps on six of them to the
 * activity's single onViewClicked method. The one-argument constructor searches the window's decor
 * view, and the two-argument one does the lookups. Each lookup throws if the id is missing or the
 * view has an unexpected type. The six clickable views are also kept in this object's own fields
 * so that unbind can remove their listeners. unbind may run only once, because it nulls the target
 * and a second call throws.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.youth.banner.Banner;

/**
 * Holds the activity until unbind, and keeps its own references to the clickable views.
 */
public class GoodsDetalisActivity_ViewBinding implements Unbinder {
  /**
   * A null value here marks the bindings as already cleared, and unbind checks it first.
   */
  private GoodsDetalisActivity target;

  /**
   * These are kept apart from the target's fields because unbind nulls those fields before it
   * removes the listeners, and needs these references to reach the views.
   */
  private View gooddetailBackView;
  private View shareView;
  private View favView;
  private View addtoshopcarView;
  private View addcarBtnView;
  private View gotopayView;

  @UiThread
  public GoodsDetalisActivity_ViewBinding(GoodsDetalisActivity target) {
    // The decor view is the window's root, so every id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetalisActivity_ViewBinding(final GoodsDetalisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has this id, and the description string goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.gooddetail_back, "field 'gooddetailBack' and method 'onViewClicked'");
    // castView fails with the same kind of message if the found view is not an ImageView.
    target.gooddetailBack = Utils.castView(view, R.id.gooddetail_back, "field 'gooddetailBack'", ImageView.class);
    gooddetailBackView = view;
    // The debouncing listener drops a second tap that arrives before the first one's handling is
    // re-enabled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed along so one handler can serve all six clickable views.
        target.onViewClicked(p0);
      }
    });
    // This does the lookup and the cast in one call, and the view gets no listener.
    target.mktprice = Utils.findRequiredViewAsType(source, R.id.mktprice, "field 'mktprice'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.offical = Utils.findRequiredViewAsType(source, R.id.offical, "field 'offical'", CheckBox.class);
    target.authentication = Utils.findRequiredViewAsType(source, R.id.authentication, "field 'authentication'", CheckBox.class);
    target.guarantee = Utils.findRequiredViewAsType(source, R.id.guarantee, "field 'guarantee'", CheckBox.class);
    target.goodsImgs = Utils.findRequiredViewAsType(source, R.id.goods_imgs, "field 'goodsImgs'", Banner.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.favImg = Utils.findRequiredViewAsType(source, R.id.fav_img, "field 'favImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fav, "field 'fav' and method 'onViewClicked'");
    target.fav = Utils.castView(view, R.id.fav, "field 'fav'", LinearLayout.class);
    favView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addtoshopcar, "field 'addtoshopcar' and method 'onViewClicked'");
    target.addtoshopcar = Utils.castView(view, R.id.addtoshopcar, "field 'addtoshopcar'", LinearLayout.class);
    addtoshopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addcar_btn, "field 'addcarBtn' and method 'onViewClicked'");
    target.addcarBtn = Utils.castView(view, R.id.addcar_btn, "field 'addcarBtn'", Button.class);
    addcarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotopay, "field 'gotopay' and method 'onViewClicked'");
    target.gotopay = Utils.castView(view, R.id.gotopay, "field 'gotopay'", Button.class);
    gotopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stock = Utils.findRequiredViewAsType(source, R.id.stock, "field 'stock'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.favText = Utils.findRequiredViewAsType(source, R.id.fav_text, "field 'favText'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetalisActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is dropped so the activity no longer holds views.
    target.gooddetailBack = null;
    target.mktprice = null;
    target.webview = null;
    target.offical = null;
    target.authentication = null;
    target.guarantee = null;
    target.goodsImgs = null;
    target.share = null;
    target.favImg = null;
    target.fav = null;
    target.addtoshopcar = null;
    target.addcarBtn = null;
    target.gotopay = null;
    target.stock = null;
    target.name = null;
    target.price = null;
    target.favText = null;
    target.content = null;

    // Listeners are removed because each anonymous listener holds the activity, and a view that
    // outlives this binding would otherwise keep the activity reachable.
    gooddetailBackView.setOnClickListener(null);
    gooddetailBackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    favView.setOnClickListener(null);
    favView = null;
    addtoshopcarView.setOnClickListener(null);
    addtoshopcarView = null;
    addcarBtnView.setOnClickListener(null);
    addcarBtnView = null;
    gotopayView.setOnClickListener(null);
    gotopayView = null;
  }
}
