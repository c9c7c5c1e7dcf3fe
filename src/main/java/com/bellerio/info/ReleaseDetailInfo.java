/*
 * Holds a balance string and the list of release entries, each with a time and three money strings
 * kept as sent.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of locked.releasedetail: the releases of the locked balance.
 */
public class ReleaseDetailInfo {

    private String balance;
    private List<DataBean> data;

    public String getBalance() {
        return balance;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ctime;
        /**
         * The three amounts arrive separately, and nothing here checks that total_money equals the
         * other two combined.
         */
        private String outshare_money;
        private String consumption_money;
        private String total_money;

        public String getCtime() {
            return ctime;
        }

        public String getOutshare_money() {
            return outshare_money;
        }

        public String getConsumption_money() {
            return consumption_money;
        }

        public String getTotal_money() {
            return total_money;
        }
    }
}
