/*
 * Shows the coupons held in a CouponListInfo, where checking one coupon unchecks all the others.
 * The check box writes its state into the item. When a box is checked, setCheckBoxSingle clears
 * every other item and notifyDataSetChanged rebinds all rows so their boxes match the model.
 * Tapping anywhere on the row only checks the box, which leads down the same listener path.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.info.CouponListInfo;

public class IdentifyOrderCouponListAdapter extends RecyclerView.Adapter<IdentifyOrderCouponListAdapter.IdentifyCouponViewHolder>{

    Context context;
    /**
     * The count and the rows are read from couponListInfo.getData().getList() on each call rather
     * than from a stored list.
     */
    CouponListInfo couponListInfo;

    public IdentifyOrderCouponListAdapter(Context context, CouponListInfo couponListInfo) {
        this.context = context;
        this.couponListInfo = couponListInfo;
    }

    @NonNull
    @Override
    public IdentifyCouponViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i){
        View view=LayoutInflater.from(context).inflate(R.layout.item_identifuorder_coupon,viewGroup,false);
        return new IdentifyCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final IdentifyCouponViewHolder identifyCouponViewHolder, final int i){

        identifyCouponViewHolder.name.setText(couponListInfo.getData().getList().get(i).getName());
        // The checkbox mirrors the model flag on every bind. The listener of the row this holder
        // showed before is dropped first, so mirroring the flag does not fire it.
        identifyCouponViewHolder.isCecked.setOnCheckedChangeListener(null);
        identifyCouponViewHolder.isCecked.setChecked(couponListInfo.getData().getList().get(i).isChecked());
        identifyCouponViewHolder.isCecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){

                // The model flag follows the box, on and off.
                couponListInfo.getData().getList().get(i).setChecked(isChecked);
                if (isChecked) {
                    // For example, with three coupons and item 1 checked, ticking item 2 sets item
                    // 2 to true, clears items 0 and 1, and then rebinds so the box on item 1 turns
                    // off. Unticking only clears that item's flag and skips the rebind.
                    setCheckBoxSingle(i);
                    notifyDataSetChanged();
                }
            }
        });

        identifyCouponViewHolder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Setting true fires the listener only when the box was unchecked, so tapping an
                // already checked row leaves everything as it is.
                identifyCouponViewHolder.isCecked.setChecked(true);

            }
        });
    }

    @Override
    public int getItemCount() {
        return couponListInfo.getData().getList().size();
    }

    /**
     * Caches the name, check box and row container views once per holder.
     */
    class IdentifyCouponViewHolder extends RecyclerView.ViewHolder{

        TextView name;
        CheckBox isCecked;
        LinearLayout parent;
        public IdentifyCouponViewHolder(@NonNull View view) {
            super(view);

            name=view.findViewById(R.id.name);
            isCecked=view.findViewById(R.id.is_checked);
            parent=view.findViewById(R.id.parent);

        }
    }

    /**
     * Clears every item except index i and leaves i itself untouched; the caller has already set
     * it to true.
     */
    private void setCheckBoxSingle(int i){

        for (int j=0;j< couponListInfo.getData().getList().size();j++){

            if (j!=i) {
                couponListInfo.getData().getList().get(j).setChecked(false);
            }
        }
    }
}
