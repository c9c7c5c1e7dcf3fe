/*
 * Holds the order queue two levels deep: the reply's data object wraps a second data list of queue
 * items, each a mobile, an amount string and a day count.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of order.getRankinglist: the order queue shown on the home page.
 */
public class MainRankInfo {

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

        /**
         * This list has the same key name as the outer data field, one level down. Reading the
         * items takes getData().getData(), and either level may be null.
         */
        private List<ItemBean> data;

        public List<ItemBean> getData() {
            return data;
        }

        public static class ItemBean {

            private String ship_mobile;
            private String goods_amount;
            private int queue_days;

            public String getShip_mobile() {
                return ship_mobile;
            }

            public String getGoods_amount() {
                return goods_amount;
            }

            public int getQueue_days() {
                return queue_days;
            }
        }
    }
}
