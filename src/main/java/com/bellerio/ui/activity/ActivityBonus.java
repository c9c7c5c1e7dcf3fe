/*
 * Shows district bonus totals and a filterable list of bonus records. initView creates
 * ActivityBonusModelImp with this activity as its view, asks it for the totals and the unfiltered
 * records, and checks the all button. Results come back through the ActivityBonusView callbacks.
 * Tapping all, unsettled or settled shows the list, hides the empty area and requests the records
 * again, sending state 0 or 1 for the two filtered cases. Tapping invalid hides the list and shows
 * the empty area without making a request.
 */
package com.bellerio.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.BonusRecordInfo;
import com.bellerio.info.FenRunInfo;
import com.bellerio.modle.ActivityBonusModelImp;
import com.bellerio.ui.adapter.BonusAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.utils.SyLinearLayoutManager;
import com.bellerio.view.ActivityBonusView;

import java.util.ArrayList;
import java.util.List;

public class ActivityBonus extends BaseActivity implements ActivityBonusView {
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.bonus_areaagency)
    TextView bonusAreaagency;
    @BindView(R.id.bonus_rate)
    TextView bonusRate;
    @BindView(R.id.bonus_today_number)
    TextView bonusTodayNumber;
    @BindView(R.id.bonus_yesterday_number)
    TextView bonusYesterdayNumber;
    @BindView(R.id.bonus_week_number)
    TextView bonusWeekNumber;
    @BindView(R.id.bonus_month_number)
    TextView bonusMonthNumber;
    @BindView(R.id.bounslist)
    RecyclerView bounslist;
    @BindView(R.id.common_ll_room)
    LinearLayout commonLlRoom;
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.unsettled)
    RadioButton unsettled;
    @BindView(R.id.settled)
    RadioButton settled;
    @BindView(R.id.invalid)
    RadioButton invalid;
    @BindView(R.id.common_tv_nodatacontent)
    TextView commonTvNodatacontent;
    public ActivityBonusModelImp mActivityBonusModelImp;
    public SyLinearLayoutManager mLinearLayoutManager;
    /**
     * Null until the first non-empty result arrives; the empty-result paths check for this before
     * notifying it.
     */
    BonusAdapter adapter;
    /**
     * Shared backing list: it is cleared and refilled in place and passed by reference to each new
     * adapter.
     */
    List<BonusRecordInfo.DataBean> list;
    //状态
    private int state=0;

    @Override
    protected int getContentView() {
        return R.layout.activity_bonus;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        headtitle.setTitle(this, R.string.district_bonus);
        mActivityBonusModelImp=new ActivityBonusModelImp(this);
        mActivityBonusModelImp.getBonus();
        all.setChecked(true);
        list=new ArrayList<>();
        mActivityBonusModelImp.getBonusRecord();
    }

    @OnClick({R.id.all, R.id.unsettled, R.id.settled, R.id.invalid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all://全部
                // Each list filter shows the list again before its request, so only the response
                // callbacks decide whether the empty area comes back.
                bounslist.setVisibility(View.VISIBLE);
                commonLlRoom.setVisibility(View.GONE);
                mActivityBonusModelImp.getBonusRecord();
                break;
            case R.id.unsettled://未结算
                bounslist.setVisibility(View.VISIBLE);
                commonLlRoom.setVisibility(View.GONE);
                // state keeps the last filter sent: 0 here and 1 for settled. The all case calls
                // the no-argument request and leaves state unchanged.
                state=0;
                mActivityBonusModelImp.getBonusRecord(state);
                break;
            case R.id.settled://已结算
                bounslist.setVisibility(View.VISIBLE);
                commonLlRoom.setVisibility(View.GONE);
                state=1;
                mActivityBonusModelImp.getBonusRecord(state);
                break;
            case R.id.invalid://已失效
                bounslist.setVisibility(View.GONE);
                commonLlRoom.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void getBonusSuccess(FenRunInfo info) {
        // Appending an empty string turns each count into text, so setText takes it as a string;
        // an int passed directly would be read as a resource id.
        bonusAreaagency.setText(info.getData().getAgent() + "代理");
        bonusRate.setText(info.getData().getRate());
        bonusTodayNumber.setText(info.getData().getToday() + "");
        bonusYesterdayNumber.setText(info.getData().getYesterday() + "");
        bonusWeekNumber.setText(info.getData().getWeek() + "");
        bonusMonthNumber.setText(info.getData().getMonth() + "");
    }

    @Override
    public void getBonusRecordSuccess(BonusRecordInfo info) {
        // The list is cleared first, so each result replaces the old rows. On an empty result,
        // the current adapter is told the rows are gone and the empty area is made visible.
        list.clear();
        if (info.getData().isEmpty()) {
            if (adapter != null) adapter.notifyDataSetChanged();
            commonLlRoom.setVisibility(View.VISIBLE);
        } else {
            list.addAll(info.getData());
            // Each non-empty result builds a new layout manager and a new adapter over the same
            // list, so the RecyclerView starts from a fresh adapter instead of being notified of
            // the changes. The adapter is also given info.getDate().
            mLinearLayoutManager = new SyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
             adapter=new BonusAdapter(ActivityBonus.this, list,info.getDate());
            bounslist.setLayoutManager(mLinearLayoutManager);
            bounslist.setAdapter(adapter);
            commonLlRoom.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the empty area; the rows of an earlier filter are cleared from the list and adapter.
     */
    @Override
    public void getBonusRecordNull() {
        list.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        commonLlRoom.setVisibility(View.VISIBLE);
    }

}
