/*
 * Backs a screen for buying points and cashing out balance to a bank card. It loads the user's
 * default card and the company account details, then sends buy or cash-out requests with an amount
 * and a card id. Every callback calls dismissLoading first, but no method here calls showLoading,
 * so the view shows its own indicator before calling them. Failures dismiss loading, show the
 * generic failure toast and log. getDefBank and getCompanyBank check success on the Gson model,
 * while buyPoint and balanceDeposit check the raw string.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.CompanyBankInfo;
import com.bellerio.info.DefBankInfo;
import com.bellerio.persenter.TypeBuyIntegrelBalanceWithdrawDepositPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.TypeBuyIntegrelBalanceWithdrawDepositView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TypeBuyIntegrelBalanceWithdrawDepositModelImp implements TypeBuyIntegrelBalanceWithdrawDepositPresent{

	private TypeBuyIntegrelBalanceWithdrawDepositView mView;

	public TypeBuyIntegrelBalanceWithdrawDepositModelImp(TypeBuyIntegrelBalanceWithdrawDepositView mView) {
		this.mView = mView;
	}

	@Override
	public void getDefBank() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("method", "user.getdefaultbankcard");
		RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
			
			@Override
			protected void onSuccees(String t) throws Exception {
				mView.dismissLoading();
				StringUtils.toLog("TypeBuyIntegrelBalanceWithdrawDepositModelImp", t);
				JSONObject json = new JSONObject(t);
				// optJSONObject returns null when "data1" is missing or is not an object. That
				// case is read as no default card: the user is asked to add one and getDefBankNull
				// is called without any status check.
				Object object = json.optJSONObject("data1");
				if (object==null) {
					ToastUtil.showCustomeShort("请添加默认银行卡");
					mView.getDefBankNull();
				}else {
					// Only when data1 is present is the body mapped to DefBankInfo. Both checks
					// must then pass before getDefBankSuccess is called.
					DefBankInfo info = new Gson().fromJson(t, DefBankInfo.class);
					if (UserUtils.isSuccessNet(info) && UserUtils.isSuccessStatus(info.isStatus(), info.getMsg())) {
						mView.getDefBankSuccess(info);
					}
				}
			}
			
			@Override
			protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
				mView.dismissLoading();
				ToastUtil.showFail();
				StringUtils.toLog("getUserInfo", e.toString());
			}
		});
	}

	@Override
	public void getCompanyBank() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("method", "user.account_info");
		RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
			
			@Override
			protected void onSuccees(String t) throws Exception {
				mView.dismissLoading();
				StringUtils.toLog("TypeBuyIntegrelBalanceWithdrawDepositModelImp", t);
				// No presence check happens before mapping: Gson maps whatever the body holds, and
				// the two checks on the model decide whether getCompanyBankSuccess is called.
				CompanyBankInfo info = new Gson().fromJson(t, CompanyBankInfo.class);
				if (UserUtils.isSuccessNet(info) && UserUtils.isSuccessStatus(info.isStatus(), info.getMsg())) {
					mView.getCompanyBankSuccess(info);
				}
			}
			
			@Override
			protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
				mView.dismissLoading();
				ToastUtil.showFail();
				StringUtils.toLog("getUserInfo", e.toString());
			}
		});
	}

	@Override
	public void buyPoint(String money,int cardId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("method", "user.buy_point");
		// money is sent as the caller's string, with no conversion or range check here.
		map.put("money", money);
		map.put("cardId", cardId);
		RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
			
			@Override
			protected void onSuccees(String t) throws Exception {
				mView.dismissLoading();
				StringUtils.toLog("TypeBuyIntegrelBalanceWithdrawDepositModelImp", t);
				if (UserUtils.isSuccessNet(t)) {
					JSONObject json = new JSONObject(t);
					Boolean status = json.getBoolean("status");
					String msg = json.getString("msg");
					// On success only a fixed toast appears ("purchase request submitted, please
					// wait"). Unlike balanceDeposit, the view gets no success callback.
					if (UserUtils.isSuccessStatus(status, msg)) {
						ToastUtil.showCustomeShort("申请购买成功，请耐心等待!");
					}
				}
			}
			
			@Override
			protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
				mView.dismissLoading();
				ToastUtil.showFail();
				StringUtils.toLog("getUserInfo", e.toString());
			}
		});
	}

	@Override
	public void balanceDeposit(String money, int cardId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("method", "user.cash");
		map.put("money", money);
		map.put("cardId", cardId);
		// This method always sends type 1 with the "user.cash" action.
		map.put("type", 1);
		RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
			@Override
			protected void onSuccees(String t) throws Exception {
				mView.dismissLoading();
				StringUtils.toLog("TypeBuyIntegrelBalanceWithdrawDepositModelImp", t);
				if (UserUtils.isSuccessNet(t)) {
					JSONObject json = new JSONObject(t);
					Boolean status = json.getBoolean("status");
					String msg = json.getString("msg");
					if (UserUtils.isSuccessStatus(status, msg)) {
						// The server's msg is shown as the toast before the view's success
						// callback runs.
						ToastUtil.showCustomeShort(msg);
						mView.getBalanceDepositSuccess();
					}
				}
			}
			
			@Override
			protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
				mView.dismissLoading();
				ToastUtil.showFail();
				StringUtils.toLog("getUserInfo", e.toString());
			}
		});
	}

}
