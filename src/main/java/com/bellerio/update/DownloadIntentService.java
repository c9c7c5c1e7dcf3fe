/*
 * Handles each download intent on the IntentService worker thread. It reads the saved byte offset
 * for the URL, passes it to RetrofitUtil.downloadFile and logs progress.
 */
package com.bellerio.update;

import android.app.IntentService;
import android.content.Intent;

import com.bellerio.gloabl.BaseUrl;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.utils.logutils.LogUtils;

/**
 * Downloads the new apk (extras download_url, download_file) under Constant.APP_ROOT_PATH,
 * resuming from the bytes saved by SPDownloadUtil.
 */
public class DownloadIntentService extends IntentService {

    public DownloadIntentService() {
        super("DownloadIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("download_url");
        String fileName = intent.getStringExtra("download_file");
        // With no saved entry the offset is 0, so the download starts from the first byte.
        long range = SPDownloadUtil.getInstance().get(url, 0);
        RetrofitUtil.getInstance().downloadFile(BaseUrl.baseUrl, range, url, fileName, new DownloadCallBack() {
            @Override
            public void onProgress(int progress) {
                LogUtils.toLog("download", progress + "%");
            }

            @Override
            public void onCompleted() {
                LogUtils.toLog("download", "completed");
                // Resetting the entry to 0 on completion makes a later download of the same URL
                // start from the beginning.
                SPDownloadUtil.getInstance().save(url, 0);
            }

            @Override
            public void onError(String msg) {
                LogUtils.toLog("download", "error " + msg);
            }
        });
    }
}
