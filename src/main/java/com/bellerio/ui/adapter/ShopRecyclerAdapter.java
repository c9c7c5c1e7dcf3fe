/*
 * Binds each second-level category entry to a recycler row showing its name and image. Tapping the
 * whole row opens the goods detail screen for that entry. Creating views and looking them up is
 * done by MyRecyclerViewAdapter; this class only fills the row and wires the click.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.ShopSecondCatInfo;
import com.bellerio.ui.activity.GoodsDetalisActivity;
import com.bellerio.utils.GlideLoadUtils;

import java.util.List;

public class ShopRecyclerAdapter extends MyRecyclerViewAdapter<ShopSecondCatInfo.DataBean> {

    /**
     * Kept so the row click listener can start an activity from this context.
     */
    private Context mContext;
    List<ShopSecondCatInfo.DataBean> list;

    public ShopRecyclerAdapter(Context context, List<ShopSecondCatInfo.DataBean> list, int layoutID) {
        super(context, list, layoutID);
        this.mContext = context;
        this.list = list;
    }

    @Override
    protected void onBind(MyViewHolder viewHolder, final ShopSecondCatInfo.DataBean textdata, int position) {
        TextView tvName = viewHolder.getView(R.id.item_shop_tv_rlv);
        LinearLayout llItem = viewHolder.getView(R.id.item_shop_ll_rlv);
        ImageView ivImage = viewHolder.getView(R.id.item_shop_iv_rlv);

        // textdata is final so the listener keeps this row's entry, and its getId() is what goes
        // out as the "goodsid" extra. A reused view gets a new listener with the new entry on each
        // bind.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                //设置页面
                intent.setClass(mContext, GoodsDetalisActivity.class);

                intent.putExtra("goodsid", textdata.getId());

                mContext.startActivity(intent);
            }
        });

        Log.d("getSecondcat", "--onbind--" + textdata.toString());

        tvName.setText(textdata.getName());

        // Loads image_url into the row's image view through the shared GlideLoadUtils instance,
        // passing the launcher mipmap as the default image argument.
        GlideLoadUtils.getInstance().glideLoad(mContext, textdata.getImage_url(), ivImage, R.mipmap.ic_launcher);
    }
}
