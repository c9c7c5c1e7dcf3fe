/*
 * Shows a paged list of recommended records that grows with each page and empties on
 * pull-to-refresh. initView binds the views, registers this activity for refresh and load-more,
 * and creates the model with this activity as its view before requesting page 1. The model reports
 * back through showLoading, getRecommendedRecordSuccess and dismissLoading. The success callback
 * appends each page to mDataBeans, creates the adapter on the first non-empty page and refreshes
 * it after that. page and mDataBeans are shared by the callback and the two gesture handlers.
 */
package com.bellerio.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.RecommendedRecordInfo;
import com.bellerio.modle.RecommendedRecordModelImp;
import com.bellerio.ui.adapter.RecommendedRecordAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.view.RecommendedRecordView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class RecommendedRecordActivity extends BaseActivity implements RecommendedRecordView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.recommen_rlv)
    RecyclerView recommenRlv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.common_tv_nodatacontent)
    TextView commonTvNodatacontent;
    @BindView(R.id.common_ll_room)
    LinearLayout commonLlRoom;
    public RecommendedRecordModelImp mRecommendedRecordModelImp;
    public LinearLayoutManager mLinearLayoutManager;
    public RecommendedRecordAdapter mRecommendedRecordAdapter;
    public ArrayList<RecommendedRecordInfo.DataBean> mDataBeans;
    /**
     * Page number of the latest request: starts at 1, goes up by one on each load-more and goes
     * back to 1 on refresh.
     */
    private int page = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_recommendedrecord;
    }

    @Override
    protected void initView() {
        // Binding must run before any of the annotated view fields is used below.
        ButterKnife.bind(this);
        headtitle.setTitle(this, R.string.RecommendedRecord_headtitle);
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadMoreListener(this);
        // The list is created before the first request, so the success callback always has a list
        // to append to.
        mDataBeans = new ArrayList<>();
        // The model receives this activity as its view, which is how the loading and success
        // callbacks reach it.
        mRecommendedRecordModelImp = new RecommendedRecordModelImp(this);
        mRecommendedRecordModelImp.getRecommendedRecord(page);
    }

    @Override
    public void showLoading() {
        // Loading-dialog helpers come from BaseActivity.
        showLoadingDialog();
    }

    @Override
    public void getRecommendedRecordSuccess(RecommendedRecordInfo mRecommendedRecordInfo) {
        // Only an empty list shows the no-data block; an empty later page keeps the rows listed.
        if (mRecommendedRecordInfo.getData().isEmpty() && mDataBeans.isEmpty()) {
            commonLlRoom.setVisibility(View.VISIBLE);
        } else {
            commonLlRoom.setVisibility(View.GONE);
            recommenRlv.setVisibility(View.VISIBLE);
            // Rows are appended, never replaced, so after pages 1 and 2 the list holds both pages
            // in order.
            mDataBeans.addAll(mRecommendedRecordInfo.getData());
            if (mRecommendedRecordAdapter != null) {
                // Later pages go to the adapter already shown, so the list keeps its place.
                mRecommendedRecordAdapter.refresh(mDataBeans);
                return;
            }
            // 创建一个线性布局管理器
            mLinearLayoutManager = new LinearLayoutManager(this);
            // 设置为垂直布局，这也是默认的
            mLinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            // 设置布局管理器
            recommenRlv.setLayoutManager(mLinearLayoutManager);
            // The manager and adapter are set on the first non-empty page, over the accumulated
            // mDataBeans.
            mRecommendedRecordAdapter = new RecommendedRecordAdapter(this, mDataBeans, R.layout.recyclerview_item_recommenrecord);
            // 设置适配器
            recommenRlv.setAdapter(mRecommendedRecordAdapter);
        }
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After the first load, page is 1, so the first pull-up requests page 2.
        page++;
        mRecommendedRecordModelImp.getRecommendedRecord(page);
        // The footer is closed as soon as the request is sent, not when its result arrives.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Emptying the list first means that if the new page 1 is empty, the success callback
        // shows the no-data block.
        mDataBeans.clear();
        if (mRecommendedRecordAdapter != null) {
            mRecommendedRecordAdapter.notifyDataSetChanged();
        }
        // Resetting page here means the next load-more requests page 2 again.
        page = 1;
        mRecommendedRecordModelImp.getRecommendedRecord(page);
        refreshLayout.finishRefresh();
    }
}
