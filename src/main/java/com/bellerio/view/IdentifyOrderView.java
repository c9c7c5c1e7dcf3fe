package com.bellerio.view;

import com.bellerio.info.UserAddress;
import com.bellerio.info.OrderUsePointInfo;
import com.bellerio.info.CouponListInfo;
import com.bellerio.info.CreateOrderInfo;

import java.util.List;

/**
 * Confirming an order: address, points, coupons and the created order.
 */
public interface IdentifyOrderView {
    /**
     * dataBean is null when the user has no address.
     */
    void setAddress(UserAddress.DataBean dataBean);
    void setPoint(OrderUsePointInfo info);
    void setCoupon(CouponListInfo info);
    void showToast(String msg);
    void showLoading();
    void dissLoading();
    void showAddressDialog(List<UserAddress.DataBean> dataBeanList);
    void createOrder(CreateOrderInfo info);
}
