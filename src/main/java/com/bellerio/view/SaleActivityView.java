package com.bellerio.view;

import com.bellerio.info.GoodsListInfo;

/**
 * A goods list by zone or keyword.
 */
public interface SaleActivityView {
    void getList(GoodsListInfo info);
    void sortList();
}
