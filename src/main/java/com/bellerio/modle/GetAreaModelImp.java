package com.bellerio.modle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.TopAreaInfo;
import com.bellerio.persenter.GetAreaPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.GetAreaView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the areas level by level: the provinces through PostArea, the children of an area id
 * through PostAreaChildren. The "data" array of each reply is handed to the view as a list of
 * TopAreaInfo. Failures are only logged; the view gets no callback.
 */
public class GetAreaModelImp implements GetAreaPresent {

    private GetAreaView mView;

    public GetAreaModelImp(GetAreaView view) {
        mView = view;
    }

    @Override
    public void GetArea() {
        Map<String, Object> params = new HashMap<>();

        RetrofitUtil.getInstance().PostArea(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("GetArea", response);
                List<TopAreaInfo> data = parseAreas(response);
                if (data != null) {
                    mView.getAreaSuccess(data);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog("GetArea", e.toString());
            }
        });
    }

    @Override
    public void GetAreaChildren(int id) {
        getChildren(id, false);
    }

    @Override
    public void GetAreaChildrenChildren(int id) {
        getChildren(id, true);
    }

    /**
     * The children of area id, handed to getAreaChildren, or with childrenChildren true to
     * GetAreaChildrenChildren.
     */
    private void getChildren(int id, final boolean childrenChildren) {
        final String tag = childrenChildren ? "GetAreaChildrenChildren" : "GetAreaChildren";
        Map<String, Object> params = new HashMap<>();

        params.put("id", id);

        RetrofitUtil.getInstance().PostAreaChildren(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog(tag, response);
                List<TopAreaInfo> data = parseAreas(response);
                if (data == null) {
                    return;
                }
                if (childrenChildren) {
                    mView.GetAreaChildrenChildren(data);
                } else {
                    mView.getAreaChildren(data);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog(tag, e.toString());
            }
        });
    }

    /**
     * The "data" array of a successful reply, or null when the reply fails the net or status
     * checks.
     */
    private List<TopAreaInfo> parseAreas(String response) throws Exception {
        if (UserUtils.isSuccessNet(response)) {
            //由response转实体类
            org.json.JSONObject jsonObject = new org.json.JSONObject(response);
            Boolean status = jsonObject.getBoolean("status");
            String msg = jsonObject.getString("msg");
            if (UserUtils.isSuccessStatus(status, msg)) {
                return new Gson().fromJson(jsonObject.getJSONArray("data").toString(),
                        new TypeToken<List<TopAreaInfo>>() {
                        }.getType());
            }
        }
        return null;
    }
}
