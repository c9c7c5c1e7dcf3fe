/*
 * Fetches bonus data for the attached view over RetrofitUtil's Post. One call loads a summary
 * parsed as FenRunInfo, and two load a record list parsed as BonusRecordInfo, one of them filtered
 * by a state value. Each request shows the view's loader first and dismisses it as the first step
 * of both the success and failure callbacks, so the loader closes whatever the reply holds. The
 * view passed to the constructor is the only shared state and receives every result, and a failed
 * request shows the generic failure toast and is logged.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.BonusRecordInfo;
import com.bellerio.info.FenRunInfo;
import com.bellerio.persenter.ActivityBonusPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.ActivityBonusView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ActivityBonusModelImp implements ActivityBonusPresent {

    /**
     * Set once by the constructor; no method here clears it.
     */
    private ActivityBonusView mView;

    public ActivityBonusModelImp(ActivityBonusView view) {
        this.mView = view;
    }

    @Override
    public void getBonus() {

        mView.showLoading();

        Map<String, Object> params = new HashMap<>();
        // The request carries only the method name; no other field is added.
        params.put("method", "agent.getrecord");
        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                mView.dismissLoading();

                StringUtils.toLog("ActivityBonusModelImp1", response);

                // The raw string must pass isSuccessNet before any parsing, and the status and msg
                // fields must then pass isSuccessStatus; if either check fails, nothing after
                // dismissLoading reaches the view.
                if(UserUtils.isSuccessNet(response)){

                    //解析
                    JSONObject object = new JSONObject(response);
                    // getBoolean and getString throw JSONException when the field is missing or of
                    // another type, which ends onSuccees with that exception.
                    Boolean status = object.getBoolean("status");
                    String msg = object.getString("msg");
                    if(UserUtils.isSuccessStatus(status,msg)){

                        FenRunInfo bonusInfo = new Gson().fromJson(response, FenRunInfo.class);
                        mView.getBonusSuccess(bonusInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("ActivityBonusModelImp1", e.toString());
            }
        });

    }

    @Override
    public void getBonusRecord(int state) {

        mView.showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("method", "agent.getrecordlist");
        // This state value is the only difference from the no-argument getBonusRecord; it is sent
        // as an int under the key "state".
        params.put("state", state);

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                mView.dismissLoading();

                StringUtils.toLog("ActivityBonusModelImp2", response);

                //解析响应数据
                JSONObject object = new JSONObject(response);

                // The count field picks the branch: a count of 0 calls getBonusRecordNull without
                // any isSuccessNet check, while any other value, negative included, parses the
                // whole body. A missing count makes getInt throw.
                if(object.getInt("count")!=0){

                    BonusRecordInfo info = new Gson().fromJson(response, BonusRecordInfo.class);

                    // When the count is non-zero but the parsed info fails isSuccessNet, neither
                    // view method is called, so the view sees only the loader close.
                    boolean successNet = UserUtils.isSuccessNet(info);
                    if(successNet){

                        mView.getBonusRecordSuccess(info);
                    }

                }else{

                    mView.getBonusRecordNull();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("ActivityBonusModelImp2", e.toString());
            }
        });

    }

    @Override
    public void getBonusRecord() {

        mView.showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("method", "agent.getrecordlist");

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {

                mView.dismissLoading();

                StringUtils.toLog("ActivityBonusModelImp3", response);

                //解析响应数据
                JSONObject object = new JSONObject(response);

                // Same branching as the state-filtered call: a count of 0 reports an empty list,
                // and anything else is parsed and checked.
                if(object.getInt("count")!=0){

                    BonusRecordInfo info = new Gson().fromJson(response, BonusRecordInfo.class);

                    boolean successNet = UserUtils.isSuccessNet(info);
                    if(successNet){

                        mView.getBonusRecordSuccess(info);
                    }

                }else{

                    mView.getBonusRecordNull();
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("ActivityBonusModelImp4", e.toString());
            }
        });
    }
}
