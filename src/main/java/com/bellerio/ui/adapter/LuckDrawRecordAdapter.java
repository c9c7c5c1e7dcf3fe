/*
 * Shows draw records in a plain RecyclerView adapter with no click handling. Each row shows the
 * ctime split across two lines, then the price, status and desc fields of the record.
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
import com.bellerio.info.LuckDrawRecordInfo;

import java.util.List;

public class LuckDrawRecordAdapter extends RecyclerView.Adapter<LuckDrawRecordAdapter.recordViewholder>{
    Context context;
    List<LuckDrawRecordInfo.DataBean> list;

    public LuckDrawRecordAdapter(Context context, List<LuckDrawRecordInfo.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public recordViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i){

        View view= LayoutInflater.from(context).inflate(R.layout.item_luckdraw_record,viewGroup,false);
        return new recordViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull recordViewholder recordViewholder, int i){

        // Splits ctime on single spaces and shows token 0 above token 1; for example "d t" becomes
        // "d" and "t" on two lines. Any tokens after the second are dropped, and a value with no
        // space has no token 1 to read.
        recordViewholder.time.setText(list.get(i).getCtime().split(" ")[0]+"\n"
                +list.get(i).getCtime().split(" ")[1]);
        recordViewholder.money.setText(list.get(i).getPrice());
        // status is written into the prize view and desc into the isprize view.
        recordViewholder.prize.setText(list.get(i).getStatus());
        recordViewholder.isprize.setText(list.get(i).getDesc());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the four row text views once per holder, so each bind reuses them.
     */
    class recordViewholder extends RecyclerView.ViewHolder{

        TextView time;
        TextView money;
        TextView prize;
        TextView isprize;
        public recordViewholder(@NonNull View view) {
            super(view);
            time=view.findViewById(R.id.time);
            money=view.findViewById(R.id.money);
            prize=view.findViewById(R.id.prize);
            isprize=view.findViewById(R.id.isprize);
        }
    }
}
