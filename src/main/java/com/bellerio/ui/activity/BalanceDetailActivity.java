/*
 * Shows the balance detail screen: getContentView supplies activity_balancedetail, and initView
 * binds the header and the common_ll_room layout and sets the title. Taps on either view go to
 * onViewClicked, which switches on the view id.
 */
package com.bellerio.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.ui.view.HeadTitleLayout;

/**
 * Description：余额明细Activity
 */


public class BalanceDetailActivity extends BaseActivity {


    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.common_ll_room)
    LinearLayout commonLlRoom;

    @Override
    protected int getContentView() {
        return R.layout.activity_balancedetail;
    }

    @Override
    protected void initView() {

        // Binding comes first so that headtitle is non-null when setTitle runs.
        ButterKnife.bind(this);

        headtitle.setTitle(this, R.string.BalanceDetail_title);


    }

    @OnClick({R.id.headtitle, R.id.common_ll_room})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.headtitle:

                break;
            case R.id.common_ll_room:


                break;
        }


    }
}
