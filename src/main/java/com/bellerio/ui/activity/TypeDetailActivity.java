/*
 * Shows a paged list of detail rows for one of four kinds, chosen by the launching intent, and
 * uses a pull-to-refresh layout to reload and to load more pages. initView reads the kind into
 * mType, sets the title and asks the model for page 1. Results come back through the
 * TypeDetailView callbacks below, which append the returned rows to a list and then show either
 * the RecyclerView or the commonLlRoom layout. Kinds 1, 3 and 4 share mDataBeans and
 * mTypeDetailAdapter. The jiFeng callback uses mJiFenDataBeans and its own adapter, because its
 * rows are a different class. page and both lists are shared state: load-more advances page, and
 * refresh resets it to 1 and empties both lists.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.JiFenInfo;
import com.bellerio.info.TypeDetailInfo;
import com.bellerio.modle.TypeDetailModelImp;
import com.bellerio.ui.adapter.JiFenTypeDetailAdapter;
import com.bellerio.ui.adapter.TypeDetailAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.TypeDetailView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 余额、积分等明细页面
 */
public class TypeDetailActivity extends BaseActivity implements TypeDetailView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.common_ll_room)
    LinearLayout commonLlRoom;
    @BindView(R.id.typedetail_rlv)
    RecyclerView typedetailRlv;
    public ArrayList<TypeDetailInfo.DataBean> mDataBeans;
    public ArrayList<JiFenInfo.DataBean> mJiFenDataBeans;
    public TypeDetailAdapter mTypeDetailAdapter;
    public JiFenTypeDetailAdapter mJiFenTypeDetailAdapter;
    private TimePickerView pvCustomTime;
    public TypeDetailModelImp mTypeDetailModelImp;
    /**
     * Selects both the title and the model call. It stays 0, the field default, when there is no
     * intent; 0 matches no case, so nothing is fetched.
     */
    public int mType;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Next page to request. It starts at 1, is incremented before each load-more request and is
     * reset to 1 on refresh.
     */
    public int page = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_typedetail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // 获取跳转类型 查询类型(1.查询余额 2.查询积分 3.查询功益 4.查询公益)
        if (intent != null) {
            // A missing extra falls back to 1, which takes the balanceDetail branch.
            mType = intent.getIntExtra("Type", 1);
        }
        // The model is given this activity, so its results return through the success callbacks
        // below.
        mTypeDetailModelImp = new TypeDetailModelImp(TypeDetailActivity.this);
        // 结合刷新框架做处理
        mSmartRefreshLayout.setOnRefreshListener(this);//启动刷新加载监听器
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // Example: Type 2 sets typedetail_title and requests page 1 through jiFengDetail. An
        // unknown value such as 5 leaves the title unset and requests nothing.
        switch (mType) {
            case 1:
                headtitle.setTitle(this, R.string.BalanceDetail_title);//标题
                mTypeDetailModelImp.balanceDetail(page);
                break;
            case 2:
                headtitle.setTitle(this, R.string.typedetail_title);//标题
                mTypeDetailModelImp.jiFengDetail(page);//积分
                break;
            case 3:
                headtitle.setTitle(this, R.string.type_usebalance_detail);//标题
                mTypeDetailModelImp.useDetail(page);//功益
                break;
            case 4:
                headtitle.setTitle(this, R.string.type_publicbalance_detail);//标题
                mTypeDetailModelImp.publicBalanceDetail(page);//公益
                break;
            default:

                break;
        }
        mDataBeans = new ArrayList<>();
        mJiFenDataBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(MyApplication.getApplication());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        typedetailRlv.setLayoutManager(linearLayoutManager);
        typedetailRlv.addItemDecoration(new DividerItemDecoration(MyApplication.getApplication(),
                DividerItemDecoration.VERTICAL));
        // Both adapters are created for every type but attached to the RecyclerView only when a
        // success callback brings a non-empty list. The callback that arrives decides which
        // adapter is attached.
        mTypeDetailAdapter = new TypeDetailAdapter(MyApplication.getApplication(), mDataBeans,
                R.layout.recyclerview_datail_item);
        mJiFenTypeDetailAdapter = new JiFenTypeDetailAdapter(MyApplication.getApplication(), mJiFenDataBeans,
                R.layout.recyclerview_datail_item);

    }

    @OnClick({R.id.common_ll_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_ll_room:
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void getBalanceDetailSuccess(TypeDetailInfo typeDetailInfo) {
        // Rows are appended, not replaced, so the list grows page by page: 10 rows from page 1 and
        // 10 from page 2 leave 20 shown. Only onRefresh empties it.
        mDataBeans.addAll(typeDetailInfo.getData());
        // commonLlRoom shows only while no rows have arrived at all. Once any page has brought
        // rows, a later empty page keeps the list visible.
        if (!mDataBeans.isEmpty()) {
            commonLlRoom.setVisibility(View.GONE);
            typedetailRlv.setVisibility(View.VISIBLE);
            // setAdapter runs on every non-empty result. It swaps this adapter in even if the
            // jiFeng adapter was attached before.
            typedetailRlv.setAdapter(mTypeDetailAdapter);
            mTypeDetailAdapter.refresh(mDataBeans);
        } else {
            commonLlRoom.setVisibility(View.VISIBLE);
            typedetailRlv.setVisibility(View.GONE);
        }

    }

    /**
     * Handled exactly like getBalanceDetailSuccess, and shares mDataBeans and mTypeDetailAdapter
     * with it.
     */
    @Override
    public void getPublicBalanceDetailSuccess(TypeDetailInfo typeDetailInfo) {
        mDataBeans.addAll(typeDetailInfo.getData());
        if (!mDataBeans.isEmpty()) {
            commonLlRoom.setVisibility(View.GONE);
            typedetailRlv.setVisibility(View.VISIBLE);
            typedetailRlv.setAdapter(mTypeDetailAdapter);
            mTypeDetailAdapter.refresh(mDataBeans);
        } else {
            commonLlRoom.setVisibility(View.VISIBLE);
            typedetailRlv.setVisibility(View.GONE);
        }

    }

    /**
     * Also shares mDataBeans and mTypeDetailAdapter, with the same append and empty-state rules.
     */
    @Override
    public void getUseDetailSuccess(TypeDetailInfo typeDetailInfo) {
        mDataBeans.addAll(typeDetailInfo.getData());
        if (!mDataBeans.isEmpty()) {
            commonLlRoom.setVisibility(View.GONE);
            typedetailRlv.setVisibility(View.VISIBLE);
            typedetailRlv.setAdapter(mTypeDetailAdapter);
            mTypeDetailAdapter.refresh(mDataBeans);
        } else {
            commonLlRoom.setVisibility(View.VISIBLE);
            typedetailRlv.setVisibility(View.GONE);
        }

    }

    @Override
    public void getJiFengDetailSuccess(JiFenInfo jiFenInfo) {
        LogUtils.toLog("TypeDetailModelImp", "积分");
        mJiFenDataBeans.addAll(jiFenInfo.getData());
        if (!mJiFenDataBeans.isEmpty()) {
            commonLlRoom.setVisibility(View.GONE);
            typedetailRlv.setVisibility(View.VISIBLE);
            typedetailRlv.setAdapter(mJiFenTypeDetailAdapter);
            mJiFenTypeDetailAdapter.refresh(mJiFenDataBeans);
        } else {
            commonLlRoom.setVisibility(View.VISIBLE);
            typedetailRlv.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page advances before the request, whatever the result. If page 3 comes back empty, the
        // next load-more still asks for page 4.
        page++;
        switch (mType) {
            case 1:
                headtitle.setTitle(this, R.string.BalanceDetail_title);//标题
                mTypeDetailModelImp.balanceDetail(page);
                break;
            case 2:
                headtitle.setTitle(this, R.string.typedetail_title);//标题
                mTypeDetailModelImp.jiFengDetail(page);//积分
                break;
            case 3:
                headtitle.setTitle(this, R.string.type_usebalance_detail);//标题
                mTypeDetailModelImp.useDetail(page);//功益
                break;
            case 4:
                headtitle.setTitle(this, R.string.type_publicbalance_detail);//标题
                mTypeDetailModelImp.publicBalanceDetail(page);//公益
                break;
            default:

                break;
        }
        // Stops the load-more indicator right after the request is issued, without waiting for its
        // result.
        mSmartRefreshLayout.finishLoadMore(); //完成加载更多
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Both lists are emptied whatever mType is, so the refreshed first page replaces the old
        // rows instead of joining them.
        page = 1;
        mDataBeans.clear();
        mJiFenDataBeans.clear();

        switch (mType) {
            case 1:
                headtitle.setTitle(this, R.string.BalanceDetail_title);//标题
                mTypeDetailModelImp.balanceDetail(page);
                break;
            case 2:
                headtitle.setTitle(this, R.string.typedetail_title);//标题
                mTypeDetailModelImp.jiFengDetail(page);//积分
                break;
            case 3:
                headtitle.setTitle(this, R.string.type_usebalance_detail);//标题
                mTypeDetailModelImp.useDetail(page);//功益
                break;
            case 4:
                headtitle.setTitle(this, R.string.type_publicbalance_detail);//标题
                mTypeDetailModelImp.publicBalanceDetail(page);//公益
                break;
            default:

                break;
        }
        // As with load-more, the refresh indicator stops before the new data arrives.
        mSmartRefreshLayout.finishRefresh(); //完成刷新
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cleared only when the screen goes, so the rows loaded so far stay while another screen
        // covers this one. Only mDataBeans is cleared. mJiFenDataBeans and page keep their values.
        mDataBeans.clear();
    }


}
