package com.bellerio.info;

/**
 * Reply of the multipart upload images.upload: the stored image's id and address.
 */
public class LoadImgInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
