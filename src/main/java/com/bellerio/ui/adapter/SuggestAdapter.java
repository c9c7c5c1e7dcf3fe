/*
 * Lists feedback entries in a ListView. Each row shows the text content, a creation time and an
 * image loaded through GlideLoadUtils. Rows are recycled by keeping a ViewHolder in each view's
 * tag, and the list and inflater come from MyBaseAdapter.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyBaseAdapter;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.SuggestInfo;
import com.bellerio.utils.GlideLoadUtils;

import java.util.List;

public class SuggestAdapter extends MyBaseAdapter<SuggestInfo.DataBean.ListBean> {



    public SuggestAdapter(Context context, List<SuggestInfo.DataBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Inflates and looks up the three views only for a fresh row; recycled rows reuse the
        // holder saved in their tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.listview_suggest_item, null);

            viewHolder.contentText = view.findViewById(R.id.suggest_item_content);
            viewHolder.timeText = view.findViewById(R.id.suggest_item_time);
            viewHolder.Pic = view.findViewById(R.id.suggest_item_pic);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // The image loads with the application context instead of the adapter's context, with the
        // logo mipmap as the default image argument.
        GlideLoadUtils.getInstance().glideLoad(MyApplication.getApplication(),list.get(position).getImage(),viewHolder.Pic, R.mipmap.logo);
        viewHolder.contentText.setText(list.get(position).getContent());
        // Concatenating with "" turns the ctime value into a String, so the CharSequence form of
        // setText is used.
        viewHolder.timeText.setText(""+list.get(position).getCtime());

        return view;
    }

    class ViewHolder {
        TextView contentText;
        TextView timeText;
        ImageView Pic;
    }
}
