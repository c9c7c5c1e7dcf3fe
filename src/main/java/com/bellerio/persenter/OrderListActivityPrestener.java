/*
 * Presenter for the order list that fetches a page of orders by status, confirms receipt of an
 * order, and checks for a pending draw order. All three requests go through OrderListActivityModel
 * with a BaseObserver. Replies are parsed with Gson or org.json, and the results go to the
 * OrderListView given at construction. In all three methods a failed request produces no view
 * callback.
 */
package com.bellerio.persenter;

import android.util.Log;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.ListOrderInfo;
import com.bellerio.modle.OrderListActivityModel;
import com.bellerio.utils.UserUtils;

import java.util.List;

import org.json.JSONObject;

public class OrderListActivityPrestener {

    OrderListView orderListView;

    public OrderListActivityPrestener(OrderListView orderListView) {
        this.orderListView=orderListView;
    }

    /**
     * 获取订单列表
     * @param status
     * @param page
     * @param isRefresh
     */
    public void getOrderList(final int status, int page, final boolean isRefresh){
        // status and isRefresh are final so the callback can pass them back unchanged, which lets
        // the view match a reply to the request that produced it.
        OrderListActivityModel.getOrderList(status, page, new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                Log.d("getOrderList", "onSuccees: "+response.toString());
                ListOrderInfo listOrderInfo = new Gson().fromJson(response.toString(), ListOrderInfo.class);
                // There are two gates: UserUtils.isSuccessNet must accept the parsed object, and
                // then its status flag must be true; if either fails, the reply is dropped
                // silently.
                if (UserUtils.isSuccessNet(listOrderInfo)){
                    if (listOrderInfo.isStatus()){
                        // getData().getList() is not guarded, so a true status that arrives
                        // without data throws here.
                        orderListView.getOrderList(listOrderInfo.getData().getList(),status,isRefresh);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * 订单确认收货
     * @param orderId
     */
    public void identifyOrder(String orderId){
        OrderListActivityModel.identifyOrder(orderId, new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                Log.d("Constraints", "onSuccees: "+response.toString());
                JSONObject jsonObject = new JSONObject(response.toString());
                // A false status (e.g. the order is no longer waiting for receipt) shows the
                // server's msg instead.
                orderListView.showToast(jsonObject.getBoolean("status") ? "确认收货成功" : jsonObject.getString("msg"));
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });

    }

    /**
     * 检查抽奖订单
     */
    public void checkDrawOrder(){
        OrderListActivityModel.checkOrderDraw(new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                Log.d("checkDrawOrder", response.toString());
                JSONObject jsonObject = new JSONObject(response.toString());
                // The test is inverted: a false status triggers the view, with isCheck true and
                // the order id read from data.order_id, while a true status does nothing.
                if (!jsonObject.getBoolean("status"))
                    orderListView.checkOrderDraw(true,jsonObject.getJSONObject("data").getString("order_id"));

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }
    /**
     * This presenter only ever passes true for isCheck.
     */
    public interface OrderListView{
        void getOrderList(List<ListOrderInfo.DataBean.ListBean> data,int status,boolean isRefresh);
        void showToast(String text);
        void checkOrderDraw(boolean isCheck,String order_id);

    }
}
