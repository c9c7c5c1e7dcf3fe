/*
 * Shows one of six account amounts and the action rows that go with it, chosen by the integer
 * "Type" extra (1 to 6, default 1): balance, points, consumption, public-welfare, profit-share or
 * withdrawal balance. initView sets the header title, the name label and which of eight rows show,
 * each with its divider. onStart parses the cached user JSON into mUserInfo and writes the
 * matching amount. onViewClicked switches first on the tapped row and then on mType, and starts
 * another activity with extras taken from mUserInfo. Clicks depend on onStart having run first,
 * because the handlers read mUserInfo.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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

/**
 * 我的余额 积分 消费余额 公益余额 分润余额 提现余额
 */

public class MyTypeActivity extends BaseActivity {

    /**
     * Account type shown, 1 to 6. It is read from the "Type" extra in initView and used again by
     * onStart and onViewClicked. If there is no intent it stays 0, no case in any switch matches,
     * and the layout defaults, an empty amount and inert rows remain.
     */
    public int mType;
    /**
     * Each numbered row below is a LinearLayout with a TextView label and a divider View of the
     * same number. In every case initView gives a row and its divider the same visibility, so no
     * stray divider is left showing.
     */
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_type_money)
    TextView tvTypeMoney;
    @BindView(R.id.tv_type_content_1)
    TextView tvTypeContent1;
    @BindView(R.id.ll_type_content_1)
    LinearLayout llTypeContent1;
    @BindView(R.id.mybalan_view_1)
    View mybalanView1;
    @BindView(R.id.tv_type_content_2)
    TextView tvTypeContent2;
    @BindView(R.id.ll_type_content_2)
    LinearLayout llTypeContent2;
    @BindView(R.id.mybalan_view_2)
    View mybalanView2;
    @BindView(R.id.tv_type_content_3)
    TextView tvTypeContent3;
    @BindView(R.id.ll_type_content_3)
    LinearLayout llTypeContent3;
    @BindView(R.id.mybalan_view_3)
    View mybalanView3;
    @BindView(R.id.tv_type_content_4)
    TextView tvTypeContent4;
    @BindView(R.id.ll_type_content_4)
    LinearLayout llTypeContent4;
    @BindView(R.id.mybalan_view_4)
    View mybalanView4;
    @BindView(R.id.tv_type_content_5)
    TextView tvTypeContent5;
    @BindView(R.id.ll_type_content_5)
    LinearLayout llTypeContent5;
    @BindView(R.id.mybalan_view_5)
    View mybalanView5;
    @BindView(R.id.tv_type_content_6)
    TextView tvTypeContent6;
    @BindView(R.id.ll_type_content_6)
    LinearLayout llTypeContent6;
    @BindView(R.id.mybalan_view_6)
    View mybalanView6;
    @BindView(R.id.tv_type_content_7)
    TextView tvTypeContent7;
    @BindView(R.id.ll_type_content_7)
    LinearLayout llTypeContent7;
    @BindView(R.id.mybalan_view_7)
    View mybalanView7;
    @BindView(R.id.tv_type_content_8)
    TextView tvTypeContent8;
    @BindView(R.id.ll_type_content_8)
    LinearLayout llTypeContent8;
    @BindView(R.id.mybalan_view_8)
    View mybalanView8;
    /**
     * Filled from the cached "userinfo" JSON in onStart and read by onViewClicked for the amounts
     * it passes on. onStart runs before the activity takes input, so it is set before any row can
     * be tapped.
     */
    public UserInfo mUserInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_mybalance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and wires onViewClicked to the eight row layouts through
        // MyTypeActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Sets the title, the name label and the visible rows for mType. Every visible row has a
     * handler for that type in onViewClicked. For example, type 2 shows rows 1 to 3 with the
     * type_integraltransfer, type_integraldetail and type_buyintegral labels, which open
     * TypeTransfersActivity, TypeDetailActivity and TypeBuyIntegrelBalanceWithdrawDepositActivity.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is missing, this gives 1, the balance case.
            mType = intent.getIntExtra("Type", 1);
        }
        switch (mType) {
            // Rows 2 and 6 get labels here but stay GONE together with their dividers, so only
            // rows 1, 3, 4, 5, 7 and 8 can be tapped for this type.
            case 1:
                //余额
                headtitle.setTitle(this, R.string.mybalance_title);
                tvTypeName.setText("余额");

                llTypeContent1.setVisibility(View.VISIBLE);
                llTypeContent2.setVisibility(View.GONE);
                llTypeContent3.setVisibility(View.VISIBLE);
                llTypeContent4.setVisibility(View.VISIBLE);
                llTypeContent5.setVisibility(View.VISIBLE);
                llTypeContent6.setVisibility(View.GONE);
                llTypeContent7.setVisibility(View.VISIBLE);
                llTypeContent8.setVisibility(View.VISIBLE);

                tvTypeContent1.setText(R.string.mybalance_transfer);
                tvTypeContent2.setText(R.string.mybalance_withdraw_deposit);
                tvTypeContent3.setText(R.string.mybalance_withdraw_hatch);
                tvTypeContent4.setText(R.string.mybalance_withdraw_map);
                tvTypeContent5.setText(R.string.mybalance_balance_detail);
                tvTypeContent6.setText(R.string.mybalance_withdraw_deposit_detail);
                tvTypeContent7.setText(R.string.mybalance_withdraw_releasedetail);

                mybalanView1.setVisibility(View.VISIBLE);
                mybalanView2.setVisibility(View.GONE);
                mybalanView3.setVisibility(View.VISIBLE);
                mybalanView4.setVisibility(View.VISIBLE);
                mybalanView5.setVisibility(View.VISIBLE);
                mybalanView6.setVisibility(View.GONE);
                mybalanView7.setVisibility(View.VISIBLE);
                mybalanView8.setVisibility(View.VISIBLE);

                break;
            case 2:
                //积分
                headtitle.setTitle(this, R.string.type_integral);
                tvTypeName.setText(R.string.type_integral);

                // Cases 2 to 5 do not touch row 8 or its divider, so those keep the visibility set
                // in the layout.
                llTypeContent1.setVisibility(View.VISIBLE);
                llTypeContent2.setVisibility(View.VISIBLE);
                llTypeContent3.setVisibility(View.VISIBLE);
                llTypeContent4.setVisibility(View.GONE);
                llTypeContent5.setVisibility(View.GONE);
                llTypeContent6.setVisibility(View.GONE);
                llTypeContent7.setVisibility(View.GONE);


                tvTypeContent1.setText(R.string.type_integraltransfer);
                tvTypeContent2.setText(R.string.type_integraldetail);
                tvTypeContent3.setText(R.string.type_buyintegral);

                mybalanView1.setVisibility(View.VISIBLE);
                mybalanView2.setVisibility(View.VISIBLE);
                mybalanView3.setVisibility(View.VISIBLE);
                mybalanView4.setVisibility(View.GONE);
                mybalanView5.setVisibility(View.GONE);
                mybalanView6.setVisibility(View.GONE);
                mybalanView7.setVisibility(View.GONE);
                break;

            // Types 3 and 4 differ only in their strings: each leaves just row 5, which opens
            // TypeDetailActivity with the type as its extra.
            case 3:
                // 消费余额
                headtitle.setTitle(this, R.string.type_usebalance_title);
                tvTypeName.setText(R.string.type_usebalance);

                llTypeContent1.setVisibility(View.GONE);
                llTypeContent2.setVisibility(View.GONE);
                llTypeContent3.setVisibility(View.GONE);
                llTypeContent4.setVisibility(View.GONE);
                llTypeContent5.setVisibility(View.VISIBLE);
                llTypeContent6.setVisibility(View.GONE);
                llTypeContent7.setVisibility(View.GONE);


                tvTypeContent5.setText(R.string.type_usebalance_detail);

                mybalanView1.setVisibility(View.GONE);
                mybalanView2.setVisibility(View.GONE);
                mybalanView3.setVisibility(View.GONE);
                mybalanView4.setVisibility(View.GONE);
                mybalanView5.setVisibility(View.VISIBLE);
                mybalanView6.setVisibility(View.GONE);
                mybalanView7.setVisibility(View.GONE);
                break;
            case 4:
                // 公益余额
                headtitle.setTitle(this, R.string.type_publicbalance_title);
                tvTypeName.setText(R.string.type_publicbalance);

                llTypeContent1.setVisibility(View.GONE);
                llTypeContent2.setVisibility(View.GONE);
                llTypeContent3.setVisibility(View.GONE);
                llTypeContent4.setVisibility(View.GONE);
                llTypeContent5.setVisibility(View.VISIBLE);
                llTypeContent6.setVisibility(View.GONE);
                llTypeContent7.setVisibility(View.GONE);

                tvTypeContent5.setText(R.string.type_publicbalance_detail);

                mybalanView1.setVisibility(View.GONE);
                mybalanView2.setVisibility(View.GONE);
                mybalanView3.setVisibility(View.GONE);
                mybalanView4.setVisibility(View.GONE);
                mybalanView5.setVisibility(View.VISIBLE);
                mybalanView6.setVisibility(View.GONE);
                mybalanView7.setVisibility(View.GONE);
                break;
            // Type 5 hides rows 1 to 7 and type 6 hides all eight, so the screen is left with the
            // name and the amount.
            case 5:
                //分润余额
                headtitle.setTitle(this, R.string.type_fenrun_title);
                tvTypeName.setText(R.string.type_fenrun);

                llTypeContent1.setVisibility(View.GONE);
                llTypeContent2.setVisibility(View.GONE);
                llTypeContent3.setVisibility(View.GONE);
                llTypeContent4.setVisibility(View.GONE);
                llTypeContent5.setVisibility(View.GONE);
                llTypeContent6.setVisibility(View.GONE);
                llTypeContent7.setVisibility(View.GONE);

                mybalanView1.setVisibility(View.GONE);
                mybalanView2.setVisibility(View.GONE);
                mybalanView3.setVisibility(View.GONE);
                mybalanView4.setVisibility(View.GONE);
                mybalanView5.setVisibility(View.GONE);
                mybalanView6.setVisibility(View.GONE);
                mybalanView7.setVisibility(View.GONE);
                break;
            case 6:
                //提现余额
                headtitle.setTitle(this, R.string.type_tixian_title);
                tvTypeName.setText(R.string.type_tixian);

                llTypeContent1.setVisibility(View.GONE);
                llTypeContent2.setVisibility(View.GONE);
                llTypeContent3.setVisibility(View.GONE);
                llTypeContent4.setVisibility(View.GONE);
                llTypeContent5.setVisibility(View.GONE);
                llTypeContent6.setVisibility(View.GONE);
                llTypeContent7.setVisibility(View.GONE);
                llTypeContent8.setVisibility(View.GONE);

                mybalanView1.setVisibility(View.GONE);
                mybalanView2.setVisibility(View.GONE);
                mybalanView3.setVisibility(View.GONE);
                mybalanView4.setVisibility(View.GONE);
                mybalanView5.setVisibility(View.GONE);
                mybalanView6.setVisibility(View.GONE);
                mybalanView7.setVisibility(View.GONE);
                mybalanView8.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs each time the activity becomes visible, so the cached user JSON is parsed again with
     * Gson and the amount reflects the cache at that moment rather than at creation.
     */
    @Override
    protected void onStart() {
        super.onStart();
        String userinfo = MyApplication.mCache.getAsString("userinfo");
        mUserInfo = new Gson().fromJson(userinfo, UserInfo.class);
        // Uses the same type-to-amount mapping as the labels set in initView: type 1 shows the
        // balance, type 2 the points, and so on up to type 6.
        switch (mType) {
            case 1:  //余额
                tvTypeMoney.setText(mUserInfo.getData().getBalance());
                break;
            case 2:  //积分
                tvTypeMoney.setText(mUserInfo.getData().getPoint());
                break;

            case 3:  //消费余额
                tvTypeMoney.setText(mUserInfo.getData().getConsume_balance());
                break;
            case 4:  //公益余额
                tvTypeMoney.setText(mUserInfo.getData().getPublic_balance());
                break;
            case 5:  //分润余额
                // Concatenating with an empty string turns the value into text whatever type the
                // getter returns, so the CharSequence overload of setText is used. This matters
                // because setText(int) would treat an int as a string resource id.
                tvTypeMoney.setText(String.valueOf("" + mUserInfo.getData().getCommission()));
                break;
            case 6:  //提现余额
                tvTypeMoney.setText(String.valueOf("" + mUserInfo.getData().getTocash()));
                break;
        }
    }
    /**
     * One row id can mean a different action for each type. For example, row 1 with type 1 opens
     * TypeTransfersActivity with moneyType 0, balance and surplus_balance, while row 1 with type 2
     * passes point instead. A row and type pair with no case does nothing, and the new Intent is
     * dropped.
     */
    @OnClick({R.id.ll_type_content_1, R.id.ll_type_content_2, R.id.ll_type_content_3, R.id.ll_type_content_4, R.id.ll_type_content_5, R.id.ll_type_content_6, R.id.ll_type_content_7,R.id.ll_type_content_8})
    public void onViewClicked(View view) {
        // A fresh Intent on each tap. Its target class and extras are set only inside the matching
        // case.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_type_content_1:
                switch (mType)
                {
                    case 1:
                        // setClass uses the context only for its package name, so the application
                        // context works here. The launch itself goes through this activity's
                        // startActivity.
                        intent.setClass(MyApplication.getContext(), TypeTransfersActivity.class);
                        intent.putExtra("Type", mType);
                        intent.putExtra("moneyType", 0);
                        intent.putExtra("balance", mUserInfo.getData().getBalance());
                        intent.putExtra("surplus_balance", mUserInfo.getData().getSurplus_balance());
                        startActivity(intent);
                        //余额转账
                        break;
                    case 2:
                        intent.setClass(MyApplication.getContext(), TypeTransfersActivity.class);
                        intent.putExtra("Type", mType);
                        intent.putExtra("point", mUserInfo.getData().getPoint());
                        startActivity(intent);
                        //积分转账
                        break;
                }
                break;
            case R.id.ll_type_content_2:
                switch (mType)
                {
                    case 1:
                        // No extras are passed for the type 1 withdrawal. The type 2 branches to
                        // the same activity pass Type.
                        intent.setClass(MyApplication.getContext(), TypeBuyIntegrelBalanceWithdrawDepositActivity.class);
                        startActivity(intent);
                        //提现

                        break;
                    case 2:
                        intent.setClass(MyApplication.getContext(), TypeDetailActivity.class);
                        intent.putExtra("Type", mType);
                        startActivity(intent);
                        //积分明细
                        break;

                }
                break;
            case R.id.ll_type_content_3:
                switch (mType)
                {
                    case 1:
                        intent.setClass(MyApplication.getContext(), hatchActivity.class);
                        startActivity(intent);
                        //孵化余额
                        break;
                    case 2:
                        intent.setClass(MyApplication.getContext(), TypeBuyIntegrelBalanceWithdrawDepositActivity.class);
                        intent.putExtra("Type", mType);
                        startActivity(intent);
                        //购买积分
                        break;
                }
                break;
            case R.id.ll_type_content_4:
                switch (mType)
                {
                    case 1:
                        intent.setClass(MyApplication.getContext(), MapActivity.class);
                        startActivity(intent);
                        //地图余额

                        break;
                    case 2:
                        intent.setClass(MyApplication.getContext(), TypeBuyIntegrelBalanceWithdrawDepositActivity.class);
                        intent.putExtra("Type", mType);
                        startActivity(intent);
                        break;

                    default:
                        break;
                }
                break;
            case R.id.ll_type_content_5:
                switch (mType)
                {
                    case 1:
                        //余额明细
                        intent.setClass(MyApplication.getContext(), TypeDetailActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        //消费余额明细
                        intent.setClass(MyApplication.getContext(), TypeDetailActivity.class);
                        intent.putExtra("Type", mType);
                        startActivity(intent);
                        break;
                    case 4:
                        //公益余额明细
                        intent.setClass(MyApplication.getContext(), TypeDetailActivity.class);
                        intent.putExtra("Type", mType);
                        startActivity(intent);
                        break;
                    case 5:
                        //分润余额明细
                        intent.setClass(MyApplication.getContext(), TypeDetailActivity.class);
                        intent.putExtra("Type", mType);
                        startActivity(intent);
                        break;
                    case 6:
                        //提现余额明细
                        intent.setClass(MyApplication.getContext(), TypeDetailActivity.class);
                        intent.putExtra("Type", mType);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.ll_type_content_6:

                switch (mType)
                {
                    case 1:
                        //提现记录
                        intent.setClass(MyApplication.getContext(), WithdrawalRecordActivity.class);
                        startActivity(intent);
                        break;

                }

                break;


            case R.id.ll_type_content_7:
                switch (mType)
                {
                    case 1:
                        //释放记录
                        intent.setClass(MyApplication.getContext(), ReleaseDetailActivity.class);
                        startActivity(intent);

                        break;

                }
                break;


            case R.id.ll_type_content_8:
                switch (mType)
                {
                    case 1:
                        // Starts this activity again with Type 6, so the new screen takes the
                        // withdrawal-balance branch in both initView and onStart.
                        intent.setClass(MyApplication.getContext(), MyTypeActivity.class);
                        intent.putExtra("Type", 6);
                        startActivity(intent);
                        //提现余额
                        break;
                }
                break;

        }
    }
}
