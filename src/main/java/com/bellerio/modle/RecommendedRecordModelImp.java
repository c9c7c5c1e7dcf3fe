/*
 * Loads one page of the user's recommendation records, twelve per page, and passes the parsed
 * RecommendedRecordInfo to the view. The loading indicator is shown before the post and dismissed
 * in both the success and the failure callback, so each call pairs one showLoading with one
 * dismissLoading.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.RecommendedRecordInfo;
import com.bellerio.persenter.RecommendedRecordPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.RecommendedRecordView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RecommendedRecordModelImp implements RecommendedRecordPresent {

	private RecommendedRecordView mView;

	public RecommendedRecordModelImp(RecommendedRecordView mView) {
		this.mView = mView;
	}

	@Override
	public void getRecommendedRecord(int page) {
		mView.showLoading();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("method", "user.recommend");
		map.put("page", page);
		// The page size is fixed, so the caller only chooses which page to ask for.
		map.put("limit", 12);
		RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
			@Override
			protected void onSuccees(String t) throws Exception {
				mView.dismissLoading();
				StringUtils.toLog("getRecommendedRecord", t);
				// The JSON is parsed before isSuccessNet is checked. A body without "status" or
				// "msg" therefore throws from getBoolean or getString before either check runs.
				JSONObject json = new JSONObject(t);
				Boolean status = json.getBoolean("status");
				String msg = json.getString("msg");
				// Both checks must pass before getRecommendedRecordSuccess is called. Otherwise
				// the view only sees loading dismissed.
				if (UserUtils.isSuccessNet(t) && UserUtils.isSuccessStatus(status, msg)) {
					RecommendedRecordInfo info = new Gson().fromJson(t, RecommendedRecordInfo.class);
					mView.getRecommendedRecordSuccess(info);
				}
			}

			@Override
			protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
				StringUtils.toLog("getRecommendedRecord", e.toString());
				mView.dismissLoading();
			}
		});
	}

}
