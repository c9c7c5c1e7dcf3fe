/*
 * Mirrors a page of orders: status and a data object whose list holds the orders. Each order has
 * its id, paid amount, line items and five int state fields (status, pay_status, ship_status,
 * confirm, is_comment). Unlike the other replies here, each order also has a constructor that sets
 * every field, so orders can be built on the client. It also has an ordertype that only the client
 * sets, through setOrdertype or that constructor.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of order.getorderlist: one page of the member's orders of one state.
 */
public class ListOrderInfo {

    private boolean status;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String order_id;
            private String payed;
            private List<ItemsBean> items;
            /**
             * Marked transient, so mappers that skip transient fields leave it 0 when reading a
             * reply; set it through setOrdertype or the constructor.
             */
            private transient int ordertype;
            /**
             * State codes stay plain ints; this class gives them no names or meanings, so the code
             * that reads them decides what each value stands for.
             */
            private int status;
            private int pay_status;
            private int ship_status;
            private int confirm;
            private int is_comment;

            /**
             * Sets every field, ordertype included; items is kept as passed, not copied.
             */
            public ListBean(String order_id, String payed, List<ItemsBean> items, int ordertype,
                    int status, int pay_status, int ship_status, int confirm, int is_comment) {
                this.order_id = order_id;
                this.payed = payed;
                this.items = items;
                this.ordertype = ordertype;
                this.status = status;
                this.pay_status = pay_status;
                this.ship_status = ship_status;
                this.confirm = confirm;
                this.is_comment = is_comment;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getPayed() {
                return payed;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public int getOrdertype() {
                return ordertype;
            }

            public void setOrdertype(int ordertype) {
                this.ordertype = ordertype;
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

            /**
             * One line of an order: the goods name, the price as a string, the picture address and
             * the count in nums.
             */
            public static class ItemsBean {

                private String name;
                private String price;
                private String image_url;
                private int nums;

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getImage_url() {
                    return image_url;
                }

                public int getNums() {
                    return nums;
                }
            }
        }
    }
}
