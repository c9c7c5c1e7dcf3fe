/*
 * Holds a message and the list of locked balance rows; each row keeps its time, ratio, amount and
 * status as strings.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of locked.lockedrecord: the member's locked balances.
 */
public class HatchRecodeInfo {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ctime;
        private String ratio;
        /**
         * Named unset_moeny, with getUnset_moeny as its reader; keep both spellings in step when
         * changing it.
         */
        private String unset_moeny;
        private String status;

        public String getCtime() {
            return ctime;
        }

        public String getRatio() {
            return ratio;
        }

        public String getUnset_moeny() {
            return unset_moeny;
        }

        public String getStatus() {
            return status;
        }
    }
}
