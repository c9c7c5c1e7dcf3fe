package com.bellerio.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.HatchInfo;
import com.bellerio.view.HatchDialogView;

import java.util.List;

/**
 * Lock plan rows in the hatch dialog. The check mark follows isChecked; a tap reports the plan's
 * id and position to the dialog, which moves the check and refreshes.
 */
public class HatchAdapter extends MyRecyclerViewAdapter<HatchInfo.DataBean> {
    private HatchDialogView mView;

    public HatchAdapter(Context context, List<HatchInfo.DataBean> datas, int layoutId, HatchDialogView view) {
        super(context, datas, layoutId);
        this.mView = view;
    }

    @Override
    protected void onBind(MyViewHolder holder, final HatchInfo.DataBean dataBean, final int position) {
        TextView name = holder.getView(R.id.tv_recyclerview_hatch);
        ImageView check = holder.getView(R.id.iv_recyclerview_hatch);

        name.setText(dataBean.getName());
        if (dataBean.isChecked()) {
            check.setImageResource(R.drawable.sure_payway);
        } else {
            check.setImageResource(R.drawable.nosure_payway);
        }

        holder.setOnClickListener(R.id.ll_recyclerview_hatch, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.ItemOnClick(dataBean.getId(), position);
            }
        });
    }
}
