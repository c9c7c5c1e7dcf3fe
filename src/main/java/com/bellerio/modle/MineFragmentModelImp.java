/*
 * Loads and changes the user's own account data: the profile, order counts per status, the avatar,
 * image uploads and the agent bonus record. Each is one asynchronous call on the shared
 * RetrofitUtil instance. Most callbacks read status and msg straight from the JSON with org.json,
 * decide on that whether to parse with Gson, and report to the MineFragmentView given at
 * construction. The profile response is also kept in the application cache. Some failures show a
 * toast, others are only logged, and a failed order-count request is ignored.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.LoadImgInfo;
import com.bellerio.info.UserInfo;
import com.bellerio.persenter.MineFragmentPresenter;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.MineFragmentView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MineFragmentModelImp implements MineFragmentPresenter {

    private MineFragmentView mView;

    public MineFragmentModelImp(MineFragmentView mView) {
        this.mView = mView;
    }

    @Override
    public void getUserInfo(){
        Map<String,Object> head=new HashMap <> (  );
        head.put ( "method","user.info" );
        RetrofitUtil.getInstance ().Post ( head, new BaseObserver <String>(MyApplication.getApplication ()) {
            @Override
            protected void onSuccees(String info) throws Exception {
                StringUtils.toLog ( "getUserInfo",info );
                // The status and msg values are read with org.json first. A response missing
                // either key makes getBoolean or getString throw a JSONException out of this
                // callback before any view call.
                JSONObject jsonObject=new JSONObject ( info );
                Boolean status=jsonObject.getBoolean ( "status" );
                String msg=jsonObject.getString ( "msg" );

                if (UserUtils.isSuccessNet(info)&& UserUtils.isSuccessStatus ( status,msg )) {
                    UserInfo userInfo = new Gson().fromJson(info, UserInfo.class);

                    // The raw response text is cached rather than the parsed UserInfo, so any
                    // reader of the userinfo key must parse it again.
                    MyApplication.mCache.put("userinfo",info,1296000);

                    mView.getUserInfoSuccess(userInfo);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog ( "getUserInfo",e.toString());
                mView.getUserInfoFile();
            }
        } );

    }

    public void getOrderStutesNumber(){
        Map<String,Object> map=new HashMap <> (  );
        map.put ( "method","order.getorderstatusnum" );
        RetrofitUtil.getInstance ().Post(map,new BaseObserver <String>(MyApplication.getApplication ()) {
            @Override
            protected void onSuccees(String info) throws Exception {
                LogUtils.toLog ( "getorder",info );
                // The raw string is passed on without any network or status check, leaving parsing
                // to the view.
                mView.getOrderStutsNumber ( info );

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void changeHead(String path) {
        Map<String,Object> head=new HashMap <> (  );
        head.put ( "method","user.changeavatar" );
        // Only the path string is sent here. Sending image files goes through imagesUpload
        // instead.
        head.put ( "avatar",path );

        RetrofitUtil.getInstance ().Post(head,new BaseObserver <String>(MyApplication.getApplication ()) {
            @Override
            protected void onSuccees(String info) throws Exception {
                StringUtils.toLog ( "  ",info );
                JSONObject jsonObject=new JSONObject ( info );
                Boolean status=jsonObject.getBoolean ( "status" );
                String msg=jsonObject.getString ( "msg" );
                if (UserUtils.isSuccessNet(info)&& UserUtils.isSuccessStatus ( status,msg )) {

                    ToastUtil.showCustomeShort ( "更改成功" );
                    mView.changeHeadSuccess();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog ( "getUserInfo",e.toString());
                ToastUtil.showFail();
                // Failure is reported through getUserInfoFile, the same callback used when loading
                // the profile fails.
                mView.getUserInfoFile();
            }
        });
    }


    @Override
    public void imagesUpload(String method, List <String> imagePath){
        StringUtils.toLog ( "imagesUpload","1" );
        // Unlike the other calls, the server method name comes from the caller, and the paths go
        // to upLoadImg instead of Post.
        RetrofitUtil.getInstance ().upLoadImg ( method, imagePath, new BaseObserver <String>(MyApplication.getApplication ()) {
            @Override
            protected void onSuccees(String info) throws Exception {
                StringUtils.toLog ( "imagesUpload","2" );
                StringUtils.toLog ( "imagesUpload" ,info);
                JSONObject jsonObject=new JSONObject ( info );
                boolean status=jsonObject.getBoolean ( "status" );
                String msg=jsonObject.getString ( "msg" );
                // Only the status flag decides here, with no isSuccessNet check. When it is false,
                // the server's msg is shown as a toast.
                if (status){
                    LoadImgInfo loadImgInfo=new Gson().fromJson ( info,LoadImgInfo.class );
                    mView.getLoadImgSuccesss(loadImgInfo);

                }else {

                    ToastUtil.showCustomeShort ( msg );
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog ( "imagesUpload" ,"3");
                StringUtils.toLog ( "imagesUpload",e.toString());
                ToastUtil.showCustomeShort ( "请重新选择图片上传" );
            }
        } );

    }

    @Override
    public void getBonus() {
        StringUtils.toLog ( "ActivityBonusModelImp1","1" );
        // Shown here and dismissed first in both callbacks.
        mView.showLoading();
        final Map<String,Object> map = new HashMap <> (  );
        map.put ( "method","agent.getrecord" );
        RetrofitUtil.getInstance ().Post(map, new BaseObserver <String>(MyApplication.getApplication ()) {
            @Override
            protected void onSuccees(String info) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog ( "ActivityBonusModelImp1",info );
                if (UserUtils.isSuccessNet ( info )){
                    JSONObject jsonObject=new JSONObject ( info );
                    Boolean status=jsonObject.getBoolean ( "status" );
                    // The msg value is discarded, but getString still throws if the key is absent.
                    jsonObject.getString ( "msg" );

                    // The status flag goes to the view whether it is true or false, so the view
                    // does the branching.
                    mView.getBonusSuccess(status);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog ( "ActivityBonusModelImp1",e.toString() );
            }
        });
    }

}
