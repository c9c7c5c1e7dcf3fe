/*
 * Builds Retrofit services for AllApi and uses them for a plain GET, form POSTs, multipart image
 * uploads and ranged file downloads. Every request builds a new Retrofit with the scalars
 * converter and the RxJava2 call adapter, so reply bodies arrive as plain strings. GET, POST and
 * upload calls run on the io scheduler and deliver to the caller's BaseObserver on the Android
 * main thread. The download takes a start offset, writes the body into a file at that offset, and
 * reports each running byte count to SPDownloadUtil under the url and each percent change to a
 * DownloadCallBack.
 */
package com.bellerio.httputils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.BaseUrl;
import com.bellerio.gloabl.Constant;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.network.AllApi;
import com.bellerio.update.DownloadCallBack;
import com.bellerio.update.SPDownloadUtil;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.logutils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitUtil {

    private OkHttpClient okHttpClient;
    private AllApi allApi;

    /**
     * volatile is needed for the double-checked lock below, so another thread cannot see a
     * reference to an instance that is only partly built.
     */
    private static volatile RetrofitUtil mInstance;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static RetrofitUtil getInstance() {

        if (mInstance == null) {
            synchronized (RetrofitUtil.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds a new Retrofit on every call and caches nothing. Retrofit requires url to be a valid
     * base URL ending in '/' and throws IllegalArgumentException otherwise.
     */
    public AllApi initRetrofit(String url) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return retrofit.create(AllApi.class);
    }

    public void Get(BaseObserver<String> subscriber) {

        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread)
        // delivers the raw reply string to the subscriber on the UI thread.
        initRetrofit(BaseUrl.baseUrl).get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Writes "token" into the caller's own map, so the map must be mutable. The key is always
     * present, with an empty string when the cache holds no token.
     */
    public void Post(Map<String, Object> params, BaseObserver<String> subscriber) {

        if (!TextUtils.isEmpty(MyApplication.mCache.getAsString("token"))) {
            params.put("token", MyApplication.mCache.getAsString("token"));
        } else {
            params.put("token", "");
        }
        Gson gson = new Gson();
        // the token is left out of the log
        Map<String, Object> logParams = new HashMap<String, Object>(params);
        logParams.remove("token");
        LogUtils.toLog(gson.toJson(logParams));
        initRetrofit(BaseUrl.baseUrl).post(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Unlike Post, no token is added, and the whole map is logged as given.
     */
    public void PostArea(Map<String, Object> params, BaseObserver<String> subscriber) {

        Gson gson = new Gson();
        LogUtils.toLog(gson.toJson(params));
        initRetrofit(BaseUrl.baseUrl).postarea(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void PostAreaChildren(Map<String, Object> params, BaseObserver<String> subscriber) {

        Gson gson = new Gson();
        LogUtils.toLog(gson.toJson(params));
        initRetrofit(BaseUrl.baseUrl).postareaChildren(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    public void upLoadImg(String method, List<String> path, BaseObserver<String> subscriber) {

        StringUtils.toLog("imagesUpload", method);

        // LinkedHashMap keeps insertion order, so the "method" part goes first and the files
        // follow in list order.
        Map<String, RequestBody> params = new LinkedHashMap<String, RequestBody>();
        // The method goes out as the text part named "method".
        RequestBody methodBody = RequestBody.create(MediaType.parse("text/plain"), method);
        params.put("method", methodBody);

        for (String path1 : path) {

            StringUtils.toLog("imagesUpload", path1);
            File file = new File(path1);

            RequestBody fileBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Each file takes a key of its own, so a later file does not replace an earlier one;
            // the parts go out in the list's order.
            params.put("upfile\"; filename=\"icon" + params.size() + ".png", fileBody1);
        }

        initRetrofit(BaseUrl.baseUrl).upLoadAgree(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same as the overload above, with the method fixed to "images.upload" and no log of the
     * method.
     */
    public void upLoadImg(List<String> path, BaseObserver<String> subscriber) {

        Map<String, RequestBody> params = new LinkedHashMap<String, RequestBody>();
        RequestBody methodBody = RequestBody.create(MediaType.parse("text/plain"), "images.upload");
        params.put("method", methodBody);

        for (String path1 : path) {

            StringUtils.toLog("imagesUpload", path1);
            File file = new File(path1);

            RequestBody fileBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Each file takes a key of its own, so a later file does not replace an earlier one;
            // the parts go out in the list's order.
            params.put("upfile\"; filename=\"icon" + params.size() + ".png", fileBody1);
        }

        initRetrofit(BaseUrl.baseUrl).upLoadAgree(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * range is the byte offset to resume from, 0 for a new download. This uses its own baseUrl
     * rather than BaseUrl.baseUrl, and the file is named fileName under APP_ROOT_PATH/downlaod/.
     */
    public void downloadFile(String baseUrl, final long range, final String url, final String fileName, final DownloadCallBack downloadCallback) {

        File file = new File(Constant.APP_ROOT_PATH + "/downlaod/", fileName);
        final String end;
        if (file.exists() && range > 0) {
            // A resumed download ends at the local file's length, which the first run set to the
            // whole length, e.g. range 1000 with a 5000-byte file gives "bytes=1000-5000". A new
            // download (or no file) asks for an open range, e.g. "bytes=0-", so an older file of
            // the same name does not cut it short.
            end = "-" + file.length();
        } else {
            end = "-";
        }

        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        AllApi service = retrofit.create(AllApi.class);
        // No schedulers are set here, so the request and the write loop in onNext run on the
        // thread that subscribes, which is the thread that calls downloadFile.
        service.executeDownload("bytes=" + Long.toString(range) + end, url)
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // 写完后关闭连接
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        RandomAccessFile savedFile = null;
                        try {
                            // total starts at range, so the progress count includes the bytes
                            // already on disk.
                            long total = range;
                            long responseLength = responseBody.contentLength();
                            is = responseBody.byteStream();
                            String path = Constant.APP_ROOT_PATH + "/downlaod/" + fileName;
                            File file = new File(path);
                            File filedir = new File(Constant.APP_ROOT_PATH + "/downlaod/");
                            if (!filedir.exists()) {
                                filedir.mkdirs();
                            }
                            savedFile = new RandomAccessFile(file, "rwd");
                            // Only a new download sizes the file, to this response's content
                            // length. A resume keeps the length set by the first run, so the file
                            // length stays the full size used as the percent base.
                            if (range == 0) {
                                savedFile.setLength(responseLength);
                            }
                            // Writing starts at range, after the bytes already saved.
                            savedFile.seek(range);
                            int progress = 0;
                            while ((len = is.read(buf)) != -1) {
                                savedFile.write(buf, 0, len);
                                total += len;
                                // After every chunk the running total is stored under the url key.
                                SPDownloadUtil.getInstance().save(url, total);
                                // 计算已下载的百分比
                                int p = (int) ((total * 100) / savedFile.length());
                                // Fires only when the percent changes and is above 0, so many
                                // chunks within one percent report once.
                                if (p > 0 && p != progress) {
                                    downloadCallback.onProgress(p);
                                }
                                progress = p;
                            }
                            // Called before the finally block, so the file and stream are still
                            // open when onCompleted runs.
                            downloadCallback.onCompleted();
                        } catch (Exception e) {
                            Log.d("download", e.getMessage());
                            // 下载失败
                            downloadCallback.onError(e.getMessage());
                            e.printStackTrace();
                        } finally {
                            // Each resource is null-checked because an exception may be thrown
                            // before it was opened.
                            try {
                                if (savedFile != null) {
                                    savedFile.close();
                                }
                                if (is != null) {
                                    is.close();
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request itself arrive here as e.toString(), while
                        // failures while writing in onNext pass e.getMessage() instead.
                        downloadCallback.onError(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
