/*
 * Collects an agent application (name, phone, an agent grade and the province, city and district
 * that grade needs) and submits it through JoinAgentModelImp. Grade and area choices come from
 * AgentGradeActivity and AreaSelectActivity, each started with REQUEST_PROVINCIAL.
 * onActivityResult stores the chosen grade in mType and the area ids in mProvinceId, mCityId and
 * mStreetId, where 0 means not chosen. Picking a higher level again resets the levels below it,
 * and the submit handler checks the fields before calling agencyApply. The activity registers
 * itself with ActivityUtils in initView and removes itself in onDestroy.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.modle.JoinAgentModelImp;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.MyLinearLayout;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.activityutils.ActivityUtils;
import com.bellerio.view.JoinAgentView;

public class JoinAgentActivity extends BaseActivity implements JoinAgentView {

    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.tv_joinagent_grade_province)
    TextView tvJoinagentGradeProvince;
    @BindView(R.id.tv_joinagent_grade_city)
    TextView tvJoinagentGradeCity;
    @BindView(R.id.tv_joinagent_grade_street)
    TextView tvJoinagentGradeStreet;
    @BindView(R.id.m11_joinagent_grade)
    MyLinearLayout m11JoinagentGrade;
    @BindView(R.id.joinagent_name)
    EditText joinagentName;
    @BindView(R.id.joinagent_number)
    EditText joinagentNumber;
    @BindView(R.id.et_joinagent_grade_one)
    EditText etJoinagentGradeOne;
    @BindView(R.id.bt_joinagent)
    Button btJoinagent;
    public JoinAgentModelImp mJoinAgentModelImp;

    @Override
    protected int getContentView() {
        return R.layout.activity_joinagent;
    }

    @Override
    protected void initView() {
        // This registration is paired with removeActivity in onDestroy.
        ActivityUtils.addActivity(this);
        ButterKnife.bind(this);

        // The model is handed this activity, which implements JoinAgentView.
        mJoinAgentModelImp = new JoinAgentModelImp(this);

        headtitle.setTitle(this, R.string.daili_title);

    }

    @OnClick({R.id.tv_joinagent_grade_province, R.id.tv_joinagent_grade_city, R.id.tv_joinagent_grade_street, R.id.m11_joinagent_grade, R.id.bt_joinagent})
    public void onViewClicked(View view) {

        // One Intent is built per click; only the branches that open a picker set its class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_joinagent_grade_province:
                // Choosing the province again clears the city and district: their ids go to 0 and
                // their labels go back to the placeholder strings.
                mCityId=0;
                intent.setClass(JoinAgentActivity.this, AreaSelectActivity.class);
                // id 0 goes with PROVINCIAL here, while the city and district branches pass the id
                // of the selected parent level.
                intent.putExtra("id", 0);
                intent.putExtra("Grade", PROVINCIAL);
                startActivityForResult(intent, REQUEST_PROVINCIAL);

                // These resets run right after startActivityForResult, which returns without
                // waiting; the picked name arrives later in onActivityResult.
                tvJoinagentGradeCity.setText(R.string.daili_title_tv_city);
                tvJoinagentGradeStreet.setText(R.string.daili_title_tv_street);
                mStreetId=0;
                break;
            case R.id.tv_joinagent_grade_city:
                // The city picker needs a province id, so it is not opened while mProvinceId is
                // still 0; the district branch below guards on mCityId the same way.
                if (mProvinceId==0){
                    ToastUtil.showCustomeShort("请先选择省区");
                    return;
                }

                intent.setClass(JoinAgentActivity.this, AreaSelectActivity.class);
                intent.putExtra("Grade", CITY);
                intent.putExtra("id", mProvinceId);
                startActivityForResult(intent, REQUEST_PROVINCIAL);

                tvJoinagentGradeStreet.setText(R.string.daili_title_tv_street);
                mStreetId=0;
                break;
            case R.id.tv_joinagent_grade_street:
                if (mCityId==0){
                    ToastUtil.showCustomeShort("请先选择市区");
                    return;
                }
                intent.setClass(JoinAgentActivity.this, AreaSelectActivity.class);
                intent.putExtra("Grade", STREET);
                intent.putExtra("id", mCityId);
                startActivityForResult(intent, REQUEST_PROVINCIAL);
                break;
            case R.id.m11_joinagent_grade:
                // Changing the grade changes which area levels apply, so all three ids and labels
                // are reset.
                mProvinceId = 0;
                mCityId = 0;
                mStreetId = 0;
                // The grade picker uses the same request code as the area picker; onActivityResult
                // tells them apart by result code.
                intent.setClass(JoinAgentActivity.this, AgentGradeActivity.class);
                startActivityForResult(intent, REQUEST_PROVINCIAL);
                tvJoinagentGradeProvince.setText(R.string.daili_title_tv_province);
                tvJoinagentGradeCity.setText(R.string.daili_title_tv_city);
                tvJoinagentGradeStreet.setText(R.string.daili_title_tv_street);
                break;
            case R.id.bt_joinagent:
                // Checks run in the order name, phone, grade, province and stop at the first
                // failure with a toast; city and district ids are not checked here and may be sent
                // as 0.
                String name = joinagentName.getText().toString().trim();
                String number = joinagentNumber.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showCustomeShort("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    ToastUtil.showCustomeShort("请输入电话号码");
                    return;
                }
                if (mType==0) {
                    ToastUtil.showCustomeShort("请选择等级代理");
                    return;
                }
                if (mProvinceId==0) {
                    ToastUtil.showCustomeShort("请选择省");
                    return;
                }

                // agencyApply takes the phone number before the name.
                mJoinAgentModelImp.agencyApply(number, name, mType, mProvinceId, mCityId, mStreetId);
                break;
        }
    }

    /**
     * PROVINCIAL, CITY and STREET are sent as the Grade extra to AreaSelectActivity;
     * REQUEST_PROVINCIAL is the request code for every picker started here.
     */
    public static final int PROVINCIAL = 0x0065;
    public static final int CITY = 0x0066;
    public static final int STREET = 0x0067;
    public static final int REQUEST_PROVINCIAL = 0x006E;
    /**
     * Selected area ids; 0 means nothing is chosen, which the click handlers use as their guard.
     */
    public int mProvinceId=0;
    public int mCityId=0;
    public int mStreetId=0;
    /**
     * Agent grade from the grade picker: 1 is the province level, 2 the city level, 3 the district
     * level and 0 means none.
     */
    public int mType=0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.removeActivity(this);
    }

    //	接收返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 203: agent grade selected, 204: area selected
        if (resultCode == 203) {
            if (data != null) {
                switch (requestCode) {
                    case REQUEST_PROVINCIAL:
                        // If the Type extra is missing, mType becomes 0; the label and visibility
                        // stay as they were, but submitting is refused until a grade is picked.
                        mType = data.getIntExtra("Type", 0);

                        // Each grade shows the area pickers down to its own level; for example
                        // mType 2 shows province and city and hides district.
                        if (mType==1) {
                            etJoinagentGradeOne.setText("省级代理");
                            tvJoinagentGradeProvince.setVisibility(View.VISIBLE);
                            tvJoinagentGradeCity.setVisibility(View.GONE);
                            tvJoinagentGradeStreet.setVisibility(View.GONE);
                        }else if (mType==2) {
                            etJoinagentGradeOne.setText("市级代理");
                            tvJoinagentGradeProvince.setVisibility(View.VISIBLE);
                            tvJoinagentGradeCity.setVisibility(View.VISIBLE);
                            tvJoinagentGradeStreet.setVisibility(View.GONE);
                        }else if (mType==3) {
                            etJoinagentGradeOne.setText("区/县级代理");
                            tvJoinagentGradeProvince.setVisibility(View.VISIBLE);
                            tvJoinagentGradeCity.setVisibility(View.VISIBLE);
                            tvJoinagentGradeStreet.setVisibility(View.VISIBLE);

                        }

                        break;
                }
            }
        } else if (resultCode == 204) {
            //接收返回结果
            if (data != null) {
                switch (requestCode) {
                    case REQUEST_PROVINCIAL:
                        // Here Type names the area level, not the agent grade: 1 sets the
                        // province, 2 the city and 3 the district; a missing Id extra stores 0.
                        int Type = data.getIntExtra("Type", 0);
                        String Name = data.getStringExtra("Name");
                        if (Type==1) {
                            mProvinceId = data.getIntExtra("Id", 0);
                            tvJoinagentGradeProvince.setText(Name);
                        } else if (Type==2) {
                            mCityId = data.getIntExtra("Id", 0);
                            tvJoinagentGradeCity.setText(Name);
                        } else if (Type==3) {
                            mStreetId = data.getIntExtra("Id", 0);
                            tvJoinagentGradeStreet.setText(Name);
                        }
                        break;
                }
            }
        }

    }

    @Override
    public void showLoading() {
        // The JoinAgentView loading callbacks forward to BaseActivity's loading dialog.
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }
}
