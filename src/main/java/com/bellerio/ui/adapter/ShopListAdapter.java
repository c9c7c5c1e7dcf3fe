/*
 * Shows the top-level shop categories in a ListView, one text row per category. Any entry whose
 * isSelcet flag is set gets its own text colour and background. Rows are recycled through a
 * ViewHolder stored in each view's tag, and the inflater and list come from MyBaseAdapter.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyBaseAdapter;
import com.bellerio.info.ShopTopCat;

import java.util.List;

public class ShopListAdapter extends MyBaseAdapter<ShopTopCat.DataBean> {
    /**
     * getView reads list from MyBaseAdapter, not these fields; only context is used here, to fetch
     * colours and drawables.
     */
    Context context;
    List<ShopTopCat.DataBean> dataBeanList;

    public ShopListAdapter(Context context, List<ShopTopCat.DataBean> dataBeanList) {
        super(context, dataBeanList);
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // A new row is inflated and its views looked up only when there is nothing to recycle.
        // Otherwise the holder saved in the tag is reused, so no findViewById calls are needed.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.listview_shop_item, null);
            viewHolder.shopText = view.findViewById(R.id.item_shop_tv_lv);
            viewHolder.parent = view.findViewById(R.id.parent);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Both branches set the text colour and the background. A recycled row that was
        // highlighted for one category is therefore reset when it now shows an unselected one.
        if (list.get(position).isSelcet()) {
            viewHolder.shopText.setTextColor(context.getResources().getColor(R.color.mian_textcolor));
            viewHolder.parent.setBackground(context.getDrawable(R.drawable.shape_shop_classfy_checked));
        } else {
            viewHolder.shopText.setTextColor(context.getResources().getColor(R.color.text_gray));
            viewHolder.parent.setBackground(context.getDrawable(R.drawable.shape_shop_classfy_nochenked));
        }


        viewHolder.shopText.setText(list.get(position).getName());
        return view;
    }

    class ViewHolder {
        TextView shopText;
        LinearLayout parent;
    }
}
