/*
 * Submits an agent application and reports the outcome to the user. agencyApply shows the view's
 * loading indicator, then posts the applicant's mobile, name, area level and province, city and
 * zone ids. When a reply arrives it hides the indicator and checks the reply with isSuccessNet and
 * isSuccessStatus. When both pass, the server's msg is parsed through CommonInfo and shown as a
 * toast. The view receives only loading-state calls, never the result itself.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.CommonInfo;
import com.bellerio.persenter.JoinAgentPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.JoinAgentView;

import java.util.HashMap;
import java.util.Map;

public class JoinAgentModelImp implements JoinAgentPresent{
    private JoinAgentView mView;
    public JoinAgentModelImp(JoinAgentView view){
        mView=view;
    }
    @Override
    public void agencyApply(String mobile, String name, int area_level, int pro_id, int city_id, int zone_id) {
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("method", "agent.getagentapplyfor");
        params.put("mobile", mobile);
        params.put("name", name);
        // area_level and the three region ids are sent as ints exactly as passed; this code does
        // not check that zone_id lies in city_id or city_id in pro_id.
        params.put("area_level", area_level);
        params.put("pro_id", pro_id);
        params.put("city_id", city_id);
        params.put("zone_id", zone_id);

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("agencyApply", response);
                if (UserUtils.isSuccessNet(response)) {
                    //由response转实体类
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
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
                mView.dismissLoading();
                // A failed request both hides the indicator and shows the generic failure toast
                // before logging.
                ToastUtil.showFail();
                StringUtils.toLog("agencyApply", e.toString());
            }
        });
    }
}
