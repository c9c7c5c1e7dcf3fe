/*
 * Shows a paged list of C2C deal rows and fills it from C2CDealModelImp.getHangSell. It reloads
 * when the screen starts, when the buy tab, sale tab or search is pressed, and on pull to refresh
 * or load more. Each request sends the current Type (1 for buy, 2 for sale, as the tab buttons set
 * it), the page number and the keyword text. getHangSellSuccess appends the returned rows to
 * mMyDealData, the list the adapter is built on, and refreshes the adapter. ItemOnClick, called
 * with a row's id, opens ActivityC2CDealDetails.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.MyDealInfo;
import com.bellerio.modle.C2CDealModelImp;
import com.bellerio.ui.adapter.C2CBuyAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.utils.activityutils.ActivityUtils;
import com.bellerio.view.C2CDealView;
import com.bellerio.view.MineMyDealView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * c2c交易
 */
public class ActivityC2CDeal extends BaseActivity implements C2CDealView, MineMyDealView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.title)
    HeadTitleLayout title;
    @BindView(R.id.buy)
    RadioButton buy;
    @BindView(R.id.sale)
    RadioButton sale;
    @BindView(R.id.keywords)
    EditText keywords;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    public C2CDealModelImp mC2CDealModelImp;
    /**
     * Holds the rows of every page loaded so far. The adapter is built on this same list, so
     * whatever is cleared or appended here is what shows after adapter.refresh.
     */
    private ArrayList<MyDealInfo.DataBean> mMyDealData;
    public LinearLayoutManager mLinearLayoutManager;
    C2CBuyAdapter adapter;
    /**
     * Starts at 2, so the first load asks for the sale list until the buy button is pressed.
     */
    private int Type = 2;
    /**
     * The page number for getHangSell starts at 1. Load-more increments it, and refresh, buy,
     * sale, search and returning to the screen reset it to 1.
     */
    private int page = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_mydeal;
    }

    @Override
    protected void initView() {
        ActivityUtils.addActivity(this);
        ButterKnife.bind(this);
        title.setTitle(this, "C2C交易");
        mC2CDealModelImp = new C2CDealModelImp(this);
        //初始化MyDeal界面
        refreshlayout.setOnLoadMoreListener(this);
        refreshlayout.setOnRefreshListener(this);
        mMyDealData = new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //初始化适配器
        adapter = new C2CBuyAdapter(this, mMyDealData, R.layout.recyclervie_mydetalis_item, ActivityC2CDeal.this);
        listview.setLayoutManager(mLinearLayoutManager);
        listview.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list is cleared before reloading so that returning to the screen does not add a
        // second copy of the rows. The request keeps the current Type and keyword and starts
        // again from page 1, since the rows of every loaded page were cleared.
        page = 1;
        mMyDealData.clear();
        mC2CDealModelImp.getHangSell(Type, page, keywords.getText().toString());
    }

    /**
     * Every branch clears the rows before requesting, because getHangSellSuccess only appends.
     * Without the clear, switching from buy to sale would show both lists together.
     */
    @OnClick({R.id.buy, R.id.sale, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy:
                Type = 1;
                page = 1;
                mMyDealData.clear();
                mC2CDealModelImp.getHangSell(Type, page, keywords.getText().toString());
                break;
            case R.id.sale:
                Type = 2;
                page = 1;
                mMyDealData.clear();
                mC2CDealModelImp.getHangSell(Type, page, keywords.getText().toString());
                break;
            case R.id.search:
                // Search keeps the current Type and starts again from page 1.
                page = 1;
                mMyDealData.clear();
                mC2CDealModelImp.getHangSell(Type, page, keywords.getText().toString());
                break;
        }

    }

    @Override
    public void getHangSellSuccess(MyDealInfo mMyDealInfo) {
        // An empty page adds nothing but still refreshes, so a reset that got no rows shows an
        // empty list instead of the old rows. Otherwise rows are appended; for example, page 2
        // with 10 rows after page 1 with 10 gives 20 rows.
        if (mMyDealInfo.getData().isEmpty()) {
            adapter.refresh(mMyDealData);
        } else {
            mMyDealData.addAll(mMyDealInfo.getData());
            adapter.refresh(mMyDealData);
        }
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
    public void ItemOnClick(int state, int id) {
        Intent intent = new Intent();
        intent.setClass(ActivityC2CDeal.this, ActivityC2CDealDetails.class);
        intent.putExtra("Type",1);
        intent.putExtra("id",id);
        startActivity(intent);
    }

    @Override
    public void ItemOnClickTwo(int state, int id) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, so from page 1 the next load asks for page 2. The
        // switch sends a request only for Type 1 or 2, the only values this class ever assigns.
        page++;
        switch (Type) {
            case 1:
                Type = 1;
                mC2CDealModelImp.getHangSell(Type, page, keywords.getText().toString());
                break;
            case 2:
                Type = 2;
                mC2CDealModelImp.getHangSell(Type, page, keywords.getText().toString());
                break;
        }
        // finishLoadMore runs as soon as the request is sent, not when getHangSellSuccess arrives.
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh starts again from page 1 with an empty list, so the pulled-down results replace
        // the rows instead of extending them.
        page = 1;
        mMyDealData.clear();
        switch (Type) {
            case 1:
                Type = 1;
                mC2CDealModelImp.getHangSell(Type, page, keywords.getText().toString());
                break;
            case 2:
                Type = 2;
                mC2CDealModelImp.getHangSell(Type, page, keywords.getText().toString());
                break;
        }
        refreshlayout.finishRefresh();
    }
}
