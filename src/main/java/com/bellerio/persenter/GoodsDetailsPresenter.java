/*
 * Runs the goods-detail screen's server calls for a GoodsDetailsView: load details, add a
 * favourite, add to the cart, load the cart list and follow an item. Each method hands a raw
 * BaseObserver to a static call on GoodsDetailsModel or ShopCarFragmentModel. The reply arrives as
 * an Object whose toString is parsed with Gson or org.json and sent back to the view. Only the two
 * loading calls bracket the request with showdialog and dismiassdialog; the others show no dialog.
 */
package com.bellerio.persenter;

import android.util.Log;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.GoodsDetailsInfo;
import com.bellerio.info.ShopCarInfo;
import com.bellerio.modle.GoodsDetailsModel;
import com.bellerio.modle.ShopCarFragmentModel;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.GoodsDetailsView;

import org.json.JSONObject;

/**
 * Holds only the view reference, set in the constructor; nothing is cached between calls.
 */
public class GoodsDetailsPresenter {

    GoodsDetailsView goodsDetailsView;

    public GoodsDetailsPresenter(GoodsDetailsView goodsDetailsView) {
        this.goodsDetailsView = goodsDetailsView;
    }

    /**
     * 获取商品详情
     * goodsId 商品Id
     */
    public void getGoodDetails(String goodsId) {
        goodsDetailsView.showdialog();
        // The observer is raw, so response is typed Object, and its toString is relied on to yield
        // the JSON text.
        GoodsDetailsModel.getGoodsDetails(goodsId, new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                goodsDetailsView.dismiassdialog();
                Log.d("getGoodDetails", response.toString());
                GoodsDetailsInfo goodsDetailsInfo = new Gson().fromJson(response.toString(), GoodsDetailsInfo.class);
                Log.d("getGoodDetails", goodsDetailsInfo.toString());
                // Details are delivered only when isSuccessNet accepts the parsed object and
                // status is true. A false status sends nothing to the view, and this code shows no
                // message for it.
                if (UserUtils.isSuccessNet(goodsDetailsInfo)) {
                    if (goodsDetailsInfo.isStatus()) {
                        goodsDetailsView.getGoodDetails(goodsDetailsInfo);
                    }
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                goodsDetailsView.dismiassdialog();
                Log.d("getGoodDetails", e.toString());
                ToastUtil.showFail();
            }
        });

    }

    /**
     * 添加喜爱
     * goodsId 商品Id
     */
    public void doFav(String goodsId) {
        GoodsDetailsModel.doFav(goodsId, new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                Log.d("doFav", response.toString());

                JSONObject jsonObject = new JSONObject(response.toString());
                // The favourite reply's msg is shown only when status is true, always with false
                // as the second argument; a false status stays silent.
                if (jsonObject.getBoolean("status")) {
                    goodsDetailsView.showToastS(jsonObject.getString("msg"), false);
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                ToastUtil.showFail();
                Log.d("doFav", e.toString());

            }
        });

    }

    /**
     * 添加到购物车
     * productId
     * upCatId
     */
    public void addtoshopcar(String productId, String upCatId, boolean isGoToPay) {
        GoodsDetailsModel.addshopcar(productId, upCatId, new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                Log.d("addtoshopcar", "onSuccees: " + response.toString());
                JSONObject jsonObject = new JSONObject(response.toString());
                // The msg is shown on both outcomes, but isGoToPay reaches the view only on
                // success. For example, with isGoToPay true and status false the call is
                // showToastS(msg, false).
                if (!jsonObject.getBoolean("status")) {
                    goodsDetailsView.showToastS(jsonObject.getString("msg"), false);
                } else {
                    goodsDetailsView.showToastS(jsonObject.getString("msg"), isGoToPay);
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                ToastUtil.showFail();
                Log.d("addtoshopcar", e.toString());
            }
        });

    }


    //获取购物车列表
    public void getShopCarList() {
        goodsDetailsView.showdialog();
        ShopCarFragmentModel.getShopCarList(new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                goodsDetailsView.dismiassdialog();
                Log.d("Constraints", "onSuccees: " + response.toString());
                // Same parse-and-check as getGoodDetails, delivering a ShopCarInfo to getList.
                ShopCarInfo shopCarInfo = new Gson().fromJson(response.toString(), ShopCarInfo.class);
                if (UserUtils.isSuccessNet(shopCarInfo)) {
                    if (shopCarInfo.isStatus()) {
                        goodsDetailsView.getList(shopCarInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                // On failure the toast comes before the dialog is dismissed.
                ToastUtil.showFail();
                goodsDetailsView.dismiassdialog();
            }
        });
    }

    //购物车添加喜爱
    public void addMyFollow(String id) {
        GoodsDetailsModel.addMyFollow(id, new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                // The reply is only logged; the view is not told whether the follow succeeded.
                LogUtils.toLog("addMyFollow", response.toString());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                ToastUtil.showFail();
                LogUtils.toLog("addMyFollow", e.toString());
            }
        });
    }
}
