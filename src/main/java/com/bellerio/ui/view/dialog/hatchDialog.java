/*
 * Shows a dialog with a two-column grid of HatchInfo items and an amount field. Tapping the submit
 * text sends the parsed amount and the selected item's id to a HatchView, then closes the dialog.
 * Selection state lives on the DataBean objects shared with HatchAdapter, which receives this
 * dialog and calls back ItemOnClick. Every constructor runs initView after the field initializers,
 * so the constructors that take no list get the empty ArrayList and nothing is pre-selected. Only
 * the five-argument constructor sets mView.
 */
package com.bellerio.ui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.info.HatchInfo;
import com.bellerio.ui.adapter.HatchAdapter;
import com.bellerio.utils.ToastUtil;
import com.bellerio.view.HatchDialogView;
import com.bellerio.view.HatchView;

import java.util.ArrayList;
import java.util.List;

public class hatchDialog extends MyDialog implements HatchDialogView {

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.et_dialog_hatch)
    EditText etDialogHatch;
    @BindView(R.id.tv_dialog_hatch)
    TextView tvDialogHatch;
    @BindView(R.id.hatch_rlv)
    RecyclerView hatchRlv;

    /**
     * The adapter holds this same list, so setChecked changes made here appear in the grid after
     * notifyDataSetChanged.
     */
    private List<HatchInfo.DataBean> mDataBean = new ArrayList<>();
    public HatchAdapter mHatchAdapter;
    private HatchView mView;
    /**
     * Id of the selected item. It stays 0 when the list is empty.
     */
    private int mId;

    public hatchDialog(Context context) {
        super(context);
        initView();
    }

    public hatchDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public hatchDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    /**
     * initView checks the first item of dataBean and takes its id as the default; with no items
     * nothing is checked. mView receives the submitted amount.
     */
    public hatchDialog(Context context, float alpha, int gravity, List<HatchInfo.DataBean> dataBean, HatchView view) {
        super(context, alpha, gravity);
        // The list must be assigned before initView, which reads it. A null list would throw at
        // isEmpty.
        this.mDataBean = dataBean;
        this.mView = view;
        initView();
    }

    public TextView getTextView() {
        return this.tvDialogHatch;
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_hatch, null);
        // Binding must come before hatchRlv is used below.
        ButterKnife.bind(this, view);


        if (!mDataBean.isEmpty()) {
            mDataBean.get(0).setChecked(true);
            mId = mDataBean.get(0).getId();
        }

        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        hatchRlv.setLayoutManager(manager);
        mHatchAdapter = new HatchAdapter(mContext, mDataBean, R.layout.recyclerview_hatch, this);
        hatchRlv.setAdapter(mHatchAdapter);

        // Installs the inflated tree as the dialog's content once the grid is ready.
        setContentView(view);
    }

    @Override
    public void ItemOnClick(int id, int position) {
        // Only the tapped position stays checked. For example, with three items and position 1,
        // the flags become false, true, false.
        for (int i = 0; i < mDataBean.size(); i++) {
            if (i == position) {
                mDataBean.get(i).setChecked(true);
            } else {
                mDataBean.get(i).setChecked(false);
            }
            mHatchAdapter.notifyDataSetChanged();
        }
        // The id comes from the adapter's callback rather than being read from the list at the
        // given position.
        mId = id;
    }

    @OnClick({R.id.et_dialog_hatch, R.id.tv_dialog_hatch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Taps on the amount field need no handling.
            case R.id.et_dialog_hatch:
                break;
            case R.id.tv_dialog_hatch:
                // Trimming makes input of only spaces count as empty.
                String data = etDialogHatch.getText().toString().trim();
                if (TextUtils.isEmpty(data)) {
                    ToastUtil.showCustomeShort("请输入孵化金额！");
                    return;
                }
                float amount;
                try {
                    // For example, "12.5" parses to 12.5f, while "abc" throws and triggers the
                    // second toast.
                    amount = Float.parseFloat(data);
                } catch (NumberFormatException e) {
                    ToastUtil.showCustomeShort("请输入正确的金额");
                    return;
                }
                mView.getLockId(amount, mId);
                // The dialog closes only after a successful parse and hand-off.
                cancel();
                break;
        }
    }
}
