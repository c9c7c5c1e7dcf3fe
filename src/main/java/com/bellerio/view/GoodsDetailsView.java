package com.bellerio.view;

import com.bellerio.info.GoodsDetailsInfo;
import com.bellerio.info.ShopCarInfo;

/**
 * Goods details: the goods, adding to the cart and buying now.
 */
public interface GoodsDetailsView {
    void getGoodDetails(GoodsDetailsInfo info);
    void showdialog();
    void dismiassdialog();
    /**
     * goPay tells the view to go on to the order after the message is shown.
     */
    void showToastS(String info, boolean goPay);
    void getList(ShopCarInfo shopCarInfo);
    void showShareDialog();
}
