/*
 * Shows an order's number and amount with the user's cached balance, and pays the order with a
 * password. The order comes either from a serialized CreateOrderInfo extra or from plain "orderid"
 * and "orderamount" string extras. Tapping the pay panel opens PassWdDialog, whose confirm
 * callback passes orderid and the entered password to PayOrderPrestemer.pay. The presenter answers
 * through payFailResult or paySuccessResult. Both results that leave the screen open
 * ActivityOrderDetails with an "ordertype" of 1 or 2, clear the ActivityUtils stack and finish.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.CreateOrderInfo;
import com.bellerio.info.UserInfo;
import com.bellerio.persenter.PayOrderPrestemer;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.dialog.PassWdDialog;
import com.bellerio.utils.activityutils.ActivityUtils;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.PayListener;

/**
 * @description 订单支付
 */
public class OrderPayActivity extends BaseActivity implements PayOrderPrestemer.PayorderView {
    @BindView(R.id.title)
    HeadTitleLayout title;
    @BindView(R.id.ordernumber)
    TextView ordernumber;
    @BindView(R.id.orderamount)
    TextView orderamount;
    @BindView(R.id.balance)
    TextView balance;
    PassWdDialog passWdDialog;
    @BindView(R.id.pay_panel)
    LinearLayout payPanel;
    CreateOrderInfo createOrderInfo;
    PayOrderPrestemer payOrderPrestemer;
    String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run before any bound field such as title is touched, or those fields are
        // still null.
        ButterKnife.bind(this);
        title.setTitle(this, "订单支付");
        // The fallback branch shows the "orderamount" extra exactly as passed, while the
        // CreateOrderInfo branch adds "¥ " itself. For example, an amount of 12.5 is shown as "¥
        // 12.5".
        createOrderInfo = (CreateOrderInfo) getIntent().getSerializableExtra("createOrderInfo");
        if (createOrderInfo == null) {
            Log.d("createorder", "-------------------");
            orderid = getIntent().getStringExtra("orderid");
            orderamount.setText(getIntent().getStringExtra("orderamount"));
        } else {
            orderid = createOrderInfo.getData().getOrder_id();
            orderamount.setText("¥ " + createOrderInfo.getData().getOrder_amount());
        }
        ordernumber.setText(orderid);
        // The user profile is stored as a JSON string under "userinfo" and parsed with Gson on
        // each create. The balance line depends on that cache entry being present.
        String userinfo = MyApplication.mCache.getAsString("userinfo");
        Gson gson = new Gson();
        LogUtils.toLog("shs", userinfo);
        UserInfo userInfo = gson.fromJson(userinfo, UserInfo.class);
        balance.setText("¥ " + userInfo.getData().getBalance());
        payOrderPrestemer = new PayOrderPrestemer(this);
        // A bottom-anchored dialog is stretched to the screen width and dismissed by a touch
        // outside, so the password pad spans the bottom edge.
        passWdDialog = new PassWdDialog(this, 1.0f, Gravity.BOTTOM);
        passWdDialog.setFullScreenWidth(MyApplication.getApplication().getScreenWidth());
        passWdDialog.setCanceledOnTouchOutside(true);
        // orderid is read when the password is confirmed, so the id resolved above is the one sent
        // to the presenter.
        passWdDialog.setPayListener(new PayListener() {
            @Override
            public void sure(String password) {
                payOrderPrestemer.pay(orderid, password);
            }
        });
        // Registers this screen so removeAllActivity, called in both pay results, closes it along
        // with the other registered screens.
        ActivityUtils.addActivity(this);


    }


    @OnClick(R.id.pay_panel)
    public void onViewClicked() {
        passWdDialog.show();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_payorder;
    }

    @Override
    public void payFailResult(String info) {
        // Only the exact text "余额不足" leads to the order details screen with ordertype 1. Any other
        // failure text is toasted and the user stays on this screen to retry.
        if (info.equals("余额不足")) {
            Toast.makeText(this, "余额不足", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, ActivityOrderDetails.class);
            intent.putExtra("ordertype", 1);
            intent.putExtra("orderid", orderid);
            // The details screen is started before the stack is cleared and this screen finishes,
            // so a visible screen remains.
            startActivity(intent);
            ActivityUtils.removeAllActivity();
            finish();
        } else {
            Toast.makeText(this, info, Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void paySuccessResult() {
        // A successful payment opens the same details screen with ordertype 2, which separates it
        // from the insufficient-balance path.
        Intent intent = new Intent();
        intent.setClass(this, ActivityOrderDetails.class);
        intent.putExtra("orderid", orderid);
        intent.putExtra("ordertype", 2);
        startActivity(intent);
        ActivityUtils.removeAllActivity();
        finish();
    }

    @Override
    public void showToast() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
