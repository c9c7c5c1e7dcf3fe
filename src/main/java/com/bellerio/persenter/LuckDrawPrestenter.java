/*
 * Presenter for the lucky-draw screen that fetches the prize list, runs one draw and pages the
 * draw record. Each is a single asynchronous request whose reply is parsed and handed to the
 * LuckDrawActivityView given at construction. The prize list and the draw go through
 * LuckdrawModel, while the record is posted directly through RetrofitUtil with the endpoint named
 * in the form map. Failures of the prize-list and record requests give the view no callback, while
 * a failed draw reaches the view as a null prize.
 */
package com.bellerio.persenter;

import android.util.Log;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.LuckDrawListInfo;
import com.bellerio.info.LuckDrawPrizeInfo;
import com.bellerio.info.LuckDrawRecordInfo;
import com.bellerio.modle.LuckdrawModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LuckDrawPrestenter {

    /**
     * Every result goes to this view, which is set once in the constructor and never null-checked.
     */
    LuckDrawActivityView luckDrawActivityView;

    public LuckDrawPrestenter(LuckDrawActivityView luckDrawActivityView){
        this.luckDrawActivityView=luckDrawActivityView;
    }

    /**
     * 获取奖品列表
     */
    public void getPrizeList(){
        LuckdrawModel.getLuckdrawGoods(new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                Log.d("prize", response.toString());
                // The whole reply is mapped onto LuckDrawListInfo with no status check, so the
                // view gets whatever the server sent.
                LuckDrawListInfo luckDrawListInfo = new Gson().fromJson(response.toString(), LuckDrawListInfo.class);
                luckDrawActivityView.showPrize(luckDrawListInfo);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    /**
     * 开始抽奖
     * @param point
     * @param payPassword
     * @param orderId
     */
    public void startPrize(int point,String payPassword,String orderId){
        // The point, pay password and order id are passed unchanged to the model for one draw.
        LuckdrawModel.startLuckdrawGoods(point,payPassword,orderId,new BaseObserver(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(Object response) throws Exception {
                Log.d("startPrize", response.toString());
                // The reply is read twice: first as a JSONObject for its status flag, then, on
                // success, in full through Gson.
                JSONObject jsonObject = new JSONObject(response.toString());
                if (jsonObject.getBoolean("status")){
                    LuckDrawPrizeInfo luckDrawPrizeInfo = new Gson().fromJson(response.toString(), LuckDrawPrizeInfo.class);

                    luckDrawActivityView.getBackPrize(luckDrawPrizeInfo);
                }else {
                    // On a false status only the flag and the server's msg are kept, so the view
                    // gets a LuckDrawPrizeInfo built from those two values instead of a parsed
                    // prize.
                    LuckDrawPrizeInfo luckDrawPrizeInfo= new LuckDrawPrizeInfo(jsonObject.getBoolean("status"),jsonObject.getString("msg"));
                    luckDrawActivityView.getBackPrize(luckDrawPrizeInfo);
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                Log.d("startPrize", e.toString());
                // Null marks a transport failure, which differs from a server refusal (a
                // LuckDrawPrizeInfo with a false status), so getBackPrize implementations must
                // handle null.
                luckDrawActivityView.getBackPrize(null);
            }
        });
    }

    /**
     * 抽奖记录
     * @param page
     */
    public void getLuckRecord(int page){
        // The method key selects the record endpoint; every request asks for a fixed 20 entries
        // and passes the page number through unchanged.
        Map<String,Object> map= new HashMap<>();
        map.put("method","turntable.getdrawrecord");
        map.put("page",page);
        map.put("limit",20);
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                Log.d("getrecord",response);

                LuckDrawRecordInfo luckDrawRecordInfo = new Gson().fromJson(response, LuckDrawRecordInfo.class);
                // Only a true status reaches the view; a false status is dropped with no callback.
                if (luckDrawRecordInfo.isStatus())
                    luckDrawActivityView.getRecord(luckDrawRecordInfo.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    /**
     * showToast is declared here but is never called by this presenter.
     */
    public interface LuckDrawActivityView{
        void showPrize(LuckDrawListInfo luckDrawListInfo);
        void  getBackPrize(LuckDrawPrizeInfo luckDrawPrizeInfo);
        void  getRecord(List<LuckDrawRecordInfo.DataBean> data);
        void showToast();
    }
}
