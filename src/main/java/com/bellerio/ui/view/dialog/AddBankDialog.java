/*
 * Shows the user's bank cards in a dialog whose list does not scroll, or a placeholder text when
 * there are none, plus a button that hands the add-card action to the DialogMyBankView supplied at
 * construction. Every constructor goes through initView, which inflates and binds the layout,
 * creates the model with this dialog as its MyBankView callback, and wires the adapter to the
 * shared bankInfoData list. Each time the dialog starts, that list is cleared and the model is
 * asked for cards. getMyBankInfoSuccess then fills the list and switches between the list and the
 * placeholder.
 */
package com.bellerio.ui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.info.MyBankInfo;
import com.bellerio.modle.MyBankModelImp;
import com.bellerio.ui.adapter.DialogMyBankAdapter;
import com.bellerio.view.DialogMyBankView;
import com.bellerio.view.MyBankView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//Dialog
public class AddBankDialog extends MyDialog implements MyBankView {
    @BindView(R.id.dialog_addbank_tv_onbank)
    TextView dialogAddbankTvOnbank;
    @BindView(R.id.dialog_addbank_bt_addbank)
    Button dialogAddbankBtAddbank;
    @BindView(R.id.dialog_addbank_rlv)
    RecyclerView dialogAddbankRlv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Target of the add-card click and also handed to the adapter; every constructor sets it
     * except the themeResId one, where it stays null.
     */
    private DialogMyBankView mView;
    public MyBankModelImp mMyBankModelImp;
    public DialogMyBankAdapter mDialogMyBankAdapter;
    /**
     * Rows shown by the list: created empty in initView, cleared in onStart and appended to in
     * getMyBankInfoSuccess; this same list object is passed to the adapter.
     */
    public ArrayList<MyBankInfo.DataBean> bankInfoData;

    public AddBankDialog(Context context, DialogMyBankView view) {
        super(context);
        mView = view;
        initView();
    }

    /**
     * Without a DialogMyBankView; the theme is applied and the layout built as in the others.
     */
    public AddBankDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public AddBankDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, DialogMyBankView view) {
        super(context, cancelable, cancelListener);
        mView = view;
        initView();
    }

    public AddBankDialog(Context context, float alpha, int gravity, DialogMyBankView view) {
        super(context, alpha, gravity);
        mView = view;
        initView();
    }

    private void initView() {
        View rooView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_addbank, null);
        ButterKnife.bind(this, rooView);
        // The model reports its result back through this dialog's MyBankView methods, so it must
        // be created after binding, when the views it updates exist.
        mMyBankModelImp = new MyBankModelImp(this);
        //获取生成的列表数据
        bankInfoData = new ArrayList<>();
        //垂直方向
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //适配
        dialogAddbankRlv.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        //禁止滑动 不会滑动结束时还跟着滑动，而是停止，点击事件页是
        dialogAddbankRlv.setNestedScrollingEnabled(false);
        //设置有固定的大小，资讯列表大小是固定的
        dialogAddbankRlv.setHasFixedSize(true);
        dialogAddbankRlv.setFocusable(false);
//        银行卡列表Adapter
        mDialogMyBankAdapter = new DialogMyBankAdapter(getContext(), bankInfoData, R.layout.dialog_mybank, mView, AddBankDialog.this);
        dialogAddbankRlv.setAdapter(mDialogMyBankAdapter);
        setContentView(rooView);
    }

    //点击方法
    @OnClick({R.id.dialog_addbank_bt_addbank, R.id.dialog_addbank_tv_onbank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_addbank_bt_addbank:
//                添加银行卡
                mView.dialogAddBank();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The clear is needed because the success callback appends with addAll; without it, two
        // cards fetched on each of two openings would show as four rows.
        bankInfoData.clear();
        mMyBankModelImp.getMyBankInfo();
    }

    @Override
    public void getMyBankInfoSuccess(MyBankInfo myBankInfo) {
        List<MyBankInfo.DataBean> data = myBankInfo.getData();
        bankInfoData.addAll(data);
        // An empty result hides the list and shows the placeholder text; the adapter is refreshed
        // only when there is at least one card.
        if (bankInfoData.isEmpty()) {
            dialogAddbankRlv.setVisibility(View.GONE);
            dialogAddbankTvOnbank.setVisibility(View.VISIBLE);
        } else {
            dialogAddbankTvOnbank.setVisibility(View.GONE);
            dialogAddbankRlv.setVisibility(View.VISIBLE);
            mDialogMyBankAdapter.refresh(bankInfoData);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
