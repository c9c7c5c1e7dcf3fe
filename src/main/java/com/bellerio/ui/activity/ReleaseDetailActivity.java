/*
 * Shows a paged list of release details together with a balance text that changes with each
 * response. initView binds the views and registers the refresh and load-more listeners. It also
 * creates the model with this activity as its view and requests page 1. It then sets up the layout
 * manager and adapter once, over mMData. Each success callback appends that page to mMData, hands
 * the list to the adapter and rewrites the balance text. Refresh empties the list and requests
 * page 1 again; load-more requests the next page.
 */
package com.bellerio.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.ReleaseDetailInfo;
import com.bellerio.modle.ReleaseDetailModelImp;
import com.bellerio.ui.adapter.ReleaseDetailAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.view.ReleaseDetailView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class ReleaseDetailActivity extends BaseActivity implements ReleaseDetailView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.releasedetail_rlv)
    RecyclerView releasedetailRlv;
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.fuhua_money)
    TextView fuhua_money;
    public ReleaseDetailModelImp mReleaseDetailModelImp;
    public LinearLayoutManager mLinearLayoutManager;
    public ArrayList<ReleaseDetailInfo.DataBean> mMData;
    public ReleaseDetailAdapter mReleaseDetailAdapter;
    /**
     * Page number of the latest request: it starts at 1, grows on load-more and is reset by
     * refresh.
     */
    int page=1;
    @Override
    protected int getContentView() {
        return R.layout.activity_releasedetail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        headtitle.setTitle(this,R.string.release_title);
        refreshlayout.setOnLoadMoreListener(this);
        refreshlayout.setOnRefreshListener(this);
        // The model reports its results through getReleaseDetailSuccess and the loading callbacks
        // of this activity.
        mReleaseDetailModelImp = new ReleaseDetailModelImp(this);
        mReleaseDetailModelImp.getReleaseDetail(page);
        mMData = new ArrayList<>();
        // 创建一个线性布局管理器
        mLinearLayoutManager = new LinearLayoutManager(this);
        // 设置为垂直布局，这也是默认的
        mLinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        // The adapter gets mMData itself, and later pages are appended to that same list.
        mReleaseDetailAdapter = new ReleaseDetailAdapter(this,mMData,R.layout.recyclerview_releasedetail_item);
        // 设置布局管理器
        releasedetailRlv.setLayoutManager(mLinearLayoutManager);
        // 设置适配器
        releasedetailRlv.setAdapter(mReleaseDetailAdapter);
    }

    @Override
    public void getReleaseDetailSuccess(ReleaseDetailInfo mReleaseDetailInfo) {
        // Each response overwrites the text, so it shows the balance from the most recent page.
        fuhua_money.setText("孵化金额："+mReleaseDetailInfo.getBalance());
        // Pages accumulate: after pages 1 and 2 the list holds both, page 1 first.
        mMData.addAll(mReleaseDetailInfo.getData());
        // The adapter gets the same, now longer, list to redraw.
        mReleaseDetailAdapter.refresh(mMData);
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        mReleaseDetailModelImp.getReleaseDetail(page);
        // The load-more indicator stops right away instead of waiting for the response.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page=1;
        // The adapter is told nothing here; it redraws when the new page 1 arrives through the
        // success callback.
        mMData.clear();
        mReleaseDetailModelImp.getReleaseDetail(page);
        refreshLayout.finishRefresh();
    }
}
