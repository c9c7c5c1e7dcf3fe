/*
 * Holds one page of goods as data.list, where each entry pairs a goods_id with a nested goods
 * object and a checked flag. The same shape serves both browsing history and favourites, so
 * nothing in the object tells which list it came from.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of user.goodsbrowsing and user.goodscollectionlist: one page of viewed or favourite goods.
 */
public class MyFollowInfo {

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

            /**
             * Kept beside goods.id, and nothing here ties the two values together.
             */
            private int goods_id;
            private GoodsBean goods;
            /**
             * The only field in the page with a setter, so it can record a pick state on a parsed
             * entry; it starts false.
             */
            private boolean checked;

            public int getGoods_id() {
                return goods_id;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public static class GoodsBean {

                private int id;
                private String name;
                private String price;
                private String image_url;
                /**
                 * A long, unlike the string times in sibling replies, holding whatever number the
                 * server sends.
                 */
                private long utime;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getImage_url() {
                    return image_url;
                }

                public long getUtime() {
                    return utime;
                }
            }
        }
    }
}
