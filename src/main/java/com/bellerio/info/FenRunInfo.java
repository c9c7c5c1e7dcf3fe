package com.bellerio.info;

/**
 * Reply of agent.getrecord: the agent's level, share rate and today's share.
 */
public class FenRunInfo {

    private boolean status;
    private String msg;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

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
