/*
 * Lists calling-code areas in a dialog and marks the row at the position given at construction as
 * selected. Tapping a row caches its position, reports its area number and name to the LoginView,
 * and dismisses the dialog.
 */
package com.bellerio.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.AreaPhoneInfo;
import com.bellerio.view.LoginView;

import java.util.List;

public class AreaAdapter extends MyRecyclerViewAdapter<AreaPhoneInfo.DataBeanX.DataBean> {
    private List<AreaPhoneInfo.DataBeanX.DataBean> mlist;
    private LoginView mView;
    private Dialog mdialog;
    private int mAreaPhonePostion;

    public AreaAdapter(Context context, List<AreaPhoneInfo.DataBeanX.DataBean> list, int layoutId, Dialog dialog, int AreaPhonePostion, LoginView LoginView) {
        super(context, list, layoutId);
        this.mlist = list;
        this.mView = LoginView;
        this.mdialog = dialog;
        this.mAreaPhonePostion = AreaPhonePostion;
    }

    @Override
    protected void onBind(MyViewHolder holder, final AreaPhoneInfo.DataBeanX.DataBean data, final int position) {
        final LinearLayout ll_phone = holder.getView(R.id.ll_areaphone);
        TextView tv_phone = holder.getView(R.id.tv_areaphone);
        final ImageView iv_state = holder.getView(R.id.iv_areaphone);


        // The area number, a plus sign, then the name; for example, number 86 with name X gives
        // "86+X".
        tv_phone.setText(data.getArea_number() + "+" + data.getName());

        // Only the row whose position equals mAreaPhonePostion gets the selected icon and every
        // other row gets the unselected one, so a recycled holder always gets one of the two.
        if (mAreaPhonePostion == position) {
            iv_state.setImageResource(R.drawable.sure_payway);
        } else {
            iv_state.setImageResource(R.drawable.nosure_payway);
        }
        holder.setOnClickListener(R.id.ll_areaphone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored as a string under the key tallareaphoneposition, with a
                // time argument of 120, before the view is told and the dialog closes.
                MyApplication.mCache.put("tallareaphoneposition", String.valueOf(position), 120);
                mView.selectTallPhoneSuccess(data.getArea_number(), data.getName());
                mdialog.dismiss();
            }
        });
    }
}
