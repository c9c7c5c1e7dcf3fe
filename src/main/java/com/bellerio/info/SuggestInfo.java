/*
 * Holds one page of suggestions as data.list, each with an image, content and a time string. With
 * no status flag, an empty or failed page shows only as null data or an empty list.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of user.show_suggest: one page of the member's suggestions.
 */
public class SuggestInfo {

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

            private String image;
            private String content;
            private String ctime;

            public String getImage() {
                return image;
            }

            public String getContent() {
                return content;
            }

            public String getCtime() {
                return ctime;
            }
        }
    }
}
