package com.bellerio.info;

/**
 * Reply of agent.getrecord: the agent's level, share rate and today's share.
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

        public String getAgent() {
            return agent;
        }

        public String getRate() {
            return rate;
        }

        public String getToday() {
            return today;
        }
    }
}
