/*
 * Collects a new bank card's number, holder, area, bank and branch, and submits them through
 * AddBankModelImp. The bank name, type and code are never typed by the user. Typing in the holder
 * field, with a number present, schedules a lookup of the card number 500 ms after the last
 * keystroke, and getQueryBankInfoSuccess fills those values in and shows the type row. Editing the
 * number clears the holder and the looked-up bank, so a new lookup must succeed before save passes
 * its checks. The area comes from AddressDetailsDialog through AdressDetailData, and the
 * default-card switch is remembered in shared preferences.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.QueryBankInfo;
import com.bellerio.modle.AddBankModelImp;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.MyLinearLayout;
import com.bellerio.ui.view.dialog.AddressDetailsDialog;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.AddBankView;
import com.bellerio.view.IAddressDetailDialog;

public class AddBankActivity extends BaseActivity implements IAddressDetailDialog, AddBankView {

    /**
     * Message code sent by mRunnable; mHandler starts the card lookup only for this code.
     */
    private static final int EDIT_OK = 1;
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.et_addbank_number)
    EditText etAddbankNumber;
    @BindView(R.id.et_addbank_person)
    EditText etAddbankPerson;
    @BindView(R.id.et_addbank_area)
    EditText etAddbankArea;
    @BindView(R.id.et_addbank_bank)
    EditText etAddbankBank;
    @BindView(R.id.et_addbank_name)
    EditText etAddbankName;
    @BindView(R.id.mybank_bt_save)
    Button mybankBtSave;
    @BindView(R.id.mll_addbank_area)
    MyLinearLayout mllAddbankArea;
    @BindView(R.id.addbank_deposit_card)
    RadioButton addbankDepositCard;
    @BindView(R.id.addbank_credit_card)
    RadioButton addbankCreditCard;
    @BindView(R.id.addbank_sw)
    Switch addbankSw;
    public String mBankNumber;//卡号
    public String mBankPerson;//持卡人
    public String mBankArea;//地区
    public String mBankName;//开户行
    public String mBankAddress;//开户网点
    @BindView(R.id.et_addbank_openbankname)
    EditText etAddbankDetailsOpenBankName;
    public AddBankModelImp mAddBankModelImp;
    /**
     * Region id from AdressDetailData. It stays 0 until an area is picked in the dialog and is
     * sent as a string on save.
     */
    private int AreaId;
    /**
     * Card type sent on save. It starts at 1 and is replaced only by a lookup result; the two
     * radio buttons only log it.
     */
    private int bankType = 1;
    /**
     * Set on each save: 1 when the default switch is on, 2 when it is off.
     */
    private int is_def;
    public Intent mIntent;
    @BindView(R.id.ll_addbank_banktype)
    LinearLayout ll_addbank_banktype;
    /**
     * Bank code from the lookup; it is null until a lookup succeeds.
     */
    public String mBankCode;


    @Override
    protected int getContentView() {
        return R.layout.activity_addbank;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        headtitle.setTitle(AddBankActivity.this, R.string.addbank_banktitle);
        mAddBankModelImp = new AddBankModelImp(AddBankActivity.this);
        addbankDepositCard.setChecked(true);
        // The switch starts from the saved "isaddbankdefault" flag, or false when the flag is
        // absent. Each toggle writes the flag back at once, so the choice carries over to the next
        // card even if this one is never saved.
        boolean bankdefault = MyApplication.mSharedPref.getSharePrefBoolean("isaddbankdefault", false);
        addbankSw.setChecked(bankdefault);
        addbankSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyApplication.mSharedPref.putSharePrefBoolean("isaddbankdefault", isChecked);
            }
        });
        etAddbankPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each holder edit that leaves text in the field. With no card number it
                // only shows a prompt. Otherwise it restarts the delay, so five quick keystrokes
                // post a single lookup 500 ms after the last one.
                if (!etAddbankPerson.getText().toString().equals("")) {

                    mBankNumber = etAddbankNumber.getText().toString().trim();
                    if (TextUtils.isEmpty(mBankNumber)) {
                        ToastUtil.showCustomeShort(R.string.addbank_et_banknumber);
                        return;
                    }
                    // Debounce the bank card lookup
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.postDelayed(mRunnable, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAddbankNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the number hides the bank type row and clears the holder name and the
                // bank looked up for the old number. The holder clearing reaches the holder watcher
                // with empty text, which then does nothing.
                ll_addbank_banktype.setVisibility(View.GONE);
                mBankName = null;
                etAddbankBank.setText("");
                mBankNumber = etAddbankNumber.getText().toString().trim();
                etAddbankPerson.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }


    /**
     * Bound to the creating thread's looper, so the lookup starts on the UI thread. mBankNumber is
     * read when the message is handled, giving the number as of the latest number or holder edit.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (EDIT_OK == msg.what) {
                mAddBankModelImp.queryBankCard(mBankNumber);
            }
        }
    };
    /**
     * Posted with a delay by the holder watcher and removed before each repost and in onDestroy.
     * It only forwards EDIT_OK.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(EDIT_OK);
        }
    };

    @OnClick({R.id.mybank_bt_save, R.id.mll_addbank_area, R.id.addbank_deposit_card, R.id.addbank_credit_card, 2131230775})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Save checks number, holder, area and the looked-up bank in that order, shows the
            // prompt for the first one that is empty and stops there. The branch text is sent even
            // when it is empty.
            case R.id.mybank_bt_save:
                mBankNumber = etAddbankNumber.getText().toString().trim();
                mBankPerson = etAddbankPerson.getText().toString().trim();
                mBankArea = etAddbankArea.getText().toString().trim();
                mBankAddress = etAddbankDetailsOpenBankName.getText().toString().trim();
                if (mBankNumber == null || mBankNumber.isEmpty()) {
                    ToastUtil.showCustomeShort(R.string.addbank_et_banknumber);
                    return;
                }
                if (mBankPerson == null || mBankPerson.isEmpty()) {
                    ToastUtil.showCustomeShort(R.string.addbank_et_bankperson);
                    return;
                }
                if (mBankArea == null || mBankArea.isEmpty()) {
                    ToastUtil.showCustomeShort(R.string.addbank_et_bankaddress);
                    return;
                }
                //判断银行取值
                if (mBankName == null || mBankName.isEmpty()) {
                    ToastUtil.showCustomeShort(R.string.addbank_et_bankname);
                    return;
                }


                if (addbankSw.isChecked()) {
                    is_def = 1;
                } else {
                    is_def = 2;
                }
                // AreaId goes out as text, for example 0 becomes "0" when no area was picked in
                // the dialog.
                mAddBankModelImp.addBankCard(mBankName, String.valueOf(AreaId), mBankAddress, mBankPerson, mBankNumber, mBankCode, bankType, is_def);

                break;

            case R.id.mll_addbank_area:
                // The area picker sits at the bottom, full screen width and two-thirds of the
                // screen height; for example, a 1920 px screen gives 1280 px. The choice comes
                // back through AdressDetailData.
                AddressDetailsDialog mAddressDetailsDialog = new AddressDetailsDialog(this, 1.0f, Gravity.BOTTOM, this);
                mAddressDetailsDialog.setCustomScreen(MyApplication.getApplication().getScreenWidth(),MyApplication.getApplication().getScreenHeight()*2/3);
                mAddressDetailsDialog.show();

                break;

            case R.id.addbank_deposit_card:
                LogUtils.toLog("bankType", bankType + "");
                break;
            case R.id.addbank_credit_card:
                LogUtils.toLog("bankType", bankType + "");
                break;
        }
    }

    @Override
    public void AdressDetailData(String province, String city, String area, int id) {
        AreaId = id;
        etAddbankArea.setText(province + "-" + city + "-" + area);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void AddBankSuccess() {
        mIntent = new Intent();
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    public void getQueryBankInfoSuccess(QueryBankInfo queryBankInfo) {
        ll_addbank_banktype.setVisibility(View.VISIBLE);
        mBankName = queryBankInfo.getData().getName();
        bankType = queryBankInfo.getData().getType();
        mBankCode = queryBankInfo.getData().getBank_code();
        etAddbankBank.setText(mBankName + queryBankInfo.getData().getType_name());
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed lookup so it can't start after the screen has closed.
        mHandler.removeCallbacks(mRunnable);
    }
}
