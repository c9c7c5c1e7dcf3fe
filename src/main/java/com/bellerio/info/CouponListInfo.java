/*
 * Wraps status, message and a data object whose list holds the coupons. Each coupon also has a
 * checked flag that setChecked changes on the client.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of coupon.usercoupon on the order screen: the member's usable coupons.
 */
public class CouponListInfo {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String name;
            private String coupon_code;
            /**
             * service_conditions and quota are ints, unlike the string name and code.
             */
            private int service_conditions;
            private int quota;
            /**
             * False in a new coupon unless the reply sets it; setChecked is its only writer here.
             */
            private boolean checked;

            public String getName() {
                return name;
            }

            public String getCoupon_code() {
                return coupon_code;
            }

            public int getService_conditions() {
                return service_conditions;
            }

            public int getQuota() {
                return quota;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
