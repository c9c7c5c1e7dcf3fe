/*
 * Loads one page of the cash list for a WithdrawalRecordView by posting "user.cashlist" with page
 * and a limit of 12. The reply is first checked in raw form: isSuccessNet runs on the string, and
 * then status and msg are read with org.json. Only after that is it parsed into DepositRecordInfo
 * and handed to getDepositRecordSuccess.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.DepositRecordInfo;
import com.bellerio.persenter.WithdrawalRecordPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.WithdrawalRecordView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WithdrawalRecordModelImp implements WithdrawalRecordPresent {
    WithdrawalRecordView mView;

    public WithdrawalRecordModelImp(WithdrawalRecordView mView) {
        this.mView = mView;
    }

    @Override
    public void depositRecord(int page) {
        // This method does not call showLoading itself, yet dismissLoading runs on both outcomes
        // below.
        Map<String, Object> map = new HashMap<>();
        map.put("method", "user.cashlist");
        map.put("page", page);
        map.put("limit", 12);
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                mView.dismissLoading();
                StringUtils.toLog("WithdrawalRecordModelImp", response);
                if (UserUtils.isSuccessNet(response)) {
                    JSONObject object = new JSONObject(response);
                    // getBoolean and getString throw JSONException if status or msg is missing or
                    // of the wrong type, which ends this callback before the view hears anything.
                    Boolean status = object.getBoolean("status");
                    String msg = object.getString("msg");
                    if (UserUtils.isSuccessStatus(status, msg)) {
                        DepositRecordInfo info = new Gson().fromJson(response, DepositRecordInfo.class);
                        mView.getDepositRecordSuccess(info);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.dismissLoading();
                ToastUtil.showFail();
                StringUtils.toLog("WithdrawalRecordModelImp", e.toString());
            }
        });
    }
}
