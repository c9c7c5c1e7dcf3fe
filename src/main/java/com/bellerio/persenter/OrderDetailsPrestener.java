/*
 * Presenter that loads one order's details and picks between two Gson models depending on whether
 * the reply's data.delivery array is empty. The order id goes into the form map under the
 * order.details method. Each parsed reply produces exactly one of the two view callbacks.
 */
package com.bellerio.persenter;

import android.util.Log;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.OrderDetailsInfo;
import com.bellerio.info.OrderDetailsInfoNoDelivery;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderDetailsPrestener {

    OrderDtailsView orderDtailsView;

    public OrderDetailsPrestener(OrderDtailsView orderDtailsView){
        this.orderDtailsView=orderDtailsView;
    }

    /**
     * 获取订单数据
     */
    public void getDetailsData(String orderId,final int type){
        Map<String,Object> map=new HashMap<>();
        map.put("method","order.details");
        map.put("order_id",orderId);

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                Log.d("nodelivery", response);
                Gson gson = new Gson();
                JSONObject jsonObject=new JSONObject(response);
                // getJSONObject and getJSONArray throw JSONException when data or delivery is
                // absent, so such a reply reaches neither setDetailsData1 nor setDetailsData2.
                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("delivery");
                Log.d("nodelivery", jsonArray.length()+"");
                // A length of 1 or more selects OrderDetailsInfo and setDetailsData1, while a
                // length of 0 selects OrderDetailsInfoNoDelivery and setDetailsData2.
                if (jsonArray.length()!=0){
                    OrderDetailsInfo orderDetailsInfo = gson.fromJson(response, OrderDetailsInfo.class);
                    orderDtailsView.setDetailsData1(orderDetailsInfo);
                }else {
                    OrderDetailsInfoNoDelivery orderDetailsInfo= gson.fromJson(response, OrderDetailsInfoNoDelivery.class);
                    orderDtailsView.setDetailsData2(orderDetailsInfo);
                }


            }

            // A failed request gives the view no callback, so it keeps whatever it showed before.
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * There are two setters because the two reply shapes map onto different classes.
     */
    public interface OrderDtailsView{
        void  setDetailsData1(OrderDetailsInfo orderDetailsInfo);
        void  setDetailsData2(OrderDetailsInfoNoDelivery orderDetailsInfo);
    }

}
