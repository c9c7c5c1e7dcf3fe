package com.bellerio.info;

import java.util.List;

/**
 * Reply of agent.getrecordlist: the agent's share records, newest first, with the newest one's
 * month in date.
 */
public class BonusRecordInfo {

    private String date;
    private List<DataBean> data;

    public String getDate() {
        return date;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String sn;
        private String rate_money;
        private String ctime;
        private String status;

        public String getSn() {
            return sn;
        }

        public String getRate_money() {
            return rate_money;
        }

        public String getCtime() {
            return ctime;
        }

        public String getStatus() {
            return status;
        }
    }
}
