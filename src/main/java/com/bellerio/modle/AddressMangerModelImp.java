/*
 * Lists, loads, removes and sets as default the user's shipping addresses through RetrofitUtil's
 * Post. Every reply is parsed with Gson into a typed object and passed through isSuccessNet and
 * then isSuccessStatus before the view hears of it. None of the methods shows or dismisses a
 * loader. Failures are only logged, with no toast and no view callback. clearAddress and
 * setDefAddress share the CommonInfo reply type, the server-message toast and the
 * clearAddressSuccess callback.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.CommonInfo;
import com.bellerio.info.LoginInfo;
import com.bellerio.info.UserAddress;
import com.bellerio.persenter.AddressMangerPresenter;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.AddressMangerView;

import java.util.HashMap;
import java.util.Map;

public class AddressMangerModelImp implements AddressMangerPresenter {

    private AddressMangerView mView;

    public AddressMangerModelImp(AddressMangerView view) {
        this.mView = view;
    }

    @Override
    public void getUserAddress() {

        Map<String, Object> map = new HashMap<>();
        // With no id, the reply is parsed as UserAddress and handed to getUserAddressSuccess.
        map.put("method","user.getusership");

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {

                StringUtils.toLog("AddressMangerModelImp",response);

                // Parsed straight into UserAddress with Gson; its status and msg feed the checks
                // below.
                UserAddress userAddress = new Gson().fromJson(response, UserAddress.class);

                boolean isSuccessNet = UserUtils.isSuccessNet(userAddress);
                if(isSuccessNet){
                  boolean isSuccessStatus =  UserUtils.isSuccessStatus(userAddress.isStatus(), userAddress.getMsg());
                  if(isSuccessStatus){

                      mView.getUserAddressSuccess(userAddress);

                  }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Logs only; the view gets neither a toast nor a callback.
                StringUtils.toLog("AddressMangerModelImp",e.toString());
            }
        });
    }

    @Override
    public void getAddressDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        // Same method name as getUserAddress; only the added id sets this request apart.
        map.put("method","user.getusership");
        map.put("id",id);

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {

                StringUtils.toLog("AddressMangerModelImp",response);

                LoginInfo loginInfo = new Gson().fromJson(response, LoginInfo.class);

                boolean isSuccessNet = UserUtils.isSuccessNet(loginInfo);
                if(isSuccessNet){
                    UserUtils.isSuccessStatus(loginInfo.isStatus(), loginInfo.getMsg());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog("AddressMangerModelImp",e.toString());
            }
        });
    }

    @Override
    public void clearAddress(int id) {
        Map<String, Object> map = new HashMap<>();
        // The id picks the address to remove.
        map.put("method","user.removeship");
        map.put("id",id);

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {

                StringUtils.toLog("AddressMangerModelImp",response);

                CommonInfo commInfo = new Gson().fromJson(response, CommonInfo.class);

                boolean isSuccessNet = UserUtils.isSuccessNet(commInfo);
                if(isSuccessNet){
                    boolean isSuccessStatus =  UserUtils.isSuccessStatus(commInfo.isStatus(), commInfo.getMsg());
                    if(isSuccessStatus){
                        ToastUtil.showCustomeShort(commInfo.getMsg());
                        // Called only when both checks pass; otherwise the view gets no callback.
                        mView.clearAddressSuccess();
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog("AddressMangerModelImp",e.toString());
            }
        });
    }

    @Override
    public void setDefAddress(int id) {
        Map<String, Object> map = new HashMap<>();
        // The id picks the address to make the default.
        map.put("method","user.setdefship");
        map.put("id",id);

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {

                StringUtils.toLog("AddressMangerModelImp",response);

                CommonInfo commInfo = new Gson().fromJson(response, CommonInfo.class);
                boolean isSuccessNet = UserUtils.isSuccessNet(commInfo);
                if(isSuccessNet){
                    boolean isSuccessStatus =  UserUtils.isSuccessStatus(commInfo.isStatus(), commInfo.getMsg());
                    if(isSuccessStatus){
                        ToastUtil.showCustomeShort(commInfo.getMsg());
                        // Reuses clearAddressSuccess, the same callback that clearAddress calls.
                        mView.clearAddressSuccess();
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog("AddressMangerModelImp",e.toString());
            }
        });
    }
}
