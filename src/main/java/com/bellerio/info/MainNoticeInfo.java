/*
 * Carries the success flag, the message and the list of notice titles as read-only fields, with no
 * setters, so the values can only come from filling the fields directly.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of notice.noticeList: the notices scrolled on the home page.
 */
public class MainNoticeInfo {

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

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
