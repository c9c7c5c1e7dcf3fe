/*
 * Holds only the list of withdrawal rows. Each row keeps its type, time, card number and amount as
 * strings, so any formatting or arithmetic on the money happens where they are read.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of user.cashlist: the member's withdrawals.
 */
public class DepositRecordInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type;
        private String ctime;
        private String card_number;
        private String money;

        public String getType() {
            return type;
        }

        public String getCtime() {
            return ctime;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getMoney() {
            return money;
        }
    }
}
