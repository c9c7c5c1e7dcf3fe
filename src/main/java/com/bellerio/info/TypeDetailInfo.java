/*
 * Holds one page of balance changes as a status flag, a message and a list. Each entry has a
 * balance, type, time and amount, all kept as strings, as sent.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of user.balancelist, user.publicBalanceLog and user.sumeBalanceLog: one page of balance
 * changes.
 */
public class TypeDetailInfo {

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
        /**
         * Type is text rather than a numeric code, so any grouping by kind has to compare strings.
         */
        private String type;
        private String ctime;
        private String money;

        public String getBalance() {
            return balance;
        }

        public String getType() {
            return type;
        }

        public String getCtime() {
            return ctime;
        }

        public String getMoney() {
            return money;
        }
    }
}
