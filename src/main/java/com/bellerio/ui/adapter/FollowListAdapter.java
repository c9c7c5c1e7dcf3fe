/*
 * Shows the user's followed goods in one of two modes, chosen by the management flag. In browse
 * mode the radio button is hidden and a row tap opens GoodsDetalisActivity with the goods id. In
 * management mode the button is shown and a row tap flips the item's checked flag. Every flip,
 * whether from the row or from the button, sends NUMBER_CHANGED to the supplied Handler so the
 * owner can recount the selection. setManagement only stores the flag, so rows switch mode when
 * they are next bound.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.info.MyFollowInfo;
import com.bellerio.ui.activity.GoodsDetalisActivity;
import com.bellerio.utils.GlideLoadUtils;

import java.util.List;

public class FollowListAdapter extends RecyclerView.Adapter<FollowListAdapter.FollowViewHolder>{

    private Context context;
    private List<MyFollowInfo.DataBean.ListBean> list;
    /**
     * The message code the owner's Handler receives after each checked toggle, told apart by its
     * what value.
     */
    int NUMBER_CHANGED=10000;
    private Handler handler;
    /**
     * False on creation, so the list starts in browse mode.
     */
    private boolean management;
    public FollowListAdapter(Context context, List<MyFollowInfo.DataBean.ListBean> list, Handler handler) {
        this.context = context;
        this.list = list;
        this.handler=handler;
        management=false;
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i){
        View view=LayoutInflater.from(context).inflate(R.layout.item_myfollow,viewGroup,false);
        return new FollowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FollowViewHolder followViewHolder, final int position){
        // Each bind sets both the button visibility and the row listener for the current mode, so
        // a recycled holder does not keep the other mode's behaviour.
        if (!management) {
            followViewHolder.ischecked.setVisibility(View.GONE);
            followViewHolder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到GoodsDetalisActivity
                    Intent intent = new Intent(context, GoodsDetalisActivity.class);
                    intent.putExtra("goodsid", list.get(position).getGoods().getId());
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not
                    // an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }else {
            followViewHolder.ischecked.setVisibility(View.VISIBLE);
            followViewHolder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The flag is flipped, and the same message is sent in both branches, so the
                    // owner hears about selections and deselections alike.
                    if (list.get(position).isChecked()){
                        list.get(position).setChecked(false);
                        handler.sendEmptyMessage(NUMBER_CHANGED);
                    }else {
                        list.get(position).setChecked(true);
                        handler.sendEmptyMessage(NUMBER_CHANGED);
                    }
                }
            });
        }
        GlideLoadUtils.getInstance().glideLoad(context,list.get(position).getGoods().getImage_url(),followViewHolder.img,R.mipmap.logo);
        // The button shows the stored flag; the listeners change the model, and the model reaches
        // the button on the next bind.
        followViewHolder.ischecked.setChecked(list.get(position).isChecked());
        followViewHolder.name.setText(list.get(position).getGoods().getName());
        followViewHolder.price.setText(list.get(position).getGoods().getPrice());
        // Concatenation turns utime into a String for display.
        followViewHolder.ctime.setText(list.get(position).getGoods().getUtime()+"");
        // The button has its own listener with the same toggle and message as the management-mode
        // row tap, and it is set in both modes.
        followViewHolder.ischecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isChecked()){
                    list.get(position).setChecked(false);
                    handler.sendEmptyMessage(NUMBER_CHANGED);
                }else {
                    list.get(position).setChecked(true);
                    handler.sendEmptyMessage(NUMBER_CHANGED);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Takes effect only when rows are bound again, for example after the caller notifies the
     * adapter of a data change.
     */
    public void setManagement(boolean management) {
        this.management = management;
    }

    /**
     * Looks up the six item_myfollow views once per holder, so binds reuse them instead of
     * searching the tree again.
     */
    class FollowViewHolder extends RecyclerView.ViewHolder{
        RadioButton ischecked;
        TextView name;
        ImageView img;
        LinearLayout parent;
        TextView ctime;
        TextView price;
        public FollowViewHolder(@NonNull View view) {
            super(view);
            ischecked = view.findViewById(R.id.is_checked);
            name = view.findViewById(R.id.goods_name);
            img = view.findViewById(R.id.img);
            parent = view.findViewById(R.id.parent);
            ctime = view.findViewById(R.id.goods_ctime);
            price = view.findViewById(R.id.goods_price);
        }
    }
}
