/*
 * Feeds a ranking list that appears to scroll without end: the item count is Integer.MAX_VALUE,
 * and each bound position is mapped back onto the real data by modulo. Each row shows a shipping
 * mobile number, an amount prefixed with ¥, and a queue day count.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.info.MainRankInfo;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.AutoViewHolder> {

    private Context context;
    private MainRankInfo listBeans;

    public AutoPollAdapter(Context context, MainRankInfo listBeans) {

        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public AutoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_main_paihang_item, parent, false);
        return new AutoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AutoViewHolder holder, int position) {
        // The index is position % size, so with 5 entries position 7 shows entry 2. The data list
        // must be non-empty, or the modulo divides by zero and throws ArithmeticException.
        holder.phone.setText(listBeans.getData().getData().get(position % (listBeans.getData().getData().size())).getShip_mobile() + "");
        holder.price.setText("¥ " + listBeans.getData().getData().get(position % (listBeans.getData().getData().size())).getGoods_amount());
        holder.day.setText(listBeans.getData().getData().get(position % (listBeans.getData().getData().size())).getQueue_days() + "");

    }

    // 无限滚动，按位置取模循环显示
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * Looks up the three text views once per holder so that binding does not repeat findViewById.
     */
    class AutoViewHolder extends RecyclerView.ViewHolder {
        TextView phone, price, day;

        AutoViewHolder(@NonNull View view) {
            super(view);
            phone = view.findViewById(R.id.main_paihang_phone);
            price = view.findViewById(R.id.price);
            day = view.findViewById(R.id.day);
        }
    }
}
