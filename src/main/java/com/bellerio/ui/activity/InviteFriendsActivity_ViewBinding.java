/*
 * Binds headtitle and ivInvitefriends in an InviteFriendsActivity and sends clicks on both to its
 * onViewClicked; unbind reverses this. Both views are also kept in fields of this class so their
 * listeners can be removed later. A null target marks the binding as already cleared.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.HeadTitleLayout;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  private View view2131231045;

  private View view2131231127;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Fetches the plain View first, then casts that same instance into the field and attaches the
    // click listener to it.
    view = Utils.findRequiredView(source, R.id.headtitle, "field 'headtitle' and method 'onViewClicked'");
    target.headtitle = Utils.castView(view, R.id.headtitle, "field 'headtitle'", HeadTitleLayout.class);
    view2131231045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invitefriends, "field 'ivInvitefriends' and method 'onViewClicked'");
    target.ivInvitefriends = Utils.castView(view, R.id.iv_invitefriends, "field 'ivInvitefriends'", ImageView.class);
    view2131231127 = view;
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
    InviteFriendsActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headtitle = null;
    target.ivInvitefriends = null;

    // Detaching the listeners stops further clicks from reaching the activity.
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
  }
}
