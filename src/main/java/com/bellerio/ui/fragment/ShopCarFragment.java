/*
 * Shows a list of goods fetched through ShopCarPresenter, tracks which items are selected, and
 * keeps the two select-all boxes and the total price in step with those selections. initView binds
 * the views, and initData creates the presenter and requests the list. getList, the ShopCarView
 * callback, stores the ShopCarInfo, builds the adapter and sets the totals. The Handler given to
 * the adapter handles GOODSNUMBER_CHANGED and DELETE_CHANGED messages, and deleteDone asks the
 * presenter for the list again. Taps on mangment and done switch the footer between the pay panel
 * and the manage panel.
 */
package com.bellerio.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bellerio.R;
import com.bellerio.base.BaseLazyFragment;
import com.bellerio.info.ShopCarInfo;
import com.bellerio.persenter.ShopCarPresenter;
import com.bellerio.ui.activity.IdentityOrderActivity;
import com.bellerio.ui.adapter.ShopCarRecycleAdapter;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.ShopCarView;

public class ShopCarFragment extends BaseLazyFragment implements ShopCarView{

    /**
     * Message codes for handler; the switch ignores any other what value. The adapter built in
     * getList holds handler, so it can send these codes.
     */
    static final int GOODSNUMBER_CHANGED = 10000;
    static final int DELETE_CHANGED = 10001;
    @BindView(R.id.leavein)
    TextView leavein;
    @BindView(R.id.done)
    TextView done;
    @BindView(R.id.mangment)
    TextView mangment;
    @BindView(R.id.shopcar_list)
    RecyclerView shopcarList;
    @BindView(R.id.checkall)
    CheckBox checkall;
    @BindView(R.id.total_count)
    TextView totalCount;
    @BindView(R.id.go_pay)
    Button goPay;
    @BindView(R.id.checkall_mangment)
    CheckBox checkallMangment;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.manage_panel)
    LinearLayout managePanel;
    @BindView(R.id.text_total)
    TextView textTotal;
    @BindView(R.id.gopay_panel)
    LinearLayout gopayPanel;
    @BindView(R.id.count_panel)
    LinearLayout countPanel;
    Unbinder unbinder;
    ShopCarPresenter shopCarPresenter;
    /**
     * Assigned only in getList(). The helpers below dereference it; the click handler ignores a tap
     * that needs it before the list has arrived.
     */
    ShopCarInfo shopCarInfo;
    ShopCarRecycleAdapter adapter;
    /**
     * A Handler made with the no-argument constructor uses the Looper of the thread that creates
     * the fragment, which is normally the main thread, so the view updates below run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GOODSNUMBER_CHANGED:
                    // The total and both boxes are recomputed from the items' is_select flags, not
                    // from the message, so any code that changes a flag only needs to send this
                    // code.
                    totalCount.setText("¥ " + countGoodsTotalPrice());
                    checkall.setChecked(isAllChecked());
                    checkallMangment.setChecked(isAllChecked());
                    // 通知适配器数据发生变化
                    adapter.notifyDataSetChanged();
                    break;
                case DELETE_CHANGED:
                    // arg1 carries a list position; the request uses that one item's id as a
                    // string, while the delete button sends selectedIds() instead.
                    int position = msg.arg1;
                    shopCarPresenter.delete("" + shopCarInfo.getData().getList().get(position).getId());
                    break;
            }
        }
    };

    /**
     * Returns the layout res.
     *
     * @return the layout res
     */
    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_shopcar;
    }

    @Override
    protected void initView(View view) {
        // Binds the @BindView fields and the @OnClick handler; these must be bound before getList
        // or any click touches them.
        ButterKnife.bind(this, view);
        checkallMangment.setChecked(false);
    }

    @Override
    protected void initData() {
        // The presenter gets this fragment as its ShopCarView, which is how getList, deleteDone
        // and showToast can be reached.
        shopCarPresenter = new ShopCarPresenter(this);
        shopCarPresenter.getShopCarList();
    }

    @OnClick({R.id.checkall, R.id.mangment, R.id.done, R.id.go_pay, R.id.delete, R.id.checkall_mangment, R.id.total_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkall:
                if (shopCarInfo == null) break;
                LogUtils.toLog("---checkall--");
                LogUtils.toLog("---checkall--" + checkall.isChecked());
                // A CheckBox toggles itself before the click callback runs, so isChecked() is
                // already the new state; setChecked repeats it, and setAllCheckStates copies it to
                // every item.
                if (checkall.isChecked()) {
                    //父项全选
                    checkall.setChecked(true);
                    setAllCheckStates(true);
                    LogUtils.toLog("---true--");
                } else {
                    checkall.setChecked(false);
                    setAllCheckStates(false);
                    LogUtils.toLog("---false--");
                }
                break;
            case R.id.mangment:
                // mangment and done only change visibility, so item selections carry over from one
                // footer mode to the other.
                mangment.setVisibility(View.GONE);
                managePanel.setVisibility(View.VISIBLE);
                gopayPanel.setVisibility(View.GONE);
                done.setVisibility(View.VISIBLE);
                break;
            case R.id.done:
                mangment.setVisibility(View.VISIBLE);
                gopayPanel.setVisibility(View.VISIBLE);
                managePanel.setVisibility(View.GONE);
                done.setVisibility(View.GONE);
                break;
            case R.id.go_pay:
                if (shopCarInfo == null) break;
                // An empty list and an empty selection show the same toast. Otherwise the whole
                // ShopCarInfo, unselected items included, goes as a Serializable extra under
                // "shopinfo", and the items' is_select flags tell them apart.
                if (shopCarInfo.getData().getList().size() == 0) { //购物车无商品
                    Toast.makeText(getActivity(), "您还没有选择商品", Toast.LENGTH_SHORT).show();
                } else {  //购物车有商品
                    if (isOneGoodsChecked()) {  //如果有一件商品 被选
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(getContext(), IdentityOrderActivity.class);
                        bundle.putSerializable("shopinfo", shopCarInfo);
                        intent.putExtras(bundle);
                        intent.putExtra("test", 32);
                        startActivity(intent);
                    } else { //没有商品被选
                        Toast.makeText(getActivity(), "您还没有选择商品", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.delete:
                if (shopCarInfo == null) break;
                if (isOneGoodsChecked()) {
                    shopCarPresenter.delete(shopCarInfo.selectedIds());
                } else {
                    Toast.makeText(getActivity(), "您还没有选择商品", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.checkall_mangment:
                // Same toggle logic as checkall; both select-all boxes are then refreshed by the
                // GOODSNUMBER_CHANGED message.
                if (shopCarInfo == null) break;
                //父项全选
                if (checkallMangment.isChecked()) {
                    checkallMangment.setChecked(true);
                    setAllCheckStates(true);
                } else {
                    checkallMangment.setChecked(false);
                    setAllCheckStates(false);
                }
                break;
        }
    }


    /***
     * 计算所有选中商品总价
     */

    private double countGoodsTotalPrice() {
        // Sums price × getMarketable() over selected items only. For example, price "12.5" with
        // getMarketable() 2 adds 25.0. parseDouble throws on a price string that is not numeric.
        // The sum is rounded to whole fen, so 0.1 + 0.2 shows as 0.3, not 0.30000000000000004.
        double total = 0;
        for (int i = 0; i < shopCarInfo.getData().getList().size(); i++) {
            if (shopCarInfo.getData().getList().get(i).isIs_select()) {
                total += Double.parseDouble(shopCarInfo.getData().getList().get(i).getProducts().getPrice()) * shopCarInfo.getData().getList().get(i).getProducts().getMarketable();
            }
        }
        return Math.round(total * 100) / 100.0;
    }

    /***
     * 设置全选、全不选
     */
    private void setAllCheckStates(boolean isChecked) {
        // 将列表中所有商品都置为isChecked状态
        for (int i = 0; i < shopCarInfo.getData().getList().size(); i++) {
            // Posting the message instead of refreshing right away means the total, both boxes and
            // the adapter update on a later handler pass, after the click has returned.
            shopCarInfo.getData().getList().get(i).setIs_select(isChecked);
        }
        // 通知适配器刷新界面
        handler.sendEmptyMessage(GOODSNUMBER_CHANGED);
    }

    /***
     * 是否全选
     */
    private boolean isAllChecked() {
        // With no items this returns false, so the boxes show unchecked when there is nothing to
        // select; otherwise one unselected item is enough, so flags [true, false] give false.
        if (shopCarInfo.getData().getList().size() == 0) {  //当商品个数为零时，视为未全选
            return false;
        } else {
            for (int i = 0; i < shopCarInfo.getData().getList().size(); i++) {
                if (!shopCarInfo.getData().getList().get(i).isIs_select()) {
                    return false;
                }
            }
            return true;
        }
    }


    /***
     * 至少有一件商品被选
     */

    private boolean isOneGoodsChecked() {
        // Stops at the first selected item; flags [false, true] return true at the second item,
        // and all-false flags reach the final false.
        if (shopCarInfo.getData().getList().size() == 0) {  //当商品个数为零时，没有商品被选
            return false;
        } else {
            for (int i = 0; i < shopCarInfo.getData().getList().size(); i++) {
                if (shopCarInfo.getData().getList().get(i).isIs_select()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Each call replaces the stored data and builds a new adapter and layout manager, so a refetch
     * redraws the whole list instead of patching it.
     */
    @Override
    public void getList(ShopCarInfo shopCarInfo) {
        this.shopCarInfo = shopCarInfo;
        adapter = new ShopCarRecycleAdapter(getActivity(), this.shopCarInfo, handler);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        shopcarList.setLayoutManager(manager);
        shopcarList.setAdapter(adapter);
        checkall.setChecked(isAllChecked());//主页刷新全选
        // With no items, checkall is made unclickable, since isAllChecked has just left it
        // unchecked.
        if (this.shopCarInfo.getData().getList().size() == 0) {//主页刷新时没有商品
            checkall.setClickable(false);//不可点击状态
        } else {
            checkall.setClickable(true);//有商品时可点
        }
        totalCount.setText("¥ " + countGoodsTotalPrice());  //价格总计
    }

    /**
     * No item is removed locally; refetching the list is what brings the view up to date after a
     * delete.
     */
    @Override
    public void deleteDone() {
        shopCarPresenter.getShopCarList();
    }

    @Override
    public void delete() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dissLoading() {

    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
