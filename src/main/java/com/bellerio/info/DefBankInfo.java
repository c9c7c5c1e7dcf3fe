package com.bellerio.info;

/**
 * Reply of user.getdefaultbankcard: the member's default bank card, under data1.
 */
public class DefBankInfo {

    private boolean status;
    private String msg;
    private DataBean data1;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data1;
    }

    /**
     * The card as the card list shows it.
     */
    public static class DataBean extends MyBankInfo.DataBean {
    }
}
