package com.bellerio.info;

/**
 * Reply of user.forgotpwd and user.editPayPwd from the settings screen; only status and msg are
 * read.
 */
public class DataSettingInfo {

    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
