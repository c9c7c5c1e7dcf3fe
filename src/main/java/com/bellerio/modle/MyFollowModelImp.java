/*
 * Loads and deletes two goods lists for a MyFollowView: the browsing list from user.goodsbrowsing
 * and the collection list from user.goodscollectionlist. The two load calls show loading, post
 * through RetrofitUtil, read the reply's status and msg, and pass it through
 * UserUtils.isSuccessNet and UserUtils.isSuccessStatus before mapping it with Gson. Both hand a
 * MyFollowInfo to the same getMyFollowSuccess callback. The two delete calls show no loading and
 * on success only toast the server message, so the view is not told to reload.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.MyFollowInfo;
import com.bellerio.persenter.MyFollowPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.MyFollowView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyFollowModelImp implements MyFollowPresent {
    /**
     * One view serves both lists, and the callback does not say which list a MyFollowInfo came
     * from, so callers must track which load they issued.
     */
    private MyFollowView mView;

    public MyFollowModelImp(MyFollowView mView) {
        this.mView = mView;
    }

    @Override
    public void getMyFollow() {
        // The loading method on this view is named shoaLoading; both callbacks below pair it with
        // dismissLoading.
        mView.shoaLoading();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "user.goodsbrowsing");
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String s) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("getMyFollow", s);
                // Unlike the other model classes in this package, status and msg are read before
                // isSuccessNet runs. A reply that is not a JSON object, or that lacks either key,
                // throws before the network check is reached.
                JSONObject json = new JSONObject(s);
                Boolean status = json.getBoolean("status");
                String msg = json.getString("msg");

                if (UserUtils.isSuccessNet(s)) {
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        Gson gson = new Gson();
                        MyFollowInfo myFollowInfo = gson.fromJson(s, MyFollowInfo.class);
                        mView.getMyFollowSuccess(myFollowInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                // Load failures also show the generic failure toast, which the delete calls below
                // do not.
                ToastUtil.showFail();
                StringUtils.toLog("getMyFollow", e.toString());
            }
        });
    }

    /**
     * goodsIds is sent unchanged as one string under goods_ids. No loading is shown and the view
     * gets no callback, so the list on screen stays as it was until it is reloaded.
     */
    @Override
    public void deleteMyFollow(String goodsIds) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "user.delgoodsbrowsing");
        param.put("goods_ids", goodsIds);
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String s) throws Exception {
                // Logs under the getMyFollow tag, the same tag the load call uses, so log lines
                // from both appear together.
                StringUtils.toLog("getMyFollow", s);
                JSONObject json = new JSONObject(s);
                Boolean status = json.getBoolean("status");
                String msg = json.getString("msg");

                if (UserUtils.isSuccessNet(s)) {
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        ToastUtil.showCustomeShort(msg);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog("getMyFollow", e.toString());
            }
        });
    }

    /**
     * Same flow as getMyFollow against the collection list: the reply is mapped into the same
     * MyFollowInfo type and reported through the same callback.
     */
    @Override
    public void getAttention() {
        mView.shoaLoading();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "user.goodscollectionlist");
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String s) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("attention", s);
                JSONObject json = new JSONObject(s);
                Boolean status = json.getBoolean("status");
                String msg = json.getString("msg");

                if (UserUtils.isSuccessNet(s)) {
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        Gson gson = new Gson();
                        MyFollowInfo myFollowInfo = gson.fromJson(s, MyFollowInfo.class);
                        mView.getMyFollowSuccess(myFollowInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("attention", e.toString());
            }
        });
    }

    /**
     * Removes one goods item by sending its id under goods_id to user.goodscollection. Handling
     * matches deleteMyFollow: a toast on success and a log entry only on failure.
     */
    @Override
    public void deleteAttention(String goodsId) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("method", "user.goodscollection");
        param.put("goods_id", goodsId);
        RetrofitUtil.getInstance().Post(param, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String s) throws Exception {
                StringUtils.toLog("deleteAttention", s);
                JSONObject json = new JSONObject(s);
                Boolean status = json.getBoolean("status");
                String msg = json.getString("msg");

                if (UserUtils.isSuccessNet(s)) {
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        ToastUtil.showCustomeShort(msg);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog("deleteAttention", e.toString());
            }
        });
    }
}
