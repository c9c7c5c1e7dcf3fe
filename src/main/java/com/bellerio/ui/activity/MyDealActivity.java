/*
 * Lists the user's buy listings, sell listings and trade records on one screen, each fetched a
 * page at a time from MyDealModelImp, with PayGetMoneyModelImp handling payment confirmation and
 * withdrawal of trades. DealType is the shared selector: tab clicks, resume, pull-to-refresh,
 * load-more and the post-withdrawal reload all switch on it to choose which request to send, while
 * page and JiaoYipage track the next page of each list. Results come back through the view
 * callbacks, which append to mMyDealData or mJiaoYiInfoData and attach the matching adapter to the
 * single RecyclerView. Every path relies on the models, lists and adapters created in initView.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.MyDealDetailsJiaoYiInfo;
import com.bellerio.info.MyDealInfo;
import com.bellerio.modle.MyDealModelImp;
import com.bellerio.modle.PayGetMoneyModelImp;
import com.bellerio.ui.adapter.MineMyDealAdapter;
import com.bellerio.ui.adapter.TradingRecordAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.dialog.CommonPaymentDialog;
import com.bellerio.utils.activityutils.ActivityUtils;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.MineMyDealView;
import com.bellerio.view.MyDealView;
import com.bellerio.view.OnRefreshView;
import com.bellerio.view.PayGetMoneyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * description:我的交易管理界面
 */
public class MyDealActivity extends BaseActivity implements MineMyDealView, MyDealView, OnRefreshListener, OnLoadMoreListener, PayGetMoneyView, OnRefreshView {

    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.mine_mydeal_buy)
    RadioButton mineMydealBuy;
    @BindView(R.id.mine_mydeal_sale)
    RadioButton mineMydealSale;
    @BindView(R.id.mine_mydeal_deal)
    RadioButton mineMydealDeal;
    @BindView(R.id.mine_mydeal_rlv)
    RecyclerView mineMydealRlv;
    @BindView(R.id.common_tv_nodatacontent)
    TextView commonTvNodatacontent;
    @BindView(R.id.common_ll_room)
    LinearLayout commonLlRoom;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.mine_mydeal_all)
    RadioButton mineMydealAll;
    @BindView(R.id.mine_mydeal_payment)
    RadioButton mineMydealPayment;
    @BindView(R.id.mine_mydeal_paid)
    RadioButton mineMydealPaid;
    @BindView(R.id.mine_mydeal_success)
    RadioButton mineMydealSuccess;
    @BindView(R.id.mine_mydeal_withdraw)
    RadioButton mineMydealWithdraw;
    @BindView(R.id.rg_mine_mydeal_deal)
    RadioGroup rgMineMydealDeal;

    /**
     * Values 4 to 8 are the status filters inside the trade tab, paired with JiaoYiStatu -2, 0, 1,
     * 2 and -1; onViewClicked sets them and the switches in onResume, onLoadMore, onRefresh and
     * buyWithdrawSuccess read them.
     */
    private int DealType = 1;//1是挂买  2是挂卖 3是成交
    /**
     * Passed unchanged as the second argument of every getHangSellList call; nothing here changes
     * it.
     */
    private int user = 1;
    public MyDealModelImp mMyDealModelImp;
    /**
     * Next page of the buy/sell listing; reset to 1 whenever that list is cleared and raised by
     * onLoadMore.
     */
    private int page = 1;
    /**
     * Page counter for trade records, kept apart from page so each list restarts at 1 on its own
     * tab click; onLoadMore raises both together.
     */
    private int JiaoYipage = 1;
    public PayGetMoneyModelImp mPayGetMoneyModelImp;
    /**
     * Status sent with MyDealDetalis for tabs 4 to 8; -2 goes with the all-status filter and is
     * also the value before any filter is chosen.
     */
    private int JiaoYiStatu = -2;//交易状态

    /*** 挂买挂卖成交数据 */
    public MineMyDealAdapter mMineMyDealAdapter;
    /*** 挂买挂卖数据 */
    private ArrayList<MyDealInfo.DataBean> mMyDealData;
    /*** 交易数据 */
    private ArrayList<MyDealDetailsJiaoYiInfo.DataBean> mJiaoYiInfoData;
    public LinearLayoutManager mLinearLayoutManager;
    public TradingRecordAdapter mTradingRecordAdapter;
    @Override
    protected int getContentView() {
        return R.layout.activity_mine_mydeal;
    }

    @Override
    protected void initView() {
        ActivityUtils.addActivity(this);
        // Fills the @BindView fields, so every view use below depends on this call coming first.
        ButterKnife.bind(this);
        headtitle.setTitle(this, R.string.mine_mydeal_title);
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadMoreListener(this);

        // Both models are built with this activity for both arguments; because the activity
        // implements MyDealView and PayGetMoneyView, their results come back through the callbacks
        // below.
        mMyDealModelImp = new MyDealModelImp(this, this);
        mPayGetMoneyModelImp = new PayGetMoneyModelImp(this, this);

        /** 挂买挂卖成交 */
        mMyDealData = new ArrayList<>();
        /** 交易记录 */
        mJiaoYiInfoData = new ArrayList<>();

        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLinearLayoutManager.setAutoMeasureEnabled(true);


        // Both adapters share the same row layout and receive this activity as their last
        // argument. Neither is attached here: the success callbacks attach whichever one matches
        // the data that arrived.
        mMineMyDealAdapter = new MineMyDealAdapter(this, mMyDealData, R.layout.recyclervie_mydetalis_item, this);
        mTradingRecordAdapter = new TradingRecordAdapter(this, mJiaoYiInfoData, R.layout.recyclervie_mydetalis_item, this);
        mineMydealRlv.setLayoutManager(mLinearLayoutManager);
    }

    /**
     * Page 1 of the current tab (or status filter) is requested on every resume, and that is also
     * the first load, since initView requests nothing. Both lists are cleared first because the
     * success callbacks append.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMyDealData.clear();
        mJiaoYiInfoData.clear();
        mMineMyDealAdapter.notifyDataSetChanged();
        mTradingRecordAdapter.notifyDataSetChanged();
        page = 1;
        JiaoYipage = 1;
        switch (DealType) {
            case 1://求买
                mMyDealModelImp.getHangSellList(DealType, user, page);
                break;
            case 2://求卖
                DealType = 2;
                mMyDealModelImp.getHangSellList(DealType, user, page);
                break;
            case 3://我的成交
                DealType = 3;
                mMyDealModelImp.MyDealDetalis(JiaoYipage);
                break;
            default: // the status filters, 4 to 8
                mMyDealModelImp.MyDealDetalis(JiaoYipage, JiaoYiStatu);
                break;
        }
    }

    /**
     * Each tab or filter click resets the page counter for its list, empties both lists and
     * requests page 1. The buy and sell tabs hide the status filter group, and the trade tab shows
     * it.
     */
    @OnClick({R.id.mine_mydeal_buy, R.id.mine_mydeal_sale, R.id.mine_mydeal_deal, R.id.mine_mydeal_all, R.id.mine_mydeal_payment, R.id.mine_mydeal_paid, R.id.mine_mydeal_success, R.id.mine_mydeal_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_mydeal_buy:
                mMyDealData.clear();
                mJiaoYiInfoData.clear();
                DealType = 1;
                page = 1;
                rgMineMydealDeal.setVisibility(View.GONE);
                mMyDealModelImp.getHangSellList(DealType, user, page);
                break;
            case R.id.mine_mydeal_sale:
                mMyDealData.clear();
                mJiaoYiInfoData.clear();
                DealType = 2;
                page = 1;
                rgMineMydealDeal.setVisibility(View.GONE);
                mMyDealModelImp.getHangSellList(DealType, user, page);
                break;
            case R.id.mine_mydeal_deal:
                DealType = 3;
                JiaoYipage = 1;
                mMyDealData.clear();
                mJiaoYiInfoData.clear();
                // Checking the all filter here only changes how it looks. DealType stays 3, so the
                // request goes out without a status until a filter click moves DealType to 4 or
                // higher.
                mineMydealAll.setChecked(true);
                mMyDealModelImp.MyDealDetalis(JiaoYipage);
                rgMineMydealDeal.setVisibility(View.VISIBLE);
                break;

            // The filter cases map DealType 4, 5, 6, 7 and 8 to JiaoYiStatu -2, 0, 1, 2 and -1
            // before calling MyDealDetalis with that status.
            case R.id.mine_mydeal_all:
                DealType = 4;
                JiaoYipage = 1;
                JiaoYiStatu = -2;
                mMyDealData.clear();
                mJiaoYiInfoData.clear();
                mMyDealModelImp.MyDealDetalis(JiaoYipage, JiaoYiStatu);
                break;
            case R.id.mine_mydeal_payment://待付款
                DealType = 5;
                JiaoYiStatu = 0;
                JiaoYipage = 1;
                mMyDealData.clear();
                mJiaoYiInfoData.clear();
                mMyDealModelImp.MyDealDetalis(JiaoYipage, JiaoYiStatu);
                break;

            case R.id.mine_mydeal_paid://待收款 ---已付款
                DealType = 6;
                JiaoYiStatu = 1;
                JiaoYipage = 1;
                mMyDealData.clear();
                mJiaoYiInfoData.clear();
                mMyDealModelImp.MyDealDetalis(JiaoYipage, JiaoYiStatu);
                break;
            case R.id.mine_mydeal_success://----交易成功
                DealType = 7;
                JiaoYiStatu = 2;
                JiaoYipage = 1;
                mMyDealData.clear();
                mJiaoYiInfoData.clear();
                mMyDealModelImp.MyDealDetalis(JiaoYipage, JiaoYiStatu);
                break;
            case R.id.mine_mydeal_withdraw://----交易撤销
                DealType = 8;
                JiaoYiStatu = -1;
                JiaoYipage = 1;
                mMyDealData.clear();
                mJiaoYiInfoData.clear();
                mMyDealModelImp.MyDealDetalis(JiaoYipage, JiaoYiStatu);
                break;
        }
    }

    /**
     * description: 求买求卖列表点击事件
     */
    @Override
    public void ItemOnClick(int stute, int id) {
        // On the listing tabs (1 and 2), a row click opens MyDealDetailsActivity with the current
        // DealType and the row id as extras. On any trade tab it asks for payment confirmation
        // instead.
        if (DealType == 1 || DealType == 2) {
            Intent intent = new Intent();
            intent.setClass(this, MyDealDetailsActivity.class);
            intent.putExtra("DealType", DealType);
            intent.putExtra("id", id);
            startActivity(intent);
        } else {
            String Pay = "是否完成付款？";//标记支付是买还是卖。
            // stute picks the prompt: 2 and 1 each get their own wording, and any other value
            // keeps the default text.
            if (stute == 2) {
                Pay = "是否完成付款?";
            } else if (stute == 1) {
                Pay = "是否完成收款？";
            }
            CommonPaymentDialog paymentDialog = new CommonPaymentDialog(this, 1.0f, Gravity.CENTER, Pay);
            // On confirm, stute 2 sends buyAffirmPay and stute 1 sends sellAffirmPay for the row
            // id, while any other stute sends nothing. The dialog closes either way.
            paymentDialog.getDialogPaymentConfirm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (stute == 2) {
                        mPayGetMoneyModelImp.buyAffirmPay(id);
                    } else if (stute == 1) {
                        mPayGetMoneyModelImp.sellAffirmPay(id);
                    }
                    paymentDialog.cancel();
                }
            });
            paymentDialog.show();
        }
    }

    /**
     * description: 求买求卖撤销点击事件
     */
    @Override
    public void ItemOnClickTwo(int state, int id) {
        // The withdrawal route depends on the tab. Listings (1, 2) go through
        // MyDealModelImp.getWithdraw, trade tabs 3 to 6 go through buyWithdraw, and tabs 7 and 8
        // send nothing.
        switch (DealType) {
            case 1:
                mMyDealModelImp.getWithdraw(id);
                break;
            case 2:
                mMyDealModelImp.getWithdraw(id);
                break;
            case 3:
                mPayGetMoneyModelImp.buyWithdraw(id);
                break;
            case 4:
                mPayGetMoneyModelImp.buyWithdraw(id);
                break;
            case 5:
                mPayGetMoneyModelImp.buyWithdraw(id);
                break;
            case 6:
                mPayGetMoneyModelImp.buyWithdraw(id);
                break;
        }
    }

    /**
     * description:挂买挂卖成交
     */
    @Override
    public void getHangSellListSuccess(MyDealInfo info) {
        // Pages are appended, so mMyDealData holds every page loaded since the last clear. The
        // adapter is reattached on each non-empty page because the RecyclerView may still be
        // showing the trade adapter.
        if (info.getData().isEmpty()) {
            // An empty later page keeps the rows already listed.
            if (mMyDealData.isEmpty()) {
                commonLlRoom.setVisibility(View.VISIBLE);
            }
            mMineMyDealAdapter.refresh(mMyDealData);
        } else {
            commonLlRoom.setVisibility(View.GONE);
            mineMydealRlv.setVisibility(View.VISIBLE);
            mMyDealData.addAll(info.getData());
            mineMydealRlv.setAdapter(mMineMyDealAdapter);
            mMineMyDealAdapter.refresh(mMyDealData);
        }
    }

    /**
     * description: 交易明细显示
     */
    @Override
    public void getMyDealDetailsSuccess(MyDealDetailsJiaoYiInfo info) {

        // The page is appended before the emptiness test, so the placeholder shows only when the
        // accumulated list is empty; for example, an empty page 3 after two full pages leaves the
        // earlier rows on screen.
        mJiaoYiInfoData.addAll(info.getData());
        if (mJiaoYiInfoData.isEmpty()) {
            commonLlRoom.setVisibility(View.VISIBLE);
            mineMydealRlv.setVisibility(View.GONE);
        } else {
            mineMydealRlv.setVisibility(View.VISIBLE);
            commonLlRoom.setVisibility(View.GONE);
            mineMydealRlv.setAdapter(mTradingRecordAdapter);
            mTradingRecordAdapter.refresh(mJiaoYiInfoData);
        }
    }

    /**
     * After a withdrawal, every type fetches page 1 again in the same way as onRefresh.
     */
    @Override
    public void buyWithdrawSuccess() {
        mMyDealData.clear();
        mJiaoYiInfoData.clear();
        mMineMyDealAdapter.notifyDataSetChanged();
        mTradingRecordAdapter.notifyDataSetChanged();
        page = 1;
        JiaoYipage = 1;
        // Unlike onRefresh, the default branch here also passes JiaoYiStatu for tab 4, so the all
        // filter reloads with -2.
        switch (DealType) {
            case 1:
                mMyDealModelImp.getHangSellList(DealType, user, page);
                break;
            case 2:
                DealType = 2;
                mMyDealModelImp.getHangSellList(DealType, user, page);
                break;
            case 3:
                DealType = 3;
                mMyDealModelImp.MyDealDetalis(JiaoYipage);
                break;
            default: // the status filters, 4 to 8
                mMyDealModelImp.MyDealDetalis(JiaoYipage, JiaoYiStatu);
                break;
        }
    }

    @Override
    public void buyAffirmPaySuccess() {

    }

    @Override
    public void sellAffirmPaySuccesss() {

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
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Both counters advance whatever the tab, and the switch uses only the one for the current
        // list. For example, two load-mores on the sell tab take page from 1 to 3 and request page
        // 3.
        page++;
        JiaoYipage ++;


        // Cases 5 to 8 write back the same JiaoYiStatu that onViewClicked set for that DealType,
        // and case 4 requests without a status.
        switch (DealType) {
            case 1://求买
                mMyDealModelImp.getHangSellList(DealType, user, page);
                break;
            case 2://求卖
                mMyDealModelImp.getHangSellList(DealType, user, page);
                break;
            case 3: //我的成交
                mMyDealModelImp.MyDealDetalis(JiaoYipage);
                break;
            case 4: //全部
                mMyDealModelImp.MyDealDetalis(JiaoYipage);
                break;
            case 5: //待付款
                JiaoYiStatu = 0;
                mMyDealModelImp.MyDealDetalis(JiaoYipage,JiaoYiStatu);
                break;
            case 6: //代收款
                JiaoYiStatu = 1;
                mMyDealModelImp.MyDealDetalis(JiaoYipage,JiaoYiStatu);
                break;
            case 7:      //交易成功
                JiaoYiStatu = 2;
                mMyDealModelImp.MyDealDetalis(JiaoYipage,JiaoYiStatu);
                break;
            case 8:    //交易撤销
                JiaoYiStatu = -1;
                mMyDealModelImp.MyDealDetalis(JiaoYipage,JiaoYiStatu);
                break;
        }
        // Called straight after the request is issued, so the load-more indicator stops without
        // waiting for the callback.
        refreshlayout.finishLoadMore();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {

        // Pull-to-refresh drops every loaded page and requests page 1 of the current tab. The
        // adapters are notified while the lists are empty, so no stale rows stay bound.
        mMyDealData.clear();
        mJiaoYiInfoData.clear();
        mMineMyDealAdapter.notifyDataSetChanged();
        mTradingRecordAdapter.notifyDataSetChanged();
        page = 1;
        JiaoYipage = 1;
        LogUtils.toLog("ssssssss",page+"");
        switch (DealType) {
            case 1://求买
                mMyDealModelImp.getHangSellList(DealType, user, page);
                break;
            case 2://求卖
                DealType = 2;
                mMyDealModelImp.getHangSellList(DealType, user, page);
                break;
            case 3://我的成交
                DealType = 3;
                mMyDealModelImp.MyDealDetalis(JiaoYipage);
                break;
            case 4: //全部
                mMyDealModelImp.MyDealDetalis(JiaoYipage);
                break;
            case 5: //待付款
                JiaoYiStatu = 0;
                mMyDealModelImp.MyDealDetalis(JiaoYipage,JiaoYiStatu);
                break;
            case 6: //代收款
                JiaoYiStatu = 1;
                mMyDealModelImp.MyDealDetalis(JiaoYipage,JiaoYiStatu);
                break;
            case 7:      //交易成功
                JiaoYiStatu = 2;
                mMyDealModelImp.MyDealDetalis(JiaoYipage,JiaoYiStatu);
                break;
            case 8:    //交易撤销
                JiaoYiStatu = -1;
                mMyDealModelImp.MyDealDetalis(JiaoYipage,JiaoYiStatu);
                break;
        }
         // As in onLoadMore, the refresh indicator finishes when the request goes out, not when
         // data returns.
         refreshlayout.finishRefresh();
    }

    @Override
    public void OnRefreshAdapter() {
        // Reuses onRefresh, so a call through OnRefreshView reloads page 1 of the current tab.
        onRefresh(refreshlayout);
    }
}
