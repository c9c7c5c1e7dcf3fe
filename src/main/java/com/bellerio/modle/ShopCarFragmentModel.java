/*
 * Posts shopping cart list and delete requests, each carrying the token read from
 * MyApplication.mCache. Response handling is left entirely to the caller's observer.
 */
package com.bellerio.modle;

import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

public class ShopCarFragmentModel {

    public static void getShopCarList(BaseObserver observer){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("method", "cart.getlist");
        // The token is read from the cache on every call instead of being kept in a field, so each
        // request carries whatever token is cached at that moment.
        map.put("token", MyApplication.mCache.getAsString("token"));
        RetrofitUtil.getInstance(). Post(map,observer);
    }

    public static void deleteShopCar(String ids,BaseObserver observer){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("method", "cart.del");
        // ids goes out as one string exactly as the caller built it; nothing here splits or checks
        // it.
        map.put("ids", ids);
        map.put("token", MyApplication.mCache.getAsString("token"));
        RetrofitUtil.getInstance(). Post(map,observer);
    }

}
