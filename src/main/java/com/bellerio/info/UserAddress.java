/*
 * Holds the member's shipping addresses as a status flag, a message and a list. Each address has
 * an id, recipient name, mobile, area id and area name, street address and a default marker.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of user.getusership without an id: the member's shipping addresses.
 */
public class UserAddress {

    private boolean status;
    private String msg;
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String mobile;
        /**
         * The area id and area name arrive together, and nothing here checks that they match.
         */
        private int area_id;
        private String area_name;
        private String address;
        /**
         * An int marker rather than a boolean; nothing here limits its values or how many entries
         * carry it.
         */
        private int is_def;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getAddress() {
            return address;
        }

        public int getIs_def() {
            return is_def;
        }
    }
}
