package com.bellerio.info;

/**
 * Reply of order.details for an order that has been shipped (non-empty delivery list), with the
 * latest express step.
 */
public class OrderDetailsInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The not yet shipped order's fields, plus the latest express step.
     */
    public static class DataBean extends OrderDetailsInfoNoDelivery.DataBean {

        private ExpressDeliveryBean express_delivery;

        public ExpressDeliveryBean getExpress_delivery() {
            return express_delivery;
        }

        public static class ExpressDeliveryBean {

            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
