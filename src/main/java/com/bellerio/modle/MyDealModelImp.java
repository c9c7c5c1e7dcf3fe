/*
 * Loads a user's hang-sell list and trading records and withdraws an entry, reporting to a
 * MyDealView and, after a withdrawal, to an OnRefreshView. Each request shows loading and posts a
 * parameter map, named by its "method" entry, through RetrofitUtil. Its BaseObserver callback
 * dismisses loading, checks the raw reply with UserUtils.isSuccessNet and the status and msg
 * fields with UserUtils.isSuccessStatus, then maps the reply with Gson. Failures only dismiss
 * loading and log. Both views are fixed at construction and are the only state.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.CommonInfoList;
import com.bellerio.info.MyDealDetailsJiaoYiInfo;
import com.bellerio.info.MyDealInfo;
import com.bellerio.persenter.MyDealPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.MyDealView;
import com.bellerio.view.OnRefreshView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyDealModelImp implements MyDealPresent {

    private MyDealView mView;
    /**
     * Used only by getWithdraw, to ask the list screen to reload after a successful withdrawal. A
     * null here fails only when a withdrawal succeeds.
     */
    private OnRefreshView mRefreshView;

    public MyDealModelImp(MyDealView mView, OnRefreshView mRefreshView) {
        this.mRefreshView = mRefreshView;
        this.mView = mView;
    }

    /**
     * The page size sent is always 12. Type, user and page are forwarded unchanged, and the parsed
     * MyDealInfo goes straight to getHangSellListSuccess.
     */
    @Override
    public void getHangSellList(int type, int user, int page) {
        mView.showLoading();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "hangsell.getlist");
        param.put("type", type);
        param.put("user", user);
        param.put("page", page);
        param.put("limit", 12);
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {

            @Override
            protected void onSuccees(String s) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("getHangSellList", s);
                if (UserUtils.isSuccessNet(s)) {
                    JSONObject json = new JSONObject(s);
                    Boolean status = json.getBoolean("status");
                    String msg = json.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        Gson gson = new Gson();
                        MyDealInfo myDealInfo = gson.fromJson(s, MyDealInfo.class);
                        mView.getHangSellListSuccess(myDealInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("getHangSellList", e.toString());
            }
        });
    }

    /**
     * Fetches trading records, optionally filtered by status. A status of -2 means all, and the
     * key is then left out of the request: (page 1, -2) sends only method and page, while (page 1,
     * 0) also sends status 0.
     */
    @Override
    public void MyDealDetalis(int page, int status) {
        mView.showLoading();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "hangsell.gettradingrecord");
        param.put("page", page);
        if (status != -2) {
            param.put("status", status);  //  全部 :-2 时不传 status
        }
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {

            @Override
            protected void onSuccees(String s) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("MyDealDetalis", s);
                if (UserUtils.isSuccessNet(s)) {
                    JSONObject json = new JSONObject(s);
                    // Inside the callback this local status is the reply's Boolean and shadows the
                    // int status filter parameter, so the filter value cannot be read here by that
                    // name.
                    Boolean status = json.getBoolean("status");
                    String msg = json.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        Gson gson = new Gson();
                        MyDealDetailsJiaoYiInfo myDealDetailsJiaoYiInfo = gson.fromJson(s, MyDealDetailsJiaoYiInfo.class);
                        mView.getMyDealDetailsSuccess(myDealDetailsJiaoYiInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("MyDealDetalis", e.toString());
            }
        });
    }

    /**
     * Single-argument overload that sends the same request as MyDealDetalis(page, -2), with no
     * status key, and delivers to the same getMyDealDetailsSuccess callback.
     */
    @Override
    public void MyDealDetalis(int page) {
        mView.showLoading();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "hangsell.gettradingrecord");
        param.put("page", page);
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {

            @Override
            protected void onSuccees(String s) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("MyDealDetalis", s);
                if (UserUtils.isSuccessNet(s)) {
                    JSONObject json = new JSONObject(s);
                    Boolean status = json.getBoolean("status");
                    String msg = json.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        Gson gson = new Gson();
                        MyDealDetailsJiaoYiInfo myDealDetailsJiaoYiInfo = gson.fromJson(s, MyDealDetailsJiaoYiInfo.class);
                        mView.getMyDealDetailsSuccess(myDealDetailsJiaoYiInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("MyDealDetalis", e.toString());
            }
        });
    }

    /**
     * Same request as MyDealDetailsModelImp.getWithdraw. After toasting the server msg it also
     * calls OnRefreshAdapter so the list can reload, and that call happens only when both success
     * checks pass.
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
                        mRefreshView.OnRefreshAdapter();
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
}
