/*
 * Loads the user's team summary from user.myTeam and passes it to a MyTeamView only when the team
 * count is non-zero. The reply is first read as raw JSON for status, msg and data.teamNumber. It
 * is then mapped with Gson into MyTeamInfo and checked again through UserUtils before
 * getMyTeamInfoSuccess is called.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.MyTeamInfo;
import com.bellerio.persenter.MyTeamPresenter;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.MyTeamView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的团队
 */
public class MyTeamModelImp implements MyTeamPresenter {
    private MyTeamView mView;
    public MyTeamModelImp(MyTeamView mView){
        this.mView = mView;
    }
    @Override
    public void myTeamInfo() {
        mView.showLoading();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "user.myTeam");
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String s) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("myTeamInfo", s);
                JSONObject object = new JSONObject(s);
                Boolean status = object.getBoolean("status");
                String msg = object.getString("msg");
                // optJSONObject yields null when data is missing or is not an object. If data
                // exists but has no teamNumber, getInt below throws.
                JSONObject data = object.optJSONObject("data");
                // 没有 data 时按 0 人处理
                int teamNumber = data == null ? 0 : data.getInt("teamNumber");
                // Here status is checked before the network check. A team count of 0 skips the
                // callback entirely, leaving the view with loading dismissed and no data: data
                // {"teamNumber":3} reaches Gson, while data {"teamNumber":0} stops here.
                if (UserUtils.isSuccessStatus(status, msg)){
                    if (teamNumber != 0){
                        Gson gson =new Gson();
                        MyTeamInfo myTeamInfo = gson.fromJson(s, MyTeamInfo.class);
                        // The second round of checks uses the isSuccessNet overload that takes the
                        // parsed object, along with the status and msg values Gson mapped from the
                        // reply.
                        if (UserUtils.isSuccessNet(myTeamInfo)){
                            if (UserUtils.isSuccessStatus(myTeamInfo.isStatus(), myTeamInfo.getMsg())){
                                mView.getMyTeamInfoSuccess(myTeamInfo);
                            }
                        }
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("myTeamInfo",e.toString());
            }
        });
    }
}
