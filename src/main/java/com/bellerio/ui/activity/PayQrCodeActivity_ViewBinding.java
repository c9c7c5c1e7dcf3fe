/*
 * Finds PayQrCodeActivity's three views by id, and routes clicks on both the QR image and the QR
 * text to onViewClicked(View) through debouncing listeners. The clicked view is passed along, so
 * the activity's id switch chooses the branch. unbind nulls the fields and detaches both
 * listeners.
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

public class PayQrCodeActivity_ViewBinding implements Unbinder {
  private PayQrCodeActivity target;

  private View view2131231129;

  private View view2131231622;

  @UiThread
  public PayQrCodeActivity_ViewBinding(PayQrCodeActivity target) {
    // With no source given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayQrCodeActivity_ViewBinding(final PayQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_payqrcode, "field 'ivPayqrcode' and method 'onViewClicked'");
    target.ivPayqrcode = Utils.castView(view, R.id.iv_payqrcode, "field 'ivPayqrcode'", ImageView.class);
    // Each clickable view is kept in its own field so unbind can remove exactly the listener set
    // here.
    view2131231129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payqrcode, "field 'tvPayqrcode' and method 'onViewClicked'");
    target.tvPayqrcode = Utils.castView(view, R.id.tv_payqrcode, "field 'tvPayqrcode'", TextView.class);
    view2131231622 = view;
    // Both listeners call the same method; only the passed view's id tells the image click apart
    // from the text click.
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
    PayQrCodeActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.ivPayqrcode = null;
    target.tvPayqrcode = null;

    view2131231129.setOnClickListener(null);
    view2131231129 = null;
    view2131231622.setOnClickListener(null);
    view2131231622 = null;
  }
}
