/*
 * Lists the user's saved addresses inside a dialog used for order identification. Each row shows
 * the mobile number, the area name followed by the street address, and the contact name, with the
 * default marker shown only when is_def equals 1. Tapping a row passes the whole address record to
 * IdentifyOrderView.setAddress and then dismisses the dialog.
 */
package com.bellerio.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.UserAddress;
import com.bellerio.view.IdentifyOrderView;

import java.util.List;

public class IdendityOrderDialogAddressAdapter extends MyRecyclerViewAdapter<UserAddress.DataBean> {


    IdentifyOrderView identifyOrderView;
    Dialog dialog;

    public IdendityOrderDialogAddressAdapter(Context context, List<UserAddress.DataBean> datas, int layoutId,IdentifyOrderView identifyOrderView,Dialog dialog) {
        super(context, datas, layoutId);
        this.identifyOrderView=identifyOrderView;
        this.dialog=dialog;
    }

    @Override
    protected void onBind(MyViewHolder holder, final UserAddress.DataBean dataBean, int position) {
        //定义item控件
        TextView number = holder.getView( R.id.tv_addressmanage_number);
        TextView address = holder.getView(R.id.tv_addressmanage_address);
        TextView name = holder.getView(R.id.tv_addressmanage_name);

        TextView defult = holder.getView( R.id.defult);

        LinearLayout parent=holder.getView(R.id.parent);

        //设置item控件值
        number.setText(dataBean.getMobile());
        // Area name and address are joined directly, with no separator between them.
        address.setText(dataBean.getArea_name()+ dataBean.getAddress());
        name.setText(dataBean.getName());
        // Any is_def other than 1 hides the marker; both branches set visibility, so recycled rows
        // are reset.
        if (dataBean.getIs_def()==1){
            defult.setVisibility(View.VISIBLE);
        }else {
            defult.setVisibility(View.GONE);
        }

        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                identifyOrderView.setAddress(dataBean);
                // setAddress runs before dismiss, so the view receives the record while the dialog
                // is still up.
                dialog.dismiss();
            }
        });
    }

}
