/*
 * Presenter that loads the user's coupon list, showing a loading state around the request and
 * passing either the parsed QuotaInfo or a failure message to QuotaView.
 */
package com.bellerio.persenter;

import android.util.Log;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.QuotaInfo;

import java.util.HashMap;
import java.util.Map;

public class QuotaActivityPrestener {

    QuotaView quotaView;

    public QuotaActivityPrestener(QuotaView quotaView){
        this.quotaView=quotaView;
    }

    /**
     * 获取优惠券咧表
     */
    public void getList(){
        // Loading is shown before the request, and both callbacks call dissmissLoading first, so
        // it closes on success and on failure alike.
        quotaView.loading();
        Map<String,Object> map=new HashMap<>();
        map.put("method","coupon.usercoupon");
        map.put("token", MyApplication.mCache.getAsString("token"));

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                quotaView.dissmissLoading();
                // There is no status check, so the parsed QuotaInfo reaches getList whatever
                // status the server reports.
                QuotaInfo quotaInfo = new Gson().fromJson(response, QuotaInfo.class);
                quotaView.getList(quotaInfo);
                Log.d("gelis",response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                quotaView.dissmissLoading();
                quotaView.showToast("网络连接失败，请稍微再试");

            }
        });
    }
    public interface QuotaView{
        void getList(QuotaInfo quotaInfo);
        void showToast(String msg);
        void loading();
        void dissmissLoading();
    }
}
