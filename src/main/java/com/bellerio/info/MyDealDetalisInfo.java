/*
 * Holds one listing's detail under data, with a message beside it. The listing gives its type and
 * state codes, its total and remaining counts, money strings, the poster's mobile and a time.
 */
package com.bellerio.info;

/**
 * Reply of hangsell.getdetail: one C2C listing.
 */
public class MyDealDetalisInfo {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int type;
        private int state;
        private int number;
        /**
         * Kept separate from number; nothing here ties the two together or keeps this value in any
         * range.
         */
        private int residue_number;
        /**
         * Money values are strings, so they keep the server's text and must be parsed before they
         * can be summed or compared.
         */
        private String total_money;
        private String status_t;
        private String money;
        private String mobile;
        private String ctime;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getState() {
            return state;
        }

        public int getNumber() {
            return number;
        }

        public int getResidue_number() {
            return residue_number;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getStatus_t() {
            return status_t;
        }

        public String getMoney() {
            return money;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
