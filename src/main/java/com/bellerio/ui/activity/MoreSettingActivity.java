/*
 * Opens three sub-screens from rows and handles logout behind a confirmation dialog. A click on a
 * row starts the matching activity. The logout button opens a dialog whose confirm action does
 * four things in order: it calls the model's logout, clears the cached token, removes the JPush
 * alias, and then replaces this screen with LoginActivity. One Intent is created per click and
 * captured by the dialog's listener, so the confirm path reuses it for the login screen.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.modle.MoreSettingModelImp;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.dialog.CommonlDialog;
import com.bellerio.view.MoreSettingView;

/**
 * des  更多设置页面
 */

public class MoreSettingActivity extends BaseActivity implements MoreSettingView {


    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.ll_moresetting_bank)
    LinearLayout llMoresettingBank;
    @BindView(R.id.ll_moresetting_record)
    LinearLayout llMoresettingRecord;
    @BindView(R.id.ll_moresetting_datasetting)
    LinearLayout llMoresettingDatasetting;
    @BindView(R.id.moresetting_exitlogin)
    Button moresettingExitlogin;
    public MoreSettingModelImp mMoreSettingModelImp;

    @Override
    protected int getContentView() {
        return R.layout.activity_moresetting;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        headtitle.setTitle(this, R.string.moresetting_title);
        // Built after binding; in this class it is used only by the logout confirm action.
        mMoreSettingModelImp = new MoreSettingModelImp(this);
    }

    @OnClick({R.id.ll_moresetting_bank, R.id.ll_moresetting_datasetting, R.id.ll_moresetting_record, R.id.moresetting_exitlogin})
    public void onViewClicked(View view) {

        // Declared final so the dialog's confirm listener can reuse it after this method returns.
        final Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.ll_moresetting_bank:
                // The application context only fills in the target class; the launch itself goes
                // through this activity's startActivity.
                intent.setClass(MyApplication.getContext(), MyBankActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_moresetting_record:
                intent.setClass(MyApplication.getContext(), RecommendedRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_moresetting_datasetting:
                intent.setClass(MyApplication.getContext(), DataSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.moresetting_exitlogin:
                final CommonlDialog commonlDialog = new CommonlDialog(this);

                // Multiplying before dividing keeps integer precision: a width of 1080 gives 2160
                // / 3 = 720, whereas working out 2 / 3 first would give 0.
                commonlDialog.setFullScreenWidth(MyApplication.getApplication().getScreenWidth() * 2 / 3);

                commonlDialog.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMoreSettingModelImp.LoginOut();
                        // The token is overwritten with an empty string only when one is present;
                        // an empty or missing token is left as it is.
                        if (!TextUtils.isEmpty(MyApplication.mCache.getAsString("token"))) {
                            MyApplication.mCache.put("token", "");
                        }
                        // 1001 is passed as JPush's sequence argument, which identifies this alias
                        // operation in JPush's callback.
                        JPushInterface.deleteAlias(MoreSettingActivity.this, 1001);
                        commonlDialog.dismiss();

                        // Sets the class on the captured Intent, and finish then removes this
                        // screen so going back does not return to it.
                        intent.setClass(MoreSettingActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

                commonlDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog; nothing else changes.
                        commonlDialog.cancel();
                    }
                });
                commonlDialog.show();
                break;
        }
    }

    /**
     * The model's loading callbacks have no visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
