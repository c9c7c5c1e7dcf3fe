package com.bellerio.info;

/**
 * Reply of user.transfer and user.transfer_point; only status and msg are read.
 */
public class TransfersInfo {

    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
