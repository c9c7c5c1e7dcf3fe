package com.bellerio.info;

import java.util.List;

/**
 * Reply of categories.gettopcat: the top-level goods categories. selcet marks the picked one.
 */
public class ShopTopCat {

    private boolean status;
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private boolean selcet;

        public String getName() {
            return name;
        }

        public boolean isSelcet() {
            return selcet;
        }
    }
}
