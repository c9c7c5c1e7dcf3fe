/*
 * Fetches the list of phone area codes from the server and gives the parsed result to a view.
 * getAreaPhone sends only the method name through the shared RetrofitUtil instance. The reply is
 * first checked as raw text with isSuccessNet, then through its status and msg fields with
 * isSuccessStatus. Only when both checks pass is the body mapped by Gson into AreaPhoneInfo and
 * delivered to selecAreaPhoneSuccess; failures are only logged.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.AreaPhoneInfo;
import com.bellerio.persenter.GetTallPhonePresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.GetTallPhoneView;

import java.util.HashMap;
import java.util.Map;

public class GetTallPhoneModelImp implements GetTallPhonePresent{
    private GetTallPhoneView getTallPhoneView;
    public GetTallPhoneModelImp(GetTallPhoneView phoneView){
        getTallPhoneView =phoneView;
    }
    @Override
    public void getAreaPhone() {
        Map<String, Object> params = new HashMap<>();

        params.put("method", "user.getallphonearea");

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("findPasswd", response);
                if (UserUtils.isSuccessNet(response)){
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    // org.json's getBoolean and getString throw JSONException when the key is
                    // missing or has the wrong type, so the body must carry both status and msg
                    // before Gson parses it.
                    Boolean status = jsonObject.getBoolean("status");
                    String msg = jsonObject.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        AreaPhoneInfo areaPhoneInfo = new Gson().fromJson(response, AreaPhoneInfo.class);
                        getTallPhoneView.selecAreaPhoneSuccess(areaPhoneInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog("findPasswd", e.toString());
            }
        });
    }
}
