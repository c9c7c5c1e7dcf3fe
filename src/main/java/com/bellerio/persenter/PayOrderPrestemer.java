/*
 * Presenter that pays one or more orders from the account balance with a pay password and reports
 * the outcome to the PayorderView.
 */
package com.bellerio.persenter;

import android.util.Log;

import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PayOrderPrestemer {
    PayorderView payorderView;
    public PayOrderPrestemer(PayorderView payorderView){
        this.payorderView=payorderView;
    }

    /**
     * 处理付款
     * @param payPassword
     * @param orderPayId
     */
    public void pay(String orderPayId,String payPassword){
        // ids is sent as given, and payment_code and payment_type are fixed, so every payment goes
        // by balancepay with type 1.
        Map<String,Object> map=new HashMap<>();
        map.put("method","user.pay");
        map.put("ids",orderPayId);
        map.put("payment_code","balancepay");
        map.put("payment_type",1);
        map.put("paypassword",payPassword);
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                Log.d("pay", "onSuccees: "+response);
                JSONObject jsonObject = new JSONObject(response);
                // A false status passes the server's msg to payFailResult, while a transport
                // failure passes a fixed retry message, so the view handles both through one
                // failure path.
                if (jsonObject.getBoolean("status")){
                    payorderView.paySuccessResult();
                }else {
                    payorderView.payFailResult(jsonObject.getString("msg"));
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                payorderView.payFailResult("网络连接失败，请稍后重试");
            }
        });
    }

    /**
     * showToast is declared here but is never called by this presenter.
     */
    public interface PayorderView{
        void paySuccessResult();
        void payFailResult(String msg);
        void showToast();
    }
}
