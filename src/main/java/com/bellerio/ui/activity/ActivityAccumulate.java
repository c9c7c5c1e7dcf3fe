/*
 * Shows the user's surplus balance and routes taps to the transfer, withdraw, withdrawal-record,
 * exchange and balance-detail screens. initView registers the activity with ActivityUtils, binds
 * the views through ButterKnife and sets the title. onStart then loads the cached user info, which
 * both the amount label and the transfer extras read. Each tap builds an explicit Intent from the
 * application context and starts the target screen, adding extras only where that screen reads
 * them.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.UserInfo;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.utils.activityutils.ActivityUtils;

public class ActivityAccumulate extends BaseActivity {
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_type_money)
    TextView tvTypeMoney;
    @BindView(R.id.transfer)
    LinearLayout transfer;
    @BindView(R.id.mybalan_view_5)
    View mybalanView5;
    @BindView(R.id.witndraw)
    LinearLayout witndraw;
    @BindView(R.id.withdraw_record)
    LinearLayout withdrawRecord;
    @BindView(R.id.exchange)
    LinearLayout exchange;
    @BindView(R.id.blance_details)
    LinearLayout blanceDetails;
    UserInfo mUserInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_accumulate;
    }

    @Override
    protected void initView() {
        ActivityUtils.addActivity(this);
        // Binding has to run before the title is set, because headtitle stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        headtitle.setTitle(this, "可提余额");
    }

    /**
     * The user info is re-read from the "userinfo" cache on every onStart, so cache changes made
     * by other screens show when this one returns. mUserInfo must be set here before any click
     * handler reads it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        String result = MyApplication.mCache.getAsString("userinfo");
         mUserInfo = new Gson().fromJson(result, UserInfo.class);
        tvTypeMoney.setText(mUserInfo.getData().getSurplus_balance());
    }

    @OnClick({R.id.tv_type_money, R.id.transfer, R.id.witndraw, R.id.withdraw_record, R.id.exchange, R.id.blance_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the amount label is bound but does nothing.
            case R.id.tv_type_money:
                break;
            case R.id.transfer://转账

                Intent intent_tran = new Intent();
                intent_tran.setClass(MyApplication.getContext(), TypeTransfersActivity.class);
                intent_tran.putExtra("Type", 1);
                intent_tran.putExtra("moneyType",1);
                // Both balance figures are sent as they were at the last onStart, so a change made
                // to the cache after that is not reflected here until onStart runs again.
                intent_tran.putExtra("balance",mUserInfo.getData().getBalance());
                intent_tran.putExtra("surplus_balance",mUserInfo.getData().getSurplus_balance());
                startActivity(intent_tran);
                break;
            case R.id.witndraw://提现
                Intent intent_witndraw = new Intent();
                intent_witndraw.setClass(MyApplication.getContext(), TypeBuyIntegrelBalanceWithdrawDepositActivity.class);
                // Only Type is passed here, unlike the transfer case, which also sends both
                // balances.
                intent_witndraw.putExtra("Type", 1);
                startActivity(intent_witndraw);
                break;
            case R.id.withdraw_record:

                Intent intent_record = new Intent();
                intent_record.setClass(MyApplication.getContext(), WithdrawalRecordActivity.class);
                startActivity(intent_record);
                break;
            case R.id.exchange://兑换
                Intent intent_exchange = new Intent();
                intent_exchange.setClass(MyApplication.getContext(), MoneyExchangeActivity.class);
                // The exchange screen gets its value under the key money_type, which is spelled
                // differently from the moneyType key used for transfers.
                intent_exchange.putExtra("money_type",1);
                startActivity(intent_exchange);
                break;
            case R.id.blance_details:
                Intent intent_blance = new Intent();
                intent_blance.setClass(MyApplication.getContext(), BalanceDetailActivity.class);
                startActivity(intent_blance);
                break;
        }
    }
}
