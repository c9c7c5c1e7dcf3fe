/*
 * Holds the mapping history and the mappable balance as read-only fields. It has no status flag,
 * so a failed reply shows only through msg or a null list.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of locked.mappingrecord: the member's mappings and the balance that can be mapped.
 */
public class MapInfo {

    private String msg;
    /**
     * Kept as a string, as sent, so any arithmetic needs parsing first. Double.parseDouble throws
     * on null or on non-numeric text.
     */
    private String fluxion_balance;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public String getFluxion_balance() {
        return fluxion_balance;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ctime;
        private String money;
        private String status_t;
        private String state_t;

        public String getCtime() {
            return ctime;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus_t() {
            return status_t;
        }

        public String getState_t() {
            return state_t;
        }
    }
}
