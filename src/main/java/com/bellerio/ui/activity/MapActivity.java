/*
 * Drives a "mapping" screen with two modes: a form with balance texts, an amount field and a
 * wallet address field, and a list of past mapping records. initView creates MapModelImp with this
 * activity as its MapView, requests record page 1 and attaches an adapter backed by mMapData. The
 * model reports back through showLoading, dismissLoading and getMappingRecordSuccess, which sets
 * the balance text and appends the returned records. Tapping map_tv checks the form before calling
 * addMapping.
 */
package com.bellerio.ui.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.MapInfo;
import com.bellerio.modle.MapModelImp;
import com.bellerio.ui.adapter.MapAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.utils.ToastUtil;
import com.bellerio.view.MapView;

import java.util.ArrayList;

public class MapActivity extends BaseActivity implements MapView {

    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.map_money)
    TextView mapMoney;
    @BindView(R.id.map_circulatemoney)
    TextView mapCirculatemoney;
    @BindView(R.id.map_wallet_address)
    EditText mapWalletAddress;
    @BindView(R.id.map_tv)
    TextView mapTv;
    @BindView(R.id.ll_map_tab)
    LinearLayout llMapTab;
    @BindView(R.id.map_rlv)
    RecyclerView mapRlv;
    @BindView(R.id.rb_map)
    RadioButton rbMap;
    @BindView(R.id.rb_mapdetal)
    RadioButton rbMapdetal;
    @BindView(R.id.et_map_money)
    EditText etMapMoney;
    @BindView(R.id.cv_map_1)
    CardView cvMap1;
    @BindView(R.id.cv_map_2)
    CardView cvMap2;
    private MapInfo mMapInfo;
    /**
     * Nothing in this file changes it, so every record request asks for page 1.
     */
    private int page = 1;
    public LinearLayoutManager mLinearLayoutManager;
    public MapAdapter mMapAdapter;
    public ArrayList<MapInfo.DataBean> mMapData;
    public String mMapMoney;
    public String mMapWalletAddress;
    public MapModelImp mMapModelImp;


    @Override
    protected int getContentView() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        headtitle.setTitle(this, R.string.map_title);
        mMapModelImp = new MapModelImp(this);
        // The screen starts in form mode, with the record tab and list hidden.
        llMapTab.setVisibility(View.GONE);
        mapRlv.setVisibility(View.GONE);
        mMapData = new ArrayList<>();
        mMapModelImp.mappingRecord(page);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is given the same mMapData list that getMappingRecordSuccess appends to.
        mMapAdapter = new MapAdapter(this, mMapData, R.layout.recyclerview_hatch_item);
        mapRlv.setLayoutManager(mLinearLayoutManager);
        mapRlv.setAdapter(mMapAdapter);
    }

    @OnClick({R.id.rb_map, R.id.rb_mapdetal, R.id.map_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_map:
                mapCirculatemoney.setVisibility(View.VISIBLE);
                mapMoney.setVisibility(View.VISIBLE);
                cvMap1.setVisibility(View.VISIBLE);
                cvMap2.setVisibility(View.VISIBLE);
                mapTv.setVisibility(View.VISIBLE);
                llMapTab.setVisibility(View.GONE);
                mapRlv.setVisibility(View.GONE);
                break;
            case R.id.rb_mapdetal:
                // Cleared before re-requesting, because getMappingRecordSuccess appends. Without
                // this, each switch to the list would add page 1 again.
                mMapData.clear();
                mapCirculatemoney.setVisibility(View.GONE);
                mapMoney.setVisibility(View.GONE);
                cvMap1.setVisibility(View.GONE);
                cvMap2.setVisibility(View.GONE);
                mapTv.setVisibility(View.GONE);
                llMapTab.setVisibility(View.VISIBLE);
                mapRlv.setVisibility(View.VISIBLE);
                mMapModelImp.mappingRecord(page);
                break;
            case R.id.map_tv:
                mMapMoney = etMapMoney.getText().toString().trim();
                mMapWalletAddress = mapWalletAddress.getText().toString().trim();
                // Checks run in order: an empty amount first, then an empty address, then the
                // number parse, with one toast per failure.
                if (TextUtils.isEmpty(mMapMoney)) {
                    ToastUtil.showCustomeShort("请输入映射数量！");
                } else if (TextUtils.isEmpty(mMapWalletAddress)) {
                    ToastUtil.showCustomeShort("请输入钱包地址！");
                } else {
                    int money;
                    try {
                        // "100" gives 100. "12.5" or "abc" throws, and the catch's break leaves
                        // the switch without calling addMapping. A negative value such as "-5"
                        // parses and passes through.
                        money = Integer.valueOf(mMapMoney);
                    } catch (NumberFormatException e) {
                        ToastUtil.showCustomeShort("请输入正确的映射数量");
                        break;
                    }
                    mMapModelImp.addMapping(mMapWalletAddress, money);
                }
                break;
        }
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void getMappingRecordSuccess(MapInfo mapInfo) {
        // Sets the balance text from the response, then appends the records to the shared list and
        // refreshes the adapter with it.
        mapMoney.setText(mapInfo.getFluxion_balance());
        mMapData.addAll(mapInfo.getData());
        mMapAdapter.refresh(mMapData);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
}
