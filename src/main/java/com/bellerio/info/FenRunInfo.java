package com.bellerio.info;

/**
 * Reply of agent.getrecord: the agent's level, share rate and its share today, yesterday, this
 * week and this month.
 */
public class FenRunInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String agent;
        private String rate;
        private String today;
        private String yesterday;
        private String week;
        private String month;

        public String getAgent() {
            return agent;
        }

        public String getRate() {
            return rate;
        }

        public String getToday() {
            return today;
        }

        public String getYesterday() {
            return yesterday;
        }

        public String getWeek() {
            return week;
        }

        public String getMonth() {
            return month;
        }
    }
}
