/*
 * Builds the two prize-wheel requests, one listing the draw items and one taking a draw. Both are
 * posted through RetrofitUtil with the caller's observer, which handles the replies.
 */
package com.bellerio.modle;

import android.util.Log;

import com.bellerio.base.BaseObserver;
import com.bellerio.httputils.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

public class LuckdrawModel {
    public static void getLuckdrawGoods(BaseObserver observer) {
        Map<String,Object> params=new HashMap<>();
        params.put("method","turntable.getdrawlist");
        RetrofitUtil.getInstance().Post(params,observer);
    }

    public static void startLuckdrawGoods(int point,String password,String order_id,BaseObserver observer) {
        Map<String,Object> params=new HashMap<>();
        params.put("method","turntable.getreward");
        // The int argument point is sent under the key "money".
        params.put("money",point);
        params.put("order_id",order_id);
        params.put("password",password);
        // keep the password out of the log
        Map<String,Object> logged=new HashMap<>(params);
        logged.remove("password");
        Log.d("startLuckdrawGoods", "--------"+logged.toString());
        RetrofitUtil.getInstance().Post(params,observer);
    }
}
