/*
 * Builds the parameters for the goods detail, favourite, add-to-cart and browsing-record requests
 * and posts each through the shared RetrofitUtil instance. Every method is static and keeps no
 * state. The caller supplies the BaseObserver, so parsing the reply and updating any screen are
 * left to it.
 */
package com.bellerio.modle;

import android.util.Log;

import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailsModel {

    public static void getGoodsDetails(String id , BaseObserver observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "goods.getdetial");
        params.put("id", id);
        Log.d("getGoodsDetails", params.toString());
        RetrofitUtil.getInstance().Post(params,observer);
    }
    public static void doFav(String id , BaseObserver observer){
        Map<String, Object> params = new HashMap<>();
        params.put("method", "user.goodscollection");
        params.put("goods_id", id);
        RetrofitUtil.getInstance().Post(params,observer);
    }

    public static void addshopcar(String product_id,String upCatId,BaseObserver observer){
        Map<String,Object>params=new HashMap<>();
        params.put("method","cart.add");
        params.put("product_id",product_id);
        params.put("upCatId",upCatId);
        // The quantity is fixed at 1, so each call adds one unit of the product.
        params.put("nums",1);

        RetrofitUtil.getInstance().Post(params,observer);
    }

    /**
     * 添加我的关注
     */
    public static void addMyFollow(String id, BaseObserver observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "user.addgoodsbrowsing");
        params.put("goods_id", id);
        // Unlike the other calls in this class, this one reads the login token from the
        // application cache at call time and sends it with the request.
        params.put("token", MyApplication.mCache.getAsString("token"));
        RetrofitUtil.getInstance().Post(params,observer);
    }
}
