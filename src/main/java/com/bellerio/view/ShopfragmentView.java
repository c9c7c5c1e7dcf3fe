package com.bellerio.view;

import com.bellerio.info.ShopTopCat;
import com.bellerio.info.ShopSecondCatInfo;

import java.util.List;

/**
 * Shop tab: top categories and the second-level categories of one.
 */
public interface ShopfragmentView {
    void getTopcat(List<ShopTopCat.DataBean> topcat);
    void getSecondcat(List<ShopSecondCatInfo.DataBean> secondcat);
}
