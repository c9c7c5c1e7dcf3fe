/*
 * Fetches shop categories for a ShopfragmentView: each public method starts a request through
 * ShopFragmentModel, parses the returned JSON string with Gson and hands the data list to the
 * matching view callback. The view is taken in the constructor and held for the presenter's
 * lifetime, so every callback reaches the view passed at construction. getTopcat loads the top
 * categories, and getSecondcat(cat_id) loads the second level for one parent. Data reaches the
 * view only when UserUtils.isSuccessNet accepts the parsed message and its status flag is true;
 * otherwise nothing is passed on.
 */
package com.bellerio.persenter;

import android.util.Log;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.ShopSecondCatInfo;
import com.bellerio.info.ShopTopCat;
import com.bellerio.modle.ShopFragmentModel;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.ShopfragmentView;

public class ShopFragmentPresenter {
    private ShopfragmentView shopfragmentView;

    public ShopFragmentPresenter(ShopfragmentView shopfragmentView) {
        this.shopfragmentView = shopfragmentView;
    }

    public void getTopcat() {
        ShopFragmentModel.getTopcat(new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String result) throws Exception {
                ShopTopCat message = new Gson().fromJson(result, ShopTopCat.class);
                Log.d("getTopcat", "----" + result);
                if (UserUtils.isSuccessNet(message) && message.isStatus() == true) {
                    shopfragmentView.getTopcat(message.getData());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    public void getSecondcat(int cat_id) {
        ShopFragmentModel.getSecond(cat_id, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String result) throws Exception {
                ShopSecondCatInfo message = new Gson().fromJson(result, ShopSecondCatInfo.class);

                Log.d("getTopcat", "----" + result);
                if (UserUtils.isSuccessNet(message) && message.isStatus() == true) {
                    shopfragmentView.getSecondcat(message.getData());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }
}
