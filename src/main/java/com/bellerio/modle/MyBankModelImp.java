/*
 * Lists and deletes the user's bank cards through two asynchronous POSTs on the shared
 * RetrofitUtil instance. Each shows the MyBankView's loading indicator and dismisses it first in
 * both callbacks. The list path passes isSuccessNet, org.json reading of status and msg, and
 * isSuccessStatus before parsing MyBankInfo for the view. The delete path parses CommonInfo with
 * Gson and shows its message as a toast. Failures on either path show a generic failure toast and
 * log the error.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.CommonInfo;
import com.bellerio.info.MyBankInfo;
import com.bellerio.persenter.MyBankPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.MyBankView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyBankModelImp implements MyBankPresent {

    private MyBankView mView;

    public MyBankModelImp(MyBankView mView) {
        this.mView = mView;
    }

    @Override
    public void getMyBankInfo() {
        mView.showLoading();
        Map<String,Object> map =new HashMap <> (  );
        map.put ( "method","user.getbankcardlist" );
        RetrofitUtil.getInstance ().Post ( map, new BaseObserver <String>(MyApplication.getApplication ()) {
            @Override
            protected void onSuccees(String info) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog ( "MyBankModelImp",info );
                if (UserUtils.isSuccessNet ( info )){
                    JSONObject jsonObject=new JSONObject ( info );
                    Boolean status=jsonObject.getBoolean ( "status" );
                    String msg=jsonObject.getString ( "msg" );
                    if (UserUtils.isSuccessStatus ( status,msg )) {
                        MyBankInfo myBankInfo=new Gson().fromJson ( info, MyBankInfo.class);

                        mView.getMyBankInfoSuccess(myBankInfo);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog ( "MyBankModelImp",e.toString() );

            }
        });
    }

    @Override
    public void deleteMyBank(int id) {
        mView.showLoading();
        Map<String,Object> map=new HashMap <> (  );
        map.put ( "method","user.removebankcard" );
        // The id is sent as an integer parameter and is not checked against the loaded list here.
        map.put ( "id",id );

        RetrofitUtil.getInstance ().Post(map, new BaseObserver <String>(MyApplication.getApplication ()) {
            @Override
            protected void onSuccees(String info) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog ( "MyBankModelImp",info );
                CommonInfo commonInfo;
                // Parsed up front, before the isSuccessNet check in the condition below runs.
                commonInfo = new Gson ().fromJson ( info, CommonInfo.class );

                if (UserUtils.isSuccessNet ( info )&& UserUtils.isSuccessStatus ( commonInfo.isStatus (),commonInfo.getMsg () )){
                    // Success only shows the server message. The view is not called, so refreshing
                    // the card list is left to the caller.
                    ToastUtil.showCustomeShort(commonInfo.getMsg ());

                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog ( "MyBankModelImp",e.toString() );

            }
        });
    }
}
