/*
 * Drives the order-confirmation screen for an IdentifyOrderView: it loads shipping addresses,
 * usable points and coupons, redeems a coupon code and creates the order. Each method passes a raw
 * BaseObserver to a static IdentifyOrderModel call, parses the reply's toString and calls the view
 * only on a successful status. Only createOrder reports failures to the user; every other
 * onFailure body is empty, so network or server errors leave the view unchanged.
 */
package com.bellerio.persenter;

import android.util.Log;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.CouponListInfo;
import com.bellerio.info.CreateOrderInfo;
import com.bellerio.info.OrderUsePointInfo;
import com.bellerio.info.UserAddress;
import com.bellerio.modle.IdentifyOrderModel;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.IdentifyOrderView;

import org.json.JSONObject;

/**
 * Keeps only the view; each call is independent, and results arrive through the view's setters.
 */
public class IdentefyOrderPresenter {
    private IdentifyOrderView identifyOrderView;

    public IdentefyOrderPresenter(IdentifyOrderView identifyOrderView) {
        this.identifyOrderView = identifyOrderView;
    }

    //获取默认地址
    public void getAddressList() {
        IdentifyOrderModel.getDefultShip(new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                Log.d("getAddressList", response.toString());
                UserAddress userAddress = new Gson().fromJson(response.toString(), UserAddress.class);
                // The unbraced if governs the whole nested block below, so both UserUtils checks
                // must pass before the view is touched.
                if (UserUtils.isSuccessNet(userAddress))
                    if (UserUtils.isSuccessStatus(userAddress.isStatus(), userAddress.getMsg())) {
                        // An empty list clears the address with setAddress(null). A non-empty list
                        // is first shown whole in the dialog.
                        if (userAddress.getData().size() == 0) {
                            identifyOrderView.setAddress(null);
                        } else {
                            identifyOrderView.showAddressDialog(userAddress.getData());
                            // setAddress runs for every entry whose is_def is 1, so if two are
                            // flagged the later one is the last set. With none flagged, setAddress
                            // is not called at all.
                            for (int i = 0; i < userAddress.getData().size(); i++) {
                                if (userAddress.getData().get(i).getIs_def() == 1) {
                                    identifyOrderView.setAddress(userAddress.getData().get(i));
                                }
                            }
                        }
                    }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {

            }
        });
    }

    //获取用户积分
    public void getUserBuyPoint(int orderMoney) {
        // Loads the points usable for this order amount. They are passed on only when status is true.
        IdentifyOrderModel.useBuyPoint(orderMoney, new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                OrderUsePointInfo info = new Gson().fromJson(response.toString(), OrderUsePointInfo.class);
                if (UserUtils.isSuccessNet(info)) {
                    if (info.isStatus()) {
                        identifyOrderView.setPoint(info);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {

            }
        });
    }

    public void exChangeCoupon(String code) {
        IdentifyOrderModel.exchangeCoupon(code, new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                // The redemption reply is only logged, and the view gets no result.
                Log.d("exchange", "onSuccees: " + response.toString());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {

            }
        });
    }

    //创建订单
    public void createOrder(String cartIds, String memo, String couponCode, int point, int ushipId, int areaId
    ) {
        IdentifyOrderModel.createOrder(cartIds, memo, couponCode, point, ushipId, areaId, new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                Log.d("createOrder", response.toString());
                // status is read with org.json before any Gson parsing, and getBoolean throws
                // JSONException if it is missing. A false status shows the server msg as a toast.
                JSONObject jsonObject = new JSONObject(response.toString());
                if (jsonObject.getBoolean("status")) {
                    CreateOrderInfo createOrderInfo = new Gson().fromJson(response.toString(), CreateOrderInfo.class);
                    // Even with status true, createOrder is called only if isSuccessNet accepts
                    // the parsed CreateOrderInfo.
                    if (UserUtils.isSuccessNet(createOrderInfo)) {
                        identifyOrderView.createOrder(createOrderInfo);
                    }
                } else {
                    Log.d("createOrder", "---------");
                    identifyOrderView.showToast(jsonObject.getString("msg"));
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                // isNetworkError picks the toast: a check-network-settings hint when true, and a
                // server-error, try-later message otherwise.
                if (isNetworkError) {
                    identifyOrderView.showToast("网络错误，请检查网络设置");
                } else {
                    identifyOrderView.showToast("服务器错误，请稍后再试");
                }
            }
        });
    }


    public void getCouponList() {

        IdentifyOrderModel.getCouponList(new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                Log.d("getcoupon", "onSuccees: " + response.toString());
                // setCoupon gets the list only when isSuccessNet passes and status is true.
                CouponListInfo couponListInfo = new Gson().fromJson(response.toString(), CouponListInfo.class);
                if (UserUtils.isSuccessNet(couponListInfo)) {
                    if (couponListInfo.isStatus()) {
                        identifyOrderView.setCoupon(couponListInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {

            }
        });
    }


}
