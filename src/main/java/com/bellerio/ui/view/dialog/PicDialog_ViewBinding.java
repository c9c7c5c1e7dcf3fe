/*
 * Binds PicDialog's single dialogPic field by id under a root view and nulls it again in unbind,
 * with no listeners attached.
 */
package com.bellerio.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerio.R;

public class PicDialog_ViewBinding implements Unbinder {
  private PicDialog target;

  @UiThread
  public PicDialog_ViewBinding(PicDialog target) {
    // Searches the dialog's window decor view, which must already hold the dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicDialog_ViewBinding(PicDialog target, View source) {
    this.target = target;

    target.dialogPic = Utils.findRequiredViewAsType(source, R.id.dialog_pic, "field 'dialogPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicDialog target = this.target;
    // A second unbind throws because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPic = null;
  }
}
