/*
 * Mirrors the reply's nesting: the area code list sits two levels down, under data and then data
 * again, so readers call getData().getData() to reach the entries.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of user.getallphonearea: the phone area codes.
 */
public class AreaPhoneInfo {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int area_number;
            private String name;

            public int getArea_number() {
                return area_number;
            }

            public String getName() {
                return name;
            }
        }
    }
}
