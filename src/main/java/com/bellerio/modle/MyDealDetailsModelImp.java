/*
 * Sends the detail, record, buy, sell, withdraw and arbitration requests for one hang-sell entry
 * and reports the results to a MyDealDetailsView. Every public method follows the same path: it
 * shows the view's loading state, builds a parameter map whose "method" entry names the server
 * call, posts it through the RetrofitUtil singleton, and handles the reply in an anonymous
 * BaseObserver. On success the raw reply is checked with UserUtils.isSuccessNet. Its status and
 * msg fields are then read and checked with UserUtils.isSuccessStatus, and only after both checks
 * is it mapped with Gson. The view is the only shared state, and each callback uses it to end the
 * loading state its request started.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.CommonInfo;
import com.bellerio.info.CommonInfoList;
import com.bellerio.info.MyDeaLRecordDetailsInfo;
import com.bellerio.info.MyDealDetalisInfo;
import com.bellerio.persenter.MyDealDetailsPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.MyDealDetailsView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 挂卖的详情
 */

public class MyDealDetailsModelImp implements MyDealDetailsPresent{

    /**
     * View given at construction. Every request starts and ends its loading indicator on it, and
     * some deliver parsed results to it, so a null view makes the first showLoading call throw.
     */
    private MyDealDetailsView mView;
    public MyDealDetailsModelImp(MyDealDetailsView mView){
        this.mView = mView;
    }


    @Override
    public void getHangSellDetails(int id) {
        // Loading starts before the request is posted, and each callback below dismisses it, so
        // the indicator is not left open after a reply or failure.
        mView.showLoading();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "hangsell.getdetail");
        param.put("id", id);
        // The observer is built with the application context, and the reply arrives in onSuccees
        // as the raw response string.
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {

            @Override
            protected void onSuccees(String s) throws Exception {
                // Loading is dismissed first, before any parsing, so the indicator closes even if
                // the JSON reads below throw.
                mView.dismissLoading();
                StringUtils.toLog("getHangSellDetails", s);
                // Two gates must both pass before the view hears anything: the network-level check
                // on the raw string, then the status and msg check. If either fails, the only
                // visible effect is the dismissed loading.
                if (UserUtils.isSuccessNet(s)) {
                    JSONObject json = new JSONObject(s);
                    // getBoolean and getString throw JSONException when status or msg is absent,
                    // so a reply lacking either key never reaches Gson.
                    Boolean status = json.getBoolean("status");
                    String msg = json.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        Gson gson = new Gson();
                        // The whole reply, not a nested field, is mapped, so MyDealDetalisInfo's
                        // fields are matched against the top-level JSON keys.
                        MyDealDetalisInfo myDealDetalisInfo = gson.fromJson(s, MyDealDetalisInfo.class);
                        mView.getHangSellDetailsSuccess(myDealDetalisInfo);
                    }
                }
            }

            // A failed request only ends loading and logs the throwable. No toast is shown and the
            // view gets no error callback, whatever the value of isNetWorkError.
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("getHangSellDetails", e.toString());
            }
        });
    }

    /**
     * Same flow as getHangSellDetails, but it calls hangsell.getrecorddetail with the id under the
     * same key and delivers a MyDeaLRecordDetailsInfo to getMyDealRecordDetalisSuccess.
     */
    @Override
    public void MyDealRecordDetalis(int id) {
        mView.showLoading();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "hangsell.getrecorddetail");
        param.put("id", id);
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {

            @Override
            protected void onSuccees(String s) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("MyDealRecordDetalis", s);
                if (UserUtils.isSuccessNet(s)) {
                    JSONObject json = new JSONObject(s);
                    Boolean status = json.getBoolean("status");
                    String msg = json.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        Gson gson = new Gson();
                        MyDeaLRecordDetailsInfo myDeaLRecordDetailsInfo = gson.fromJson(s, MyDeaLRecordDetailsInfo.class);
                        mView.getMyDealRecordDetalisSuccess(myDeaLRecordDetailsInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("MyDealRecordDetalis", e.toString());
            }
        });
    }

    /**
     * Posts the id and the requested number. On success the server's msg is toasted and the view
     * receives no callback, so any screen refresh after buying is left to the caller.
     */
    @Override
    public void getBuyAdd(int id, final int number) {
        mView.showLoading();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "hangsell.getbuyadd");
        param.put("id", id);
        param.put("number", number);
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {

            @Override
            protected void onSuccees(String s) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("getBuyAdd", s);
                if (UserUtils.isSuccessNet(s)) {
                    JSONObject json = new JSONObject(s);
                    Boolean status = json.getBoolean("status");
                    String msg = json.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        Gson gson = new Gson();
                        // The reply is parsed into CommonInfoList only so that its msg can be
                        // shown; no other field of it is used.
                        CommonInfoList commonInfoList = gson.fromJson(s, CommonInfoList.class);
                        ToastUtil.showCustomeShort(commonInfoList.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("getBuyAdd", e.toString());
            }
        });
    }

    /**
     * Withdraws the entry with the given id. On success only a toast appears, unlike
     * MyDealModelImp.getWithdraw, which also asks its refresh view to reload.
     */
    @Override
    public void getWithdraw(int id) {
        mView.showLoading();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "hangsell.getwithdraw");
        param.put("id", id);
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {

            @Override
            protected void onSuccees(String s) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("getWithdraw", s);
                if (UserUtils.isSuccessNet(s)) {
                    JSONObject json = new JSONObject(s);
                    Boolean status = json.getBoolean("status");
                    String msg = json.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        Gson gson = new Gson();
                        CommonInfoList commonInfoList = gson.fromJson(s, CommonInfoList.class);
                        ToastUtil.showCustomeShort(commonInfoList.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("getWithdraw", e.toString());
            }
        });
    }

    /**
     * Files an arbitration request: the id goes out under hang_rid, not id, together with the
     * description text and an image id string. It is the only call in the class that both toasts
     * and notifies the view, calling buyArbitramentSuccess after the toast.
     */
    @Override
    public void buyArbitrament(int hangId, String desc, String imgId) {
        mView.showLoading();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "hangsell.buyarbitrament");
        param.put("hang_rid", hangId);
        param.put("desc", desc);
        param.put("img_id", imgId);
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {

            @Override
            protected void onSuccees(String s) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("buyArbitrament", s);
                if (UserUtils.isSuccessNet(s)) {
                    JSONObject json = new JSONObject(s);
                    Boolean status = json.getBoolean("status");
                    String msg = json.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        Gson gson = new Gson();
                        CommonInfo commonInfo = gson.fromJson(s, CommonInfo.class);
                        ToastUtil.showCustomeShort(commonInfo.getMsg());
                        mView.buyArbitramentSuccess();
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("buyArbitrament", e.toString());
            }
        });
    }

    /**
     * Mirror of getBuyAdd for the sell side: the same id and number keys under
     * hangsell.getselladd, with the same toast-only handling on success and log-only handling on
     * failure.
     */
    @Override
    public void getSellAdd(int id, int number) {
        mView.showLoading();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "hangsell.getselladd");
        param.put("id", id);
        param.put("number", number);
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {

            @Override
            protected void onSuccees(String s) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("getSellAdd", s);
                if (UserUtils.isSuccessNet(s)) {
                    JSONObject json = new JSONObject(s);
                    Boolean status = json.getBoolean("status");
                    String msg = json.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        Gson gson = new Gson();
                        CommonInfoList commonInfoList = gson.fromJson(s, CommonInfoList.class);
                        ToastUtil.showCustomeShort(commonInfoList.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("getSellAdd", e.toString());
            }
        });
    }
}
