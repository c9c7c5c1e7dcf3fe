package com.bellerio.info;

/**
 * Reply of the C2C trade actions (hangsell.getbuyadd, getselladd, getwithdraw, buyaffirmpay,
 * sellaffirmpay, buywithdraw); only status and msg are read.
 */
public class CommonInfoList {

    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
