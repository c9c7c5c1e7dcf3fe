/*
 * Presenter for the shopping cart that loads the cart list and deletes items by cart ids through
 * ShopCarFragmentModel, reporting to the ShopCarView given at construction. A loading state is
 * shown for the list request and hidden in both of its callbacks. Deletion shows no loading state
 * itself and reports only a successful status to the view.
 */
package com.bellerio.persenter;

import android.util.Log;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.ShopCarInfo;
import com.bellerio.modle.ShopCarFragmentModel;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.ShopCarView;

import org.json.JSONObject;

public class ShopCarPresenter {

    ShopCarView shopCarView;

    public ShopCarPresenter(ShopCarView shopCarView){
        this.shopCarView=shopCarView;
    }

    /**
     * 获取购物车列表
     */
    public void getShopCarList(){
        // showLoading pairs with dissLoading in both callbacks below; onSuccees hides it before
        // parsing, so a parse error cannot leave it showing.
        shopCarView.showLoading();
        ShopCarFragmentModel.getShopCarList(new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                shopCarView.dissLoading();
                Log.d("Constraints", "onSuccees: "+response.toString());
                ShopCarInfo shopCarInfo = new Gson().fromJson(response.toString(), ShopCarInfo.class);
                // As elsewhere, both UserUtils.isSuccessNet and a true status are required;
                // otherwise getList is never called.
                if (UserUtils.isSuccessNet(shopCarInfo)){
                    if (shopCarInfo.isStatus()){
                        shopCarView.getList(shopCarInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // showFail gives a generic failure toast rather than a message from the view.
                ToastUtil.showFail();
                shopCarView.dissLoading();
            }
        });
    }


    /**
     * 删除购物车中的某一项或者多项
     * @param cartIds
     */
    public void delete(String cartIds){
        // Its failure path calls dissLoading and a generic toast, while its success path never
        // touches the loading state.
        ShopCarFragmentModel.deleteShopCar(cartIds, new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                Log.d("delete", response.toString());
                JSONObject jsonObject = new JSONObject(response.toString());
                // On a true status the view first refreshes through deleteDone and then shows the
                // server's msg; a false status produces no callback.
                if (jsonObject.getBoolean("status")){
                    shopCarView.deleteDone();
                    shopCarView.showToast(jsonObject.getString("msg"));
                }


            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                shopCarView.dissLoading();
                ToastUtil.showFail();
            }
        });
    }
}
