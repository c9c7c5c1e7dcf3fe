package com.bellerio.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.LoadImgInfo;
import com.bellerio.persenter.PayQrCodePrestener;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.utils.GlideLoadUtils;
import com.bellerio.utils.logutils.LogUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * @description 个人中心收款二维码页面
 */
public class PayQrCodeActivity extends BaseActivity implements PayQrCodePrestener.PayQrCodeView {
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.iv_payqrcode)
    ImageView ivPayqrcode;
    @BindView(R.id.tv_payqrcode)
    TextView tvPayqrcode;

    PayQrCodePrestener payQrCodePrestener;
    /**
     * REQUEST_CODE_SELECT is passed to startActivityForResult, which lets onActivityResult match
     * the picker result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public ImageView mPic;
    public ArrayList<ImageItem> mImages = new ArrayList<>();
    ArrayList<String> imagesString = new ArrayList<>();
    String payurl;
    /**
     * Starts at "1" and becomes "2" once getQrcode reports an existing code; upLoadQr receives it.
     */
    String type="1";
    String id = "";

    /**
     * Right after binding, any existing QR code is requested so the image can show it.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        headtitle.setTitle(this, R.string.payqrcode_title);
        payQrCodePrestener = new PayQrCodePrestener(this);
        payQrCodePrestener.getCode();
    }


    @OnClick({R.id.iv_payqrcode, R.id.tv_payqrcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the image does nothing; only the text label opens the picker.
            case R.id.iv_payqrcode:
                break;
            case R.id.tv_payqrcode:
                mImages = new ArrayList<>();
                Intent intent = new Intent(this, ImageGridActivity.class);
                // Single mode with a limit of one, because only the first picked image is shown
                // and uploaded.
                ImagePicker.getInstance().setSelectLimit(1);
                ImagePicker.getInstance().setMultiMode(false);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                break;
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mImages.clear();
        // Only ImagePicker's items result counts; any other result code leaves the image
        // unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                mImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                LogUtils.toLog("imagespath" + mImages.get(0).path);
                if (mImages != null && mImages.size() > 0) {

                    File file = new File(mImages.get(0).path);
                    LogUtils.toLog("imagespath" + file.getAbsolutePath());
                    GlideLoadUtils.getInstance().glideLoad(this, file, ivPayqrcode, R.mipmap.ic_luncher_2);
                    // imagesString is a field, so the paths of earlier picks are dropped first.
                    imagesString.clear();
                    for (int i = 0; i < mImages.size(); i++) {
                        imagesString.add(mImages.get(i).path);
                    }
                    payQrCodePrestener.imagesUpload("images.upload", imagesString);
                }
            }
        }
    }

    /**
     * When isSuccess is true, the server already has a code. The mode switches to "2" and the returned id
     * is kept for the later upLoadQr call.
     */
    @Override
    public void getQrcode(String url, boolean isSuccess,String id) {
        if (isSuccess) {
            type = "2";
            this.id=id;
            GlideLoadUtils.getInstance().glideLoad(this, url, ivPayqrcode, R.mipmap.ic_luncher_2);
        }
    }

    /**
     * This is the second upload step: images.upload returned a URL, which is now saved as the QR
     * code with the current type and id.
     */
    @Override
    public void getLoadImgSuccesss(LoadImgInfo loadImgInfo) {
        payurl = loadImgInfo.getData().getUrl();
        payQrCodePrestener.upLoadQr(type, payurl,id);


    }

    /**
     * On failure the code is fetched again, so the image shows the server's copy rather than the
     * locally picked file. On success it is fetched too, so a first code's id is known and the
     * next pick on this screen saves with type "2".
     */
    @Override
    public void upqrCode(boolean isSuccess) {
        if (isSuccess) {
            payQrCodePrestener.getCode();
            Toast.makeText(this, "二维码上传成功", Toast.LENGTH_SHORT).show();
        } else {

            payQrCodePrestener.getCode();
            Toast.makeText(this, "二维码上传失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_payqrcode;
    }
}
