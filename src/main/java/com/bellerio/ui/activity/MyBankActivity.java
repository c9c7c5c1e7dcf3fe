/*
 * Shows the user's bank cards in a list with pull-to-refresh, an add-card button and a management
 * mode for checking and deleting cards. The activity, acting as the MyBankView, asks
 * MyBankModelImp for the list. The result arrives in getMyBankInfoSuccess, which appends to
 * bankInfoData and builds a new adapter over that same list. bankInfoData is shared with the
 * adapter and the Handler: when check states change, a GOODSNUMBER_CHANGED message re-derives the
 * check-all box from the list and redraws the adapter. Callers must clear bankInfoData before each
 * fetch, because the success callback appends rather than replaces.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.MyBankInfo;
import com.bellerio.modle.MyBankModelImp;
import com.bellerio.ui.adapter.MyBankAdapter;
import com.bellerio.ui.view.dialog.CommonlDialog;
import com.bellerio.utils.StringUtils;
import com.bellerio.view.MyBankView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 我的银行卡页面
 *
 */
public class MyBankActivity extends BaseActivity implements MyBankView, OnRefreshListener {


    @BindView(R.id.common_title_back)
    ImageView commonTitleBack;
    @BindView(R.id.common_title_login)
    ImageView commonTitleLogin;
    @BindView(R.id.common_title_tv_btnback_des)
    TextView commonTitleTvBtnbackDes;
    @BindView(R.id.common_title_more)
    TextView commonTitleMore;
    @BindView(R.id.common_title_name)
    TextView commonTitleName;
    @BindView(R.id.ll_headtitle)
    LinearLayout llHeadtitle;
    @BindView(R.id.mybank_rlv)
    RecyclerView mybankRlv;
    @BindView(R.id.mybank_bt_addbank)
    Button mybankBtAddbank;
    @BindView(R.id.mybank_tv_onbank)
    TextView mybankTvOnbank;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.manage_panel)
    LinearLayout managePanel;
    @BindView(R.id.checkall_mangment)
    CheckBox checkallMangment;
    @BindView(R.id.delete)
    TextView delete;
    /**
     * Message code posted to handler whenever item check states change; the adapter is also given
     * this handler.
     */
    static final int GOODSNUMBER_CHANGED = 10000;
    private MyBankAdapter mBankAdapter;
    public LinearLayoutManager mLinearLayoutManager;
    public MyBankModelImp mMyBankModelImp;
    /**
     * Single list object shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the current cards.
     */
    public ArrayList<MyBankInfo.DataBean> bankInfoData;
    /**
     * Created during activity construction, so messages are handled on the UI thread and may
     * safely touch the check-all box and adapter.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GOODSNUMBER_CHANGED:
                    // Example: three cards with two checked gives false, so the check-all box is
                    // cleared before the list redraws.
                    checkallMangment.setChecked(isAllChecked(bankInfoData));
                    mBankAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // Binding must come first: every view field used below is null until ButterKnife fills it.
        ButterKnife.bind(this);
        mMyBankModelImp = new MyBankModelImp(this);
        commonTitleName.setText(R.string.mybank_title);
        commonTitleMore.setVisibility(View.VISIBLE);
        commonTitleMore.setText(R.string.mybank_guanli);
        bankInfoData = new ArrayList<>();
        //添加监听
        refreshlayout.setOnRefreshListener(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again when returning from AddBankActivity, so clearing first keeps the
        // appended result from duplicating cards already shown.
        bankInfoData.clear();
        mMyBankModelImp.getMyBankInfo();
    }

    private void setAllCheckStates(List<MyBankInfo.DataBean> bankInfoData, boolean isChecked) {
        for (int i = 0; i < bankInfoData.size(); i++) {
            bankInfoData.get(i).setChecked(isChecked);
        }
        // The message, not a direct call, syncs the check-all box and refreshes the list.
        handler.sendEmptyMessage(GOODSNUMBER_CHANGED);
    }
    /**
     * An empty list counts as all checked, since the loop never finds an unchecked entry.
     */
    private boolean isAllChecked(List<MyBankInfo.DataBean> bankInfoData) {
        for (int i = 0; i < bankInfoData.size(); i++) {
            if (bankInfoData.get(i).isChecked() == false) {
                return false;
            }
        }
        return true;
    }


    /**
     * Sends one delete request per checked card and drops that card from the local list at once,
     * without waiting for the model's reply.
     */
    private synchronized void deleteFollows() {
        if (isOneItemChecked()) {
            delete.setClickable(false);
            // Removing through the iterator is what lets entries be dropped while walking the
            // list; calling remove on the list inside this loop would throw
            // ConcurrentModificationException.
            Iterator<MyBankInfo.DataBean> iterator = bankInfoData.iterator();
            while (iterator.hasNext()) {
                MyBankInfo.DataBean dataBean = iterator.next();
                if (dataBean.isChecked()) {
                    mMyBankModelImp.deleteMyBank(dataBean.getId());
                    StringUtils.toLog("MyBankModelImp", dataBean.getId() +"");
                    iterator.remove();
                }
            }
            // After removal the check-all box is recomputed; if every card was deleted, the empty
            // list reads as all checked.
            handler.sendEmptyMessage(GOODSNUMBER_CHANGED);
            delete.setClickable(true);
        } else {
            Toast.makeText(MyBankActivity.this, "请选中其中一项或者多项", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isOneItemChecked() {
        for (int i = 0; i < bankInfoData.size(); i++) {
            if (bankInfoData.get(i).isChecked()) {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.mybank_bt_addbank, R.id.mybank_rlv, R.id.refreshlayout, R.id.common_title_back, R.id.common_title_more,R.id.checkall_mangment, R.id.delete})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            // The CheckBox has already toggled itself when this click arrives, so isChecked is the
            // new state, and that state is pushed to every card.
            case R.id.checkall_mangment:
                if (checkallMangment.isChecked()) {
                    checkallMangment.setChecked(true);
                    setAllCheckStates(bankInfoData,true);
                } else {
                    checkallMangment.setChecked(false);
                    setAllCheckStates(bankInfoData,false);
                }
                break;
            case R.id.common_title_back:
                finish();
                break;
            case R.id.common_title_more:
                // 列表尚未加载时没有适配器可切换
                if (mBankAdapter == null) {
                    break;
                }
                // managePanel visibility is the only record of whether management mode is on. GONE
                // means off, so this branch turns the mode on and shows the check-all and delete
                // controls.
                if (managePanel.getVisibility() == View.GONE) {
                    mBankAdapter.setManagement(true);
                    mBankAdapter.notifyDataSetChanged();
                    commonTitleMore.setText("完成");
                    managePanel.setVisibility(View.VISIBLE);

                } else {
                    mBankAdapter.setManagement(false);
                    mBankAdapter.notifyDataSetChanged();
                    commonTitleMore.setText("管理");
                    managePanel.setVisibility(View.GONE);
                }
                break;

            case R.id.delete:
                final CommonlDialog commonlDialog = new CommonlDialog(this);
                commonlDialog.setTvCommonDialogContent(R.string.mybank_dialog_content);
                // The dialog spans two thirds of the screen width; for example, a 1080 px wide
                // screen gives 720 px.
                commonlDialog.setFullScreenWidth(MyApplication.getApplication().getScreenWidth() * 2 / 3);
                commonlDialog.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion happens only on confirm; cancel just closes the dialog.
                        deleteFollows();
                        commonlDialog.cancel();
                    }
                });
                commonlDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonlDialog.cancel();

                    }
                });
                commonlDialog.show();
                break;
            case R.id.mybank_bt_addbank:
                intent = new Intent();
                intent.setClass(MyApplication.getContext(), AddBankActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * 银行卡列表
     * @param myBankInfo
     */
    @Override
    public void getMyBankInfoSuccess(MyBankInfo myBankInfo) {
        // Appends rather than replaces, relying on callers to have cleared bankInfoData first. The
        // visibility switch then chooses between the list and the no-card message.
        List<MyBankInfo.DataBean> data = myBankInfo.getData();
        bankInfoData.addAll(data);
        if (bankInfoData.isEmpty()) {
            mybankRlv.setVisibility(View.GONE);
            mybankTvOnbank.setVisibility(View.VISIBLE);
        } else {
            mybankTvOnbank.setVisibility(View.GONE);
            mybankRlv.setVisibility(View.VISIBLE);
            mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // canScrollVertically always returns false and nested scrolling is turned off, so the
            // list itself never scrolls.
            mybankRlv.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mybankRlv.setNestedScrollingEnabled(false);
            mybankRlv.setHasFixedSize(true);
            mybankRlv.setFocusable(false);
            // A new adapter is built on every non-empty load over the same bankInfoData list, and
            // it is given handler.
            mBankAdapter = new MyBankAdapter(this, bankInfoData, R.layout.recyclerview_bank,handler);
            mybankRlv.setAdapter(mBankAdapter);
        }
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * 实现刷新
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //数据清零
       bankInfoData.clear();
        //调用获取列表的方法
        mMyBankModelImp.getMyBankInfo();
        //刷新状态
        refreshlayout.finishRefresh();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mybank;
    }

}
