/*
 * Builds a grid of menu icons for a list-style adapter and sizes each cell and icon from the
 * screen width. It uses the view-holder pattern: the layout is inflated and sized only when no
 * recycled view is given, and the holder is then stored in the view's tag. Each call to getView
 * fills the title and icon from the item at that position.
 */
package com.bellerio.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.base.MyBaseAdapter;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.MenuIconInfo;

import java.util.List;

public class MenuIconAdapter extends MyBaseAdapter<MenuIconInfo> {

    public MenuIconAdapter(Context context, List<MenuIconInfo> list) {
        super(context, list);
        this.context = context;
    }

    /**
     * Replaces the list that getView reads from. It doesn't notify the adapter itself.
     */
    public void sendSata(List<MenuIconInfo> list) {
        this.list = list;
    }

    class ViewHolder {
        ImageView imgLogo;
        TextView tvTitle;
        LinearLayout room;
    }

    /**
     * Read from the application when a new cell is inflated, and then used for all the size
     * calculations in that branch.
     */
    private int mWindowWidth;


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Recycled views skip this whole branch, so the sizes are set only once per view and
            // are never worked out again.
            convertView = inflater.inflate(R.layout.menu_icon_item, null);
            mWindowWidth = MyApplication.getApplication().getScreenWidth();
            holder.imgLogo = convertView.findViewById(R.id.img_icon);
            holder.tvTitle = convertView.findViewById(R.id.tv_icon_title);
            holder.room = convertView.findViewById(R.id.ll_room);

            ViewGroup.LayoutParams layoutParams = holder.imgLogo.getLayoutParams();
            // The icon is a square one sixteenth of the screen width. For example, on a 1080 px
            // screen, integer division gives 67 px.
            layoutParams.width = mWindowWidth / 16;
            layoutParams.height = mWindowWidth / 16;
            holder.imgLogo.setLayoutParams(layoutParams);
            // Each cell is a square one quarter of the screen width, which is 270 px on a 1080 px
            // screen.
            convertView.setLayoutParams(new ViewGroup.LayoutParams(mWindowWidth / 4, mWindowWidth / 4));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        MenuIconInfo info = list.get(position);
        holder.tvTitle.setText(info.getText());
        // getImg is used as a drawable resource id and set as the background, not loaded from a
        // URL.
        holder.imgLogo.setBackgroundResource(info.getImg());

        return convertView;

    }


}
