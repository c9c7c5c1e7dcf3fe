/*
 * Fetches one page of release detail records, twelve per page, through the "locked.releasedetail"
 * action and hands the Gson-parsed ReleaseDetailInfo to the view. Loading is shown before posting
 * and dismissed in each callback.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.ReleaseDetailInfo;
import com.bellerio.persenter.ReleaseDetailPresent;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.ReleaseDetailView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReleaseDetailModelImp implements ReleaseDetailPresent {

	private ReleaseDetailView mView;

	public ReleaseDetailModelImp(ReleaseDetailView mView) {
		this.mView = mView;
	}

	@Override
	public void getReleaseDetail(int page) {
		mView.showLoading();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("method", "locked.releasedetail");
		map.put("page", page);
		map.put("limit", 12);
		RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
			@Override
			protected void onSuccees(String t) throws Exception {
				mView.dismissLoading();
				StringUtils.toLog("getReleaseDetail", t);
				// Unlike getRecommendedRecord, the raw body must pass isSuccessNet before any JSON
				// parsing, and the status/msg check comes after. A reply that fails either check
				// leaves the view with loading dismissed but no data callback.
				if (UserUtils.isSuccessNet(t)) {
					JSONObject json = new JSONObject(t);
					Boolean status = json.getBoolean("status");
					String msg = json.getString("msg");
					if (UserUtils.isSuccessStatus(status, msg)) {
						ReleaseDetailInfo info = new Gson().fromJson(t, ReleaseDetailInfo.class);
						mView.getReleaseDetailSuccess(info);
					}
				}
			}

			@Override
			protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
				mView.dismissLoading();
				StringUtils.toLog("getReleaseDetail", e.toString());
			}
		});
	}

}
