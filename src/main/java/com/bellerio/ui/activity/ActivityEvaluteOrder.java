/*
 * Lets the user rate an order, write a text and pick one image, then submits through
 * EvaluteOrderModel in two steps. onClick validates the form and starts the image upload. The
 * model then calls getLoadImgSuccesss with the upload reply, which sends the evaluation, and
 * evaluteStutas reports the outcome. mImagePath carries the picker result to the submit step, and
 * mOrderId is read once in initView and sent unchanged.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.LoadImgInfo;
import com.bellerio.modle.EvaluteOrderModel;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.utils.GlideLoadUtils;
import com.bellerio.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 评价订单: a score, a text and one picked image for the order passed under the "orderid" extra
 * ("img" is the first item's image, shown on top). Submitting uploads the image first; the
 * evaluation is sent once the upload returns its id and url.
 */
public class ActivityEvaluteOrder extends BaseActivity implements EvaluteOrderModel.EvaluteOrderView, View.OnClickListener {

    /**
     * Must match the check in onActivityResult; a result under any other request code is ignored.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    private RatingBar rbEvaluteScore;
    private EditText etEvaluteContent;
    private ImageView ivEvalutePic;

    private EvaluteOrderModel mEvaluteOrderModel;
    private String mOrderId;
    /**
     * Local path of the picked image; null until a pick comes back.
     */
    private String mImagePath;

    @Override
    protected int getContentView() {
        return R.layout.activity_evalute_order;
    }

    @Override
    protected void initView() {
        HeadTitleLayout headtitle = (HeadTitleLayout) findViewById(R.id.headtitle);
        ImageView ivEvaluteGoods = (ImageView) findViewById(R.id.iv_evalute_goods);
        rbEvaluteScore = (RatingBar) findViewById(R.id.rb_evalute_score);
        etEvaluteContent = (EditText) findViewById(R.id.et_evalute_content);
        ivEvalutePic = (ImageView) findViewById(R.id.iv_evalute_pic);
        Button btEvaluteSubmit = (Button) findViewById(R.id.bt_evalute_submit);

        headtitle.setTitle(this, "评价订单");
        // Null if the extra is absent; it is passed on to evaluteOrder as it is.
        mOrderId = getIntent().getStringExtra("orderid");
        GlideLoadUtils.getInstance().glideLoad(this, getIntent().getStringExtra("img"), ivEvaluteGoods, R.mipmap.logo);

        mEvaluteOrderModel = new EvaluteOrderModel(this);
        ivEvalutePic.setOnClickListener(this);
        btEvaluteSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            /*选择图片*/
            case R.id.iv_evalute_pic:
                // The shared picker is set to single selection on every tap, so whatever it was
                // last set to does not carry over.
                ImagePicker.getInstance().setSelectLimit(1);
                ImagePicker.getInstance().setMultiMode(false);
                startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
                break;
            /*提交: 先上传图片, 上传成功后提交评价*/
            case R.id.bt_evalute_submit:
                // Whitespace-only text counts as empty, and both checks run before any upload, so
                // nothing is sent for an incomplete form.
                if (TextUtils.isEmpty(etEvaluteContent.getText().toString().trim())) {
                    ToastUtil.showCustomeShort("请输入评价内容");
                    return;
                }
                if (TextUtils.isEmpty(mImagePath)) {
                    ToastUtil.showCustomeShort("请选择图片");
                    return;
                }
                // The upload call takes a list; this screen always sends exactly one path.
                List<String> files = new ArrayList<>();
                files.add(mImagePath);
                mEvaluteOrderModel.imagesUpload("images.upload", files);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves mImagePath as it was, so an earlier pick survives a cancelled
        // one.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_SELECT && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                // Only the first item is used, which matches the select limit of 1.
                mImagePath = images.get(0).path;
                GlideLoadUtils.getInstance().glideLoad(this, new File(mImagePath), ivEvalutePic, R.mipmap.logo);
            }
        }
    }

    @Override
    public void getLoadImgSuccesss(LoadImgInfo loadImgInfo) {
        // The model hands over the reply unchecked; a failed upload carries no data.
        if (loadImgInfo.getData() == null) {
            ToastUtil.showCustomeShort("图片上传失败，请重新选择图片");
            return;
        }
        // The rating is truncated to an int, so 3.5 stars is sent as 3. The content is trimmed the
        // same way as in the check before upload.
        mEvaluteOrderModel.evaluteOrder((int) rbEvaluteScore.getRating(),
                etEvaluteContent.getText().toString().trim(),
                String.valueOf(loadImgInfo.getData().getId()),
                loadImgInfo.getData().getUrl(),
                mOrderId);
    }

    @Override
    public void evaluteStutas(boolean status) {
        // On failure the screen stays open, and a new submit uploads the image again before
        // retrying the evaluation.
        if (status) {
            ToastUtil.showCustomeShort("评价成功");
            finish();
        } else {
            ToastUtil.showCustomeShort("评价失败");
        }
    }
}
