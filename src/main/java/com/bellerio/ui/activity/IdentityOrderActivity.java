/*
 * Takes the cart passed under "shopinfo" and keeps its selected lines. It shows the first product,
 * the totals, the address, the coupon and the points, then sends the order to
 * IdentefyOrderPresenter. The presenter answers through the IdentifyOrderView callbacks: setCoupon
 * after onCreate, setAddress and setPoint after each onStart, showAddressDialog, and createOrder.
 * Two values, couponNumberAomunt and pointNumberAmount, are shared by these callbacks and the
 * click handlers, and together they decide the needPay text. dataBean must hold a chosen address
 * before pay_now creates an order. onCreate uses the dialogs and lists that initView builds.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.CouponListInfo;
import com.bellerio.info.CreateOrderInfo;
import com.bellerio.info.OrderUsePointInfo;
import com.bellerio.info.ShopCarInfo;
import com.bellerio.info.UserAddress;
import com.bellerio.persenter.IdentefyOrderPresenter;
import com.bellerio.ui.adapter.IdendityOrderDialogAddressAdapter;
import com.bellerio.ui.adapter.IdentifyOrderCouponListAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.dialog.MyDialog;
import com.bellerio.utils.GlideLoadUtils;
import com.bellerio.utils.activityutils.ActivityUtils;
import com.bellerio.view.IdentifyOrderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Order confirmation screen for the ticked lines of shopCarInfo. It shows totals, address, coupon
 * and points, and asks the presenter to create the order.
 */
public class IdentityOrderActivity extends BaseActivity implements IdentifyOrderView, View.OnClickListener {

    @BindView(R.id.common_title_tv_btnback_des)
    TextView commonTitleTvBtnbackDes;
    @BindView(R.id.common_title_back)
    ImageView commonTitleBack;
    @BindView(R.id.common_title_name)
    TextView commonTitleName;
    @BindView(R.id.common_title_more)
    TextView commonTitleMore;
    @BindView(R.id.common_title_login)
    ImageView commonTitleLogin;
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.tv_addressmanage_name)
    TextView tvAddressmanageName;
    @BindView(R.id.tv_addressmanage_number)
    TextView tvAddressmanageNumber;
    @BindView(R.id.tv_addressmanage_address)
    TextView tvAddressmanageAddress;
    @BindView(R.id.new_address)
    Button newAddress;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.coupon_number)
    TextView couponNumber;
    @BindView(R.id.point)
    TextView point;
    @BindView(R.id.order_amount)
    TextView orderAmount;
    @BindView(R.id.address_panel)
    LinearLayout addressPanel;
    @BindView(R.id.need_pay)
    TextView needPay;
    @BindView(R.id.pay_now)
    Button payNow;
    @BindView(R.id.ischeck_point)
    CheckBox ischeckPoint;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.coupon_panel)
    LinearLayout couponPanel;
    @BindView(R.id.order_count)
    TextView orderCount;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.memo)
    EditText memo;
    @BindView(R.id.point_text)
    TextView pointText;
    /**
     * Holds only the selected cart lines, and every amount on this screen is read from it.
     */
    ShopCarInfo shopCarInfo;
    IdentefyOrderPresenter identefyOrderPresenter;
    EditText inputCoupon;
    View viewAddressDialog;
    View viewCouponDialog;
    MyDialog dialog;
    MyDialog dialogCoupon;
    RadioButton alreadyCouponRad;
    RadioButton inputCouponRad;
    LinearLayout inuputPanel;
    Button getCoupon;
    Button newAddress1;
    TextView close;
    RecyclerView couponList;
    /**
     * The chosen delivery address stays null until setAddress receives a non-null value, and
     * pay_now refuses to proceed while it is null.
     */
    UserAddress.DataBean dataBean;
    RecyclerView addressList;
    /**
     * This adapter and the activity share the same dataBeanList instance, so changes to the list
     * show up once the adapter is notified.
     */
    IdendityOrderDialogAddressAdapter idendityOrderDialogAddressAdapter;
    List<UserAddress.DataBean> dataBeanList;
    /**
     * Set to an empty CouponListInfo in onCreate, then replaced when setCoupon runs. Each entry's
     * checked flag decides which coupon applies.
     */
    CouponListInfo couponData;
    IdentifyOrderCouponListAdapter identifyOrderCouponListAdapter;
    /**
     * 优惠券金额数字
     */
    int couponNumberAomunt = 0;
    /**
     * 积分实际抵用金额
     */
    int pointNumberAmount = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_identify_order;
    }

    @Override
    protected void initView() {
        // Both layouts are inflated with no parent because they become the content of the dialogs
        // below, not part of the activity's own layout.
        viewAddressDialog = LayoutInflater.from(this).inflate(R.layout.dialog_orderaddress, null);
        viewCouponDialog = LayoutInflater.from(this).inflate(R.layout.dialog_identifyorder_coupon, null);
        addressList = (RecyclerView) viewAddressDialog.findViewById(R.id.address_list);
        newAddress1 = (Button) viewAddressDialog.findViewById(R.id.new_address1);
        dialog = new MyDialog(this, 1f, Gravity.BOTTOM);
        dialog.setContentView(viewAddressDialog);
        // Both dialogs are sized to the full screen width and half the screen height.
        dialog.setCustomScreen(MyApplication.getApplication().getScreenWidth(), MyApplication.getApplication().getScreenHeight() / 2);
        alreadyCouponRad = (RadioButton) viewCouponDialog.findViewById(R.id.already_couponlist_rad);
        inputCouponRad = (RadioButton) viewCouponDialog.findViewById(R.id.input_coupon);
        inputCoupon = (EditText) viewCouponDialog.findViewById(R.id.et_couponnumber);
        getCoupon = (Button) viewCouponDialog.findViewById(R.id.getcoupon);
        couponList = (RecyclerView) viewCouponDialog.findViewById(R.id.coupon_list);
        inuputPanel = (LinearLayout) viewCouponDialog.findViewById(R.id.input_couponnuber_panel);
        close = (TextView) viewCouponDialog.findViewById(R.id.close);
        newAddress1.setOnClickListener(this);
        getCoupon.setOnClickListener(this);
        close.setOnClickListener(this);
        // The coupon list tab starts selected, and the input panel is hidden below to match it.
        alreadyCouponRad.setChecked(true);
        // Each listener acts only when its button becomes checked. The list and the input panel
        // swap visibility, so only one of them shows at a time.
        alreadyCouponRad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    couponList.setVisibility(View.VISIBLE);
                    inuputPanel.setVisibility(View.INVISIBLE);
                }
            }
        });
        inputCouponRad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    couponList.setVisibility(View.INVISIBLE);
                    inuputPanel.setVisibility(View.VISIBLE);
                }
            }
        });
        inuputPanel.setVisibility(View.INVISIBLE);
        dialogCoupon = new MyDialog(this, 1f, Gravity.BOTTOM);
        dialogCoupon.setContentView(viewCouponDialog);
        dialogCoupon.setCustomScreen(MyApplication.getApplication().getScreenWidth(), MyApplication.getApplication().getScreenHeight() / 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        headtitle.setTitle(this, "订单确认");
        // Requires a ShopCarInfo extra under "shopinfo". If the extra is absent, the cast gives
        // null and this line throws.
        shopCarInfo = ((ShopCarInfo) getIntent().getSerializableExtra("shopinfo")).selected();
        identefyOrderPresenter = new IdentefyOrderPresenter(this);
        dataBeanList = new ArrayList<>();
        // Starts non-null so that getCouponNumber, called from setData, does not take its
        // couponData == null branch before the coupons arrive.
        couponData = new CouponListInfo();
        // The adapter gets the shared list, this activity and the address dialog. It is created
        // after initView has built the dialog and addressList.
        idendityOrderDialogAddressAdapter = new IdendityOrderDialogAddressAdapter(this, dataBeanList, R.layout.item_identifyorder_address, this, dialog);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressList.setLayoutManager(linearLayoutManager);
        addressList.setAdapter(idendityOrderDialogAddressAdapter);
        setData();
        // Recomputes the amount due on each tap. For example, with amount 100, coupon 10 and
        // points 5, ticking the box shows 85 and unticking it shows 90.
        ischeckPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ischeckPoint.isChecked()) {
                    needPay.setText("¥ " + (shopCarInfo.getData().getAmount() - pointNumberAmount - couponNumberAomunt));
                } else {
                    needPay.setText("¥ " + (shopCarInfo.getData().getAmount() - couponNumberAomunt));
                }
            }
        });
        // Coupons are fetched once per creation, while addresses and points are fetched again on
        // every onStart.
        identefyOrderPresenter.getCouponList();
        ActivityUtils.addActivity(IdentityOrderActivity.this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching again here means an address added in AddressDetailsActivity shows up when the
        // user returns.
        identefyOrderPresenter.getAddressList();
        // Usable points are asked for against the amount after the coupon. For example, 100 − 10
        // asks about 90.
        identefyOrderPresenter.getUserBuyPoint(shopCarInfo.getData().getAmount() - couponNumberAomunt);
    }

    private void setData() {
        // Also sets the coupon label as a side effect.
        couponNumberAomunt = getCouponNumber();
        // Only the first selected line's image and name are shown, so the list must not be empty.
        GlideLoadUtils.getInstance().glideLoad(this,
                shopCarInfo.getData().getList().get(0).getProducts().getImage_path(), imgIcon, R.mipmap.ic_launcher);
        name.setText(shopCarInfo.getData().getList().get(0).getProducts().getName());
        amount.setText("¥ " + shopCarInfo.getData().getAmount());
        // Shows the number of cart lines, not the sum of their quantities.
        number.setText("X " + shopCarInfo.getData().getList().size());
        orderAmount.setText("¥ " + shopCarInfo.getData().getAmount());
        couponNumber.setText("¥ 0");
        point.setText("¥ 0");
        // These are placeholders until setPoint fills in the real point values.
        pointText.setText("可用0积分，可抵扣¥ 0");
        orderCount.setText("¥ " + (shopCarInfo.getData().getAmount() - couponNumberAomunt));
        // The amount due starts with no deductions. setPoint later changes it to subtract the
        // coupon.
        needPay.setText("¥ " + shopCarInfo.getData().getAmount());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.removeActivity(IdentityOrderActivity.this);
    }

    public IdentityOrderActivity() {
    }

    @OnClick({R.id.address_panel, R.id.coupon_panel, R.id.new_address, R.id.pay_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_panel:
                dialog.show();
                break;
            case R.id.coupon_panel:
                dialogCoupon.show();
                break;
            case R.id.new_address:
                Intent addressIntent = new Intent();
                addressIntent.setClass(IdentityOrderActivity.this, AddressDetailsActivity.class);
                startActivity(addressIntent);
                break;
            case R.id.pay_now:
                // Orders cannot be created without an address, which setAddress supplies.
                if (dataBean == null) {
                    Toast.makeText(IdentityOrderActivity.this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Points go in only when the box is ticked, otherwise 0 is sent. getCouponId gives
                // "" when no coupon qualifies.
                identefyOrderPresenter.createOrder(shopCarInfo.selectedIds(),
                        "" + memo.getText().toString(),
                        getCouponId(), ischeckPoint.isChecked() ? pointNumberAmount : 0, dataBean.getId(), dataBean.getArea_id());
                break;
        }
    }

    @Override
    public void setAddress(UserAddress.DataBean dataBean) {
        // A null result means the user has no address, so the add-address button shows instead.
        // Any dataBean chosen earlier is kept.
        if (dataBean == null) {
            addressPanel.setVisibility(View.GONE);
            newAddress.setVisibility(View.VISIBLE);
        } else {
            this.dataBean = dataBean;
            Log.d("dataBean", "----" + dataBean.toString());
            newAddress.setVisibility(View.GONE);
            addressPanel.setVisibility(View.VISIBLE);
            tvAddressmanageNumber.setText(dataBean.getMobile());
            tvAddressmanageAddress.setText(dataBean.getArea_name() + dataBean.getAddress());
            tvAddressmanageName.setText(dataBean.getName());
        }
    }

    @Override
    public void setPoint(OrderUsePointInfo orderUsePointInfo) {
        Log.d("setpoint", "----" + orderUsePointInfo.toString());
        // This amount is what gets subtracted when the points box is ticked, and what createOrder
        // sends.
        pointNumberAmount = orderUsePointInfo.getPoint_rmb();
        point.setText("¥ " + orderUsePointInfo.getPoint_rmb());
        pointText.setText("可用" + orderUsePointInfo.getAvailable_point() + "积分，可抵扣¥ "
                + orderUsePointInfo.getPoint_rmb());
        // The box is unticked and the amount due is reset to the coupon-only figure so the two
        // agree. For example, with amount 100 and coupon 10 it shows 90.
        needPay.setText("¥ " + (shopCarInfo.getData().getAmount() - couponNumberAomunt));
        ischeckPoint.setChecked(false);
    }

    @Override
    public void setCoupon(CouponListInfo couponListInfo) {
        this.couponData = couponListInfo;
        // A new adapter is built for each result, and it shares the same couponData instance whose
        // checked flags getCouponNumber and getCouponId read.
        identifyOrderCouponListAdapter = new IdentifyOrderCouponListAdapter(this, this.couponData);
        // Recomputes the coupon amount from the new data's checked flags, which also updates the
        // coupon label.
        couponNumberAomunt = getCouponNumber();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        couponList.setLayoutManager(linearLayoutManager);
        couponList.setAdapter(identifyOrderCouponListAdapter);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(IdentityOrderActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dissLoading() {

    }

    @Override
    public void showAddressDialog(List<UserAddress.DataBean> dataBeanList) {
        // The list is refilled in place rather than replaced, because the adapter holds this same
        // list instance.
        this.dataBeanList.clear();
        this.dataBeanList.addAll(dataBeanList);
        idendityOrderDialogAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void createOrder(CreateOrderInfo createOrderInfo) {
        Log.d("createOrderInfo", "createOrder: " + createOrderInfo.toString());
        // On success, the order goes to OrderPayActivity and this screen finishes, so Back does
        // not return to it. On failure, the server message is shown.
        if (createOrderInfo.isStatus()) {
            Intent orderIntent = new Intent();
            orderIntent.setClass(IdentityOrderActivity.this, OrderPayActivity.class);
            orderIntent.putExtra("createOrderInfo", createOrderInfo);
            startActivity(orderIntent);
            finish();
        } else {
            Toast.makeText(IdentityOrderActivity.this, createOrderInfo.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_address1:
                dialog.dismiss();
                Intent addressIntent = new Intent();
                addressIntent.setClass(IdentityOrderActivity.this, AddressDetailsActivity.class);
                startActivity(addressIntent);
                break;
            case R.id.getcoupon:
                // The code from the input panel is sent for exchange, and any result comes back
                // through the view callbacks.
                identefyOrderPresenter.exChangeCoupon(inputCoupon.getText().toString());
                break;
            case R.id.close:
                dialogCoupon.dismiss();
                // Closing the coupon dialog reads the chosen coupon again and requests points
                // against the new net amount. setPoint then updates the amount due.
                couponNumberAomunt = getCouponNumber();
                identefyOrderPresenter.getUserBuyPoint(shopCarInfo.getData().getAmount() - couponNumberAomunt);
                break;
        }
    }

    /**
     * 获取优惠券金额数字
     */
    private int getCouponNumber() {
        // Walks every coupon and uses each checked one. A checked coupon whose service_conditions
        // is above the order amount gets a toast, is unchecked and makes the method return 0 at
        // once. Otherwise the result is service_conditions − quota, and a later checked coupon
        // overwrites an earlier one. For example, with conditions 100, quota 80 and amount 150,
        // the result is 20. The coupon label is updated along the way.
        int couponNumber = 0;
        if (couponData == null) {
            // When there is no coupon data, the amount due is set to the amount minus points and
            // the coupon amount is 0.
            needPay.setText("¥ " + (shopCarInfo.getData().getAmount() - pointNumberAmount));
            return couponNumber;
        } else {
            if (couponData.getData() == null) {
                coupon.setText("未使用");
                return couponNumber;
            } else {
                for (int i = 0; i < couponData.getData().getList().size(); i++) {
                    if (couponData.getData().getList().get(i).isChecked()) {
                        if (couponData.getData().getList().get(i).getService_conditions() > shopCarInfo.getData().getAmount()) {
                            Toast.makeText(this, "该张配额卷需要订单金额" + couponData.getData().getList().get(i).getService_conditions() + "元", Toast.LENGTH_SHORT).show();
                            coupon.setText("未使用");
                            // Unchecking the coupon here means getCouponId, which runs later on
                            // pay_now, skips it as well.
                            couponData.getData().getList().get(i).setChecked(false);
                            return couponNumber = 0;
                        } else {
                            // For example, with conditions 100 and quota 80, couponNumberAomunt
                            // becomes 20.
                            couponNumber = couponData.getData().getList().get(i).getService_conditions() - couponData.getData().getList().get(i).getQuota();
                            coupon.setText(couponData.getData().getList().get(i).getName());
                        }

                    }
                }
            }
        }
        return couponNumber;
    }

    /**
     * 获取优惠券code
     */
    private String getCouponId() {
        // Uses the same test as getCouponNumber. It returns the code of the last checked coupon
        // whose conditions the amount meets, or "" when there is none. A checked coupon that does
        // not qualify makes it return "" at once.
        String couponCode = "";
        if (couponData == null) {
            return couponCode = "";
        } else {
            if (couponData.getData() == null) {
                return couponCode = "";
            } else {
                for (int i = 0; i < couponData.getData().getList().size(); i++) {
                    if (couponData.getData().getList().get(i).isChecked()) {
                        if (couponData.getData().getList().get(i).getService_conditions() > shopCarInfo.getData().getAmount()) {
                            return couponCode = "";
                        } else {
                            couponCode = couponData.getData().getList().get(i).getCoupon_code();
                        }
                    }
                }
            }
        }
        return couponCode;
    }
}
