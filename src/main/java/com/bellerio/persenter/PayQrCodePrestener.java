/*
 * Presenter for a payment QR code that loads the saved code, uploads images, and saves a pay URL
 * with a type and an id. Each call posts through RetrofitUtil and reports to the PayQrCodeView
 * given at construction. Every failure reaches the view, as a false flag for the save and upload
 * and as empty values for the load.
 */
package com.bellerio.persenter;

import com.google.gson.Gson;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.LoadImgInfo;
import com.bellerio.utils.StringUtils;
import com.bellerio.utils.logutils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PayQrCodePrestener {
    /**
     * This field is private and set once, and every callback in this class reports here.
     */
    private PayQrCodeView payQrCodeView;
    public PayQrCodePrestener(PayQrCodeView payQrCodeView){
        this.payQrCodeView=payQrCodeView;
    }


    /**
     * id is sent as text; getCode hands it back as text (an int with an empty string appended),
     * which matches this parameter.
     */
    public void upLoadQr(String type,String payUrl,String id){
        Map<String,Object> map=new HashMap<>();
        map.put("method","user.payqrcodeadd");
        map.put("type",type);
        map.put("payurl",payUrl);
        map.put("id",id);
        // The whole form map is logged under the imagesUpload tag, pay URL included.
        LogUtils.toLog("imagesUpload",map.toString());
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                LogUtils.toLog("getcode",response);
                JSONObject jsonObject = new JSONObject(response);
                // The status flag is passed straight through and msg is never read, so the view
                // learns only whether the save succeeded.
                payQrCodeView.upqrCode(jsonObject.getBoolean("status"));

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                payQrCodeView.upqrCode(false);
            }
        });
    }

    public void getCode(){
        Map<String,Object> map=new HashMap<>();
        map.put("method","user.getpayqrcode");
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                LogUtils.toLog("getcode",response);
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("status")){
                    // data is read twice: pay_url as a string and id as an int turned into text,
                    // so id 7 becomes "7".
                    payQrCodeView.getQrcode(jsonObject.getJSONObject("data").getString("pay_url"),true,jsonObject.getJSONObject("data").getInt("id")+"");
                }else {
                    // A false status and a transport failure look the same to the view: an empty
                    // URL, false, and an empty id.
                    payQrCodeView.getQrcode("",false,"");
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                payQrCodeView.getQrcode("",false,"");
            }
        });

    }

    public void imagesUpload(String method, List<String> imagePath){
        // The numbered log markers 1, 2 and 3 trace the upload's entry, its success and its
        // failure.
        StringUtils.toLog("imagesUpload","1");
        // Images are uploaded under the given method. The reply is parsed into LoadImgInfo without
        // a status check.
        RetrofitUtil.getInstance().upLoadImg(method, imagePath, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String response) throws Exception {
                StringUtils.toLog("imagesUpload","2");
                StringUtils.toLog("imagesUpload",response);
                LoadImgInfo loadImgInfo = new Gson().fromJson(response, LoadImgInfo.class);
                payQrCodeView.getLoadImgSuccesss(loadImgInfo);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                StringUtils.toLog("imagesUpload","3");
                StringUtils.toLog("imagesUpload",e.toString());
                // The upload is the first step of saving the code, so its failure is reported as
                // a failed save.
                payQrCodeView.upqrCode(false);
            }
        });
    }


    /**
     * getLoadImgSuccesss is the only success path for uploads; the failure path reports through
     * upqrCode instead.
     */
    public interface PayQrCodeView{
        void upqrCode(boolean isSucess);
        void getQrcode(String payUrl,boolean isSuccess,String id);
        void getLoadImgSuccesss(LoadImgInfo loadImgInfo);

    }



}
