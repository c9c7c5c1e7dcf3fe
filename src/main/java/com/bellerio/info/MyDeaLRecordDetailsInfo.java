/*
 * Holds the full detail of one trade: its id, numeric status and state codes with a status text,
 * amounts, count, the two sides' mobiles, a serial number and times. Codes are ints while money
 * values stay strings, so status can be tested as a number while amounts keep the server's
 * formatting.
 */
package com.bellerio.info;

/**
 * Reply of hangsell.getrecorddetail: one C2C trade, with the seller's pay QR code in payurl.
 */
public class MyDeaLRecordDetailsInfo {

    private String msg;
    /**
     * Sits beside data rather than inside it, so it can be present even when data is null.
     */
    private String payurl;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public String getPayurl() {
        return payurl;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * These numeric codes are returned as sent. This class gives them no meaning and no range
         * check.
         */
        private int isdel;
        private int status;
        private int state;
        private String status_t;
        /**
         * Both time values, affirm_time and ctime, stay strings in whatever format the server
         * sends.
         */
        private String affirm_time;
        private String total_money;
        private String money;
        private int number;
        private String buy_mobile;
        private String sell_mobile;
        private String serial_number;
        private String ctime;

        public int getId() {
            return id;
        }

        public int getIsdel() {
            return isdel;
        }

        public int getStatus() {
            return status;
        }

        public int getState() {
            return state;
        }

        public String getStatus_t() {
            return status_t;
        }

        public String getAffirm_time() {
            return affirm_time;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getMoney() {
            return money;
        }

        public int getNumber() {
            return number;
        }

        public String getBuy_mobile() {
            return buy_mobile;
        }

        public String getSell_mobile() {
            return sell_mobile;
        }

        public String getSerial_number() {
            return serial_number;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
