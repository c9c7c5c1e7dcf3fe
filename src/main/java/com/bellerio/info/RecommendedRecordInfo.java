/*
 * Holds the referred members as a top-level list, each with an avatar, nickname, mobile and time,
 * all as strings. There is no status or message, so a failed reply shows only as a null list.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of user.recommend: the members this member referred.
 */
public class RecommendedRecordInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String avatar;
        private String nickname;
        private String mobile;
        private String ctime;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
