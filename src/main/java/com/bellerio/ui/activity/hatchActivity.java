/*
 * Shows a hatch screen with two tabs: one shows a locked money amount in a card and can open a
 * dialog, the other lists lock records. initView creates a HatchModelImp with the activity as its
 * HatchView and requests the lock config. Results come back through getLockConfigSuccess and
 * getLockedRecordSuccess, which fill the text views and the shared record list that the adapter
 * displays. Tab taps only switch which of the card, list, total and tab row are visible, then
 * issue a fresh request. The dialog can open only after a config response has stored mHatchInfo.
 */
package com.bellerio.ui.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.HatchInfo;
import com.bellerio.info.HatchRecodeInfo;
import com.bellerio.modle.HatchModelImp;
import com.bellerio.ui.adapter.HatchRecordAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.dialog.hatchDialog;
import com.bellerio.view.HatchView;

import java.util.ArrayList;

public class hatchActivity extends BaseActivity implements HatchView {

    /**
     * Record list shared with mRecordAdapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps holding the same object.
     */
    public ArrayList<HatchRecodeInfo.DataBean> mRecodeBata;
    public LinearLayoutManager mLinearLayoutManager;
    public HatchRecordAdapter mRecordAdapter;
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.rb_hatch)
    RadioButton rbHatch;
    @BindView(R.id.rb_hatchdetal)
    RadioButton rbHatchdetal;
    @BindView(R.id.hatchmoney)
    TextView hatchmoney;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.hatch_tv)
    TextView HatchTv;
    @BindView(R.id.ll_hatch_tab)
    LinearLayout llHatchTab;
    @BindView(R.id.cv_hatch)
    CardView cvHatch;
    @BindView(R.id.hatch_all_money)
    TextView hatchAllMoney;
    @BindView(R.id.hatch_rlv)
    RecyclerView hatchRlv;
    @BindView(R.id.common_ll_room)
    LinearLayout commonLlRoom;
    /**
     * Never changed in this class, so every record request asks for page 1.
     */
    private int page = 1;//默认第一页
    public HatchModelImp mHatchModelImp;
    private HatchInfo mHatchInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_hatch;
    }


    @Override
    protected void initView() {
        // Binding must run first, since every @BindView field used below is null until it does.
        ButterKnife.bind(this);
        headtitle.setTitle(this, R.string.hatch_title);
        // Passing the activity as the view makes the model's results arrive in this class's
        // HatchView methods.
        mHatchModelImp = new HatchModelImp( this);
        mHatchModelImp.getLockConfig();
        // Starts in the same visibility state the rb_hatch tab sets: card shown; list, total and
        // tab row hidden.
        cvHatch.setVisibility(View.VISIBLE);
        hatchRlv.setVisibility(View.GONE);
        hatchAllMoney.setVisibility(View.GONE);
        llHatchTab.setVisibility(View.GONE);
        mRecodeBata = new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is given mRecodeBata itself, which is why later code clears and refills that
        // list instead of assigning a new one.
        mRecordAdapter = new HatchRecordAdapter(this,mRecodeBata,R.layout.recyclerview_hatch_item);
        hatchRlv.setLayoutManager(mLinearLayoutManager);
        hatchRlv.setAdapter(mRecordAdapter);

    }

    @OnClick({R.id.rb_hatch, R.id.rb_hatchdetal, R.id.hatch_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_hatch:
                cvHatch.setVisibility(View.VISIBLE);
                hatchRlv.setVisibility(View.GONE);
                hatchAllMoney.setVisibility(View.GONE);
                llHatchTab.setVisibility(View.GONE);
                mHatchModelImp.getLockConfig();
                break;
            case R.id.rb_hatchdetal:
                // Old rows are dropped before the request goes out; getLockedRecordSuccess clears
                // the list again before adding the new rows.
                mRecodeBata.clear();
                hatchRlv.setVisibility(View.VISIBLE);
                hatchAllMoney.setVisibility(View.VISIBLE);
                cvHatch.setVisibility(View.GONE);
                llHatchTab.setVisibility(View.VISIBLE);
                mHatchModelImp.LockedRecord(page);
                break;
            case R.id.hatch_tv:
                // mHatchInfo is only assigned in getLockConfigSuccess, so it is null until the
                // first config response has arrived; until then the tap is ignored.
                if (mHatchInfo == null) break;
                // Passes a width factor of 1f, centered gravity, the stored config data and the
                // activity itself.
                new hatchDialog(this, 1f, Gravity.CENTER,mHatchInfo.getData(),this).show();
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * The parameter shadows the field, and the last line copies it into the field that
     * onViewClicked checks before opening the dialog. The lock money appears twice: bare in money,
     * and with a label prefix in hatchAllMoney.
     */
    @Override
    public void getLockConfigSuccess(HatchInfo mHatchInfo) {
        money.setText(mHatchInfo.getLockmoney()+"");
        hatchAllMoney.setText("孵化总金额：" + mHatchInfo.getLockmoney());
        this.mHatchInfo = mHatchInfo;
    }

    @Override
    public void getLockedRecordSuccess(HatchRecodeInfo info) {
        mRecodeBata.clear();
        // An empty result shows the empty-state layout and hides the total. A non-empty result
        // hides the empty-state layout, refills the shared list and hands it to the adapter.
        if (info.getData().isEmpty()) {
            commonLlRoom.setVisibility(View.VISIBLE);
            hatchAllMoney.setVisibility(View.GONE);
        } else {
            hatchRlv.setVisibility(View.VISIBLE);
            commonLlRoom.setVisibility(View.GONE);
            hatchAllMoney.setVisibility(View.VISIBLE);
            mRecodeBata.addAll(info.getData());
            mRecordAdapter.refresh(mRecodeBata);
        }
    }

    @Override
    public void getLockId(float money, int lockId) {
        // The arguments arrive as (money, lockId) but are passed on as (lockId, money).
        mHatchModelImp.addLockBalance( lockId, money);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }
}
