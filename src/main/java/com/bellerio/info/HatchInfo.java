/*
 * Holds the message, the locked total as a string in lockmoney, and the list of plans. Each plan
 * keeps its id, its name and a checked flag that setChecked sets on the client.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of locked.getlockconfig: the lock plans to choose from and the amount locked so far.
 */
public class HatchInfo {

    private String msg;
    private String lockmoney;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public String getLockmoney() {
        return lockmoney;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * False in a new plan unless the reply sets it.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
