/*
 * Shows a transfer form for either balance (Type 1) or points (Type 2), reading the mode and the
 * starting figure from the launching intent. Pressing the button checks that the account and
 * amount are filled in, then opens a password dialog. Only that dialog's confirm callback parses
 * the amount and asks TypeTransfersModelImp to send the transfer. On TransfersSuccess the activity
 * asks MineFragmentModelImp for fresh user info, and getUserInfoSuccess writes the new figure into
 * the same label, following the branch initView chose. mType and moneyType are set once in
 * initView and drive every one of these branches.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.LoadImgInfo;
import com.bellerio.info.UserInfo;
import com.bellerio.modle.MineFragmentModelImp;
import com.bellerio.modle.TypeTransfersModelImp;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.dialog.PassWdDialog;
import com.bellerio.utils.ToastUtil;
import com.bellerio.view.MineFragmentView;
import com.bellerio.view.PayListener;
import com.bellerio.view.TypeTransfersView;

/**
 * 转账付款
 */

public class TypeTransfersActivity extends BaseActivity implements TypeTransfersView, MineFragmentView {


    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.et_typetransfers_number)
    EditText etTypetransfersNumber;
    @BindView(R.id.et_typetransfers_money)
    EditText etTypetransfersMoney;
    @BindView(R.id.bt_typrtransfers)
    Button btTypeTransfers;
    @BindView(R.id.tv_tpye_transfers_name)
    TextView tvTpyeTransFersName;
    @BindView(R.id.balancetransfers_content)
    TextView balancetransfers_content;
    @BindView(R.id.balancetransfers_number)
    TextView balancetransfers_number;

    /**
     * A new instance is created on every click in onViewClicked. TransfersSuccess relies on a
     * click having set it first, which holds because a transfer can only start from the button.
     */
    public MineFragmentModelImp mFragmentModelImp;


    /**
     * Read from the "Type" extra: 1 is balance and 2 is points. Any other value leaves the labels
     * unset, and the button then builds the dialog but never shows it.
     */
    private int mType;
    //0.转账付款1.可提余额互转
    private int moneyType;

    @Override
    protected int getContentView() {
        return R.layout.activity_balancetransfers;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        Intent intent =getIntent();
        // The defaults are Type 1 and moneyType 0 when the extras are absent. If the intent were
        // null, mType would stay 0 and no case below would match, so intent is never dereferenced
        // while null.
        if (intent!=null){
            //1余额转账，2积分转账
            mType=intent.getIntExtra("Type",1);
            //0.转账付款1.可提余额互转
            moneyType=getIntent().getIntExtra("moneyType",0);
        }
        switch (mType){
            case 1:

                String number =intent.getStringExtra("balance");
                String  surplusBalance= intent.getStringExtra("surplus_balance");
                // Any moneyType other than 0 takes the else branch, which uses a literal title and
                // shows the surplus_balance extra instead of balance.
                if(moneyType==0){
                    headtitle.setTitle(this,R.string.balancetransfers_title);
                    tvTpyeTransFersName.setText(R.string.balancetransfers_transfer_money);
                    balancetransfers_content.setText(R.string.balancetransfers_present_money);
                    balancetransfers_number.setText(number);
                }else{
                    headtitle.setTitle(this,"可提余额互转");
                    tvTpyeTransFersName.setText(R.string.balancetransfers_transfer_money);
                    balancetransfers_content.setText(R.string.balancetransfers_present_money);
                    balancetransfers_number.setText(surplusBalance);
                }

                break;
            case  2:
                // Point mode ignores moneyType and shows the "point" extra.
                String point =intent.getStringExtra("point");
                headtitle.setTitle(this,R.string.typetransfers_integral);
                tvTpyeTransFersName.setText(R.string.typetransfers_integraltransfer);
                balancetransfers_content.setText(R.string.type_present_integral);
                balancetransfers_number.setText(point);
                break;
        }

    }


    @OnClick({R.id.et_typetransfers_money, R.id.bt_typrtransfers})
    public void onViewClicked(View view) {
        // New model instances are built on each click, including clicks on the amount field, which
        // does nothing else.
        final TypeTransfersModelImp typeTransfersModelImp =new TypeTransfersModelImp(this);
        mFragmentModelImp = new MineFragmentModelImp(this);
        switch (view.getId()) {
            case R.id.et_typetransfers_money:
                break;
            case R.id.bt_typrtransfers:
                 // The dialog is built before validation, so if a field is empty the method
                 // returns and the dialog is never shown. It sits at the bottom, is stretched to
                 // the screen width, and outside touches do not close it.
                 PassWdDialog dialog = new PassWdDialog(this, 1.0f, Gravity.BOTTOM);
                 dialog.setFullScreenWidth(MyApplication.getApplication().getScreenWidth());
                 dialog.setCanceledOnTouchOutside(false);
                final String number =etTypetransfersNumber.getText().toString().trim();
                final String money =etTypetransfersMoney.getText().toString().trim();
                switch (mType){
                    case 1:

                        // The account is checked before the amount, so with both empty only the
                        // account prompt is shown.
                        if (TextUtils.isEmpty(number)){
                            ToastUtil.showCustomeShort("请输入转账转号");
                            return;
                        }else if (TextUtils.isEmpty(money)){
                            ToastUtil.showCustomeShort("请输入转账金额");
                            return;
                        }

                        dialog.setPayListener(new PayListener() {
                            @Override
                            public void sure(String password) {
                                double amount;
                                // Parsing waits until the password is confirmed, so "12a" is
                                // rejected only after the password is entered, while a trimmed
                                // "12.50" becomes 12.5.
                                try {
                                    amount = Double.parseDouble(money);
                                } catch (NumberFormatException e) {
                                    ToastUtil.showCustomeShort("请输入正确的金额");
                                    return;
                                }
                                // moneyType travels with this request; the points path below sends
                                // no such flag.
                                typeTransfersModelImp.Transfers(amount, number, password,moneyType);

                            }
                        });
                        dialog.show();

                        break;
                    case 2:
                        if (TextUtils.isEmpty(number)){
                            ToastUtil.showCustomeShort("请输入转账转号");
                            return;
                        }else if (TextUtils.isEmpty(money)){
                            ToastUtil.showCustomeShort("请输入转账积分");
                            return;
                        }
                        dialog.setPayListener(new PayListener() {
                            @Override
                            public void sure(String password) {
                                double amount;
                                try {
                                    amount = Double.parseDouble(money);
                                } catch (NumberFormatException e) {
                                    ToastUtil.showCustomeShort("请输入正确的积分");
                                    return;
                                }
                                typeTransfersModelImp.Transfers_point(amount, number, password);

                            }
                        });
                        dialog.show();
                        break;
                }


                break;
        }
    }

    /**
     * The loading callbacks are empty here, so no progress dialog appears while the transfer runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void TransfersSuccess() {
        // A successful transfer triggers a user-info reload, and the refreshed figure arrives in
        // getUserInfoSuccess.
        mFragmentModelImp.getUserInfo();
    }

    @Override
    public void TransfersFail() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void getBonusSuccess(boolean isAgent) {

    }

    @Override
    public void getUserInfoFile() {

    }

    @Override
    public void changeHeadSuccess() {

    }

    @Override
    public void getLoadImgSuccesss(LoadImgInfo loadImgInfo) {

    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // Picks the same field that initView showed for this mode, so after a transfer the label
        // keeps the same kind of figure: balance, surplus_balance or point.
        switch (mType){
            case 1:
                if (moneyType==0) {
                    balancetransfers_number.setText(userInfo.getData().getBalance());
                }else {
                    balancetransfers_number.setText(userInfo.getData().getSurplus_balance());
                }
                break;
            case 2:
                balancetransfers_number.setText(userInfo.getData().getPoint());
                break;
        }

    }

    @Override
    public void getOrderStutsNumber(String json) {

    }
}
