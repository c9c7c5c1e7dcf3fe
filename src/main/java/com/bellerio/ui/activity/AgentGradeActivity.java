/*
 * Lets the user pick an agent level and returns the choice to the activity that started it:
 * initView binds the views and sets the header, then onViewClicked turns a tap on a level row into
 * a result with code 203 and a "Type" extra before finishing. The activity registers itself with
 * ActivityUtils in initView and removes itself in onDestroy, and the back image hands off to
 * ActivityUtils.removeAllActivity instead of returning a result.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.utils.activityutils.ActivityUtils;

/**
 * Description：代理等级
 */


public class AgentGradeActivity extends BaseActivity {


    @BindView(R.id.agentgrade_backmain)
    ImageView agentgradeBackmain;
    @BindView(R.id.agentgrade_name)
    TextView agentgradeTitleName;
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.agentgrade_ll_provincial)
    LinearLayout agentgradeLlProvincial;
    @BindView(R.id.agentgrade_ll_city)
    LinearLayout agentgradeLlCity;
    @BindView(R.id.agentgrade_ll_county)
    LinearLayout agentgradeLlCounty;
    @BindView(R.id.agentgrade_ll_street)
    LinearLayout agentgradeLlStreet;
    /**
     * AreaSelectActivity switches on PROVINCIAL, CITY and COUNTY for its "Grade" extra and falls
     * back to PROVINCIAL when the extra is absent.
     */
    public static final int PROVINCIAL = 101;
    /**
     * Used as AreaSelectActivity's "Grade" extra, STREET (104) matches none of that activity's
     * cases, so no areas are fetched for it.
     */
    public static final int CITY = 102;
    public static final int COUNTY = 103;
    public static final int STREET = 104;

    @Override
    protected int getContentView() {
        return R.layout.activity_agentgrade;
    }

    @Override
    protected void initView() {

        ActivityUtils.addActivity(this);

        // Binding has to come before the headtitle calls below, because the @BindView fields stay
        // null until it runs.
        ButterKnife.bind(this);

        headtitle.setTitle(this, R.string.agentgrade_title);

        headtitle.sethideLinearLayout();
    }

    @OnClick({R.id.agentgrade_backmain, R.id.agentgrade_ll_provincial, R.id.agentgrade_ll_city, R.id.agentgrade_ll_county, R.id.agentgrade_ll_street})
    public void onViewClicked(View view) {

        // A fresh Intent per click carries only the "Type" extra: the result is code 203 with Type
        // 1 for the provincial row, 2 for the city row and 3 for the street row.
        Intent intent = new Intent();

        switch (view.getId()) {

            case R.id.agentgrade_backmain:

                ActivityUtils.removeAllActivity();

                break;

            case R.id.agentgrade_ll_provincial:

                intent.putExtra("Type", 1);

                setResult(203, intent);

                finish();

                break;

            case R.id.agentgrade_ll_city:

                intent.putExtra("Type", 2);

                setResult(203, intent);

                finish();

                break;

            case R.id.agentgrade_ll_county:

                break;

            case R.id.agentgrade_ll_street:

                intent.putExtra("Type", 3);

                setResult(203, intent);

                finish();

                break;

            default:
                break;

        }


    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Undoes the addActivity call made in initView.
        ActivityUtils.removeActivity(this);
    }


}
