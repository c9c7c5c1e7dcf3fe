/*
 * Runs a feedback screen with two tabs: one for writing a suggestion with a single attached image
 * and submitting it, the other for a paged list of earlier suggestions. Clicks reach
 * onViewClicked, which switches which views show and calls SuggestModelImp. The model is given
 * this activity as its SuggestView, so results come back through suggestSuccess, suggersFail and
 * tjSuggestSuccess. The list tab, pull-to-refresh and load-more share page and dataBean: they
 * reset or advance page, and each page is appended to the list the adapter holds. The picked image
 * returns from the picker through onActivityResult into mImages, which the submit step then reads.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.SuggestInfo;
import com.bellerio.info.textdata;
import com.bellerio.modle.SuggestModelImp;
import com.bellerio.ui.adapter.SuggestAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.ListViewForScrollView;
import com.bellerio.utils.GlideLoadUtils;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.SuggestView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;

/**
 * 意见反馈界面
 */
public class SuggestActivity extends BaseActivity implements SuggestView,OnRefreshListener,OnLoadMoreListener {


    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.lin4)
    LinearLayout lin4;
    @BindView(R.id.title5)
    TextView title5;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.lin5)
    LinearLayout lin5;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.lin3)
    LinearLayout lin3;
    @BindView(R.id.tab_lin)
    LinearLayout tabLin;
    @BindView(R.id.suggest_et)
    EditText suggestEt;
    @BindView(R.id.suggest_tv_number)
    TextView suggestTvNumber;
    @BindView(R.id.suggest_bt)
    Button suggestBt;
    @BindView(R.id.common_ll_room)
    LinearLayout commonLlRoom;
    @BindView(R.id.suggest_ll_textnumber)
    LinearLayout suggestLlTextnumber;
    @BindView(R.id.suggest_lv)
    ListViewForScrollView suggestLv;
    @BindView(R.id.common_tv_nodatacontent)
    TextView commonTvNodatacontent;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.suggest_iv_pic)
    ImageView suggestIvPic;
    @BindView(R.id.suggext_ll_pic)
    LinearLayout suggextLlPic;

    /**
     * Holds the picked image. Only the first entry's path is shown and submitted, and the list is
     * replaced each time the picker is opened.
     */
    public ArrayList<ImageItem> mImages = new ArrayList<>();
    /**
     * One-based page number of the suggestion list. It goes back to 1 when the list tab opens,
     * after a submit and on refresh, and goes up by one on load-more.
     */
    int page = 1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Assigned only in onViewClicked, so refresh, load-more and submit-success rely on a click
     * having created it first. The list these callbacks serve only shows after such a click.
     */
    public SuggestModelImp mSuggestModelImp;

    /**
     * Same list instance handed to the adapter, so clearing or appending here changes what the
     * adapter holds before sendData is called.
     */
    public ArrayList<SuggestInfo.DataBean.ListBean> dataBean;
    public SuggestAdapter mSuggestAdapter;

    public textdata mTextdata;

    /*初始化布局*/
    @Override
    protected void initView() {
        // Must run before any bound field is used, because this call fills in the fields above.
        ButterKnife.bind(this);
        headtitle.setTitle(this,R.string.suggest_title);
        // Starts on the writing tab: the tab strip shows, the first tab is marked selected, and
        // the list and empty view stay hidden.
        tabLin.setVisibility(View.VISIBLE);
        commonLlRoom.setVisibility(View.GONE);
        title1.setText(R.string.suggest_suggest);
        title2.setText(R.string.suggest_mysuggest);
        line1.setVisibility(View.VISIBLE);
        lin1.setSelected(true);
        suggestLv.setVisibility(View.GONE);
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadMoreListener(this);
        dataBean = new ArrayList<>();
        mSuggestAdapter = new SuggestAdapter(MyApplication.getApplication(), dataBean);
        suggestLv.setAdapter(mSuggestAdapter);

        /*文本输入框的监听事件*/
        suggestEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //s变化前的字符串
            }

            // The counter shows the untrimmed length after each change, so typing "ab c" shows 4.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //s变化后的字符串
                suggestTvNumber.setText(s.length()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {
                //s变化后的字符串
            }
        });

    }

    /*点击事件绑定*/
    @OnClick({R.id.lin1, R.id.lin2, R.id.suggest_bt, R.id.suggest_iv_pic})
    public void onViewClicked(View view) {
        // Each click creates a new model, which replaces the previous one.
        mSuggestModelImp = new SuggestModelImp(this);
        switch (view.getId()) {
            /*点击意见反馈*/
            case R.id.lin1:
                 // Leaving the list tab drops the loaded entries, so the next visit starts from
                 // page 1 with an empty list.
                 dataBean.clear();
                bindDate(line1,lin1);
                suggestEt.setVisibility(View.VISIBLE);
                suggestLlTextnumber.setVisibility(View.VISIBLE);
                suggestBt.setVisibility(View.VISIBLE);
                suggextLlPic.setVisibility(View.VISIBLE);
                suggestLv.setVisibility(View.GONE);
                commonLlRoom.setVisibility(View.GONE);
                refreshlayout.setVisibility(View.GONE);
                break;
            /*点击我的建议*/
            case R.id.lin2:
                // Clearing before requesting page 1 stops earlier pages from showing twice once
                // the new first page is appended.
                dataBean.clear();
                bindDate(line2,lin2);
                refreshlayout.setVisibility(View.VISIBLE);
                commonLlRoom.setVisibility(View.GONE);
                suggestLlTextnumber.setVisibility(View.GONE);
                suggestBt.setVisibility(View.GONE);
                suggestEt.setVisibility(View.GONE);
                suggextLlPic.setVisibility(View.GONE);
                suggestLv.setVisibility(View.VISIBLE);
                page = 1;
                mSuggestModelImp.mySuggest(page);
                break;
            /*点击提交*/
            case R.id.suggest_bt:
                dataBean.clear();
                // The text is trimmed, so input of only spaces counts as empty and is refused with
                // a toast.
                String suggestText = suggestEt.getText().toString().trim();

                if (TextUtils.isEmpty(suggestText)){
                    ToastUtil.showCustomeShort(R.string.suggest_toast);
                    return;
                }

               // A submit needs one picked image with a non-empty path. The text check above runs
               // first, so when both are missing only the text toast shows.
               if (mImages == null || mImages.isEmpty() || TextUtils.isEmpty(mImages.get(0).path)){
                   ToastUtil.showCustomeShort(R.string.suggest_toast_pic);
                   return;
               }

                mSuggestModelImp.tjSuggest(suggestText,mImages.get(0).path);

                break;
            /*点击追加图片*/
            case R.id.suggest_iv_pic:
                // Starts a fresh list before opening the picker. The picker is set to single mode
                // with a limit of one, so at most one image comes back.
                mImages = new ArrayList<>();
                Intent intent = new Intent(this, ImageGridActivity.class);
                ImagePicker.getInstance().setSelectLimit(1);
                ImagePicker.getInstance().setMultiMode(false);
                startActivityForResult(intent, REQUEST_CODE_SELECT);

                break;
        }
    }

    /*通过判断设置对应点击的view视图的状态以及控件的visibility属性*/
    void bindDate(View v,LinearLayout lvi){
        // Toggles only the first two tabs. The matching underline becomes visible and its
        // container selected, and the other is hidden and deselected.
        View[] lv={line1,line2};
        LinearLayout[]ls={lin1,lin2};
        for (int i=0;i<lv.length;i++){
            if (lv[i]==v) {
                lv[i].setVisibility(View.VISIBLE);
            }else {
                lv[i].setVisibility(View.GONE);
            }
        }
        for (int i=0;i<ls.length;i++){
            if (ls[i]==lvi) {
                ls[i].setSelected(true);
            }else {
                ls[i].setSelected(false);
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_suggest;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void suggestSuccess(SuggestInfo bean) {
        // The page is appended to earlier entries. The empty view shows only when no entries are
        // listed, so an empty later page keeps the earlier ones without it.
        dataBean.addAll(bean.getData().getList());
        if (dataBean.isEmpty()){
            commonLlRoom.setVisibility(View.VISIBLE);
        }else {
            commonLlRoom.setVisibility(View.GONE);
        }
        // Hands the merged list to the adapter to redraw.
        mSuggestAdapter.sendData(dataBean);

    }


    @Override
    public void suggersFail() {

    }

    /*提交成功，切换到我的建议列表*/
    @Override
    public void tjSuggestSuccess() {
        // Makes the same state change as tapping the list tab, so a successful submit lands on the
        // list reloaded from page 1.
        dataBean.clear();
        bindDate(line2,lin2);
        refreshlayout.setVisibility(View.VISIBLE);
        commonLlRoom.setVisibility(View.GONE);
        suggestLlTextnumber.setVisibility(View.GONE);
        suggestBt.setVisibility(View.GONE);
        suggestEt.setVisibility(View.GONE);
        suggextLlPic.setVisibility(View.GONE);
        suggestLv.setVisibility(View.VISIBLE);
        page = 1;
        mSuggestModelImp.mySuggest(page);
    }

    /*上拉加载*/
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page. For example, after page 1 a pull-up requests page 2, and
        // suggestSuccess appends its entries. The loading indicator closes at once rather than
        // when the data arrives.
        page ++;
        mSuggestModelImp.mySuggest(page);
        refreshLayout.finishLoadMore();
    }

    /*下拉刷新*/
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears first because suggestSuccess only appends. Without this, page 1 would be added
        // after the entries already listed.
        dataBean.clear();
        page = 1;
        mSuggestModelImp.mySuggest(page);
        refreshLayout.finishRefresh();
    }

    /** ======================================拍照配置START=========================================== */

    /**
     * 图片选择器的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The selection is cleared before the result is checked, so any return, including a
        // cancel, leaves mImages empty unless new items arrive.
        super.onActivityResult(requestCode,resultCode,data);
        /** 清空图片选择的List **/
        mImages.clear();
        // RESULT_CODE_ITEMS with REQUEST_CODE_SELECT carries the picked images. RESULT_CODE_BACK
        // with REQUEST_CODE_PREVIEW carries the list returned from preview.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                /** 获取选择图片的list **/
                mImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                LogUtils.toLog("imagespath" + mImages.get(0).path);
                if (mImages != null && mImages.size() > 0) {
                    // Loads the first picked file into the tapped image view, with the logo as
                    // placeholder, so the user sees the image that will be submitted.
                    File file = new File(mImages.get(0).path);
                    LogUtils.toLog("imagespath" +file.getAbsolutePath());
                    /** 加载图片 **/
                    GlideLoadUtils.getInstance().glideLoad(this,file,suggestIvPic,R.mipmap.logo);

                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                mImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                LogUtils.toLog("imagespath" + mImages);
                if (mImages != null && mImages.size() > 0) {
                }
            }
        }
    }
   //*======================================拍照配置结尾===========================================//


}
