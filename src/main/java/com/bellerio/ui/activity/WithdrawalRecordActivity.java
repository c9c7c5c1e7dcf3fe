/*
 * Lists the user's withdrawal records in pages inside a pull-to-refresh layout. initView requests
 * page 1 from WithdrawalRecordModelImp, and the model replies through getDepositRecordSuccess.
 * That method appends the rows to mDataBeans, hands the list to the adapter and toggles the
 * empty-state view. Pulling down clears the list and restarts at page 1, while load-more advances
 * the page and fetches it, so page always names the last page requested.
 */
package com.bellerio.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.DepositRecordInfo;
import com.bellerio.modle.WithdrawalRecordModelImp;
import com.bellerio.ui.adapter.WithDrawalRecordAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.view.WithdrawalRecordView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 提现记录
 */
public class WithdrawalRecordActivity extends BaseActivity implements WithdrawalRecordView, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.common_ll_room)
    LinearLayout commonLlRoom;
    @BindView(R.id.withdrawalrecord_rlv)
    RecyclerView withdrawalrecordRlv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.common_tv_nodatacontent)
    TextView commonTvNodatacontent;

    public WithdrawalRecordModelImp mWithdrawalRecordModelImp;

    /**
     * The adapter and each response share this list, and only a refresh clears it.
     */
    public ArrayList<DepositRecordInfo.DataBean> mDataBeans;
    public LinearLayoutManager mLinearLayoutManager;
    public WithDrawalRecordAdapter mWithDrawalRecordAdapter;
    /**
     * Counts from 1 and goes up by one per load-more, so after two load-mores the last request was
     * for page 3.
     */
    int page =1;
    @Override
    protected int getContentView() {
        return R.layout.activity_withdrawalrecord;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        headtitle.setTitle(this, R.string.WithdrawalRecord_title);
        mWithdrawalRecordModelImp=new WithdrawalRecordModelImp( this);
        // The reply is handled in getDepositRecordSuccess, which uses mDataBeans and the adapter
        // created below.
        mWithdrawalRecordModelImp.depositRecord(page);
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadMoreListener(this);
        mDataBeans = new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(MyApplication.getApplication());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        withdrawalrecordRlv.setLayoutManager(mLinearLayoutManager);
        //列表自身不纵向滚动
        withdrawalrecordRlv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        withdrawalrecordRlv.setNestedScrollingEnabled(false);
        withdrawalrecordRlv.setHasFixedSize(true);
        withdrawalrecordRlv.setFocusable(false);
        // The adapter receives the same mDataBeans instance that responses append to.
        mWithDrawalRecordAdapter = new WithDrawalRecordAdapter(MyApplication.getApplication(),mDataBeans, R.layout.recyclerview_datail_item);
        withdrawalrecordRlv.setAdapter(mWithDrawalRecordAdapter);
    }

    @OnClick({R.id.headtitle, R.id.common_ll_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headtitle:
                break;
            case R.id.common_ll_room:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Delegates to BaseActivity's loading dialog helpers.
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // finishLoadMore runs right after the request is sent, not when its rows arrive, so the
        // footer closes before the new page is listed.
        page++;
        mWithdrawalRecordModelImp.depositRecord(page);
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The list is cleared before the request, so the fresh page 1 replaces the old rows
        // instead of being appended to them.
        mDataBeans.clear();
        page = 1;
        mWithdrawalRecordModelImp.depositRecord(page);
        refreshlayout.finishRefresh();
    }

    @Override
    public void getDepositRecordSuccess(DepositRecordInfo depositRecordInfo) {
        // Rows are appended in the order they arrive, with no removal of duplicates.
        mDataBeans.addAll(depositRecordInfo.getData());
        // The empty-state view shows only when no page had records; an empty later page keeps
        // the rows already listed.
        if (mDataBeans.isEmpty()) {

            commonLlRoom.setVisibility(View.VISIBLE);
        } else {
            commonLlRoom.setVisibility(View.GONE);
            // refresh is passed the shared list itself.
            mWithDrawalRecordAdapter.refresh(mDataBeans);
        }
    }
}
