/*
 * Callbacks for the team screen: loading toggles and the team data, or a failure.
 */
package com.bellerio.view;

import com.bellerio.info.MyTeamInfo;

/**
 * The member's team.
 */
public interface MyTeamView {
    void showLoading();
    void dismissLoading();
    void getMyTeamInfoFail();
    void getMyTeamInfoSuccess(MyTeamInfo info);
}
