package com.bellerio.info;

/**
 * Reply of the C2C trade actions (hangsell.getbuyadd, getselladd, getwithdraw, buyaffirmpay,
 * sellaffirmpay, buywithdraw); only msg is read.
 */
public class CommonInfoList {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
