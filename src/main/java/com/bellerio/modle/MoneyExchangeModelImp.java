/*
 * Transfers balance for the user. MoneExchange sends the pay password, transfer type, amount and
 * money type to user.transfer_residual in one asynchronous POST. A loading indicator is shown
 * before sending and dismissed first in each callback. The MoneyExchangeView is told of success
 * only after both the network check and the status check pass, and the server's message is then
 * shown as a toast. Failures show a generic failure toast and are logged.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.MoneyExchangeInfo;
import com.bellerio.persenter.MoneyExchangePresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.MoneyExchangeView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MoneyExchangeModelImp implements MoneyExchangePresent {

    private MoneyExchangeView mView;


    public MoneyExchangeModelImp(MoneyExchangeView mView) {
        this.mView = mView;
    }
    @Override
    public void MoneExchange(String payPassword, int type  ,float money,int moenyType) {
        mView.showLoading();

        Map<String,Object> head=new HashMap <> ();
        head.put("method","user.transfer_residual");
        head.put("paypassword",payPassword);
        head.put("type",type);
        head.put("money",money);
        // The parameter key is sent exactly as spelled here, moeny_type.
        head.put("moeny_type",moenyType);

        	RetrofitUtil.getInstance ().Post(head,new BaseObserver <String>(MyApplication.getApplication ()) {
        		@Override
                protected void onSuccees(String info) throws Exception {
                    mView.dismissLoading();
                    StringUtils.toLog ( "MoneExchange", info );
                    if (UserUtils.isSuccessNet(info)) {
                        // The body is parsed twice: with org.json for status and msg, then with
                        // Gson for MoneyExchangeInfo. A missing status or msg key throws before
                        // any success handling.
                        JSONObject jsonObject=new JSONObject (  info   );
                        Boolean status=jsonObject.getBoolean ( "status" );
                        String msg=jsonObject.getString ( "msg" );

                        if (UserUtils.isSuccessStatus(status,msg)) {
                            MoneyExchangeInfo moneyExchangeInfo = new Gson ().fromJson ( info, MoneyExchangeInfo.class );
                            // The toast text is the msg field taken from the Gson-parsed object.
                            ToastUtil.showCustomeShort ( moneyExchangeInfo.getMsg () );
                            mView.MoneExchangeSuccess ( );
                        }
                    }
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    mView.dismissLoading();
                    ToastUtil.showFail();
                    StringUtils.toLog ( "MoneExchange",e.toString() );
                }
            }
        );
    }
}
