package com.bellerio.info;

/**
 * Reply of user.transfer_residual; only msg is read.
 */
public class MoneyExchangeInfo {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
