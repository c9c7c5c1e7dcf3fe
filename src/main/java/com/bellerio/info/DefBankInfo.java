package com.bellerio.info;

/**
 * Reply of user.getdefaultbankcard: the member's default bank card.
 */
public class DefBankInfo {

    private boolean status;
    private String msg;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The card as the card list shows it.
     */
    public static class DataBean extends MyBankInfo.DataBean {
    }
}
