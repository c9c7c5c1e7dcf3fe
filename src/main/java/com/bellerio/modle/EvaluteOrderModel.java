/*
 * Uploads order images and submits an order evaluation, reporting both to an EvaluteOrderView held
 * from construction. imagesUpload goes through RetrofitUtil's upLoadImg and passes the parsed
 * LoadImgInfo to getLoadImgSuccesss. evaluteOrder posts the score, the text and one image's id and
 * url, then passes the reply's status on. evaluteOrder takes the image id and url as arguments,
 * because this class keeps nothing from the upload between the two calls.
 */
package com.bellerio.modle;

import android.util.Log;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.LoadImgInfo;
import com.bellerio.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EvaluteOrderModel {

    public interface EvaluteOrderView{
        void getLoadImgSuccesss(LoadImgInfo loadImgInfo);

        /**
         * Receives the raw "status" boolean from the evaluation response, or false when the upload
         * or the evaluation request fails.
         */
        void evaluteStutas(boolean status);
    }
    /**
     * Package-private and set only by the constructor; each callback calls it without a null
     * check.
     */
    EvaluteOrderView evaluteOrderView;
    public EvaluteOrderModel(EvaluteOrderView evaluteOrderView){
        this.evaluteOrderView=evaluteOrderView;
    }
    /**
     * Uploads the files under the given method. The parsed result goes to the view without any
     * status check.
     */
    public void  imagesUpload(String method, List<String> files){
        // The log markers "1", "2" and "3" trace the start, success and failure of the upload.
        StringUtils.toLog("imagesUpload","1");
        RetrofitUtil.getInstance().upLoadImg(method, files, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("imagesUpload","2");
                StringUtils.toLog("imagesUpload",response);
                LoadImgInfo loadImgInfo=new Gson().fromJson(response, LoadImgInfo.class);
                evaluteOrderView.getLoadImgSuccesss(loadImgInfo);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog("imagesUpload","3");
                StringUtils.toLog("imagesUpload",e.toString());
                evaluteOrderView.evaluteStutas(false);
            }
        });
    }
    /**
     * mark is sent as an int and the other values as strings; only one image slot, index 0, is
     * filled.
     */
    public void evaluteOrder(int mark,String saying,String image_id,String image_url,String order_id){
        // form-style keys: items[9][score], items[9][textarea], items[9][images][0][url|id]
        Map<String, Object> map = new HashMap<>();
        map.put("method","user.orderevaluate");
        map.put("order_id",order_id);
        map.put("items[9][score]",mark);
        map.put("items[9][textarea]",saying);
        map.put("items[9][images][0][url]",image_url);
        map.put("items[9][images][0][id]",image_id);
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                Log.d("evaluteOrder",response);
                JSONObject jsonObject=new JSONObject(response);
                // getBoolean throws if "status" is missing, and then onFailure reports false.
                evaluteOrderView.evaluteStutas(jsonObject.getBoolean("status"));
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Any request failure reports false; the error itself is neither logged nor shown.
                evaluteOrderView.evaluteStutas(false);
            }
        });
    }
}
