/*
 * Wraps status, message and a data object whose list holds the page's items. The entries use the
 * package-level ListBean, not a nested class, so the same items can be sorted with its compareTo.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of goods.getlist: one page of goods.
 */
public class GoodsListInfo {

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
    }
}
