/*
 * Offers six choices, each a row layout paired with a text view. A tap on a row sends that row's
 * text to a ZheKouView and closes the dialog. ButterKnife.bind in initView fills the fields and
 * attaches the click handler, and the four-argument constructor stores the view before initView
 * runs. There is no separate confirm step.
 */
package com.bellerio.ui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.view.ZheKouView;

public class ZheKouDialog extends MyDialog {

    @BindView(R.id.tv_zhekou_3)
    TextView tvZhekou3;
    @BindView(R.id.zhekou_3)
    LinearLayout zhekou3;
    @BindView(R.id.tv_zhekou_4)
    TextView tvZhekou4;
    @BindView(R.id.zhekou_4)
    LinearLayout zhekou4;
    @BindView(R.id.tv_zhekou_5)
    TextView tvZhekou5;
    @BindView(R.id.zhekou_5)
    LinearLayout zhekou5;
    @BindView(R.id.tv_zhekou_6)
    TextView tvZhekou6;
    @BindView(R.id.zhekou_6)
    LinearLayout zhekou6;
    @BindView(R.id.tv_zhekou_7)
    TextView tvZhekou7;
    @BindView(R.id.zhekou_7)
    LinearLayout zhekou7;
    @BindView(R.id.tv_zhekou_8)
    TextView tvZhekou8;
    @BindView(R.id.zhekou_8)
    LinearLayout zhekou8;

    /**
     * Receives the chosen text; only the four-argument constructor sets it.
     */
    private ZheKouView mView;


    public ZheKouDialog(Context context) {
        super(context);
        initView();
    }

    public ZheKouDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public ZheKouDialog(Context context, float alpha, int gravity,ZheKouView mView) {
        super(context, alpha, gravity);
        this.mView = mView;
        initView();
    }

    public ZheKouDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    /**
     * Binding must come before setContentView hands over the inflated view, so the rows already
     * have their click handler when the dialog is shown.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_zhekou, null);
        ButterKnife.bind(this, view);
        setContentView(view);
    }

    /**
     * ButterKnife routes clicks on all six rows here, and the switch picks the matching text view
     * by the clicked row's id.
     */
    @OnClick({R.id.zhekou_3, R.id.zhekou_4, R.id.zhekou_5, R.id.zhekou_6, R.id.zhekou_7, R.id.zhekou_8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhekou_3:
                // Passes the label as it is shown, not a parsed number, so any formatting in the
                // layout text reaches getZheKou unchanged.
                mView.getZheKou(tvZhekou3.getText().toString());
                // Closing right after reporting means each dialog delivers one choice.
                cancel();
                break;
            case R.id.zhekou_4:
                mView.getZheKou(tvZhekou4.getText().toString());
                cancel();
                break;
            case R.id.zhekou_5:
                mView.getZheKou(tvZhekou5.getText().toString());
                cancel();
                break;
            case R.id.zhekou_6:
                mView.getZheKou(tvZhekou6.getText().toString());
                cancel();
                break;
            case R.id.zhekou_7:
                mView.getZheKou(tvZhekou7.getText().toString());
                cancel();
                break;
            case R.id.zhekou_8:
                mView.getZheKou(tvZhekou8.getText().toString());
                cancel();
                break;
        }
    }
}
