/*
 * Holds the member's profile under data: id, avatar, mobile, grade, several balances, counters and
 * a list of kind values. Balances arrive in mixed forms, some strings and some doubles, so each
 * must be read with its own getter type.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of user.info: the member's profile and balances. The raw reply is also cached as "userinfo"
 * and parsed again by other screens.
 */
public class UserInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String avatar;
        private String mobile;
        private int grade;
        /**
         * These five balance values are strings in the server's own formatting, and they need
         * parsing before any arithmetic.
         */
        private String balance;
        private String surplus_balance;
        private String point;
        private String consume_balance;
        private String public_balance;
        /**
         * These three are doubles, so if nothing fills them they stay 0.0 rather than null like
         * the string balances.
         */
        private double commission;
        private double tocash;
        private double quota;
        /**
         * Plain int counters, which default to 0 when unfilled.
         */
        private int qualifying;
        private int sumOrder;
        /**
         * Each entry carries only a value string. The list may be null, and nothing here orders or
         * labels its entries.
         */
        private List<KindBean> kind;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public int getGrade() {
            return grade;
        }

        public String getBalance() {
            return balance;
        }

        public String getSurplus_balance() {
            return surplus_balance;
        }

        public String getPoint() {
            return point;
        }

        public String getConsume_balance() {
            return consume_balance;
        }

        public String getPublic_balance() {
            return public_balance;
        }

        public double getCommission() {
            return commission;
        }

        public double getTocash() {
            return tocash;
        }

        public double getQuota() {
            return quota;
        }

        public int getQualifying() {
            return qualifying;
        }

        public int getSumOrder() {
            return sumOrder;
        }

        public List<KindBean> getKind() {
            return kind;
        }

        public static class KindBean {

            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
