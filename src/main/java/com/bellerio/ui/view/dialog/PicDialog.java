/*
 * Shows one image in a dialog: initView inflates dialog_pic, binds dialogPic, starts loading Url
 * into it through the shared GlideLoadUtils instance and sets the view as the content.
 */
package com.bellerio.ui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellerio.R;
import com.bellerio.utils.GlideLoadUtils;

public class PicDialog extends MyDialog {
    @BindView(R.id.dialog_pic)
    ImageView dialogPic;

    /**
     * Set only by the four-argument constructor, before initView reads it.
     */
    private String Url;

    public PicDialog(Context context) {
        super(context);
        initView();
    }

    public PicDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public PicDialog(Context context, float alpha, int gravity, String url) {
        super(context, alpha, gravity);
        this.Url = url;
        initView();
    }

    public PicDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pic, null);
        ButterKnife.bind(this, view);
        // Needs dialogPic to be bound first, hence this comes after ButterKnife.bind; mContext
        // comes from MyDialog.
        GlideLoadUtils.getInstance().glideLoad(mContext, Url, dialogPic, R.mipmap.logo);
        setContentView(view);
    }
}
