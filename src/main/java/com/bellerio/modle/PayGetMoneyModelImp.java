/*
 * Sends three confirm-or-withdraw requests for a hang-sell order chosen by id. When the server
 * accepts one, the code shows the server's message and asks the refresh view to reload. Each
 * public method builds a parameter map whose "method" entry selects the server action, posts it
 * through the shared RetrofitUtil instance, and reads the reply in an anonymous BaseObserver. A
 * reply counts as success only after two checks in order: UserUtils.isSuccessNet on the raw body,
 * then isSuccessStatus on the parsed status and msg. Failures are only logged, and neither view
 * gets a callback.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.CommonInfoList;
import com.bellerio.persenter.PayGetMoneyPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.OnRefreshView;
import com.bellerio.view.PayGetMoneyView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PayGetMoneyModelImp implements PayGetMoneyPresent{

	private PayGetMoneyView mView;
	/**
	 * Its OnRefreshAdapter is called after any of the three actions succeeds, so the caller can
	 * redraw the changed order.
	 */
	private OnRefreshView mRefreshView;

	public PayGetMoneyModelImp(PayGetMoneyView mView,OnRefreshView refreshView) {
		this.mRefreshView = refreshView;
		this.mView = mView;
	}

	@Override
	public void buyAffirmPay(int id) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("method", "hangsell.buyaffirmpay");
		map.put("id", id);
		RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
			@Override
			protected void onSuccees(String t) throws Exception {
				StringUtils.toLog("buyAffirmPay", t);
				if (UserUtils.isSuccessNet(t)) {
					// Parsing starts only after isSuccessNet passes. getBoolean and getString
					// throw JSONException if "status" or "msg" is absent, so an accepted reply
					// must carry both keys.
					JSONObject json = new JSONObject(t);
					Boolean status = json.getBoolean("status");
					String msg = json.getString("msg");
					if (UserUtils.isSuccessStatus(status, msg)) {
						// Gson parses the body a second time here, only to read msg into
						// CommonInfoList. The toast therefore shows the server's own text, not a
						// fixed one.
						CommonInfoList info = new Gson().fromJson(t, CommonInfoList.class);
						ToastUtil.showCustomeShort(info.getMsg());
						mRefreshView.OnRefreshAdapter();
					}
				}
			}

			@Override
			protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
				StringUtils.toLog("getBuyAdd", e.toString());
			}
		});
	}

	@Override
	public void sellAffirmPay(int id) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("method", "hangsell.sellaffirmpay");
		map.put("id", id);
		RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
			@Override
			protected void onSuccees(String t) throws Exception {
				StringUtils.toLog("sellAffirmPay", t);
				if (UserUtils.isSuccessNet(t)) {
					JSONObject json = new JSONObject(t);
					Boolean status = json.getBoolean("status");
					String msg = json.getString("msg");
					if (UserUtils.isSuccessStatus(status, msg)) {
						CommonInfoList info = new Gson().fromJson(t, CommonInfoList.class);
						ToastUtil.showCustomeShort(info.getMsg());
						mRefreshView.OnRefreshAdapter();
					}
				}
			}

			@Override
			protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
				StringUtils.toLog("getBuyAdd", e.toString());
			}
		});
	}

	@Override
	public void buyWithdraw(int id) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("method", "hangsell.buywithdraw");
		map.put("id", id);
		RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
			@Override
			protected void onSuccees(String t) throws Exception {
				StringUtils.toLog("buyWithdraw", t);
				if (UserUtils.isSuccessNet(t)) {
					JSONObject json = new JSONObject(t);
					Boolean status = json.getBoolean("status");
					String msg = json.getString("msg");
					if (UserUtils.isSuccessStatus(status, msg)) {
						CommonInfoList info = new Gson().fromJson(t, CommonInfoList.class);
						ToastUtil.showCustomeShort(info.getMsg());
						mRefreshView.OnRefreshAdapter();
					}
				}
			}

			@Override
			protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
				StringUtils.toLog("buyWithdraw", e.toString());
			}
		});
	}

}
