/*
 * Holds status, message and a data object with two lists. list gives each wheel prize's id,
 * picture and goods name, and config gives the preset amounts, one int per entry.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of turntable.getdrawlist: the prizes on the wheel and the preset draw amounts.
 */
public class LuckDrawListInfo {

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
        /**
         * Not linked to list in this class, so the two lists need not have the same length.
         */
        private List<ConfigBean> config;

        public List<ListBean> getList() {
            return list;
        }

        public List<ConfigBean> getConfig() {
            return config;
        }

        public static class ListBean {

            private int id;
            private String img;
            private String goods_name;

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getGoods_name() {
                return goods_name;
            }
        }

        public static class ConfigBean {

            /**
             * An int, so a preset amount cannot carry a fraction.
             */
            private int amount;

            public int getAmount() {
                return amount;
            }
        }
    }
}
