/*
 * Builds a goods list request and posts it with an observer supplied by the caller, who handles
 * the whole response. The search name travels inside a nested "where" JSON object, the page size
 * is fixed at 20, and the map is logged before sending.
 */
package com.bellerio.modle;

import android.util.Log;

import com.bellerio.base.BaseObserver;
import com.bellerio.httputils.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SaleActivityModel {

    public static void getList(String type, int page, String searchName, BaseObserver observer){
        Map<String, Object> map = new HashMap<String, Object>();
        JSONObject where=new JSONObject();
        try{
            where.put("search_name",searchName);

        }catch (JSONException e){
            e.printStackTrace();
        }
        map.put("method", "goods.getlist");
        map.put("type", type);
        map.put("page", page);
        map.put("limit", 20);
        map.put("where",where);
        Log.d("map",map.toString());
        RetrofitUtil.getInstance().Post(map,observer);
    }
}
