/*
 * Shows the arbitration entries from the model in a vertical list and reloads them each time the
 * screen starts. initView binds the views, creates the model and wires the RecyclerView to an
 * adapter built on this activity's own list. getArbitramentSuccess then refills that list and
 * calls refresh, or shows the no-data container when the result is empty. showLoading and
 * dismissLoading map the model's loading callbacks to the BaseActivity dialog.
 */
package com.bellerio.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.MyArbitrationInfo;
import com.bellerio.modle.MyArbitrationModelImp;
import com.bellerio.ui.adapter.MyArbitrationAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.view.MyArbitrationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * des  仲裁
 */

public class MyArbitrationActivity extends BaseActivity implements MyArbitrationView {
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.myarbitration_rlv)
    RecyclerView myarbitrationRlv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    public MyArbitrationModelImp mMyArbitrationModelImp;
    /**
     * The same list instance is given to the adapter at construction and passed again to each
     * refresh call.
     */
    public ArrayList<MyArbitrationInfo.DataBean> mMMyArbittrationData;
    public MyArbitrationAdapter mMyArbitrationAdapter;
    @BindView(R.id.common_ll_room)
    LinearLayout commonLlRoom;
    @BindView(R.id.common_tv_nodatacontent)
    TextView commonTvNodatacontent;

    @Override
    protected int getContentView() {
        return R.layout.activity_myarbitration;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        headtitle.setTitle(this, R.string.myarbitration_title);
        mMyArbitrationModelImp = new MyArbitrationModelImp(this);
        mMMyArbittrationData = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Built with the empty list, so the RecyclerView has an adapter before any data arrives.
        mMyArbitrationAdapter = new MyArbitrationAdapter(this, mMMyArbittrationData, R.layout.recyclerview_myarbitration_item);
        myarbitrationRlv.setLayoutManager(linearLayoutManager);
        myarbitrationRlv.setAdapter(mMyArbitrationAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart rather than initView means that coming back to this screen reloads
        // the list.
        mMyArbitrationModelImp.getArbitrament();
    }

    @Override
    public void getArbitramentSuccess(MyArbitrationInfo mMyArbitrationInfo) {
        // On empty data the rows are dropped and the no-data container is shown; otherwise it is
        // hidden before the rows are replaced.
        if (mMyArbitrationInfo.getData().isEmpty()) {
            commonLlRoom.setVisibility(View.VISIBLE);
            // Clearing the list here as well removes rows left from an earlier load.
            mMMyArbittrationData.clear();
            mMyArbitrationAdapter.refresh(mMMyArbittrationData);
        } else {
            commonLlRoom.setVisibility(View.GONE);
            // Data is reloaded on every onStart, so drop the previous page first
            mMMyArbittrationData.clear();
            mMMyArbittrationData.addAll(mMyArbitrationInfo.getData());
            // Passes the refilled list back, so the adapter sees the new contents.
            mMyArbitrationAdapter.refresh(mMMyArbittrationData);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }
}
