package com.bellerio.info;

/**
 * Reply of user.transfer_residual; only msg is read.
 */
public class MoneyExchangeInfo {

    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
