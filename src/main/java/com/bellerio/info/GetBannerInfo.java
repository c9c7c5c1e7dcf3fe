/*
 * Nests the advert rows under data.list, and each row holds only an image address; status and msg
 * sit beside data at the top level.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of advert.getAdvertList: the adverts of one position.
 */
public class GetBannerInfo {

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

            /**
             * The only field kept for each advert.
             */
            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
