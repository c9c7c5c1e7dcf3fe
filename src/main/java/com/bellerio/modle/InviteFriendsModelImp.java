/*
 * Fetches the user's invitation code and passes it to the view. Unlike models that check the raw
 * text first, getInvitationCode maps the response straight into InviteFriendsInfo with Gson. It
 * then runs isSuccessNet on that object and isSuccessStatus on its status and msg, and calls
 * getInvitationCodeSuccess only when both pass.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.InviteFriendsInfo;
import com.bellerio.persenter.InviteFriendsPersenter;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.InviteFriendsView;

import java.util.HashMap;
import java.util.Map;

public class InviteFriendsModelImp implements InviteFriendsPersenter{
    private InviteFriendsView mView;
    public InviteFriendsModelImp(InviteFriendsView mView) {
        this.mView=mView;
    }

    @Override
    public void getInvitationCode() {
        Map<String, Object> params = new HashMap<>();

        params.put("method", "user.sharecode");

        RetrofitUtil.getInstance().Post(params, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("getInvitationCode", response);
                // Parsing comes before any check here, so a body that is not valid JSON makes Gson
                // throw at this point instead of being screened by isSuccessNet.
                InviteFriendsInfo inviteFriendsInfo = new Gson().fromJson(response, InviteFriendsInfo.class);

                if (UserUtils.isSuccessNet(inviteFriendsInfo)){
                    if (UserUtils.isSuccessStatus(inviteFriendsInfo.isStatus(), inviteFriendsInfo.getMsg())) {
                        mView.getInvitationCodeSuccess(inviteFriendsInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A failed request shows the generic failure toast as well as logging; there is no
                // loading indicator to hide because none was shown.
                ToastUtil.showFail();
                StringUtils.toLog("getInvitationCode", e.toString());
            }
        });
    }
}
