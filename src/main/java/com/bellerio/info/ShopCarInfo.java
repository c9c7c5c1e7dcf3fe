/*
 * Holds the cart reply and derives from it what the order step needs. selectedIds joins the ids of
 * ticked lines into one string, and selected builds a new cart with only those lines and a
 * recomputed amount. Every level is Serializable, so the whole tree can be passed between screens.
 * Both methods read data.list directly and throw if data or its list is null.
 */
package com.bellerio.info;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

/**
 * Reply of cart.getlist: the cart lines and their total; passed on to the order screen.
 */
public class ShopCarInfo implements Serializable {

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

    /** The ids of the ticked lines, comma separated. */
    public String selectedIds() {
        // A comma goes only before the second and later ids, so ticked ids 4 and 9 give "4,9".
        // With nothing ticked the result is the empty string.
        StringBuilder ids = new StringBuilder();
        for (DataBean.ListBean item : data.list) {
            if (item.is_select) {
                ids.append(ids.length() == 0 ? "" : ",").append(item.id);
            }
        }
        return ids.toString();
    }

    /** A copy of this cart with only the ticked lines, its amount their total. */
    public ShopCarInfo selected() {
        // The new cart gets a fresh list, so the original keeps its unticked lines. The line
        // objects themselves are shared, so a change to one through either cart shows in both.
        // status and msg are not copied and stay false and null.
        ShopCarInfo selected = new ShopCarInfo();
        selected.data = new DataBean();
        selected.data.list = new ArrayList<>();
        double total = 0;
        for (DataBean.ListBean item : data.list) {
            if (item.is_select) {
                selected.data.list.add(item);
                // Each line adds its price times its marketable count. For example, price "12.50"
                // with marketable 2 adds 25.0. A null or non-numeric price throws.
                total += Double.parseDouble(item.products.price) * item.products.marketable;
            }
        }
        // Rounds to the nearest whole number, so a total of 32.49 becomes 32, and the fractional
        // part is lost from the amount.
        selected.data.amount = (int) Math.round(total);
        return selected;
    }

    public static class DataBean implements Serializable {

        private int amount;
        private List<ListBean> list;

        public int getAmount() {
            return amount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private int id;
            private boolean is_select;
            private ProductsBean products;

            public int getId() {
                return id;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public ProductsBean getProducts() {
                return products;
            }

            public static class ProductsBean implements Serializable {

                private int goods_id;
                private String name;
                private String price;
                private String image_path;
                /**
                 * selected() multiplies price by this value. It has a setter, so it can be changed
                 * before selected() recomputes the total.
                 */
                private int marketable;

                public int getGoods_id() {
                    return goods_id;
                }

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getImage_path() {
                    return image_path;
                }

                public int getMarketable() {
                    return marketable;
                }

                public void setMarketable(int marketable) {
                    this.marketable = marketable;
                }
            }
        }
    }
}
