/*
 * Static request helpers: each builds a parameter map named by its "method" entry and posts it
 * through RetrofitUtil. All reply handling, loading state and error handling are left to the
 * BaseObserver the caller passes in.
 */
package com.bellerio.modle;

import com.bellerio.base.BaseObserver;
import com.bellerio.httputils.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

public class OrderListActivityModel {

    /**
     * Sends no parameters besides the method name.
     */
    public static void checkOrderDraw( BaseObserver baseObserver) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "order.getorderdraw");
        RetrofitUtil.getInstance().Post(param, baseObserver);

    }

    /**
     * 确认订单
     *
     * @param orderId
     * @param baseObserver
     */
    public static void identifyOrder(String orderId, BaseObserver baseObserver) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "order.confirm");
        param.put("order_id", orderId);
        RetrofitUtil.getInstance().Post(param, baseObserver);

    }

    /**
     * 获取订单列表
     *
     * @param status
     * @param page
     * @param baseObserver
     */
    public static void getOrderList(int status, int page, BaseObserver baseObserver) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "order.getorderlist");
        param.put("page", page);
        // Page size is fixed at 10, and status and page are sent unchanged.
        param.put("limit", 10);
        param.put("status", status);
        RetrofitUtil.getInstance().Post(param, baseObserver);
    }
}
