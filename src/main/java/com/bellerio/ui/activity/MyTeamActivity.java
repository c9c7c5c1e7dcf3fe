/*
 * Shows the user's team: total performance, member count, today's performance and a vertical
 * member list. initView creates an empty list shared with MyTeamAdapter, attaches the adapter to
 * the RecyclerView and asks MyTeamModelImp for the data. getMyTeamInfoSuccess fills the three
 * totals, appends the members to that shared list and refreshes the adapter.
 */
package com.bellerio.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.MyTeamInfo;
import com.bellerio.modle.MyTeamModelImp;
import com.bellerio.ui.adapter.MyTeamAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.view.MyTeamView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 我的团队
 */
public class MyTeamActivity extends BaseActivity implements MyTeamView {
    /**
     * Each bound field is null until ButterKnife.bind in initView fills it.
     */
    @BindView(R.id.myteam_performance)
    TextView myteamPerformance;
    @BindView(R.id.myteam_teamMember)
    TextView myteamTeamMember;
    @BindView(R.id.myteam_newperformance)
    TextView myteamNewperformance;
    @BindView(R.id.myteam_rlv)
    RecyclerView myteamRlv;
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;

    /**
     * The same list instance is given to the adapter at creation and again to refresh.
     */
    public ArrayList<MyTeamInfo.DataBeanX.TeamMemberBean.DataBean> mMyTeamInfos;
    public MyTeamAdapter mMyTeamAdapter;

    @Override
    protected void initView() {
        ButterKnife.bind(MyTeamActivity.this);
        headtitle.setTitle(this, R.string.my_team);
        mMyTeamInfos = new ArrayList<>();
        // Both the layout manager and the adapter get the application context, not the activity.
        LinearLayoutManager manager = new LinearLayoutManager(MyApplication.getApplication());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mMyTeamAdapter = new MyTeamAdapter(MyApplication.getApplication(), mMyTeamInfos, R.layout.recyclerview_myteam_item);
        myteamRlv.setLayoutManager(manager);
        myteamRlv.setAdapter(mMyTeamAdapter);
        MyTeamModelImp myTeamModelImp = new MyTeamModelImp(this);
        myTeamModelImp.myTeamInfo();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_myteam;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void getMyTeamInfoFail() {

    }

    @Override
    public void getMyTeamInfoSuccess(MyTeamInfo myTeamInfo) {
        // Appending "" turns each value into a String, so setText takes it as text whatever its
        // type, instead of treating an int as a resource id.
        myteamPerformance.setText(myTeamInfo.getData().getTeamPerformance() + "");
        myteamTeamMember.setText(myTeamInfo.getData().getTeamNumber() + "");
        myteamNewperformance.setText(myTeamInfo.getData().getTeamPerformanceToday() + "");
        List<MyTeamInfo.DataBeanX.TeamMemberBean.DataBean> myTeamInfoData = myTeamInfo.getData().getTeamMember().getData();
        // New members are added after any already in the list; existing items are kept.
        mMyTeamInfos.addAll(myTeamInfoData);
        mMyTeamAdapter.refresh(mMyTeamInfos);
    }
}
