/*
 * Loads four paged account histories for a TypeDetailView: three balance logs and one points log.
 * Each call shows loading, posts a map whose "method" entry names the server action, with page and
 * a fixed limit of 12, and handles the reply in a BaseObserver. On success the body is logged,
 * parsed with Gson and loading is dismissed. The view is then called only when UserUtils accepts
 * both the parsed object and its status and msg. On failure loading is dismissed and a generic
 * failure toast is shown.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.JiFenInfo;
import com.bellerio.info.TypeDetailInfo;
import com.bellerio.persenter.TypeDetailPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.TypeDetailView;

import java.util.HashMap;
import java.util.Map;

/**
 * No state besides the view is kept, so overlapping calls are neither tracked nor cancelled here.
 */
public class TypeDetailModelImp implements TypeDetailPresent {
    private TypeDetailView mView;

    public TypeDetailModelImp(TypeDetailView mView) {
        this.mView = mView;
    }

    @Override
    public void balanceDetail(int page) {
        // Paired with dismissLoading in both callbacks below.
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("method", "user.balancelist");
        map.put("page", page);
        // The limit is fixed at 12 per page in all four methods, and page is sent as given, with
        // no range check here.
        map.put("limit", 12);
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("TypeDetailModelImp", response);
                // The whole body is mapped onto TypeDetailInfo, a type that balanceDetail,
                // publicBalanceDetail and useDetail all share.
                TypeDetailInfo info = new Gson().fromJson(response, TypeDetailInfo.class);
                mView.dismissLoading();
                // Both checks must pass. When either fails the view gets no success callback, and
                // any user message is left to isSuccessStatus.
                if (UserUtils.isSuccessNet(info) && UserUtils.isSuccessStatus(info.isStatus(), info.getMsg())) {
                    // All three balance-log methods report through getBalanceDetailSuccess, so the
                    // callback does not say which log arrived; the view has to remember which one
                    // it asked for.
                    mView.getBalanceDetailSuccess(info);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.dismissLoading();
                // The failure toast is generic whether or not isNetworkError is set, because the
                // flag is not read here.
                ToastUtil.showFail();
                StringUtils.toLog("TypeDetailModelImp", e.toString());
            }
        });
    }

    @Override
    public void publicBalanceDetail(int page) {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        // Same flow as balanceDetail; only the server method differs.
        map.put("method", "user.publicBalanceLog");
        map.put("page", page);
        map.put("limit", 12);
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("TypeDetailModelImp", response);
                TypeDetailInfo info = new Gson().fromJson(response, TypeDetailInfo.class);
                mView.dismissLoading();
                if (UserUtils.isSuccessNet(info) && UserUtils.isSuccessStatus(info.isStatus(), info.getMsg())) {
                    mView.getBalanceDetailSuccess(info);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("TypeDetailModelImp", e.toString());
            }
        });
    }

    @Override
    public void useDetail(int page) {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        // Same flow as balanceDetail, with a different server method.
        map.put("method", "user.sumeBalanceLog");
        map.put("page", page);
        map.put("limit", 12);
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("TypeDetailModelImp", response);
                TypeDetailInfo info = new Gson().fromJson(response, TypeDetailInfo.class);
                mView.dismissLoading();
                if (UserUtils.isSuccessNet(info) && UserUtils.isSuccessStatus(info.isStatus(), info.getMsg())) {
                    mView.getBalanceDetailSuccess(info);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("TypeDetailModelImp", e.toString());
            }
        });
    }

    @Override
    public void jiFengDetail(int page) {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        // The points log is parsed as JiFenInfo instead of TypeDetailInfo and is delivered through
        // getJiFengDetailSuccess.
        map.put("method", "user.pointlog");
        map.put("page", page);
        map.put("limit", 12);
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("TypeDetailModelImp", response);
                JiFenInfo info = new Gson().fromJson(response, JiFenInfo.class);
                mView.dismissLoading();
                if (UserUtils.isSuccessNet(info) && UserUtils.isSuccessStatus(info.isStatus(), info.getMsg())) {
                    mView.getJiFengDetailSuccess(info);
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("TypeDetailModelImp", e.toString());
            }
        });
    }
}
