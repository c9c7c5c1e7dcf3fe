/*
 * Gathers the requests behind order confirmation: creating an order, loading the user's shipping
 * address, checking points for an order amount, listing coupons and redeeming a coupon key. Each
 * static method fills a fresh parameter map and posts it through RetrofitUtil with the caller's
 * BaseObserver, which handles the reply.
 */
package com.bellerio.modle;

import android.util.Log;

import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

public class IdentifyOrderModel {
    public static void createOrder(String cart_ids, String memo, String coupon_code, int point, int uship_id, int area_id, BaseObserver observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "order.create");
        params.put("memo", memo);
        params.put("cart_ids", cart_ids);
        params.put("coupon_code", coupon_code);
        params.put("point", point);
        // receipt_type is fixed at 1 for every order created here; callers cannot pass another
        // value.
        params.put("receipt_type", 1);
        params.put("uship_id", uship_id);
        params.put("area_id", area_id);
        // The token comes from the application cache rather than from a parameter, so a login must
        // have stored it first, as LoginModelImp does under the same key.
        params.put("token", MyApplication.mCache.getAsString("token"));
        // The whole map, token included, is written to the debug log before posting.
        Log.d("createOrder", params.toString());
        RetrofitUtil.getInstance().Post(params, observer);
    }

    public static void getDefultShip(BaseObserver observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "user.getusership");
        params.put("token", MyApplication.mCache.getAsString("token"));
        RetrofitUtil.getInstance().Post(params, observer);
    }

    /**
     * order_money is an int, so any fractional part of the amount has to be dropped before it
     * reaches this method.
     */
    public static void useBuyPoint(int order_money, BaseObserver observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "user.getuserpoint");
        params.put("order_money", order_money);
        RetrofitUtil.getInstance().Post(params, observer);
    }

    //优惠劵请求
    public static void getCouponList(BaseObserver observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "coupon.usercoupon");
        // page is sent as the string "1" and limit as 100, so only the first page of up to 100
        // coupons marked no_used is requested.
        params.put("page", "1");
        params.put("limit", 100);
        params.put("display", "no_used");
        RetrofitUtil.getInstance().Post(params, observer);
    }

    public static void exchangeCoupon(String key ,BaseObserver observer){
        Map<String, Object> params = new HashMap<>();
        params.put("method", "coupon.getcouponkey");
        params.put("key", key);
        RetrofitUtil.getInstance().Post(params, observer);
    }
}
