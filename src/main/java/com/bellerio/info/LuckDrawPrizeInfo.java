package com.bellerio.info;

/**
 * Reply of turntable.getreward: the prize won. A failed draw is built from status and msg alone.
 */
public class LuckDrawPrizeInfo {

    private boolean status;
    private String msg;
    private DataBean data;

    public LuckDrawPrizeInfo(boolean status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
