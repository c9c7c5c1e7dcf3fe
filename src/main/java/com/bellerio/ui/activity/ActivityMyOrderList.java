/*
 * Shows the user's orders in five swipeable pages, indexed 0 to 4, each with its own list,
 * adapter, RecyclerView, pull-to-refresh layout and page counter, plus a row of radio buttons that
 * follows the ViewPager. onCreate builds the pages with bindView, attaches them through
 * ViewAdapter, then asks the presenter for page 1 of every list. The presenter replies through
 * getOrderList, which uses the same 0–4 type index to pick the matching list and adapter, and
 * through checkOrderDraw and showToast. The type index sent to the presenter, the order of
 * viewList and the ViewPager position must all agree, because each one names the same tab.
 */
package com.bellerio.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.ListOrderInfo;
import com.bellerio.persenter.OrderListActivityPrestener;
import com.bellerio.ui.adapter.OrderListAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view: the presenter is built with this activity and calls back into
 * getOrderList, checkOrderDraw and showToast.
 */
public class ActivityMyOrderList extends BaseActivity implements   OrderListActivityPrestener.OrderListView{
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.orderlist)
    RecyclerView orderlist;
    /**
     * Each adapter is given the list with the same prefix when it is built, and getOrderList only
     * changes those lists in place before calling notifyDataSetChanged.
     */
    OrderListAdapter allAdapter;
    OrderListAdapter payingAdapter;
    OrderListAdapter deliveringAdapter;
    OrderListAdapter recivingAdapter;
    OrderListAdapter evalutingAdapter;
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.paying)
    RadioButton paying;
    @BindView(R.id.delivering)
    RadioButton delivering;
    @BindView(R.id.reciving)
    RadioButton reciving;
    @BindView(R.id.evaluting)
    RadioButton evaluting;
    /**
     * Data for the five tabs, created once in onCreate before bindView hands these lists to the
     * adapters.
     */
    List<ListOrderInfo.DataBean.ListBean> allList;
    List<ListOrderInfo.DataBean.ListBean> payingList;
    List<ListOrderInfo.DataBean.ListBean> deliveringList;
    List<ListOrderInfo.DataBean.ListBean> recivingList;
    List<ListOrderInfo.DataBean.ListBean> evalutingList;
    OrderListActivityPrestener orderListActivityPrestener;
    /**
     * These views are found inside each inflated page. All five pages use one layout, so the ids
     * fresh and listview are looked up within each page's own root, not in the activity.
     */
    RecyclerView allRecyclerView;
    RecyclerView payingRecyclerView;
    RecyclerView deliveringRecyclerView;
    RecyclerView recivingRecyclerView;
    RecyclerView evalutingRecyclerView;
    SmartRefreshLayout allRefreshLayout;
    SmartRefreshLayout payingRefreshLayout;
    SmartRefreshLayout deliveringRefreshLayout;
    SmartRefreshLayout recivingRefreshLayout;
    SmartRefreshLayout evalutingRefreshLayout;
    View allItemView;
    View payingItemView;
    View deliveringItemView;
    View recivingItemView;
    View evalutingItemView;
    List<View> viewList;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Last page requested for each tab, starting at 1. Load-more adds one before requesting and
     * refresh resets to 1. For example, two load-mores on the paying tab after a refresh request
     * pages 2 and then 3.
     */
    int allPage=1;
    int payingPage=1;
    int deliveringPage=1;
    int recivingPage=1;
    int evalutingPage=1;
    /**
     * Index of the selected tab, read from the launching intent's "item" extra (0 if absent) and
     * updated by onPageSelected.
     */
    int currentItem=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound field is used, because headtitle, the radio buttons and
        // viewpager are null until bound.
        ButterKnife.bind(this);
        currentItem=getIntent().getIntExtra("item",0);
        headtitle.setTitle(this, R.string.orderlist);
        // Checks the first tab by default; once the pager moves, onPageSelected keeps the buttons
        // in step.
        all.setChecked(true);
        // The lists are created before bindView, because the adapters are built from them there.
        allList = new ArrayList<>();
        payingList = new ArrayList<>();
        deliveringList = new ArrayList<>();
        recivingList = new ArrayList<>();
        evalutingList = new ArrayList<>();
        viewList = new ArrayList<>();
        // Created before bindView, which passes this instance to every adapter.
        orderListActivityPrestener = new OrderListActivityPrestener(this);
        bindView();
        // bindView has already filled viewList, so the adapter starts with all five pages.
        viewpager.setAdapter(new ViewAdapter(viewList));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio row and currentItem in step when the user swipes; positions
                // outside 0–4 change nothing.
                if (position == 0) {
                    all.setChecked(true);
                    currentItem=0;
                } else if (position == 1) {
                    paying.setChecked(true);
                    currentItem=1;
                } else if (position == 2) {
                    delivering.setChecked(true);
                    currentItem=2;
                } else if (position == 3) {
                    reciving.setChecked(true);
                    currentItem=3;
                } else if (position == 4) {
                    currentItem=4;
                    evaluting.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Loads page 1 of every tab up front, so switching tabs shows data without waiting for a
        // new request.
        onRefreshAllData();
        // Runs after the listener is attached, so a non-zero starting tab also checks its radio
        // button. ViewPager clamps an "item" extra above 4 to the last tab.
        viewpager.setCurrentItem(currentItem);



    }

    /**
     * Resets every page counter to 1, calls checkDrawOrder, then requests the first page of each
     * tab with isFresh true, so each reply replaces that tab's list instead of appending to it.
     */
    private void onRefreshAllData() {
        allPage=1;
        payingPage=1;
        deliveringPage=1;
        recivingPage=1;
        evalutingPage=1;
        orderListActivityPrestener.checkDrawOrder();
        // allPage is 1 at this point, so all five requests below ask for page 1, even though they
        // all pass the first tab's counter.
        orderListActivityPrestener.getOrderList(0, allPage,true);
        orderListActivityPrestener.getOrderList(1, allPage,true);
        orderListActivityPrestener.getOrderList(2, allPage,true);
        orderListActivityPrestener.getOrderList(3, allPage,true);
        orderListActivityPrestener.getOrderList(4, allPage,true);

    }

    /**
     * Inflates the shared page layout five times, once per tab, and wires each page's refresh
     * layout to its own counter and type index. It then adds the pages to viewList in tab order
     * and gives each list an adapter and a vertical LinearLayoutManager.
     */
    private void bindView() {
        // Inflated with no parent; ViewAdapter attaches it to the pager later.
        allItemView = LayoutInflater.from(this).inflate(R.layout.item_listorder_viewpager, null, false);
        allRefreshLayout = allItemView.findViewById(R.id.fresh);
        allRecyclerView = allItemView.findViewById(R.id.listview);
        allRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raises the counter before requesting, so the reply, passed with isFresh false,
                // is appended after the rows already shown.
                allPage++;
                orderListActivityPrestener.getOrderList(0, allPage,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh starts again from page 1, and the reply replaces the list.
                allPage=1;
                orderListActivityPrestener.getOrderList(0, allPage,true);

            }
        });

         payingItemView = LayoutInflater.from(this).inflate(R.layout.item_listorder_viewpager, null, false);
         payingRefreshLayout = payingItemView.findViewById(R.id.fresh);
         payingRecyclerView = payingItemView.findViewById(R.id.listview);
        payingRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                payingPage++;
                orderListActivityPrestener.getOrderList(1, payingPage,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                payingPage=1;
                orderListActivityPrestener.getOrderList(1, payingPage,true);

            }
        });

         deliveringItemView = LayoutInflater.from(this).inflate(R.layout.item_listorder_viewpager, null, false);
        deliveringRefreshLayout = deliveringItemView.findViewById(R.id.fresh);
        deliveringRecyclerView = deliveringItemView.findViewById(R.id.listview);
        deliveringRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                deliveringPage++;
                orderListActivityPrestener.getOrderList(2,deliveringPage ,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                deliveringPage=1;
                orderListActivityPrestener.getOrderList(2,deliveringPage ,true);

            }
        });

        recivingItemView = LayoutInflater.from(this).inflate(R.layout.item_listorder_viewpager, null, false);
         recivingRefreshLayout = recivingItemView.findViewById(R.id.fresh);
         recivingRecyclerView = recivingItemView.findViewById(R.id.listview);
        recivingRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                recivingPage++;
                orderListActivityPrestener.getOrderList(3, recivingPage,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                recivingPage=1;
                orderListActivityPrestener.getOrderList(3, recivingPage,true);

            }
        });

        evalutingItemView = LayoutInflater.from(this).inflate(R.layout.item_listorder_viewpager, null, false);
         evalutingRefreshLayout = evalutingItemView.findViewById(R.id.fresh);
         evalutingRecyclerView = evalutingItemView.findViewById(R.id.listview);
        evalutingRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                evalutingPage++;
                orderListActivityPrestener.getOrderList(4,evalutingPage ,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                evalutingPage=1;
                orderListActivityPrestener.getOrderList(4,evalutingPage ,true);

            }
        });
        // This order fixes pager positions 0 to 4, and it must match the type numbers used in the
        // listeners above and in getOrderList.
        viewList.add(allItemView);
        viewList.add(payingItemView);
        viewList.add(deliveringItemView);
        viewList.add(recivingItemView);
        viewList.add(evalutingItemView);
        // Every adapter gets the same presenter instance as the activity.
        allAdapter = new OrderListAdapter(ActivityMyOrderList.this, allList, orderListActivityPrestener);
        LinearLayoutManager managerAll = new LinearLayoutManager(ActivityMyOrderList.this);
        managerAll.setOrientation(LinearLayoutManager.VERTICAL);
        allRecyclerView.setLayoutManager(managerAll);
        allRecyclerView.setAdapter(allAdapter);

        payingAdapter = new OrderListAdapter(ActivityMyOrderList.this, payingList, orderListActivityPrestener);
        LinearLayoutManager managerPaying = new LinearLayoutManager(ActivityMyOrderList.this);
        managerPaying.setOrientation(LinearLayoutManager.VERTICAL);
        payingRecyclerView.setLayoutManager(managerPaying);
        payingRecyclerView.setAdapter(payingAdapter);

        deliveringAdapter = new OrderListAdapter(ActivityMyOrderList.this, deliveringList, orderListActivityPrestener);
        LinearLayoutManager managerDelivering = new LinearLayoutManager(ActivityMyOrderList.this);
        managerDelivering.setOrientation(LinearLayoutManager.VERTICAL);
        deliveringRecyclerView.setLayoutManager(managerDelivering);
        deliveringRecyclerView.setAdapter(deliveringAdapter);

        recivingAdapter = new OrderListAdapter(ActivityMyOrderList.this, recivingList, orderListActivityPrestener);
        LinearLayoutManager manageReciving = new LinearLayoutManager(ActivityMyOrderList.this);
        manageReciving.setOrientation(LinearLayoutManager.VERTICAL);
        recivingRecyclerView.setLayoutManager(manageReciving);
        recivingRecyclerView.setAdapter(recivingAdapter);

        evalutingAdapter = new OrderListAdapter(ActivityMyOrderList.this, evalutingList, orderListActivityPrestener);
        LinearLayoutManager managerEvalution = new LinearLayoutManager(ActivityMyOrderList.this);
        managerEvalution.setOrientation(LinearLayoutManager.VERTICAL);
        evalutingRecyclerView.setLayoutManager(managerEvalution);
        evalutingRecyclerView.setAdapter(evalutingAdapter);
    }


    @Override
    protected void initView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.acitivity_orderlist;
    }

    /**
     * Tapping a radio button moves the pager, and onPageSelected then updates currentItem. The
     * evaluting and reciving cases appear out of order but still map to positions 4 and 3.
     */
    @OnClick({R.id.all, R.id.paying, R.id.delivering, R.id.reciving, R.id.evaluting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                viewpager.setCurrentItem(0);
                break;
            case R.id.paying:
                viewpager.setCurrentItem(1);
                break;
            case R.id.delivering:
                viewpager.setCurrentItem(2);
                break;
            case R.id.evaluting:
                viewpager.setCurrentItem(4);

                break;
            case R.id.reciving:
                viewpager.setCurrentItem(3);

                break;
        }
    }
    /**
     * Serves the five prebuilt page views and never recreates them, so the same view objects and
     * their adapters are reused each time a page is attached again.
     */
    class ViewAdapter extends PagerAdapter{
        private List<View> views;
        public ViewAdapter(List<View> views){
            this.views=views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the stored view and returns that view as the page key, which isViewFromObject
            // compares by identity.
            View view=views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view by position instead of using the object argument; both point to the
            // same view, because instantiateItem returned it.
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }
    }

    /**
     * Shows the prompt only when isCheck is true, although the builder is set up either way. The
     * positive button opens LuckDrawActivity with orderNum under "orderid", and the negative
     * button only closes the dialog.
     */
    @Override
    public void checkOrderDraw(boolean isCheck,String orderNum) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("您还要一个没有抽奖的订单！");
        builder.setPositiveButton("去抽奖", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent=new Intent();
                intent.setClass(ActivityMyOrderList.this,LuckDrawActivity.class);
                intent.putExtra("orderid",orderNum);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        if(isCheck){
            builder.show();
        }
    }
    @Override
    public void getOrderList(List<ListOrderInfo.DataBean.ListBean> datas, int type, boolean isFresh) {
        if(type==0){
            if(isFresh){
                allRefreshLayout.finishRefresh();
                allList.clear();
                allList.addAll(datas);
            }
            else{
                allRefreshLayout.finishLoadMore();
                allList.addAll(datas);
            }

            // Only the first tab logs its reply.
            Log.d("getOrderList",datas.toString());

            // Notifies after the list has changed, so the RecyclerView redraws from the updated
            // list.
            allAdapter.notifyDataSetChanged();
        }

        else if(type==1){
            if(isFresh){
                payingRefreshLayout.finishRefresh();
                payingList.clear();
                payingList.addAll(datas);
            }
            else{
                payingRefreshLayout.finishLoadMore();
                payingList.addAll(datas);
            }

            payingAdapter.notifyDataSetChanged();

        }else if(type==2){
            if(isFresh){
                deliveringRefreshLayout.finishRefresh();
                deliveringList.clear();
                deliveringList.addAll(datas);
            }
            else{
                deliveringRefreshLayout.finishLoadMore();
                deliveringList.addAll(datas);
            }
            deliveringAdapter.notifyDataSetChanged();
        }else if(type==3){
            if(isFresh){
                recivingRefreshLayout.finishRefresh();
                recivingList.clear();
                recivingList.addAll(datas);
            }
            else{
                recivingRefreshLayout.finishLoadMore();
                recivingList.addAll(datas);
            }

            recivingAdapter.notifyDataSetChanged();
        }else if(type==4){
            if(isFresh){
                evalutingRefreshLayout.finishRefresh();
                evalutingList.clear();
                evalutingList.addAll(datas);
            }
            else{
                evalutingRefreshLayout.finishLoadMore();
                evalutingList.addAll(datas);

            }

            evalutingAdapter.notifyDataSetChanged();
        }



    }

    @Override
    public void showToast(String message) {
        // Every message shown here also reloads all tabs from page 1 and calls checkDrawOrder
        // again.
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        onRefreshAllData();
    }
}
