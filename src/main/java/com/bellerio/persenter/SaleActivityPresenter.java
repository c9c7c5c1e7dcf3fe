/*
 * Fetches through SaleActivityModel and passes a result to the view only when both of its checks
 * pass; a failed request gives the view no callback.
 */
package com.bellerio.persenter;

import android.util.Log;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.GoodsListInfo;
import com.bellerio.modle.SaleActivityModel;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.SaleActivityView;

/**
 * Presenter for the sale screen's goods list, by type, page and search text.
 */
public class SaleActivityPresenter {

    private SaleActivityView saleActivityView;

    public SaleActivityPresenter(SaleActivityView saleActivityView){
        this.saleActivityView=saleActivityView;
    }

    /**
     * type, page and searchMsg are passed to the model unchanged.
     */
    public void getList(String type,int page,String searchMsg){
        SaleActivityModel.getList(type, page,searchMsg, new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                Log.d("getlist", response.toString());

                GoodsListInfo goodsListInfo = new Gson().fromJson(response.toString(), GoodsListInfo.class);
                // The reply must pass UserUtils.isSuccessNet and carry a true status before
                // getList runs; if either check fails, the reply is dropped.
                if (UserUtils.isSuccessNet(goodsListInfo)){
                    if (goodsListInfo.isStatus())
                        saleActivityView.getList(goodsListInfo);
                }



            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }
}
