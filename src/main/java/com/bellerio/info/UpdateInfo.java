package com.bellerio.info;

/**
 * Reply of version.getnewestandroid: the newest app version and its download address.
 */
public class UpdateInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int versionCode;
        private String url;

        public int getVersionCode() {
            return versionCode;
        }

        public String getUrl() {
            return url;
        }
    }
}
