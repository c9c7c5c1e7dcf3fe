/*
 * Binds one saved user address per row: phone, area plus address, name, and either a default tag
 * or a set-default button. Tapping a row opens AddressDetailsActivity with the address fields as
 * extras. The set-default and delete actions go through the AddressMangerModelImp passed in, and
 * delete first asks for confirmation in a CommonlDialog.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.UserAddress;
import com.bellerio.modle.AddressMangerModelImp;
import com.bellerio.ui.activity.AddressDetailsActivity;
import com.bellerio.ui.view.dialog.CommonlDialog;

import java.util.List;

public class AddressManageAdapter extends MyRecyclerViewAdapter<UserAddress.DataBean> {

    private AddressMangerModelImp mAddressMangerModelImp;

    public AddressManageAdapter(Context context, List<UserAddress.DataBean> list, int layoutId, AddressMangerModelImp mAddressMangerModelImp) {
        super(context, list, layoutId);
        this.mAddressMangerModelImp = mAddressMangerModelImp;
    }

    @Override
    protected void onBind(MyViewHolder holder, final UserAddress.DataBean data, final int position) {
        final TextView tv_addressmanage_cilcle = holder.getView(R.id.addressmanage_item_cancle);
        final RelativeLayout ll_room = holder.getView(R.id.addressmanage_item_room);
        final TextView tv_number = holder.getView(R.id.tv_addressmanage_number);
        final TextView tv_address = holder.getView(R.id.tv_addressmanage_address);
        final TextView tv_name = holder.getView(R.id.tv_addressmanage_name);
        final TextView tv_def = holder.getView(R.id.addressmanage_item_defaul);
        final TextView tv_setdefaul = holder.getView(R.id.addressmanage_item_setdefaul);
        tv_number.setText(data.getMobile());
        // Area name and address are joined with no separator between them.
        tv_address.setText(data.getArea_name() + data.getAddress());
        tv_name.setText(data.getName());
        //默认地址显示标记，否则显示设为默认按钮
        if (data.getIs_def() == 1) {
            tv_def.setVisibility(View.VISIBLE);
            tv_setdefaul.setVisibility(View.INVISIBLE);
        } else {
            tv_def.setVisibility(View.INVISIBLE);
            tv_setdefaul.setVisibility(View.VISIBLE);
        }
        tv_setdefaul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only the address id; this listener does not change the local list.
                mAddressMangerModelImp.setDefAddress(data.getId());
            }
        });
        ll_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field goes in under its own string key, including the mixed-case Is_def. A
                // reader of these extras must use the same keys.
                Intent intent = new Intent();
                intent.setClass(mContext, AddressDetailsActivity.class);
                intent.putExtra("name", data.getName());
                intent.putExtra("id", data.getId());
                intent.putExtra("mobile", data.getMobile());
                intent.putExtra("area", data.getArea_name());
                intent.putExtra("area_id", data.getArea_id());
                intent.putExtra("address", data.getAddress());
                intent.putExtra("Is_def", data.getIs_def());
                mContext.startActivity(intent);
            }
        });
        tv_addressmanage_cilcle. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CommonlDialog commonlDialog = new CommonlDialog(mContext);
                commonlDialog.setTvCommonDialogContent(R.string.addressmanage_dialog_content);
                int screenWidth = MyApplication.getApplication().getScreenWidth();
                // Dialog width is two thirds of the screen width in integer math: a width of 1080
                // gives 1080*2 = 2160, and 2160/3 = 720.
                commonlDialog.setFullScreenWidth(screenWidth * 2 / 3);
                commonlDialog.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index captured when this row was bound. The item is
                        // removed from the local list before the delete request is sent with the
                        // item's id.
                        mList.remove(position);
                        mAddressMangerModelImp.clearAddress(data.getId());
                        commonlDialog.cancel();
                    }
                });
                commonlDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonlDialog.cancel();
                    }
                });
                commonlDialog.show();
            }
        });
    }
}
