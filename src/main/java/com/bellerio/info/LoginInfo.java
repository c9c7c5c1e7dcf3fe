package com.bellerio.info;

/**
 * Reply of user.login, user.smslogin and user.forgotPwd, whose data is the token string; also read
 * for status and msg only after user.sms, user.logout and user.getusership with an id.
 */
public class LoginInfo {

    private boolean status;
    private String msg;
    private String data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
