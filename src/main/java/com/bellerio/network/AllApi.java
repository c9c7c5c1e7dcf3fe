/*
 * Declares the Retrofit endpoints, each returning an RxJava Observable. Most go to api.html as a
 * GET, a form POST or a multipart POST, and two form posts go to area paths.
 */
package com.bellerio.network;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AllApi {
    @GET
    @Streaming
    Observable<ResponseBody> executeDownload(@Header("Range") String range, @Url String url);

    @GET("api.html")
    Observable<String> get();

    @FormUrlEncoded
    @POST("api.html")
    Observable<String> post(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php/api/Common/area")
    Observable<String> postarea(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(" index.php/api/Common/areaChildren")
    Observable<String> postareaChildren(@FieldMap Map<String, Object> params);

    @Multipart
    @POST("api.html")
    Observable<String> upLoadAgree(@PartMap Map<String, RequestBody> map);

}
