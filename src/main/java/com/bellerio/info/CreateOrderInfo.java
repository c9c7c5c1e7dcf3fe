package com.bellerio.info;

import java.io.Serializable;

/**
 * Reply of order.create: the new order's id and amount; passed on to the pay screen.
 */
public class CreateOrderInfo implements Serializable {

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

    public static class DataBean implements Serializable {

        private String order_id;
        private String order_amount;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_amount() {
            return order_amount;
        }
    }
}
