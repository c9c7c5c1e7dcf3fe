/*
 * Loads the user's arbitration records with one asynchronous hangsell.getarbitrament POST, showing
 * a loading indicator until either callback runs. On success the response must pass three gates in
 * order: UserUtils.isSuccessNet on the raw text, org.json reading of status and msg, then
 * UserUtils.isSuccessStatus. Only then is it parsed with Gson into MyArbitrationInfo and passed to
 * the MyArbitrationView.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.MyArbitrationInfo;
import com.bellerio.persenter.MyArbitrationPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.MyArbitrationView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyArbitrationModelImp implements MyArbitrationPresent {

    private MyArbitrationView mView;

    public MyArbitrationModelImp(MyArbitrationView mView) {
        this.mView = mView;
    }

    @Override
    public void getArbitrament() {
        mView.showLoading();
        Map<String,Object> map=new HashMap <> (  );
        map.put ( "method","hangsell.getarbitrament" );
        RetrofitUtil.getInstance ().Post ( map, new BaseObserver <String>(MyApplication.getApplication ()) {
            @Override
            protected void onSuccees(String info) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog ( "getArbitrament",info );
                if (UserUtils.isSuccessNet ( info )) {
                    // getBoolean and getString throw if status or msg is absent, which ends the
                    // callback after loading has already been dismissed.
                    JSONObject jsonObject = new JSONObject ( info );
                    Boolean status = jsonObject.getBoolean ( "status" );
                    String msg = jsonObject.getString ( "msg" );

                    if (UserUtils.isSuccessStatus ( status, msg )) {
                        MyArbitrationInfo myArbitrationInfo = new Gson ().fromJson ( info, MyArbitrationInfo.class );

                        mView.getArbitramentSuccess(myArbitrationInfo);

                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Failure only dismisses loading and logs the error. No failure toast is shown
                // here.
                mView.dismissLoading();
                StringUtils.toLog ( "getArbitrament",e.toString() );
            }
        });
    }
}
