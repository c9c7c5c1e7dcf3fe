/*
 * Holds the child categories of one top category as a status flag and a list of id, name and image
 * address. There is no message, so the flag is the only sign of failure.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of categories.getchildcat: the child categories of one top category.
 */
public class ShopSecondCatInfo {

    private boolean status;
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String image_url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
