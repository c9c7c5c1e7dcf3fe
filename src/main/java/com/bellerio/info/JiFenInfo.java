/*
 * Holds status, message and a list of points change rows placed directly under data. Each row has
 * its balance, type and time as strings and num as an int.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of user.pointlog: one page of points changes.
 */
public class JiFenInfo {

    private boolean status;
    private String msg;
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

        private String balance;
        private String type;
        private String ctime;
        /**
         * An int, unlike the other row fields, which are strings.
         */
        private int num;

        public String getBalance() {
            return balance;
        }

        public String getType() {
            return type;
        }

        public String getCtime() {
            return ctime;
        }

        public int getNum() {
            return num;
        }
    }
}
