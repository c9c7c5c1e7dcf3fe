package com.bellerio.view;

import com.bellerio.info.UserInfo;
import com.bellerio.info.LoadImgInfo;

import org.json.JSONException;

/**
 * Mine tab: user info, order badges, agent state and the avatar upload.
 */
public interface MineFragmentView {
    void showLoading();
    void dismissLoading();
    void getUserInfoSuccess(UserInfo userInfo);
    void getUserInfoFile();
    /**
     * Receives the raw reply of order.getorderstatusnum; implementers may parse it and throw.
     */
    void getOrderStutsNumber(String json) throws JSONException;
    void changeHeadSuccess();
    void getLoadImgSuccesss(LoadImgInfo info);
    /**
     * Receives the status of agent.getrecord: true when the member is an agent.
     */
    void getBonusSuccess(boolean isAgent);
}
