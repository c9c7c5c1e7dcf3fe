/*
 * Shows the cart held in one shared ShopCarInfo object, one row per entry of getData().getList().
 * Each row can be ticked, opened, counted up or down, or deleted. Selection and count changes
 * alter that object in place and then post NUMBER_CHANGED to the caller's Handler so its owner can
 * react. Delete only posts DELETE_CHANGED with the row position and leaves removing the entry to
 * the Handler's owner. The adapter and caller work on the same cart object, so changes made by
 * either side are seen by both.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bellerio.R;
import com.bellerio.info.ShopCarInfo;
import com.bellerio.ui.activity.GoodsDetalisActivity;
import com.bellerio.utils.GlideLoadUtils;

public class ShopCarRecycleAdapter extends RecyclerView.Adapter<ShopCarRecycleAdapter.ShopCarViewHolder> {

    /**
     * Every lookup below goes through getData().getList(), so the data and its list must be
     * non-null before the adapter is attached; getItemCount reads the list's size.
     */
    private ShopCarInfo carInfo;
    Handler handler;
    /**
     * Message codes sent on handler: 10000 for a selection or count change, 10001 for a delete.
     * The receiving code has to compare against these same values.
     */
    int NUMBER_CHANGED = 10000;
    int DELETE_CHANGED = 10001;
    private Context context;

    public ShopCarRecycleAdapter(Context context, ShopCarInfo carInfo, Handler handler) {
        this.context = context;
        this.carInfo = carInfo;
        this.handler = handler;
    }

    @Override
    public ShopCarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar, parent, false);
        return new ShopCarViewHolder(view);
    }

    /**
     * The row's entry is looked up by index each time, both here and inside every listener, using
     * the position passed in at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull final ShopCarViewHolder holder, final int position) {
        //加载图片
        GlideLoadUtils.getInstance().glideLoad(context, carInfo.getData().getList().get(position).getProducts().getImage_path(), holder.img, R.mipmap.ic_launcher);
        //赋值
        Log.d("name", "-----" + carInfo.getData().getList().get(position).getProducts().getName());
        holder.name.setText(carInfo.getData().getList().get(position).getProducts().getName());
        Log.d("name", "-----" + carInfo.toString());
        // getMarketable() is what the row shows as its count. Appending "" makes it a String, so
        // setText takes it as text rather than as a resource id.
        holder.number.setText(carInfo.getData().getList().get(position).getProducts().getMarketable() + "");
        holder.price.setText("¥ " + carInfo.getData().getList().get(position).getProducts().getPrice());
        holder.ischecked.setChecked(carInfo.getData().getList().get(position).isIs_select());
        //checkbox点击
        holder.ischecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips is_select on the shared entry, posts NUMBER_CHANGED, then redraws all rows
                // so the checkbox matches the model. The two branches differ only in the new flag
                // value.
                if (carInfo.getData().getList().get(position).isIs_select()) {

                    carInfo.getData().getList().get(position).setIs_select(false);
                    handler.sendEmptyMessage(NUMBER_CHANGED);
                    notifyDataSetChanged();

                } else {
                    carInfo.getData().getList().get(position).setIs_select(true);
                    handler.sendEmptyMessage(NUMBER_CHANGED);
                    notifyDataSetChanged();
                }
            }
        });

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                //设置页面
                intent.setClass(context, GoodsDetalisActivity.class);
                // Opens the goods detail screen and passes the product's goods_id under the extra
                // name "goodsid".
                intent.putExtra("goodsid", carInfo.getData().getList().get(position).getProducts().getGoods_id());
                context.startActivity(intent);
            }
        });

        holder.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCarInfo.DataBean.ListBean.ProductsBean products = carInfo.getData().getList().get(position).getProducts();
                // Raises the count on the shared product with no upper limit and posts
                // NUMBER_CHANGED. This listener doesn't call notifyDataSetChanged, so the shown
                // number changes only when the list is redrawn.
                products.setMarketable(products.getMarketable() + 1);
                handler.sendEmptyMessage(NUMBER_CHANGED);
            }
        });


        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断数量是否小于等1 是toast
                ShopCarInfo.DataBean.ListBean.ProductsBean products = carInfo.getData().getList().get(position).getProducts();
                // Keeps the count at 1 or more. With a count of 1, 1 - 1 = 0 passes the <= 0 test,
                // so a toast appears and nothing changes. With 3, the count becomes 2 and
                // NUMBER_CHANGED is posted.
                if (carInfo.getData().getList().get(position).getProducts().getMarketable() - 1 <= 0) {
                    Toast.makeText(context, R.string.shopcar_toast, Toast.LENGTH_SHORT).show();
                } else {
                    products.setMarketable(products.getMarketable() - 1);
                    handler.sendEmptyMessage(NUMBER_CHANGED);
                }

            }
        });


        //删除
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is removed here; the bound position travels in arg1 so the Handler's
                // owner knows which entry to take out of the shared list.
                Message message = new Message();
                message.what = DELETE_CHANGED;
                message.arg1 = position;
                handler.sendMessage(message);
            }
        });

    }


    //返回集合个数
    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size, so entries added or removed
        // through carInfo appear after the next notify.
        return carInfo.getData().getList().size();
    }

    //viewholder的实现类
    class ShopCarViewHolder extends RecyclerView.ViewHolder {
        CheckBox ischecked;
        ImageView img;
        TextView name;
        TextView price;
        TextView plus;
        TextView number;
        TextView reduce;
        Button delete;
        LinearLayout parent;

        /**
         * Views are found once per inflated item_shopcar row. plus and reduce are TextViews acting
         * as buttons, and parent is the row container whose click opens the detail screen.
         */
        public ShopCarViewHolder(View itemView) {
            super(itemView);
            ischecked = itemView.findViewById(R.id.is_checked);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.goods_name);
            price = itemView.findViewById(R.id.goods_price);
            plus = itemView.findViewById(R.id.plus);
            number = itemView.findViewById(R.id.goods_number);
            reduce = itemView.findViewById(R.id.reduce);
            delete = itemView.findViewById(R.id.delete);
            parent = itemView.findViewById(R.id.parent);

        }
    }

}
