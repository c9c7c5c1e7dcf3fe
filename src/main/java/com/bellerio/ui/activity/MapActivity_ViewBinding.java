/*
 * Binds the views of a MapActivity layout into the activity's fields and sends clicks on three of
 * them to its onViewClicked. The constructor looks up each view by id under the given root and
 * casts it to the field's declared type. For the clickable views it also keeps the view in a
 * private field, so unbind can detach the listener later. unbind undoes all of this, may run only
 * once per instance, and leaves the activity's bound fields null.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class MapActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is also how a second unbind call is
   * detected.
   */
  private MapActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the two view fields below
   * serve the same purpose.
   */
  private View view2131231400;

  private View view2131231401;

  private View view2131231208;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    // findRequiredView throws when the id is not in the layout; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.rb_map, "field 'rbMap' and method 'onViewClicked'");
    target.rbMap = Utils.castView(view, R.id.rb_map, "field 'rbMap'", RadioButton.class);
    view2131231400 = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeated taps,
    // before reaching onViewClicked. The same method receives clicks from all three views, with
    // the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mapdetal, "field 'rbMapdetal' and method 'onViewClicked'");
    target.rbMapdetal = Utils.castView(view, R.id.rb_mapdetal, "field 'rbMapdetal'", RadioButton.class);
    view2131231401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapCirculatemoney = Utils.findRequiredViewAsType(source, R.id.map_circulatemoney, "field 'mapCirculatemoney'", TextView.class);
    target.mapMoney = Utils.findRequiredViewAsType(source, R.id.map_money, "field 'mapMoney'", TextView.class);
    target.etMapMoney = Utils.findRequiredViewAsType(source, R.id.et_map_money, "field 'etMapMoney'", EditText.class);
    target.cvMap1 = Utils.findRequiredViewAsType(source, R.id.cv_map_1, "field 'cvMap1'", CardView.class);
    target.mapWalletAddress = Utils.findRequiredViewAsType(source, R.id.map_wallet_address, "field 'mapWalletAddress'", EditText.class);
    target.cvMap2 = Utils.findRequiredViewAsType(source, R.id.cv_map_2, "field 'cvMap2'", CardView.class);
    view = Utils.findRequiredView(source, R.id.map_tv, "field 'mapTv' and method 'onViewClicked'");
    target.mapTv = Utils.castView(view, R.id.map_tv, "field 'mapTv'", TextView.class);
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMapTab = Utils.findRequiredViewAsType(source, R.id.ll_map_tab, "field 'llMapTab'", LinearLayout.class);
    target.mapRlv = Utils.findRequiredViewAsType(source, R.id.map_rlv, "field 'mapRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.rbMap = null;
    target.rbMapdetal = null;
    target.mapCirculatemoney = null;
    target.mapMoney = null;
    target.etMapMoney = null;
    target.cvMap1 = null;
    target.mapWalletAddress = null;
    target.cvMap2 = null;
    target.mapTv = null;
    target.llMapTab = null;
    target.mapRlv = null;

    // Removing the listeners drops the anonymous classes, each of which holds a reference to the
    // activity.
    view2131231400.setOnClickListener(null);
    view2131231400 = null;
    view2131231401.setOnClickListener(null);
    view2131231401 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
  }
}
