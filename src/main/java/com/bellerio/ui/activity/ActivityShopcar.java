/*
 * Shows the shopping cart as a list and keeps both select-all boxes and the total price in step
 * with each row's selection flag. It also lets the user delete the selected goods or pass the cart
 * on to order confirmation. The loaded cart arrives through getList, which stores it in
 * shopCarInfo and builds the adapter around that same object and the handler. The adapter, the
 * click cases and the helpers below all read or change that one shared object. The handler's two
 * message codes either recompute the total and boxes or delete one row by index. A delete goes
 * through the presenter, and deleteDone reloads the list, so getList runs again and replaces the
 * adapter.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.ShopCarInfo;
import com.bellerio.persenter.ShopCarPresenter;
import com.bellerio.ui.adapter.ShopCarRecycleAdapter;
import com.bellerio.utils.activityutils.ActivityUtils;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.ShopCarView;

public class ActivityShopcar extends BaseActivity implements ShopCarView {

    @BindView(R.id.shopcar_list)
    RecyclerView shopcarList;
    @BindView(R.id.text_total)
    TextView textTotal;
    @BindView(R.id.total_count)
    TextView totalCount;
    @BindView(R.id.count_panel)
    LinearLayout countPanel;
    @BindView(R.id.go_pay)
    Button goPay;
    @BindView(R.id.checkall)
    CheckBox checkall;
    @BindView(R.id.mangment)
    TextView mangment;
    @BindView(R.id.gopay_panel)
    LinearLayout gopayPanel;
    @BindView(R.id.checkall_mangment)
    CheckBox checkallMangment;
    @BindView(R.id.leavein)
    TextView leavein;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.done)
    TextView done;
    @BindView(R.id.manage_panel)
    LinearLayout managePanel;
    Unbinder unbinder;
    /**
     * Not bound with the annotated fields; initView looks it up by id and gives it a listener that
     * closes the screen.
     */
    ImageView back;
    ShopCarPresenter shopCarPresenter;
    ShopCarInfo shopCarInfo;
    ShopCarRecycleAdapter adapter;
    /**
     * Handler message codes: GOODSNUMBER_CHANGED refreshes the total, both select-all boxes and
     * the list, and DELETE_CHANGED deletes the row whose list index is in arg1.
     */
    static final int GOODSNUMBER_CHANGED = 10000;
    static final int DELETE_CHANGED = 10001;


    @Override
    protected int getContentView() {
        return R.layout.fragment_shopcar;
    }

    @Override
    public void showLoading() {

    }


    @Override
    protected void initView() {
        // Registers the activity with ActivityUtils; onDestroy removes it again. The bind must
        // come before any bound field is used, as checkallMangment is on the next line.
        ActivityUtils.addActivity(this);
        ButterKnife.bind(this);
        checkallMangment.setChecked(false);
        shopCarPresenter = new ShopCarPresenter(this);
        // shopCarInfo stays null until the presenter calls getList. Every helper below reads it
        // directly, so the clicks that use them are ignored until then.
        shopCarPresenter.getShopCarList();
        back= (ImageView) findViewById(R.id.common_title_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * All seven bound clickable views land here and the view id picks the case. A CheckBox has
     * already toggled by the time its click is delivered, so isChecked gives the new state, and
     * that state is copied to every row.
     */
    @OnClick({R.id.checkall, R.id.checkall_mangment, R.id.leavein, R.id.delete, R.id.mangment, R.id.done, R.id.go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkall:
                // Before the cart has loaded there is nothing to check; the box stays unchecked.
                if (shopCarInfo == null) {
                    checkall.setChecked(false);
                    break;
                }
                LogUtils.toLog("---checkall--");
                LogUtils.toLog("---checkall--"+checkall.isChecked());
                if(checkall.isChecked()){
                    checkall.setChecked(true);
                    setAllCheckStates(true);
                    LogUtils.toLog("---true--");
                }else{
                    checkall.setChecked(false);
                    setAllCheckStates(false);
                    LogUtils.toLog("---false--");
                }

                break;
            // Manage mode's own select-all box, handled like checkall. setAllCheckStates posts
            // GOODSNUMBER_CHANGED, which afterwards resyncs both boxes to the rows.
            case R.id.checkall_mangment:
                if (shopCarInfo == null) {
                    checkallMangment.setChecked(false);
                    break;
                }
                if(checkallMangment.isChecked()){
                    checkallMangment.setChecked(true);
                    setAllCheckStates(true);
                }else{
                    checkallMangment.setChecked(false);
                    setAllCheckStates(false);
                }

                break;
            case R.id.leavein:

                break;
            // Sends the ids from selectedIds to the presenter. The list isn't edited here; it is
            // rebuilt when deleteDone reloads it.
            case R.id.delete:
                if (shopCarInfo == null) break;
                if (isOneGoodsChecked()) {
                    shopCarPresenter.delete(shopCarInfo.selectedIds());
                } else {
                    Toast.makeText(this, "您还没有选择商品", Toast.LENGTH_SHORT).show();
                }
                break;
            // Enters manage mode by swapping the pay panel for the manage panel and the manage
            // label for done; the done case reverses each of these.
            case R.id.mangment:

                done.setVisibility(View.VISIBLE);
                gopayPanel.setVisibility(View.GONE);
                managePanel.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
                mangment.setVisibility(View.GONE);
                break;
            case R.id.done:
                mangment.setVisibility(View.VISIBLE);
                managePanel.setVisibility(View.GONE);
                gopayPanel.setVisibility(View.VISIBLE);
                done.setVisibility(View.GONE);

                break;
            // The whole cart, selected and unselected rows alike, goes to IdentityOrderActivity
            // under "shopinfo", with each row's choice carried in its is_select flag. An extra
            // "test" of 32 is sent as well.
            case R.id.go_pay:
                        if (shopCarInfo == null) break;
                        if(shopCarInfo.getData().getList().size()==0){
                            Toast.makeText(this,"您还没有选择商品",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(isOneGoodsChecked()){
                            Intent intent=new Intent();
                            Bundle bundle = new Bundle();
                            intent.setClass(this,IdentityOrderActivity.class);
                            bundle.putSerializable("shopinfo", shopCarInfo);
                            intent.putExtras(bundle);
                            intent.putExtra("test",32);
                            startActivity(intent);
                        }else{
                            Toast.makeText(this,"您还没有选择商品",Toast.LENGTH_SHORT).show();
                        }

                break;
        }
    }

    @Override
    public void getList(ShopCarInfo shopCarInfo) {
        this.shopCarInfo = shopCarInfo;
        adapter = new ShopCarRecycleAdapter(this, this.shopCarInfo, handler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        shopcarList.setLayoutManager(linearLayoutManager);
        shopcarList.setAdapter(adapter);
        checkall.setChecked(isAllChecked());
        if (this.shopCarInfo.getData().getList().size() == 0) {
            checkall.setClickable(false);
        }else {
            checkall.setClickable(true);
        }
        totalCount.setText("¥ " + countGoodsTotalPrice());
    }

    @Override
    public void dissLoading() {

    }

    @Override
    public void deleteDone() {
        shopCarPresenter.getShopCarList();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A Handler built without a Looper argument binds to the thread that creates it, here the
     * activity's, so handleMessage may touch views. Both cases read shopCarInfo, so messages must
     * only arrive after getList has stored a cart.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GOODSNUMBER_CHANGED:
                    totalCount.setText("¥ " + countGoodsTotalPrice());
                    checkall.setChecked(isAllChecked());
                    checkallMangment.setChecked(isAllChecked());
                    adapter.notifyDataSetChanged();
                    break;
                case DELETE_CHANGED:
                    // arg1 indexes the current list. That row's id is turned into a String and
                    // sent alone to delete, and an index outside the list throws.
                    shopCarPresenter.delete(shopCarInfo.getData().getList().get(msg.arg1).getId() + "");
                    break;
            }
        }
    };

    /**
     * Sums price times getMarketable over selected rows. For example, rows ("10", 3, selected) and
     * ("5", 1, unselected) give 30.0, shown as "¥ 30.0". A price that isn't numeric throws
     * NumberFormatException. The sum is rounded to whole fen, so 39.9 × 3 shows as 119.7.
     */
    private double countGoodsTotalPrice() {
        double total = 0;
        for (int i = 0; i < shopCarInfo.getData().getList().size(); i++) {
            if (shopCarInfo.getData().getList().get(i).isIs_select()) {
                total +=
                        (Double.parseDouble(shopCarInfo.getData().getList().get(i).getProducts().getPrice()) * shopCarInfo.getData().getList().get(i).getProducts().getMarketable());
            }
        }
        return Math.round(total * 100) / 100.0;
    }

    /**
     * 设置购物车全选的状态为：同时选中或者全未选中
     *
     * @param states
     */
    private void setAllCheckStates(boolean states) {

        for (int i = 0; i < shopCarInfo.getData().getList().size(); i++) {
            shopCarInfo.getData().getList().get(i).setIs_select(states);
        }
        // Posts the refresh instead of doing it inline, so the total, both boxes and the list
        // update on the handler's next pass.
        handler.sendEmptyMessage(GOODSNUMBER_CHANGED);
    }

    /**
     * 判断购物车全选按钮的状态
     */
    private boolean isAllChecked() {
        // An empty cart counts as not all checked, so the box is never ticked over zero rows.
        // Otherwise the loop stops at the first unselected row; for example, flags (true, false,
        // true) return false at index 1.
        if (shopCarInfo.getData().getList().size() == 0) {
            return false;
        }
        for (int i = 0; i < shopCarInfo.getData().getList().size(); i++) {
            if (!shopCarInfo.getData().getList().get(i).isIs_select()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gate for delete and go_pay. The loop returns at the first selected row; for example, flags
     * (false, true) return true at index 1, and an empty cart returns false.
     */
    private boolean isOneGoodsChecked() {
        if (shopCarInfo.getData().getList().size() == 0) {
            return false;
        }
        for (int i = 0; i < shopCarInfo.getData().getList().size(); i++) {
            if (shopCarInfo.getData().getList().get(i).isIs_select()) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity registration made in initView.
        ActivityUtils.removeActivity(this);
    }

}
