/*
 * Saves a new shipping address or edits an existing one through RetrofitUtil's Post and reports
 * success to the attached view. Both methods send the same fields, and the edit adds the address
 * id. Both parse the reply into CommonInfo, dismiss the loader, and require the isSuccessNet and
 * isSuccessStatus checks before toasting the server message and calling addAddressSuccess. Because
 * both end in that one callback, the view cannot tell an add from an edit by the callback alone.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.CommonInfo;
import com.bellerio.persenter.AddAddressPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.AddAddressView;

import java.util.HashMap;
import java.util.Map;

public class AddAddressModelImp implements AddAddressPresent {


    private AddAddressView mView;

    public AddAddressModelImp(AddAddressView view) {
        this.mView = view;
    }

    @Override
    public void addAddress(String area_id, String address, String name, String mobile, int is_def) {

        mView.showLoading();

        Map<String, Object> map = new HashMap<>();
        // The "method" entry picks the server operation; every other entry is a form field, with
        // is_def sent as an int.
        map.put("method","user.vuesaveusership");
        map.put("area_id",area_id);
        map.put("address",address);
        map.put("name",name);
        map.put("mobile",mobile);
        map.put("is_def",is_def);

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {

                StringUtils.toLog("AddressMangerModelImp",response);

                CommonInfo commInfo = new Gson().fromJson(response, CommonInfo.class);

                // Runs after Gson parsing and before either check, so on a failed check the view
                // only sees the loader close.
                mView.dismissLoading();

                boolean isSuccessNet = UserUtils.isSuccessNet(commInfo);
                if(isSuccessNet){

                    // Reached only when isSuccessNet passes; the status and msg read here come
                    // from the same parsed commInfo.
                    boolean successStatus = UserUtils.isSuccessStatus(commInfo.isStatus(), commInfo.getMsg());
                    if(successStatus){

                        ToastUtil.showCustomeShort(commInfo.getMsg());

                        mView.addAddressSuccess();
                    }

                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Failure dismisses the loader, shows the generic failure toast and logs the
                // error; the view gets no other callback.
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("AddressMangerModelImp", e.toString());
            }
        });
    }

    @Override
    public void editAddress(int id, String area_id, String address, String name, String mobile, int is_def) {

        mView.showLoading();

        Map<String, Object> map = new HashMap<>();
        // Differs from addAddress only in this method name and in the added id that names the
        // address to change.
        map.put("method","user.editship");
        map.put("id",id);
        map.put("area_id",area_id);
        map.put("address",address);
        map.put("name",name);
        map.put("mobile",mobile);
        map.put("is_def",is_def);

        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {

                StringUtils.toLog("AddressMangerModelImp",response);

                CommonInfo commInfo = new Gson().fromJson(response, CommonInfo.class);

                mView.dismissLoading();

                boolean isSuccessNet = UserUtils.isSuccessNet(commInfo);
                if(isSuccessNet){

                    boolean successStatus = UserUtils.isSuccessStatus(commInfo.isStatus(), commInfo.getMsg());
                    if(successStatus){

                        ToastUtil.showCustomeShort(commInfo.getMsg());
                        // Shares addAddressSuccess with addAddress; no separate edit callback is
                        // called.
                        mView.addAddressSuccess();
                    }
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("AddressMangerModelImp", e.toString());
            }
        });
    }
}
