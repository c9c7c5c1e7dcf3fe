/*
 * Holds the list of arbitration requests, each an image, description, time and status text. It
 * lacks the status and message fields that the neighbouring replies carry, so only a null list
 * marks a missing result.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of hangsell.getarbitrament: the member's arbitration requests.
 */
public class MyArbitrationInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String desc;
        private String ctime;
        private String status_t;

        public String getImage() {
            return image;
        }

        public String getDesc() {
            return desc;
        }

        public String getCtime() {
            return ctime;
        }

        public String getStatus_t() {
            return status_t;
        }
    }
}
