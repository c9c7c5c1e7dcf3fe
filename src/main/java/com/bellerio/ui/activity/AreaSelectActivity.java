/*
 * Shows one level of the area hierarchy in a RecyclerView and returns the chosen area to its
 * caller. initView reads the "Grade" and "id" extras, sets the matching title and asks
 * GetAreaModelImp for the list. It then builds the shared mAreaListBeans list and the
 * AgentGradeAdapter over it. Each of the three GetAreaView callbacks replaces the list's contents
 * and refreshes the adapter. The IAddressDetailAdapter callbacks OneAdapter, TwoAdapter and
 * ThreeAdapter each finish the activity with result code 204 and the picked area.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.TopAreaInfo;
import com.bellerio.modle.GetAreaModelImp;
import com.bellerio.ui.adapter.AgentGradeAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.utils.activityutils.ActivityUtils;
import com.bellerio.view.GetAreaView;
import com.bellerio.view.IAddressDetailAdapter;
import com.bellerio.view.IAreaSelect;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：地址选择页
 */


public class AreaSelectActivity extends BaseActivity implements GetAreaView, IAddressDetailAdapter {


    @BindView(R.id.agentgrade_backmain)
    ImageView agentgradeBackmain;
    @BindView(R.id.agentgrade_name)
    TextView agentgradeName;
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.agentgrade_rlv)
    RecyclerView agentgradeRlv;
    /**
     * AgentGradeActivity.PROVINCIAL, CITY or COUNTY chooses which level is fetched, and it is also
     * handed to the adapter.
     */
    public int mGrade;
    public AgentGradeAdapter mAgentGradeAdapter;
    public int mId;
    private IAreaSelect mIAreaSelect;
    public ArrayList<TopAreaInfo> mAreaListBeans;
    public Intent mIntent;

    @Override
    protected int getContentView() {
        return R.layout.activity_areaselect;
    }

    @Override
    protected void initView() {

        ActivityUtils.addActivity(this);

        ButterKnife.bind(this);

        headtitle.sethideLinearLayout();

        //地址获取的Model
        GetAreaModelImp areaModelImp = new GetAreaModelImp(this);

        //接收值
        Intent intent = getIntent();

        // If getIntent returned null, mGrade stays 0, which matches no case below, so nothing is
        // fetched and the list stays empty.
        if (intent != null) {
            // A missing "Grade" means the top level (PROVINCIAL), and a missing "id" becomes 0.
            mGrade = intent.getIntExtra("Grade", AgentGradeActivity.PROVINCIAL);
            mId = intent.getIntExtra("id", 0);
        }

        //决定访问哪个集合
        switch (mGrade) {

            // GetArea takes no argument, while CITY and COUNTY pass mId, which is 0 when the "id"
            // extra was absent.
            case AgentGradeActivity.PROVINCIAL:

                headtitle.setTitle(this, R.string.agentselect_title_provincial);

                areaModelImp.GetArea();

                break;
            case AgentGradeActivity.CITY:

                headtitle.setTitle(this, R.string.agentselect_title_city);

                areaModelImp.GetAreaChildren(mId);

                break;
            case AgentGradeActivity.COUNTY:

                headtitle.setTitle(this, R.string.agentselect_title_county);

                areaModelImp.GetAreaChildrenChildren(mId);

                break;
            default:

                break;
        }

        // The list is created once and shared with the adapter, and the callbacks below change it
        // in place rather than replacing the reference.
        mAreaListBeans = new ArrayList<>();

        mIntent = new Intent();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        agentgradeRlv.setLayoutManager(layoutManager);

        // This activity is handed in as the IAddressDetailAdapter, the interface declaring
        // OneAdapter, TwoAdapter and ThreeAdapter, together with mGrade.
        mAgentGradeAdapter = new AgentGradeAdapter(this, mAreaListBeans, R.layout.recycler_agentgrade_item, this, mGrade);

        agentgradeRlv.setAdapter(mAgentGradeAdapter);

    }

    @OnClick({R.id.agentgrade_backmain, R.id.agentgrade_name})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.agentgrade_backmain:

                ActivityUtils.removeAllActivity();

                break;

            case R.id.agentgrade_name:

                break;
        }
    }

    //Activity销毁的时候调用
    @Override
    protected void onDestroy() {

        super.onDestroy();

        ActivityUtils.removeActivity(this);
    }

//地址的获取

    @Override
    public void getAreaSuccess(List<TopAreaInfo> data) {

        // Clearing before addAll replaces the contents rather than appending, so a repeated
        // callback shows only the latest data; a null data list would make addAll throw a
        // NullPointerException.
        mAreaListBeans.clear();

        mAreaListBeans.addAll(data);

        mAgentGradeAdapter.refresh(mAreaListBeans);
    }

    @Override
    public void getAreaChildren(List<TopAreaInfo> data) {

        mAreaListBeans.clear();

        mAreaListBeans.addAll(data);

        mAgentGradeAdapter.refresh(mAreaListBeans);

    }

    @Override
    public void GetAreaChildrenChildren(List<TopAreaInfo> data) {

        mAreaListBeans.clear();

        mAreaListBeans.addAll(data);

        mAgentGradeAdapter.refresh(mAreaListBeans);

    }

    @Override
    public void OneAdapter(String name, int id, int position) {

        // mIntent is shared, but each call writes the same three keys, so earlier values are
        // overwritten; position is not used. Code 204 tells an area result apart from
        // AgentGradeActivity's 203.
        mIntent.putExtra("Type", 1);

        mIntent.putExtra("Name", name);

        mIntent.putExtra("Id", id);

        setResult(204, mIntent);

        finish();
    }

    @Override
    public void TwoAdapter(String name, int id, int position) {

        // The same as OneAdapter except that Type is 2.
        mIntent.putExtra("Type", 2);

        mIntent.putExtra("Name", name);

        mIntent.putExtra("Id", id);

        setResult(204, mIntent);

        finish();
    }

    @Override
    public void ThreeAdapter(String name, int id, int position) {

        // Type 3, with the same keys and the same result code 204.
        mIntent.putExtra("Type", 3);

        mIntent.putExtra("Name", name);

        mIntent.putExtra("Id", id);

        setResult(204, mIntent);

        finish();
    }


}
