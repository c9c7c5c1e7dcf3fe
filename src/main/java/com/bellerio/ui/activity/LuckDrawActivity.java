/*
 * Runs a prize wheel screen where the user opens a stake dialog from the wheel view, picks or
 * types an amount, and confirms it with a password. The presenter then answers with the won prize,
 * and the wheel spins to it. A second tab pages through past draw records. onCreate builds both
 * dialogs, requests the prize list and the first record page, and wires the tabs. The presenter
 * answers through showPrize, getBackPrize and getRecord. showPrize fills config and the prize
 * lists that getInPutMoney and getBackPrize later read.
 */
package com.bellerio.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.LuckDrawListInfo;
import com.bellerio.info.LuckDrawPrizeInfo;
import com.bellerio.info.LuckDrawRecordInfo;
import com.bellerio.persenter.LuckDrawPrestenter;
import com.bellerio.ui.adapter.LuckDrawRecordAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.LuckDrawView;
import com.bellerio.ui.view.dialog.MyDialog;
import com.bellerio.ui.view.dialog.PassWdDialog;
import com.bellerio.utils.ToastUtil;

import com.bellerio.view.PayListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LuckDrawActivity extends BaseActivity implements LuckDrawPrestenter.LuckDrawActivityView {

    @BindView(R.id.luckdraw)
    LuckDrawView luckdraw;
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.intro)
    RadioButton intro;
    @BindView(R.id.record)
    RadioButton record;
    @BindView(R.id.intro_panel)
    LinearLayout introPanel;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.record_panel)
    LinearLayout recordPanel;
    LuckDrawPrestenter luckDrawPrestenter;
    /**
     * Last prize list from the presenter; getBackPrize searches its list for the won prize's id.
     */
    LuckDrawListInfo luckDrawListInfos;
    List<LuckDrawRecordInfo.DataBean> dataBeanList;
    LuckDrawRecordAdapter adapter;
    /**
     * Record page last requested; load-more increments it and refresh resets it to 1.
     */
    int page = 1;
    /**
     * Order id passed to startPrize; it is never null after onCreate.
     */
    String orderNumber = "";
    /**
     * These views belong to the amount dialog's own inflated layout, not the activity's, so they
     * are found with findViewById rather than bound.
     */
    TextView startPrize;
    RadioButton rdb100, rdb200, rdb500;
    EditText edt_money;
    View view;
    MyDialog dialog;
    /**
     * Stake presets in server order; entries 0, 1 and 2 feed rdb100, rdb200 and rdb500.
     */
    private List<LuckDrawListInfo.DataBean.ConfigBean> config;

    @Override
    protected int getContentView() {
        return R.layout.activitg_luckdrum;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void showToast() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call fills them, so every use of them comes
        // after it.
        ButterKnife.bind(this);
        orderNumber = getIntent().getStringExtra("orderid");
        if (orderNumber == null) orderNumber = "";
        headtitle.setTitle(this, R.string.luckdraw);
        // A selection on the wheel opens the amount dialog only while no spin is running.
        luckdraw.setOnItemSelectListener(new LuckDrawView.OnItemSelectListener() {
            @Override
            public void onItemSelect() {
                if (luckdraw.isRoating()) {
                    Toast.makeText(getApplication(), "正在抽奖，请稍后再试", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.show();
                }
            }
        });

        listPrizeImg = new ArrayList<>();
        PrizeStringList = new ArrayList<>();
        // Width and height are both set to the screen width, so the wheel is a square spanning the
        // screen.
        ViewGroup.LayoutParams params = luckdraw.getLayoutParams();
        params.width = MyApplication.getApplication().getScreenWidth();
        params.height = MyApplication.getApplication().getScreenWidth();
        luckdraw.setLayoutParams(params);

        config = new ArrayList<>();
        // The password dialog sits at the bottom at full screen width and does not close on a
        // touch outside it.
        final PassWdDialog passWdDialog = new PassWdDialog(this, 1, Gravity.BOTTOM);
        passWdDialog.setFullScreenWidth(MyApplication.getApplication().getScreenWidth());
        passWdDialog.setCanceledOnTouchOutside(false);
        passWdDialog.setPayListener(new PayListener() {
            @Override
            public void sure(String password) {
                // The amount is read again when the password is confirmed, so it reflects the
                // amount fields at that moment rather than at the earlier check.
                luckDrawPrestenter.startPrize(getInPutMoney(), password, orderNumber);
            }
        });

        view = LayoutInflater.from(this).inflate(R.layout.dialog_luckdraw, null);
        startPrize = view.findViewById(R.id.start);
        rdb100 = view.findViewById(R.id.rdb_100);
        rdb200 = view.findViewById(R.id.rdb_200);
        rdb500 = view.findViewById(R.id.rdb_500);
        edt_money = view.findViewById(R.id.edt_money);
        dialog = new MyDialog(LuckDrawActivity.this, 1, Gravity.CENTER);
        dialog.setContentView(view);
        startPrize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zero means no preset is checked and the field is empty. Amounts under 100 are
                // rejected, and so is a typed amount too long for a number. The amount dialog is
                // swapped for the password dialog only after these checks pass.
                int money;
                try {
                    money = getInPutMoney();
                } catch (NumberFormatException e) {
                    ToastUtil.showCustomeShort("请输入正确的金额");
                    return;
                }
                if (money == 0) {
                    Toast.makeText(getBaseContext(), "您还没有选择金额", Toast.LENGTH_SHORT).show();
                } else if (money < 100) {
                    Toast.makeText(getBaseContext(), "金额不能小于100元", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    passWdDialog.show();
                }
            }
        });

        luckDrawPrestenter = new LuckDrawPrestenter(this);
        luckDrawPrestenter.getPrizeList();
        // The first preset starts checked, so with an empty amount field and at least one config
        // entry a stake is already chosen.
        rdb100.setChecked(true);

        // Checking intro unchecks record, whose listener then sets intro to true again; that is
        // already intro's state, so no further callback fires and the panels follow intro.
        intro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    record.setChecked(false);
                    introPanel.setVisibility(View.VISIBLE);
                    recordPanel.setVisibility(View.INVISIBLE);
                } else {
                    record.setChecked(true);
                    introPanel.setVisibility(View.INVISIBLE);
                    recordPanel.setVisibility(View.VISIBLE);
                }
            }
        });
        // Record changes only flip intro, and intro's listener then swaps the panels.
        record.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    intro.setChecked(false);
                } else {
                    intro.setChecked(true);
                }

            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                luckDrawPrestenter.getLuckRecord(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh drops the shown records and starts again from page 1; getRecord appends,
                // so without the clear the first page would appear twice.
                dataBeanList.clear();
                page = 1;
                luckDrawPrestenter.getLuckRecord(page);
            }
        });

        luckDrawPrestenter.getLuckRecord(page);
        dataBeanList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new LuckDrawRecordAdapter(this, dataBeanList);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
    }

    @Override
    public void showPrize(LuckDrawListInfo luckDrawListInfos) {
        this.luckDrawListInfos = luckDrawListInfos;
        // Entries are appended, not replaced, and the three presets take the first three amounts;
        // a preset with no amount keeps its label and counts as none chosen in getInPutMoney.
        config.addAll(luckDrawListInfos.getData().getConfig());
        if (config.size() > 0) rdb100.setText(config.get(0).getAmount() + "");
        if (config.size() > 1) rdb200.setText(config.get(1).getAmount() + "");
        if (config.size() > 2) rdb500.setText(config.get(2).getAmount() + "");

        // Images and names are appended in list order, so index i of listPrizeImg and
        // PrizeStringList is the same prize as index i of the server list.
        for (int i = 0; i < this.luckDrawListInfos.getData().getList().size(); i++) {
            listPrizeImg.add(this.luckDrawListInfos.getData().getList().get(i).getImg());
            PrizeStringList.add(luckDrawListInfos.getData().getList().get(i).getGoods_name());
        }
        luckdraw.setPrizeList(listPrizeImg);
    }

    @Override
    public void getBackPrize(LuckDrawPrizeInfo luckDrawPrizeInfo) {
        Log.d("prize", "------------getBackPrize");
        // A null result means the draw request failed; the wheel is given setGetPrizeNumber(false)
        // and a server error toast is shown.
        if (luckDrawPrizeInfo == null) {
            luckdraw.setGetPrizeNumber(false);
            Toast.makeText(LuckDrawActivity.this, "服务器错误，请稍微再试", Toast.LENGTH_SHORT).show();
        } else {
            Log.d("prize", "------------else");
            if (luckDrawPrizeInfo.isStatus()) {
                // The won prize is found by matching ids against the stored list, and the wheel
                // spins to the one-based position i + 1; a match at index 2 spins to position 3.
                // If no id matches, nothing spins.
                for (int i = 0; i < luckDrawListInfos.getData().getList().size(); i++) {
                    if (luckDrawListInfos.getData().getList().get(i).getId() == luckDrawPrizeInfo.getData().getId()) {
                        luckdraw.setPrizeNameList(luckDrawPrizeInfo.getMsg());
                        luckdraw.startRoate(i + 1, true);
                        Log.d("prize", "------------" + i);
                    }
                }
            } else {
                // A refused draw shows the server's own message.
                Toast.makeText(LuckDrawActivity.this, luckDrawPrizeInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getRecord(List<LuckDrawRecordInfo.DataBean> data) {
        // Both indicators are stopped because this one callback answers refresh and load-more; the
        // page is appended to the list the adapter shows.
        smart.finishLoadMore();
        smart.finishRefresh();
        dataBeanList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Filled in parallel by showPrize; listPrizeImg is what the wheel draws.
     */
    List<String> listPrizeImg;
    List<String> PrizeStringList;

    // A typed-in amount takes precedence over the selected preset
    private int getInPutMoney() {
        // With presets of 100, 200 and 500 and rdb200 checked, an empty field gives 200 and a
        // typed 150 gives 150; an empty config with an empty field gives 0.
        int money = 0;
        if (rdb100.isChecked() && config.size() > 0) {
            money = config.get(0).getAmount();
        }
        if (rdb200.isChecked() && config.size() > 1) {
            money = config.get(1).getAmount();
        }
        if (rdb500.isChecked() && config.size() > 2) {
            money = config.get(2).getAmount();
        }
        if (!edt_money.getText().toString().isEmpty()) {
            // The start button's listener catches the NumberFormatException that parseInt throws
            // here.
            money = Integer.parseInt(edt_money.getText().toString());
        }
        return money;
    }

}
