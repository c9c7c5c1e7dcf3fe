/*
 * Lists quota applications in a RecyclerView that QuotaActivityPrestener fills. Each non-empty
 * result is appended to mDataList, and a fresh vertical layout manager and QuotaAdapter are
 * installed. An empty result shows the shared no-data panel. Pull-to-refresh empties the list and
 * asks the presenter again. Load-more requests nothing and just reveals the no-data panel. loading
 * and dissmissLoading map presenter callbacks onto BaseActivity's loading dialog.
 */
package com.bellerio.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.QuotaInfo;
import com.bellerio.persenter.QuotaActivityPrestener;
import com.bellerio.ui.adapter.QuotaAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * @description 限额申请
 */
public class QuotaActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, QuotaActivityPrestener.QuotaView {
    @BindView(R.id.quota_rlv)
    RecyclerView quotaRlv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Backs the adapter and builds up across getList results; onRefresh is what empties it.
     */
    public ArrayList<QuotaInfo.DataBean.ListBean> mDataList;
    QuotaActivityPrestener quotaActivityPrestener;
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.common_tv_nodatacontent)
    TextView commonTvNodatacontent;
    @BindView(R.id.common_ll_room)
    LinearLayout commonLlRoom;

    @Override
    protected int getContentView() {
        return R.layout.activity_quota;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        quotaActivityPrestener = new QuotaActivityPrestener(this);
        quotaActivityPrestener.getList();
        headtitle.setTitle(this, R.string.quota_title);
        mDataList = new ArrayList<>();
        // This activity serves as both the refresh listener and the load-more listener of the
        // SmartRefreshLayout.
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadMoreListener(this);


    }

    /**
     * The list is emptied (and its adapter told) first so the next getList result replaces the old
     * items instead of adding to them. The refresh indicator closes right away, not when data
     * arrives.
     */
    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        mDataList.clear();
        // The adapter exists only after a first non-empty result, hence the null check before
        // notifying it.
        if (quotaRlv.getAdapter() != null) {
            quotaRlv.getAdapter().notifyDataSetChanged();
        }
        quotaActivityPrestener.getList();
        refreshLayout.finishRefresh();
    }

    @Override
    public void loading() {
        showLoadingDialog();
    }

    @Override
    public void dissmissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void getList(QuotaInfo quotaInfo) {
        // With an empty list, only the no-data panel is made visible and mDataList is left
        // unchanged.
        if (quotaInfo.getData().getList().isEmpty()) {
            commonLlRoom.setVisibility(View.VISIBLE);
        } else {
            quotaRlv.setVisibility(View.VISIBLE);
            commonLlRoom.setVisibility(View.GONE);
            // Items are appended, not replaced. For example, two 3-item results with no refresh in
            // between would leave 6 rows; a refresh in between clears the list first, leaving 3.
            mDataList.addAll(quotaInfo.getData().getList());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(QuotaActivity.this);
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            // Each non-empty result installs a new adapter over the shared mDataList instead of
            // notifying the old one.
            QuotaAdapter quotaAdapter = new QuotaAdapter(QuotaActivity.this, mDataList, R.layout.recyclerview_quota_item);
            quotaRlv.setLayoutManager(linearLayoutManager);
            quotaRlv.setAdapter(quotaAdapter);
        }
    }

    @Override
    public void showToast(String eror) {
        Toast.makeText(this, eror, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more fetches no further page. It shows the no-data panel and ends the load-more
        // animation right away.
        commonLlRoom.setVisibility(View.VISIBLE);
        refreshLayout.finishLoadMore();


    }
}
