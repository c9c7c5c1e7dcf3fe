/*
 * Submits mapping requests and pages through their history for one MapView. addMapping posts an
 * address and a whole-number amount, and shows the server's msg as a toast when isSuccessNet and
 * isSuccessStatus both pass. mappingRecord requests a page of twelve records and hands the parsed
 * MapInfo to getMappingRecordSuccess. Both methods show the loading indicator before posting and
 * hide it first thing in either callback, so it is cleared whether the reply is accepted, rejected
 * or fails.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.CommonInfo;
import com.bellerio.info.MapInfo;
import com.bellerio.persenter.MapPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.MapView;

import java.util.HashMap;
import java.util.Map;

public class MapModelImp implements MapPresent{
    private MapView mView;
    public MapModelImp(MapView mView){
        this.mView=mView;
    }

    @Override
    public void addMapping(String address, int money) {
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("method", "locked.addmapping");
        params.put("address", address);
        params.put("money", money);

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("addMapping", response);
                if (UserUtils.isSuccessNet(response)) {
                    //由response转实体类
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    // getBoolean and getString throw JSONException if status or msg is missing, so
                    // such a body never reaches Gson.
                    Boolean status = jsonObject.getBoolean("status");
                    String msg = jsonObject.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        CommonInfo commonInfo = new Gson().fromJson(response, CommonInfo.class);
                        ToastUtil.showCustomeShort(commonInfo.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A failure hides the indicator and logs, but shows no toast, so the user sees no
                // message for a failed submission.
                mView.dismissLoading();
                StringUtils.toLog("addMapping", e.toString());
            }
        });
    }

    @Override
    public void mappingRecord(int page) {
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();

        params.put("method", "locked.mappingrecord");
        params.put("page", page);
        // The page size of 12 matches the one used for lock records; page is passed as given.
        params.put("limit", 12);

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("mappingRecord", response);
                if (UserUtils.isSuccessNet(response)) {
                    //由response转实体类
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    Boolean status = jsonObject.getBoolean("status");
                    String msg = jsonObject.getString("msg");
                    // Only when both checks pass does the view get the records; otherwise all it
                    // sees is the dismissed indicator.
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        MapInfo mapInfo = new Gson().fromJson(response, MapInfo.class);
                        mView.getMappingRecordSuccess(mapInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("mappingRecord", e.toString());
            }
        });
    }
}
