/*
 * Submits transfers for a TypeTransfersView. Transfers posts "user.transfer" with the amount, the
 * sender mobile, the pay password and a type, while Transfers_point posts "user.transfer_point"
 * with the same fields minus type. Both show loading first. On success they dismiss it and parse a
 * TransfersInfo; when UserUtils accepts it, they toast the server msg and call TransfersSuccess.
 * On failure they log, show a generic failure toast and dismiss loading.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.TransfersInfo;
import com.bellerio.persenter.TypeTransfersPresent;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.TypeTransfersView;

import java.util.HashMap;
import java.util.Map;

public class TypeTransfersModelImp implements TypeTransfersPresent {
    private TypeTransfersView mView;

    public TypeTransfersModelImp(TypeTransfersView mView) {
        this.mView = mView;
    }

    @Override
    public void Transfers(double money, String fromMobile, String payPassword, int type) {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("method", "user.transfer");

        // The amount goes in as a double and the password as passed, with no checks here; the map
        // keys are the request parameter names.
        map.put("money", money);
        map.put("from_mobile", fromMobile);
        map.put("paypassword", payPassword);
        map.put("type", type);

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                LogUtils.toLog("TransfersInfo", "成功" + response);
                // Loading is dismissed before parsing, so the indicator is gone even if the body
                // fails to parse or is rejected.
                mView.dismissLoading();
                TransfersInfo info = new Gson().fromJson(response, TransfersInfo.class);
                if (UserUtils.isSuccessNet(info) && UserUtils.isSuccessStatus(info.isStatus(), info.getMsg())) {
                    // The toast text comes from the server msg rather than a fixed string.
                    // TransfersSuccess takes no data, so the reply itself is not passed on.
                    ToastUtil.showCustomeShort(info.getMsg());
                    mView.TransfersSuccess();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                LogUtils.toLog("TransfersInfo", "失败" + e.toString());
                // The failure toast is generic, because isNetworkError is not read.
                ToastUtil.showFail();
                mView.dismissLoading();
            }
        });
    }

    @Override
    public void Transfers_point(double money, String fromMobile, String payPassword) {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        // Point transfer: same flow as Transfers, but no type field is sent.
        map.put("method", "user.transfer_point");

        map.put("money", money);
        map.put("from_mobile", fromMobile);
        map.put("paypassword", payPassword);

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                LogUtils.toLog("TransfersInfo", "成功" + response);
                mView.dismissLoading();
                TransfersInfo info = new Gson().fromJson(response, TransfersInfo.class);
                if (UserUtils.isSuccessNet(info) && UserUtils.isSuccessStatus(info.isStatus(), info.getMsg())) {
                    ToastUtil.showCustomeShort(info.getMsg());
                    mView.TransfersSuccess();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                LogUtils.toLog("TransfersInfo", "失败" + e.toString());
                ToastUtil.showFail();
                mView.dismissLoading();
            }
        });
    }
}
