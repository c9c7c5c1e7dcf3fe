/*
 * Shows a vertical list of area phone codes in a dialog. GetTallPhoneModelImp loads the codes and
 * reports back through selecAreaPhoneSuccess, since the dialog itself is its GetTallPhoneView.
 * initView starts that request and restores the last chosen row index from the app cache. It then
 * hands the shared list, that index and the optional LoginView to AreaAdapter. When data arrives,
 * the list is refilled in place and scrolled so that the saved row sits at the top.
 */
package com.bellerio.ui.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bellerio.R;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.AreaPhoneInfo;
import com.bellerio.modle.GetTallPhoneModelImp;
import com.bellerio.ui.adapter.AreaAdapter;
import com.bellerio.view.GetTallPhoneView;
import com.bellerio.view.LoginView;

import java.util.ArrayList;

public class AreaPhoneDialog extends MyDialog implements GetTallPhoneView {
    public AreaAdapter mAreaAdapter;
    public ArrayList<AreaPhoneInfo.DataBeanX.DataBean> mListBeans;
    public LinearLayoutManager mLinearLayoutManager;
    /**
     * Row index restored from the cache; 0 when nothing was saved.
     */
    private int mTallPhonePostion;
    public String mAreaPhonePostion;
    private RecyclerView rlvDialog;
    private LoginView mView;

    public AreaPhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public AreaPhoneDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public AreaPhoneDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * mView is stored before initView so the adapter receives it; the other constructors leave it
     * null.
     */
    public AreaPhoneDialog(Context context, float alpha, int gravity,LoginView view) {
        super(context, alpha, gravity);
        this.mView = view;
        initView();
    }

    public AreaPhoneDialog(Activity activity) {
        super(activity);
        initView();
    }

    private void initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_areaphone, null);
        rlvDialog = view.findViewById(R.id.rlv_dialog);
        GetTallPhoneModelImp getTallPhoneModelImp = new GetTallPhoneModelImp(this);
        // The result comes back through selecAreaPhoneSuccess on this dialog.
        getTallPhoneModelImp.getAreaPhone();
        mListBeans = new ArrayList<>();
        // The cached value is a string: "12" gives row 12, and a missing or empty value gives row
        // 0.
        mAreaPhonePostion = MyApplication.mCache.getAsString("tallareaphoneposition");
        if (TextUtils.isEmpty(mAreaPhonePostion)) {
            mTallPhonePostion = 0;
        } else {
            mTallPhonePostion = Integer.parseInt(mAreaPhonePostion);
        }
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter gets the same list object that selecAreaPhoneSuccess clears and refills,
        // plus the saved row.
        mAreaAdapter = new AreaAdapter(MyApplication.getContext(), mListBeans, R.layout.recyclerview_area_item, this, mTallPhonePostion, mView);
        rlvDialog.setLayoutManager(mLinearLayoutManager);
        rlvDialog.setAdapter(mAreaAdapter);

        setContentView(view);
    }


    @Override
    public void selecAreaPhoneSuccess(AreaPhoneInfo info) {
        // An empty result leaves whatever the list already holds.
        if (!info.getData().getData().isEmpty()) {
            mListBeans.clear();
            mListBeans.addAll(info.getData().getData());
            // With 0 or a saved row this branch runs; only a cached "-1" fills the list without
            // scrolling or refreshing.
            if (mTallPhonePostion != -1) {//选择过
                rlvDialog.scrollToPosition(mTallPhonePostion);
                LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) rlvDialog.getLayoutManager();
                // Offset 0 places the saved row at the very top, whereas scrollToPosition alone
                // only brings it into view.
                mLayoutManager.scrollToPositionWithOffset(mTallPhonePostion, 0);
                mAreaAdapter.refresh(mListBeans);
            }
        }
    }
}
