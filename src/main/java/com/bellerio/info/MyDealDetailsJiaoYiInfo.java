/*
 * Holds one page of trades as a message and a list. Each trade has an id, a numeric state, a
 * status text, a time, a count and two money strings.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of hangsell.gettradingrecord: one page of the member's C2C trades.
 */
public class MyDealDetailsJiaoYiInfo {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * Named state here, while the listing entries in MyDealInfo name their code status, so
         * code shared between the two must call the right getter.
         */
        private int state;
        private String status_t;
        private String ctime;
        private int number;
        private String total_money;
        private String money;

        public int getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public String getStatus_t() {
            return status_t;
        }

        public String getCtime() {
            return ctime;
        }

        public int getNumber() {
            return number;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getMoney() {
            return money;
        }
    }
}
