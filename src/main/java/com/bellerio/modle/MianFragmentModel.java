/*
 * Fetches the data for a main screen: a ranking list, hot goods, banner adverts and notices. Each
 * is one POST through the shared RetrofitUtil instance, answered asynchronously in a BaseObserver
 * callback. Every request is a map whose "method" entry names the server call, and any other
 * entries are parameters. A success callback parses the JSON text with Gson and passes the result
 * to the MainFragmentView given at construction, but only when the UserUtils checks pass;
 * otherwise the view is not called. Only the hot goods request shows a loading indicator, though a
 * ranking failure also dismisses it.
 */
package com.bellerio.modle;

import android.util.Log;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.GetBannerInfo;
import com.bellerio.info.GoodsListInfo;
import com.bellerio.info.MainNoticeInfo;
import com.bellerio.info.MainRankInfo;
import com.bellerio.persenter.MainFragmentPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.MainFragmentView;

import java.util.HashMap;
import java.util.Map;

public class MianFragmentModel implements MainFragmentPresent {

    private MainFragmentView mainFragmentView;

    public MianFragmentModel(MainFragmentView mainFragmentView) {
        this.mainFragmentView = mainFragmentView;
    }

    @Override
    public void getMainRank() {
        Map<String, Object> map = new HashMap<>();
        map.put("method","order.getRankinglist");
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String info) throws Exception {
                Log.d("getMainRank", "-----------" + info);
                MainRankInfo mainRankInfo = new Gson().fromJson(info,MainRankInfo.class);
                // Both the network check and the server's status flag must pass. If either fails,
                // the response is dropped with no view call, and no dismissLoading either.
                if(UserUtils.isSuccessNet(mainRankInfo)&&mainRankInfo.isStatus()){
                    mainFragmentView.getRankList(mainRankInfo);
                }
            }
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mainFragmentView.dismissLoading ();
            }
        });
    }

    @Override
    public void getMainHotGoods() {
        // Shown before the request. Each callback dismisses it first, so the indicator clears even
        // when parsing or the status check fails afterwards.
        mainFragmentView.showLoading ();
        Map<String, Object > head = new HashMap <> ();
        head.put ("method", "goods.getlist");
        // The filter travels as JSON text inside the form map and asks only for goods whose hot
        // field is 1.
        head.put ("where", "{\"hot\":1}");

        RetrofitUtil.getInstance ().Post ( head,new BaseObserver <String>(MyApplication.getApplication ()) {
            @Override
            protected void onSuccees(String info) throws Exception {
                mainFragmentView.dismissLoading ();
                // Goes through the chunked logger below, so a long list response is logged in
                // full.
                i("main","----"+info);
                GoodsListInfo hotSaleInfo = new Gson ().fromJson ( info, GoodsListInfo.class );
                if (UserUtils.isSuccessNet(hotSaleInfo )&& hotSaleInfo.isStatus()){
                    mainFragmentView.getHotGoodsList ( hotSaleInfo );
                }
            }
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mainFragmentView.dismissLoading ();
            }
        } );
    }

    @Override
    public void getBanner() {
        StringUtils.toLog ( "getbanner","进入" );
        Map<String,Object> head=new HashMap <> (  );
        head.put ( "method","advert.getAdvertList" );
        // Asks for page 0 with at most 5 adverts for the slot code tpl1_slider.
        head.put ( "page",0 );
        head.put ( "limit",5 );
        head.put ( "code","tpl1_slider" );

        RetrofitUtil.getInstance ().Post(head,new BaseObserver <String>(MyApplication.getApplication ()) {
            @Override
            protected void onSuccees(String info) throws Exception {
                StringUtils.toLog ( " ",info );

                GetBannerInfo getBannerInfo=new Gson ().fromJson ( info ,GetBannerInfo.class);

                // Unlike the ranking and notice paths, this one checks the status through
                // UserUtils.isSuccessStatus together with the server message.
                if (UserUtils.isSuccessNet(getBannerInfo )&& UserUtils.isSuccessStatus ( getBannerInfo.isStatus(),getBannerInfo.getMsg () ) ){
                mainFragmentView.getBanner ( getBannerInfo );}
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Failures are only logged, and no view method is called.
                StringUtils.toLog ( "getbanner","进入2" );

                StringUtils.toLog ( "getbanner",e.toString() );
            }
        });
    }

    public void getNotice(){
        Map<String,Object> head=new HashMap <> (  );
        head.put ( "method","notice.noticeList" );
            RetrofitUtil.getInstance ().Post(head,new BaseObserver <String>(MyApplication.getApplication ()) {

                @Override
                protected void onSuccees(String info) throws Exception {
                    StringUtils.toLog ( "getNotice",info );
                    MainNoticeInfo mainNoticeInfo=new Gson().fromJson ( info,MainNoticeInfo.class );
                    if (UserUtils.isSuccessNet(mainNoticeInfo)&&mainNoticeInfo.isStatus()){
                        mainFragmentView.getNotice(mainNoticeInfo);
                    }
                }
                // An empty failure handler: the view is not told that the notice request failed.
                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                }
            });

    }

    // Logs long text in chunks so that Logcat does not truncate it
    public static void i(String tag, String info) {
        // The chunk size shrinks as the tag grows. For the tag main (4 chars) each chunk is 1997
        // chars, so 4000 chars are logged as 1997, 1997 and then a final 6.
        int maxCutTag = 2001 - tag.length();
        while (info.length() > maxCutTag) {
            Log.i(tag, info.substring(0, maxCutTag));
            info = info.substring(maxCutTag);
        }
        // Logs the remainder. When the text is already short enough, including an empty string,
        // this is the only call made.
        Log.i(tag, info);
    }




}
