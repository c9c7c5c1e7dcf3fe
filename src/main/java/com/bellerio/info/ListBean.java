package com.bellerio.info;

import java.io.Serializable;

/**
 * One goods item of a goods.getlist page. type is set on the client and picks the sort order used
 * by compareTo.
 */
public class ListBean implements Serializable, Comparable<ListBean> {

    private int id;
    private String name;
    private String price;
    private String image_url;
    private int buy_count;
    private transient int type;

    /**
     * Type 1 orders by id, type 2 by sales with the best seller first, type 3 by price from low to
     * high. The type of this item decides.
     */
    @Override
    public int compareTo(ListBean o) {
        if (type == 2) {
            return o.buy_count - buy_count;
        } else if (type == 3) {
            return Double.compare(Double.parseDouble(price), Double.parseDouble(o.price));
        }
        return id - o.id;
    }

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

    public void setType(int type) {
        this.type = type;
    }
}
