/*
 * Shows product items in a recycler list, each with an image, a name and a "¥ " price, and opens
 * the goods detail screen when an item's panel is tapped. The adapter keeps its own references to
 * the context and list it passes to the parent, so that it can start activities and read rows by
 * position.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyRecyclerViewAdapter;
import com.bellerio.info.ListBean;
import com.bellerio.ui.activity.GoodsDetalisActivity;
import com.bellerio.utils.GlideLoadUtils;

import java.util.List;

public class MainGridShopAdapter extends MyRecyclerViewAdapter<ListBean> {

    /**
     * Kept here because the click listener needs a context to start the detail activity.
     */
    Context context;
    /**
     * This is the same list handed to the parent; onBind reads the name and price from it by
     * position.
     */
    List<ListBean> listBeans;
    public MainGridShopAdapter(Context context, List<ListBean> listBeans, int itemLayoutId) {
        super(context, listBeans, itemLayoutId);
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    protected void onBind(MyViewHolder holder, final ListBean listBean, int position) {
        View goods_panel=holder.getView(R.id.goods_panel);
        // The listener captures this row's bean, which is why the parameter is final, so each tap
        // opens the item that was bound last.
        goods_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetalisActivity.class);
                // The detail screen receives the item id under the "goodsid" key.
                intent.putExtra("goodsid", listBean.getId());
                context.startActivity(intent);
            }
        });
        ImageView imageView=holder.getView(R.id.img);
        GlideLoadUtils.getInstance().glideLoad(context, listBean.getImage_url(), imageView, R.mipmap.ic_launcher);
        TextView title=holder.getView(R.id.title);
        title.setText(listBeans.get(position).getName());
        TextView discounts_price=holder.getView(R.id.discounts_price);
        discounts_price.setText("¥ "+listBeans.get(position).getPrice());
    }
}
