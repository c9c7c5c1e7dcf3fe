/*
 * Holds one page of lucky-draw records as read-only fields. Each record's time, price, status and
 * description are kept as strings rather than numbers.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of turntable.getdrawrecord: one page of the member's draws.
 */
public class LuckDrawRecordInfo {

    private boolean status;
    private String msg;
    /**
     * No code here creates this list, so it stays null until something fills it, and callers must
     * check for null before iterating.
     */
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ctime;
        private String price;
        private String status;
        private String desc;

        public String getCtime() {
            return ctime;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getDesc() {
            return desc;
        }
    }
}
