/*
 * Holds one page of listings as a message and a list. Each entry has an id, a numeric status, a
 * status text, a time, a count and two money strings. The reply has no success flag, so only msg
 * or a null list can mark a failed reply.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of hangsell.getlist: one page of C2C listings.
 */
public class MyDealInfo {

    private String msg;
    /**
     * Left null unless filled, which is a different state from an empty page.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int status;
        private String status_t;
        private String ctime;
        private int number;
        private String total_money;
        private String money;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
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
