/*
 * Shows a list of goods, each row with its image, name and price, and opens the goods detail
 * screen for the tapped item. All rows use the single item_pifa layout. onBindViewHolder reads the
 * list by position and attaches a new click listener on each bind.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.info.ListBean;
import com.bellerio.ui.activity.GoodsDetalisActivity;
import com.bellerio.utils.GlideLoadUtils;

import java.util.List;

public class PifaListAdapter extends RecyclerView.Adapter<PifaListAdapter.PifaGoodsListViewHolder> {

    Context context;
    /**
     * Must not be null, because getItemCount calls size() on it directly.
     */
    List<ListBean> list;

    public PifaListAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PifaGoodsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_pifa, parent, false);
        return new PifaGoodsListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PifaGoodsListViewHolder holder, final int position) {
        //加载商品图片
        GlideLoadUtils.getInstance().glideLoad(context, list.get(position).getImage_url(), holder.imageView, R.mipmap.ic_launcher);
        holder.name.setText(list.get(position).getName());
        // Prefixes the yuan sign, so a price of 12.5 shows as ¥ 12.5.
        holder.price.setText("¥ " + list.get(position).getPrice());
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts GoodsDetalisActivity with the item's id as goodsid. No
                // FLAG_ACTIVITY_NEW_TASK is added, so context needs to be an Activity.
                Intent intent = new Intent(context, GoodsDetalisActivity.class);
                intent.putExtra("goodsid", list.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up the four views of item_pifa once per inflated row.
     */
    class PifaGoodsListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parent;
        ImageView imageView;
        TextView name, price;

        public PifaGoodsListViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.goods_img);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            parent = itemView.findViewById(R.id.parent);
        }
    }
}
