/*
 * A dialog with two text labels, an image, a text input, and cancel and apply texts; initView
 * inflates and binds the layout, and its only listener makes the cancel text close the dialog. The
 * getters hand out the image, cancel text, apply text and input so the code that shows the dialog
 * can set a picture, attach its own apply action and read what was typed.
 */
package com.bellerio.ui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellerio.R;

public class ApplyArbitrationDialog extends MyDialog {
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.dialog_applyarbitration_iv)
    ImageView dialogApplyarbitrationIv;
    @BindView(R.id.dialog_applyarbitration_tv_cancle)
    TextView dialogApplyarbitrationTvCancle;
    @BindView(R.id.dialog_applyarbitration_tv_apply)
    TextView dialogApplyarbitrationTvApply;
    @BindView(R.id.dialog_applyarbitration_et_content)
    EditText dialogApplyarbitrationEtContent;
    public String mContent;

    public ApplyArbitrationDialog(Context context) {
        super(context);
        initView();
    }

    public ApplyArbitrationDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public ApplyArbitrationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public ApplyArbitrationDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    public ImageView getPic() {
        return dialogApplyarbitrationIv;
    }

    public TextView getCancle() {
        return dialogApplyarbitrationTvCancle;
    }

    /**
     * No listener is set on the apply text here, so a tap does nothing until a caller attaches one
     * through this getter.
     */
    public TextView getApple() {
        return dialogApplyarbitrationTvApply;
    }

    public EditText getContent() {
        return dialogApplyarbitrationEtContent;
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_applyarbitration, null);
        ButterKnife.bind(this, rootView);
        // cancel closes the dialog through the cancel path, so any cancel listener given to the
        // three-argument constructor also runs.
        dialogApplyarbitrationTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        setContentView(rootView);
    }

}
