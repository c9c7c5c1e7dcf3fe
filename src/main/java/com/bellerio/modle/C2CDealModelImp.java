/*
 * Loads one page of C2C hang-sell listings for the attached view through RetrofitUtil's Post. The
 * loader is shown before the request and dismissed first in both callbacks. A reply that passes
 * isSuccessNet, and then isSuccessStatus on its status and msg, is parsed into MyDealInfo and
 * passed to getHangSellSuccess.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.MyDealInfo;
import com.bellerio.persenter.C2CDealPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.C2CDealView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class C2CDealModelImp implements C2CDealPresent {

    private C2CDealView mView;

    public C2CDealModelImp(C2CDealView view) {
        this.mView = view;
    }

    @Override
    public void getHangSell(int type, int page, String mobile) {

        mView.showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("method","hangsell.getlist");
        map.put("type",type);
        map.put("page",page);
        map.put("mobile",mobile);
        // The limit is fixed at 12 on every page request; type, page and mobile are sent as the
        // caller passes them.
        map.put("limit",12);

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                mView.dismissLoading();

                StringUtils.toLog("getHangSell",response);

                if(UserUtils.isSuccessNet(response)){

                    JSONObject object = new JSONObject(response);
                    Boolean status = object.getBoolean("status");
                    String msg = object.getString("msg");

                    if(UserUtils.isSuccessStatus(status,msg)){

                        MyDealInfo dealInfo = new Gson().fromJson(response, MyDealInfo.class);

                        mView.getHangSellSuccess(dealInfo);
                    }

                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Failure only dismisses the loader and logs; no toast is shown and the view gets
                // no callback.
                mView.dismissLoading();
                StringUtils.toLog("getHangSell",e.toString());
            }
        });
    }
}
