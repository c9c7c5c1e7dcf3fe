/*
 * Renders a list of orders as one of five row layouts, chosen from each order's status flags, and
 * routes taps to the order details, payment or review screens or to the presenter. getItemViewType
 * reduces the status, pay, ship, confirm and comment fields to a code from 0 to 4. RecyclerView
 * passes that code to onCreateViewHolder, which inflates the matching layout and holder, and
 * onBindViewHolder picks its branch by holder class. The bind step writes the same code back into
 * the order as its ordertype, and row taps read it from there to send to the details screen. The
 * canClick flag, shared by every row, can switch those row taps off.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.info.ListOrderInfo;
import com.bellerio.persenter.OrderListActivityPrestener;
import com.bellerio.ui.activity.ActivityEvaluteOrder;
import com.bellerio.ui.activity.ActivityOrderDetails;
import com.bellerio.ui.activity.OrderPayActivity;
import com.bellerio.utils.GlideLoadUtils;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate every row layout, to load the item images and to start each screen that the
     * rows open.
     */
    Context context;
    /**
     * Rows read this list by position on every bind and every click. The bind step also writes
     * each entry's ordertype, so the list is shared, mutable state.
     */
    List<ListOrderInfo.DataBean.ListBean> listInfos;
    /**
     * Scratch value that getItemViewType writes and then returns. It holds only the code of the
     * last position asked for, and nothing else reads it.
     */
    private int type;
    /**
     * Gates only the whole-row taps that open the details screen; the pay, confirm and review
     * buttons ignore it. The constructor sets it to true.
     */
    private boolean canClick;
    /**
     * Receives the confirm-receipt action from rows in the awaiting-receipt state.
     */
    private OrderListActivityPrestener prestener;

    public OrderListAdapter(Context context, List<ListOrderInfo.DataBean.ListBean> listInfos, OrderListActivityPrestener prestener) {
        this.context = context;
        this.listInfos = listInfos;
        canClick=true;
        this.prestener=prestener;
    }

    /**
     * Swaps the backing list without notifying RecyclerView, so the caller has to call a notify
     * method afterwards for the rows to change.
     */
    public void setListInfos(List<ListOrderInfo.DataBean.ListBean> listInfos) {
        this.listInfos = listInfos;
    }

    /**
     * Maps each view type code to a layout and its holder class. Codes 0 to 3 have their own
     * layouts, and any other code (in practice 4) gets the review layout. onBindViewHolder tests
     * the holder class chosen here with instanceof, so the two methods must keep the same mapping.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "--------" + viewType);
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_done, parent, false);
            return new OrderDoneViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_paying, parent, false);
            return new OrderPayingViewHolder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_deliver, parent, false);
            return new OrderDeliverViewHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_recive, parent, false);
            return new OrderReciviViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_evalute, parent, false);
            return new OrderEvaluteViewHolder(view);
        }
    }

    /**
     * Fills the row at position from the order's first item only (its image, name, price and
     * quantity) plus the order's payed amount. Each branch needs getItems() to hold at least one
     * entry, because get(0) on an empty list throws IndexOutOfBoundsException. Every bind creates
     * new listeners, and they read listInfos at the bound position when tapped.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Log.d("getDetailsData", "onSuccees: " + listInfos.get(position).getOrdertype());
        if (holder instanceof OrderDoneViewHolder) {
            // Stores the view type code on the order so the row tap below can send it as the
            // ordertype extra. For this holder the code is 0, which matches getItemViewType.
            listInfos.get(position).setOrdertype(0);
            OrderDoneViewHolder orderDoneViewHolder = (OrderDoneViewHolder) holder;
            orderDoneViewHolder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After setCanClick(false), the tap is ignored and no screen starts.
                    if (canClick) {
                        Intent intent = new Intent(context, ActivityOrderDetails.class);
                        intent.putExtra("orderid", listInfos.get(position).getOrder_id());
                        intent.putExtra("ordertype", listInfos.get(position).getOrdertype());
                        Log.d("getDetailsData", "onSuccees: " + listInfos.get(position).getOrder_id());
                        // Needed because context may not be an Activity, and starting an activity
                        // from a non-Activity context without this flag fails.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
            // Loads the first item's image URL into the row, with the launcher icon passed as the
            // drawable argument.
            GlideLoadUtils.getInstance().glideLoad(context, listInfos.get(position).getItems().get(0).getImage_url(), orderDoneViewHolder.img, R.mipmap.ic_launcher);
            orderDoneViewHolder.goodsPrice.setText(listInfos.get(position).getItems().get(0).getPrice());
            orderDoneViewHolder.goodsname.setText(listInfos.get(position).getItems().get(0).getName());
            orderDoneViewHolder.goodsnumber.setText("X " + listInfos.get(position).getItems().get(0).getNums());
            // Builds the summary line from the first item's nums and the order's payed value. For
            // example, nums 2 and payed 99.00 give 共2件商品  合计：99.00.
            orderDoneViewHolder.total.setText("共" + listInfos.get(position).getItems().get(0).getNums()
                    + "件商品  合计：" + listInfos.get(position).getPayed());
        } else if (holder instanceof OrderPayingViewHolder) {
            // Code 1. This branch keeps the shared row handling and adds a pay button.
            listInfos.get(position).setOrdertype(1);
            OrderPayingViewHolder orderPayingViewHolder = (OrderPayingViewHolder) holder;
            orderPayingViewHolder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canClick) {
                        Intent intent = new Intent(context, ActivityOrderDetails.class);
                        intent.putExtra("orderid", listInfos.get(position).getOrder_id());
                        intent.putExtra("ordertype", listInfos.get(position).getOrdertype());
                        Log.d("getDetailsData", "onSuccees: " + listInfos.get(position).getOrder_id());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
            GlideLoadUtils.getInstance().glideLoad(context, listInfos.get(position).getItems().get(0).getImage_url(), orderPayingViewHolder.img, R.mipmap.ic_launcher);
            orderPayingViewHolder.goodsname.setText(listInfos.get(position).getItems().get(0).getName());
            orderPayingViewHolder.goodsPrice.setText(listInfos.get(position).getItems().get(0).getPrice());
            orderPayingViewHolder.goodsnumber.setText("X " + listInfos.get(position).getItems().get(0).getNums());
            orderPayingViewHolder.total.setText("共" + listInfos.get(position).getItems().get(0).getNums()
                    + "件商品  合计：" + listInfos.get(position).getPayed());
            // Opens the payment screen with the order id and with the payed value as orderamount.
            // canClick does not gate this tap.
            orderPayingViewHolder.pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, OrderPayActivity.class);
                    intent.putExtra("orderid", listInfos.get(position).getOrder_id());
                    intent.putExtra("orderamount", listInfos.get(position).getPayed());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof OrderDeliverViewHolder) {
            // Code 2. This layout has no action button, only the row tap.
            listInfos.get(position).setOrdertype(2);
            OrderDeliverViewHolder orderDeliverViewHolder = (OrderDeliverViewHolder) holder;
            orderDeliverViewHolder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canClick) {
                        Intent intent = new Intent(context, ActivityOrderDetails.class);
                        intent.putExtra("orderid", listInfos.get(position).getOrder_id());
                        intent.putExtra("ordertype", listInfos.get(position).getOrdertype());
                        Log.d("getDetailsData", "onSuccees: " + listInfos.get(position).getOrder_id());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
            GlideLoadUtils.getInstance().glideLoad(context, listInfos.get(position).getItems().get(0).getImage_url(), orderDeliverViewHolder.img, R.mipmap.ic_launcher);
            orderDeliverViewHolder.goodsname.setText(listInfos.get(position).getItems().get(0).getName());
            orderDeliverViewHolder.goodsPrice.setText(listInfos.get(position).getItems().get(0).getPrice());
            orderDeliverViewHolder.goodsnumber.setText("X " + listInfos.get(position).getItems().get(0).getNums());
            orderDeliverViewHolder.total.setText("共" + listInfos.get(position).getItems().get(0).getNums()
                    + "件商品  合计：" + listInfos.get(position).getPayed());
        } else if (holder instanceof OrderReciviViewHolder) {
            // Code 3. Besides the row tap, this row's button hands the order id to the presenter
            // instead of opening a screen.
            listInfos.get(position).setOrdertype(3);
            OrderReciviViewHolder orderReciviViewHolder = (OrderReciviViewHolder) holder;
            orderReciviViewHolder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canClick) {
                        Intent intent = new Intent(context, ActivityOrderDetails.class);
                        intent.putExtra("orderid", listInfos.get(position).getOrder_id());
                        intent.putExtra("ordertype", listInfos.get(position).getOrdertype());
                        Log.d("getDetailsData", "onSuccees: " + listInfos.get(position).getOrder_id());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
            GlideLoadUtils.getInstance().glideLoad(context, listInfos.get(position).getItems().get(0).getImage_url(), orderReciviViewHolder.img, R.mipmap.ic_launcher);
            orderReciviViewHolder.goodsname.setText(listInfos.get(position).getItems().get(0).getName());
            orderReciviViewHolder.goodsPrice.setText(listInfos.get(position).getItems().get(0).getPrice());
            orderReciviViewHolder.goodsnumber.setText("X " + listInfos.get(position).getItems().get(0).getNums());
            orderReciviViewHolder.total.setText("共" + listInfos.get(position).getItems().get(0).getNums()
                    + "件商品  合计：" + listInfos.get(position).getPayed());
            orderReciviViewHolder.identify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm-receipt goes through the presenter by order id only. The adapter
                    // itself does not update the row here.
                    prestener.identifyOrder(listInfos.get(position).getOrder_id());
                }
            });
        } else {
            // Code 4. Any holder not matched above lands here, and onCreateViewHolder creates such
            // a holder only as OrderEvaluteViewHolder.
            listInfos.get(position).setOrdertype(4);
            OrderEvaluteViewHolder orderEvaluteViewHolder = (OrderEvaluteViewHolder) holder;
            orderEvaluteViewHolder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canClick) {
                        Intent intent = new Intent(context, ActivityOrderDetails.class);
                        intent.putExtra("orderid", listInfos.get(position).getOrder_id());
                        intent.putExtra("ordertype", listInfos.get(position).getOrdertype());
                        Log.d("getDetailsData", "onSuccees: " + listInfos.get(position).getOrder_id());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
            GlideLoadUtils.getInstance().glideLoad(context, listInfos.get(position).getItems().get(0).getImage_url(), orderEvaluteViewHolder.img, R.mipmap.ic_launcher);
            orderEvaluteViewHolder.goodsname.setText(listInfos.get(position).getItems().get(0).getName());
            orderEvaluteViewHolder.goodsPrice.setText(listInfos.get(position).getItems().get(0).getPrice());
            orderEvaluteViewHolder.goodsnumber.setText("X " + listInfos.get(position).getItems().get(0).getNums());
            orderEvaluteViewHolder.total.setText("共" + listInfos.get(position).getItems().get(0).getNums()
                    + "件商品  合计：" + listInfos.get(position).getPayed());
            // Opens the review screen with the order id and with the first item's image URL as
            // img, whatever canClick is set to.
            orderEvaluteViewHolder.evalute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ActivityEvaluteOrder.class);
                    intent.putExtra("orderid", listInfos.get(position).getOrder_id());
                    intent.putExtra("img", listInfos.get(position).getItems().get(0).getImage_url());
                    Log.d("getDetailsData", "onSuccees: " + listInfos.get(position).getOrder_id());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Turns whole-row taps on or off for every row at once. Bound listeners check the flag at tap
     * time, so the change takes effect without a rebind.
     */
    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    /**
     * Returns 0 for a null list so that RecyclerView asks for no rows. getItemViewType and
     * onBindViewHolder index the list without a null check and rely on this.
     */
    @Override
    public int getItemCount() {
        return listInfos == null ? 0 : listInfos.size();
    }

    // View type from the order, payment, shipping, confirmation and review states:
    // 1 unpaid, 2 awaiting shipment, 3 awaiting receipt, 4 awaiting review, 0 otherwise
    @Override
    public int getItemViewType(int position) {
        // The checks run in order, and the first match wins. For example, status 1, pay_status 2,
        // ship_status 3, confirm 2, is_comment 1 fails the first three tests and gives 4. The same
        // order with is_comment 2, or with ship_status 2, falls through to 0.
        if (listInfos.get(position).getStatus() == 1 && listInfos.get(position).getPay_status() == 1) {
            type = 1;
        } else if (listInfos.get(position).getStatus() == 1 && listInfos.get(position).getPay_status() == 2 && listInfos.get(position).getShip_status() == 1) {
            type = 2;
        } else if (listInfos.get(position).getStatus() == 1 && listInfos.get(position).getPay_status() == 2 && listInfos.get(position).getShip_status() == 3 && listInfos.get(position).getConfirm() == 1) {
            type = 3;
        } else if (listInfos.get(position).getStatus() == 1 && listInfos.get(position).getPay_status() == 2 && listInfos.get(position).getShip_status() == 3 && listInfos.get(position).getConfirm() == 2 && listInfos.get(position).getIs_comment() == 1) {
            type = 4;
        } else {
            type = 0;
        }
        return type;
    }


    /**
     * Holder for code 0 rows. It looks up the row's views once so that binds do not search the
     * view tree. Each id must exist in item_order_done, or findViewById leaves that field null.
     */
    class OrderDoneViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parent;
        ImageView img;
        TextView goodsname, goodsPrice, goodsnumber, total;

        public OrderDoneViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            img = itemView.findViewById(R.id.img);
            goodsname = itemView.findViewById(R.id.goods_name);
            goodsnumber = itemView.findViewById(R.id.goods_number);
            total = itemView.findViewById(R.id.total);
            goodsPrice = itemView.findViewById(R.id.goods_price);
        }
    }

    /**
     * Has the same fields as the code 0 holder plus the pay button, all looked up in
     * item_order_paying.
     */
    class OrderPayingViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parent;
        ImageView img;
        TextView goodsname, goodsPrice, goodsnumber, total;
        Button pay;

        public OrderPayingViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            img = itemView.findViewById(R.id.img);
            goodsname = itemView.findViewById(R.id.goods_name);
            goodsnumber = itemView.findViewById(R.id.goods_number);
            total = itemView.findViewById(R.id.total);
            goodsPrice = itemView.findViewById(R.id.goods_price);
            pay = itemView.findViewById(R.id.pay);
        }
    }

    /**
     * Holder for item_order_deliver, with the shared fields only.
     */
    class OrderDeliverViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parent;
        ImageView img;
        TextView goodsname, goodsPrice, goodsnumber, total;

        public OrderDeliverViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            img = itemView.findViewById(R.id.img);
            goodsname = itemView.findViewById(R.id.goods_name);
            goodsnumber = itemView.findViewById(R.id.goods_number);
            total = itemView.findViewById(R.id.total);
            goodsPrice = itemView.findViewById(R.id.goods_price);
        }
    }

    /**
     * Has the shared fields plus the identify button, all looked up in item_order_recive.
     */
    class OrderReciviViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parent;
        ImageView img;
        TextView goodsname, goodsPrice, goodsnumber, total;
        Button identify;

        public OrderReciviViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            img = itemView.findViewById(R.id.img);
            goodsname = itemView.findViewById(R.id.goods_name);
            goodsnumber = itemView.findViewById(R.id.goods_number);
            total = itemView.findViewById(R.id.total);
            goodsPrice = itemView.findViewById(R.id.goods_price);
            identify = itemView.findViewById(R.id.identify);
        }
    }

    /**
     * Has the shared fields plus the evalute button, all looked up in item_order_evalute.
     */
    class OrderEvaluteViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parent;
        ImageView img;
        TextView goodsname, goodsPrice, goodsnumber, total;
        Button evalute;

        public OrderEvaluteViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            img = itemView.findViewById(R.id.img);
            goodsname = itemView.findViewById(R.id.goods_name);
            goodsnumber = itemView.findViewById(R.id.goods_number);
            total = itemView.findViewById(R.id.total);
            goodsPrice = itemView.findViewById(R.id.goods_price);
            evalute = itemView.findViewById(R.id.evalute);
        }
    }
}
