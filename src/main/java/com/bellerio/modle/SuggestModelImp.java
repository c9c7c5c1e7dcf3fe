/*
 * Submits user feedback with text and an image id, and loads pages of the user's earlier feedback,
 * twelve per page. tjSuggest wraps its request in showLoading and dismissLoading; once the reply
 * passes both success checks, it calls tjSuggestSuccess and shows a fixed "submitted successfully"
 * toast. mySuggest shows no loading indicator and delivers the parsed SuggestInfo through
 * suggestSuccess. Only mySuggest shows the generic failure toast when the request fails.
 */
package com.bellerio.modle;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.SuggestInfo;
import com.bellerio.persenter.SuggestPresenter;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;
import com.bellerio.view.SuggestView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SuggestModelImp implements SuggestPresenter {

	private SuggestView mView;

	public SuggestModelImp(SuggestView mView) {
		this.mView = mView;
	}

	@Override
	public void tjSuggest(String content, String imgId) {
		mView.showLoading();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("method", "user.suggest");
		map.put("content", content);
		// imgId is sent under "img_id" exactly as the caller passes it, with no check here.
		map.put("img_id", imgId);
		RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
			@Override
			protected void onSuccees(String t) throws Exception {
				mView.dismissLoading();
				StringUtils.toLog("tjSuggest", t);
				// status and msg are read before the success checks run, so a reply lacking either
				// key throws here rather than being quietly ignored.
				JSONObject json = new JSONObject(t);
				Boolean status = json.getBoolean("status");
				String msg = json.getString("msg");
				if (UserUtils.isSuccessNet(t) && UserUtils.isSuccessStatus(status, msg)) {
					// The view is notified first, and then the fixed success toast appears.
					mView.tjSuggestSuccess();
					ToastUtil.showCustomeShort("提交成功");
				}
			}

			@Override
			protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
				mView.dismissLoading();
				StringUtils.toLog("tjSuggest", e.toString());
			}
		});
	}

	@Override
	public void mySuggest(int page) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("method", "user.show_suggest");
		map.put("page", page);
		// The page size is fixed at 12, like the other paged lists in these models.
		map.put("limit", 12);
		RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
			@Override
			protected void onSuccees(String t) throws Exception {
				StringUtils.toLog("mySuggest", t);
				// Here the raw body must pass isSuccessNet before it is parsed, the reverse of the
				// order in tjSuggest.
				if (UserUtils.isSuccessNet(t)) {
					JSONObject json = new JSONObject(t);
					Boolean status = json.getBoolean("status");
					String msg = json.getString("msg");
					if (UserUtils.isSuccessStatus(status, msg)) {
						SuggestInfo info = new Gson().fromJson(t, SuggestInfo.class);
						mView.suggestSuccess(info);
					}
				}
			}

			@Override
			protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
				// A failed load shows the generic failure toast but does not call the view.
				ToastUtil.showFail();
				StringUtils.toLog("mySuggest", e.toString());
			}
		});
	}
}
