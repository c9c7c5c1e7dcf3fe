/*
 * Form screen for creating or editing a delivery address. initView reads the address from the
 * launching intent. A nonzero id puts the form in edit mode with its fields prefilled; otherwise
 * the default-address switch is shown and tied to a shared preference. The area row opens a bottom
 * dialog that reports the chosen region back through AdressDetailData. Saving validates the four
 * text fields and hands them to a fresh AddAddressModelImp, which calls back into the loading and
 * success methods; the success callback closes the screen.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.modle.AddAddressModelImp;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.MyLinearLayout;
import com.bellerio.ui.view.dialog.AddressDetailsDialog;
import com.bellerio.utils.ToastUtil;
import com.bellerio.view.AddAddressView;
import com.bellerio.view.IAddressDetailDialog;

public class AddressDetailsActivity extends BaseActivity implements IAddressDetailDialog, AddAddressView {

    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.et_addressdetails_name)
    EditText etAddressdetailsName;
    @BindView(R.id.et_addressdetails_phone)
    EditText etAddressdetailsPhone;
    @BindView(R.id.et_addressdetails_area)
    EditText etAddressdetailsArea;
    @BindView(R.id.et_addressdetails_detailsaddress)
    EditText etAddressdetailsDetailsaddress;
    @BindView(R.id.addressdetails_switch)
    Switch addressdetailsSwitch;
    @BindView(R.id.mll_addressdetails_area)
    MyLinearLayout mllAddressdetailsArea;
    @BindView(R.id.bt_addressdetails_save)
    Button btAddressdetailsSave;
    @BindView(R.id.rl_addressdetails_switch)
    RelativeLayout rlAddressdetailsSwitch;

    public String mName,mPhone,mArea,mAddress; //收货人,收货人电话,收货人地址,详细地址
    private int mAddressId;//地址id
    private int is_def;//是否默认
    public boolean mIsDefaultAddress;//是否显示为默认收货地址
    public Intent mGetintent;

    /**
     * Id of the address being edited. 0, which is also the default when the extra is missing,
     * means a new address; this value selects both the form layout and which save call runs.
     */
    private int mid;
    /**
     * Default flag supplied by the caller, 1 when the extra is absent; it is sent unchanged when
     * an edited address is saved.
     */
    private int mis_def;

    @Override
    protected void initView() {

        // Binding must come first, because every view field stays null until it runs.
        ButterKnife.bind(this);

        headtitle.setTitle(this,R.string.addressdetails_title_name);

        mGetintent = getIntent();
        if (mGetintent!=null){
            mid = mGetintent.getIntExtra("id",0);
            mName = mGetintent.getStringExtra("name");
            mPhone = mGetintent.getStringExtra("mobile");
            mArea = mGetintent.getStringExtra("area");
            mAddress = mGetintent.getStringExtra("address");
            // An edited address keeps its region unless another one is picked in the dialog.
            mAddressId = mGetintent.getIntExtra("area_id", 0);
            mis_def = mGetintent.getIntExtra("Is_def", 1);
        }

        // Edit mode hides the switch row; the flag saved for an edit is mis_def from the intent,
        // not the switch.
        if (mid != 0){
            rlAddressdetailsSwitch.setVisibility(View.GONE);
            etAddressdetailsName.setText(mName);
            etAddressdetailsPhone.setText(mPhone);
            etAddressdetailsArea.setText(mArea);
            etAddressdetailsDetailsaddress.setText(mAddress);

        } else {
            rlAddressdetailsSwitch.setVisibility(View.VISIBLE);
            //显示为默认收货地址
            mIsDefaultAddress = MyApplication.mSharedPref.getSharePrefBoolean("isdefaultaddress", false);
            // The switch starts from the last value stored under isdefaultaddress, false on first
            // use. Each toggle writes the new value back, so the choice carries over to the next
            // new address.
            addressdetailsSwitch.setChecked(mIsDefaultAddress);

            addressdetailsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    MyApplication.mSharedPref.putSharePrefBoolean("isdefaultaddress",isChecked);
                }
            });
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_addressdetail;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick({R.id.mll_addressdetails_area, R.id.bt_addressdetails_save})
    public void onViewClicked(View view) {

        // A new model is built on every click with this activity as its view, so the model's
        // callbacks land in the methods below.
        AddAddressModelImp mAddAddressModelImp = new AddAddressModelImp(AddressDetailsActivity.this);

        switch (view.getId()) {
            case R.id.mll_addressdetails_area:
                AddressDetailsDialog mAddressDetailsDialog = new AddressDetailsDialog(AddressDetailsActivity.this,1.0f, Gravity.BOTTOM,this);
                // The dialog spans the full screen width and two thirds of the height. The
                // multiplication runs before the integer division, so a 1920 px screen gives 3840
                // / 3 = 1280 px.
                mAddressDetailsDialog.setCustomScreen(MyApplication.getApplication().getScreenWidth(), MyApplication.getApplication().getScreenHeight() * 2/3);
                mAddressDetailsDialog.show();
                break;
            case R.id.bt_addressdetails_save:
                //获取文本输入框内容
                mName = etAddressdetailsName.getText().toString().trim();
                mPhone = etAddressdetailsPhone.getText().toString().trim();
                mArea = etAddressdetailsArea.getText().toString().trim();
                //详细地址
                mAddress = etAddressdetailsDetailsaddress.getText().toString().trim();

                // Checks run in form order, and only the first empty field is reported; input made
                // only of spaces is trimmed and so counts as empty.
                if (TextUtils.isEmpty(mName)){
                    ToastUtil.showCustomeShort("请输入姓名");
                } else if (TextUtils.isEmpty(mPhone)){
                    ToastUtil.showCustomeShort("请输入电话号码");
                } else if (TextUtils.isEmpty(mArea)){
                    ToastUtil.showCustomeShort("请输入选择地区");
                } else if (TextUtils.isEmpty(mAddress)){
                    ToastUtil.showCustomeShort("请输入详细地址");
                } else {
                    // The switch state maps to 1 when checked and to 2 when not.
                    if (addressdetailsSwitch.isChecked()){
                        is_def = 1;
                    } else {
                        is_def = 2;
                    }

                    // An edit sends the server id and the caller's default flag; an add sends the
                    // switch-derived flag instead. Both send the region id as a decimal string.
                    if (mid != 0){
                        mAddAddressModelImp.editAddress(mid,String.valueOf(mAddressId), mAddress, mName, mPhone, mis_def);
                    } else {
                        mAddAddressModelImp.addAddress(String.valueOf(mAddressId), mAddress, mName, mPhone, is_def);
                    }
                }
                break;
        }
    }

    /**
     * 接收由地址弹出窗口返回的地址数据
     * @param mProvince 收货地址返回的省
     * @param mCity     收货地址返回的市
     * @param mDistrict 收货地址返回的区县
     * @param mtAddressId 收货地址行政id
     */
    @Override
    public void AdressDetailData(String mProvince, String mCity, String mDistrict, int mtAddressId) {
        // Kept for the save request. Until the dialog reports a region it is the edited
        // address's own, or 0 for a new address.
        mAddressId =  mtAddressId;
        // The three parts are joined with single spaces, for example "A B C". Save reads this text
        // only to check that it is not empty.
        etAddressdetailsArea.setText(mProvince + " " + mCity + " " + mDistrict);//显示在收货地址的文本视图上
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void addAddressSuccess() {
        // The model calls this after a successful add or edit; the form closes without passing any
        // result back.
        finish();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }
}
