/*
 * Adds a bank card and looks up card details for the attached view, both over RetrofitUtil's Post.
 * Each success callback checks the raw reply with isSuccessNet, reads status and msg with
 * org.json, and acts only if isSuccessStatus accepts them. addBankCard wraps its request in the
 * view's loader and reports only success, toasting the server message. queryBankCard shows no
 * loader and hands a Gson-parsed QueryBankInfo to the view.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.QueryBankInfo;
import com.bellerio.persenter.AddBankPresenter;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.AddBankView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddBankModelImp implements AddBankPresenter {

    private AddBankView mView;

    public AddBankModelImp(AddBankView view) {
        this.mView = view;
    }

    @Override
    public void addBankCard(String bankName, String areaId, String accountBank, String accountName,String cardNumber, String bankCode, int cardType,int isDefault) {

        mView.showLoading();

        // The card fields go out under camelCase keys such as cardNumber, with cardType and
        // isDefault sent as ints.
        Map<String, Object> map = new HashMap<>();
        map.put("method","user.addbankcard");
        map.put("bankName",bankName);
        map.put("areaId",areaId);
        map.put("accountBank",accountBank);
        map.put("accountName",accountName);
        map.put("cardNumber",cardNumber);
        map.put("bankCode",bankCode);
        map.put("cardType",cardType);
        map.put("isDefault",isDefault);

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {

                // Dismissed before any check, so a rejected card still closes the loader and
                // leaves the view without a success call.
                mView.dismissLoading();

                StringUtils.toLog("addBankCard",response);

                if(UserUtils.isSuccessNet(response)){

                    //解析
                    JSONObject object = new JSONObject(response);
                    // getBoolean and getString throw JSONException on a missing or mistyped field.
                    Boolean status = object.getBoolean("status");
                    String msg = object.getString("msg");

                    if(UserUtils.isSuccessStatus(status,msg)){

                        ToastUtil.showCustomeShort(msg);
                        mView.AddBankSuccess();
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("addBankCard",e.toString());
            }
        });

    }

    @Override
    public void queryBankCard(String cardNumber) {

        // No loader is shown for this lookup, so neither callback touches one.
        Map<String, Object> map = new HashMap<>();
        map.put("method","user.getbankcardorganization");
        map.put("card_code",cardNumber);

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {

                StringUtils.toLog("addBankCard",response);

                if(UserUtils.isSuccessNet(response)){
                    //解析
                    JSONObject object = new JSONObject(response);
                    Boolean status = object.getBoolean("status");
                    String msg = object.getString("msg");

                    if(UserUtils.isSuccessStatus(status,msg)){

                        // The body is parsed a second time, with Gson, only after both checks
                        // pass.
                        QueryBankInfo queryBankInfo = new Gson().fromJson(response, QueryBankInfo.class);

                        mView.getQueryBankInfoSuccess(queryBankInfo);
                    }
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Toasts and logs only; the view gets no callback on failure.
                ToastUtil.showFail();
                StringUtils.toLog("addBankCard",e.toString());
            }
        });
    }
}
