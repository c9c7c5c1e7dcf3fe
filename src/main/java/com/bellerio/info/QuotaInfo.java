/*
 * Holds one page of coupons as data.list, each with a name and start and end times kept as
 * strings. No status flag comes with it, so data must be checked for null before the entries are
 * reached.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of coupon.usercoupon on the quota screen: one page of the member's coupons.
 */
public class QuotaInfo {

    private DataBean data;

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
            private String stime;
            private String etime;

            public String getName() {
                return name;
            }

            public String getStime() {
                return stime;
            }

            public String getEtime() {
                return etime;
            }
        }
    }
}
