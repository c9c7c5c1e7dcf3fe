package com.bellerio.info;

/**
 * Reply of user.sharecode: data is the member's invite code.
 */
public class InviteFriendsInfo {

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
