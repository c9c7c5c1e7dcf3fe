/*
 * Drives the lock features: reading the lock configuration, adding a balance to a lock, and paging
 * through lock records. Each method builds a parameter map keyed by "method" and posts it through
 * RetrofitUtil. An anonymous BaseObserver handles the reply: it checks the raw response with
 * isSuccessNet, then the status and msg fields with isSuccessStatus, and only then maps the body
 * with Gson. Results go to the single HatchView given to the constructor, or to a toast for a
 * balance change. The two calls that show a loading indicator dismiss it first thing in both the
 * success and the failure callback.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.CommonInfo;
import com.bellerio.info.HatchInfo;
import com.bellerio.info.HatchRecodeInfo;
import com.bellerio.persenter.HatchPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.HatchView;

import java.util.HashMap;
import java.util.Map;

public class HatchModelImp implements HatchPresent{

    /**
     * The view that receives every result and loading-state change. It is set once in the
     * constructor and is used from the network callbacks.
     */
    private HatchView mView;
    public HatchModelImp(HatchView view){
        mView =view;
    }

    @Override
    public void getLockConfig() {
        Map<String, Object> params = new HashMap<>();

        params.put("method", "locked.getlockconfig");

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("getLockConfig", response);
                if (UserUtils.isSuccessNet(response)) {
                    //由response转实体类
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    // getBoolean and getString throw JSONException if status or msg is absent, so
                    // a body that passes isSuccessNet but lacks these fields never reaches Gson.
                    Boolean status = jsonObject.getBoolean("status");
                    String msg = jsonObject.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        HatchInfo hatchInfo = new Gson().fromJson(response, HatchInfo.class);
                        mView.getLockConfigSuccess(hatchInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog("getLockConfig", e.toString());
            }
        });
    }

    @Override
    public void addLockBalance(int lockId, float money) {
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();

        params.put("method", "locked.addlockbalance");
        params.put("lock_id", lockId);
        params.put("money", money);

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                // Dismissing before any check hides the indicator even when the later checks fail
                // or parsing throws.
                mView.dismissLoading();
                StringUtils.toLog("addLockBalance", response);
                if (UserUtils.isSuccessNet(response)) {
                    //由response转实体类
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    Boolean status = jsonObject.getBoolean("status");
                    String msg = jsonObject.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        CommonInfo commonInfo = new Gson().fromJson(response, CommonInfo.class);
                        // The toast shows the msg returned by the server, not local text, so its
                        // wording depends on the reply.
                        ToastUtil.showCustomeShort(commonInfo.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("addLockBalance", e.toString());
            }
        });
    }

    @Override
    public void LockedRecord(int page) {
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();

        params.put("method", "locked.lockedrecord");
        params.put("page", page);
        params.put("limit", 12);

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("addLockBalance", response);
                if (UserUtils.isSuccessNet(response)) {
                    //由response转实体类
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    Boolean status = jsonObject.getBoolean("status");
                    String msg = jsonObject.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        HatchRecodeInfo hatchRecodeInfo = new Gson().fromJson(response, HatchRecodeInfo.class);
                        mView.getLockedRecordSuccess(hatchRecodeInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // On failure the indicator is hidden and the error logged; the view gets no result
                // call.
                mView.dismissLoading();
                StringUtils.toLog("addLockBalance", e.toString());
            }
        });
    }
}
