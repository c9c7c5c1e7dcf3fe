/*
 * Holds one order's detail: its id and amounts, the ordered items, codes for status, payment,
 * shipping, confirmation and review, the ship-to data and the creation time.
 * OrderDetailsInfo.DataBean extends this DataBean and adds only the express step, so every field
 * and getter here serves both replies.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of order.details for an order with an empty delivery list; it has no express step.
 */
public class OrderDetailsInfoNoDelivery {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Base class of OrderDetailsInfo.DataBean; renaming or removing a field here changes what both
     * reply types read.
     */
    public static class DataBean {

        private String order_id;
        private String payed;
        private String point_money;
        /**
         * Reuses the item type nested in ListOrderInfo, so the order list and the order detail
         * share one item shape, and a change to that class affects both.
         */
        private List<ListOrderInfo.DataBean.ListBean.ItemsBean> items;
        private int status;
        private int pay_status;
        private int ship_status;
        private int confirm;
        private int is_comment;
        private String ship_name;
        private String ship_area_name;
        private String ship_address;
        /**
         * The creation time is a long here, where several other replies send times as strings.
         */
        private long ctime;

        public String getOrder_id() {
            return order_id;
        }

        public String getPayed() {
            return payed;
        }

        public String getPoint_money() {
            return point_money;
        }

        public List<ListOrderInfo.DataBean.ListBean.ItemsBean> getItems() {
            return items;
        }

        public int getStatus() {
            return status;
        }

        public int getPay_status() {
            return pay_status;
        }

        public int getShip_status() {
            return ship_status;
        }

        public int getConfirm() {
            return confirm;
        }

        public int getIs_comment() {
            return is_comment;
        }

        public String getShip_name() {
            return ship_name;
        }

        public String getShip_area_name() {
            return ship_area_name;
        }

        public String getShip_address() {
            return ship_address;
        }

        public long getCtime() {
            return ctime;
        }
    }
}
