/*
 * Shows bonus records as a single outer row that holds a month label and a nested vertical list.
 * The outer adapter always reports one item. Each time that item is bound, it builds a new
 * BonusItemAdapter and layout manager for the inner RecyclerView over the current list. refresh
 * swaps in a new list and notifies, which rebinds that one row and so rebuilds the inner adapter.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.info.BonusRecordInfo;

import java.util.List;

public class BonusAdapter extends RecyclerView.Adapter<BonusAdapter.BonusViewHolder> {
    Context context;
    List<BonusRecordInfo.DataBean> list;
    /**
     * Label shown above the inner list. It is set only in the constructor; refresh does not change
     * it.
     */
    private String mdate;

    public BonusAdapter(Context context, List<BonusRecordInfo.DataBean> list, String date) {
        this.context = context;
        this.list = list;
        this.mdate = date;
    }

    @NonNull
    @Override
    public BonusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_bonus, parent, false);
        return new BonusViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BonusViewHolder holder, int position) {
        // Because a new inner adapter is built on each bind, the inner list shows whatever the
        // list field holds at bind time.
        BonusItemAdapter bonusItemAdapter = new BonusItemAdapter(context, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure lets the nested RecyclerView size itself to its content inside the outer
        // row.
        linearLayoutManager.setAutoMeasureEnabled(true);
        holder.monthlist.setLayoutManager(linearLayoutManager);
        holder.monthlist.setAdapter(bonusItemAdapter);
        holder.month.setText(mdate);
    }

    /**
     * Replaces the list reference instead of copying it, then triggers a rebind of the single
     * outer row.
     */
    public void refresh(List<BonusRecordInfo.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always exactly one outer row, whatever the list size. An empty list still shows the
        // month label, with an empty inner list.
        return 1;
    }

    class BonusViewHolder extends RecyclerView.ViewHolder {
        TextView month;
        RecyclerView monthlist;

        public BonusViewHolder(@NonNull View itemView) {
            super(itemView);
            month = itemView.findViewById(R.id.month);
            monthlist = itemView.findViewById(R.id.monthlist);
        }
    }

    class BonusItemAdapter extends RecyclerView.Adapter<BonusItemViewHolder> {
        Context context;
        List<BonusRecordInfo.DataBean> bonusMonthItemInfoList;

        public BonusItemAdapter(Context context, List<BonusRecordInfo.DataBean> bonusMonthItemInfoList) {
            this.context = context;
            this.bonusMonthItemInfoList = bonusMonthItemInfoList;
        }

        @NonNull
        @Override
        public BonusItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_item_monthbonus, parent, false);
            return new BonusItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull BonusItemViewHolder holder, int position) {
            // Rows read the enclosing adapter's list field, while getItemCount uses the list
            // passed to this inner adapter. Both are the same object when the inner adapter is
            // built in the outer onBindViewHolder.
            holder.orderNumber.setText("订单号：" + list.get(position).getSn());
            holder.bonusNumber.setText(list.get(position).getRate_money());
            holder.time.setText(list.get(position).getCtime());
            holder.states.setText(list.get(position).getStatus());
        }

        @Override
        public int getItemCount() {
            return bonusMonthItemInfoList.size();
        }
    }

    class BonusItemViewHolder extends RecyclerView.ViewHolder {
        TextView orderNumber;
        TextView bonusNumber;
        TextView time;
        TextView states;

        public BonusItemViewHolder(@NonNull View itemView) {
            super(itemView);
            orderNumber = itemView.findViewById(R.id.ordernumber);
            bonusNumber = itemView.findViewById(R.id.bonusNumber);
            time = itemView.findViewById(R.id.time);
            states = itemView.findViewById(R.id.states);
        }
    }
}
