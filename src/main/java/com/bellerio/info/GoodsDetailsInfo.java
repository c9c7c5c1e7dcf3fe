/*
 * Carries the status, message and one goods record. The record holds its name and prices as
 * strings, stock and upCatId as ints, the picture list in album and the default product, whose id
 * is the only product field kept.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of goods.getdetial: one goods item with its pictures and default product.
 */
public class GoodsDetailsInfo {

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

        private int upCatId;
        private String name;
        private String price;
        private String mktprice;
        private int stock;
        private String intro;
        /**
         * A Boolean object rather than boolean, so it is null when not set, and unboxing it into a
         * boolean then throws NullPointerException.
         */
        private Boolean isfav;
        /**
         * Null when the reply has no album.
         */
        private List<String> album;
        private ProductBean product;

        public int getUpCatId() {
            return upCatId;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getMktprice() {
            return mktprice;
        }

        public int getStock() {
            return stock;
        }

        public String getIntro() {
            return intro;
        }

        public Boolean getIsfav() {
            return isfav;
        }

        public List<String> getAlbum() {
            return album;
        }

        public ProductBean getProduct() {
            return product;
        }

        public static class ProductBean {

            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
