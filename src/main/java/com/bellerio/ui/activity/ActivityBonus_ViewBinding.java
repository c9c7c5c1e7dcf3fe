/*
 * Connects an ActivityBonus to the views of its layout. The constructor looks up each required
 * view under the source view, casts it and stores it in the matching target field. It gives the
 * four radio buttons a DebouncingOnClickListener that passes each click to target.onViewClicked.
 * Those four clicked views are also kept in this object's own fields so that unbind can detach
 * their listeners. Binding and unbinding form a one-time pair, because after unbind clears the
 * target, a second call throws.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class ActivityBonus_ViewBinding implements Unbinder {
  private ActivityBonus target;

  /**
   * Holds the view found for R.id.all so unbind can remove its click listener. The three fields
   * after it do the same for settled, unsettled and invalid.
   */
  private View view2131230800;

  private View view2131231468;

  private View view2131231653;

  private View view2131231071;

  @UiThread
  public ActivityBonus_ViewBinding(ActivityBonus target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole view tree. The layout must already be set, since each lookup below is
    // required and fails otherwise.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBonus_ViewBinding(final ActivityBonus target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.headtitle = Utils.findRequiredViewAsType(source, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    // Views that take a click are fetched as a plain View first and then cast. This lets the same
    // reference go into the target field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", RadioButton.class);
    view2131230800 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession. All four buttons call
    // the same onViewClicked, which tells them apart by the clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settled, "field 'settled' and method 'onViewClicked'");
    target.settled = Utils.castView(view, R.id.settled, "field 'settled'", RadioButton.class);
    view2131231468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unsettled, "field 'unsettled' and method 'onViewClicked'");
    target.unsettled = Utils.castView(view, R.id.unsettled, "field 'unsettled'", RadioButton.class);
    view2131231653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invalid, "field 'invalid' and method 'onViewClicked'");
    target.invalid = Utils.castView(view, R.id.invalid, "field 'invalid'", RadioButton.class);
    view2131231071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bounslist = Utils.findRequiredViewAsType(source, R.id.bounslist, "field 'bounslist'", RecyclerView.class);
    target.bonusAreaagency = Utils.findRequiredViewAsType(source, R.id.bonus_areaagency, "field 'bonusAreaagency'", TextView.class);
    target.bonusRate = Utils.findRequiredViewAsType(source, R.id.bonus_rate, "field 'bonusRate'", TextView.class);
    target.bonusTodayNumber = Utils.findRequiredViewAsType(source, R.id.bonus_today_number, "field 'bonusTodayNumber'", TextView.class);
    target.bonusYesterdayNumber = Utils.findRequiredViewAsType(source, R.id.bonus_yesterday_number, "field 'bonusYesterdayNumber'", TextView.class);
    target.bonusWeekNumber = Utils.findRequiredViewAsType(source, R.id.bonus_week_number, "field 'bonusWeekNumber'", TextView.class);
    target.bonusMonthNumber = Utils.findRequiredViewAsType(source, R.id.bonus_month_number, "field 'bonusMonthNumber'", TextView.class);
    target.commonTvNodatacontent = Utils.findRequiredViewAsType(source, R.id.common_tv_nodatacontent, "field 'commonTvNodatacontent'", TextView.class);
    target.commonLlRoom = Utils.findRequiredViewAsType(source, R.id.common_ll_room, "field 'commonLlRoom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityBonus target = this.target;
    // target is set to null right after this check, so a second unbind fails here instead of
    // clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds references to its views once
    // unbound.
    target.headtitle = null;
    target.all = null;
    target.settled = null;
    target.unsettled = null;
    target.invalid = null;
    target.bounslist = null;
    target.bonusAreaagency = null;
    target.bonusRate = null;
    target.bonusTodayNumber = null;
    target.bonusYesterdayNumber = null;
    target.bonusWeekNumber = null;
    target.bonusMonthNumber = null;
    target.commonTvNodatacontent = null;
    target.commonLlRoom = null;

    // Listeners are removed through the stored views, not the target fields, because those fields
    // were already nulled above. Each stored view is then dropped too.
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131231468.setOnClickListener(null);
    view2131231468 = null;
    view2131231653.setOnClickListener(null);
    view2131231653 = null;
    view2131231071.setOnClickListener(null);
    view2131231071 = null;
  }
}
