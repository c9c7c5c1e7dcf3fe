/*
 * Adapts a list to a RecyclerView with one row layout. onCreateViewHolder inflates mLayoutId into
 * a MyViewHolder. onBindViewHolder passes the holder, the item at that position and the position
 * to the subclass's onBind. The holder caches view lookups, so binding a recycled row again skips
 * findViewById, and refresh swaps the list and redraws every row.
 */
package com.bellerio.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list with one item layout; subclasses fill a row in onBind.
 */
public abstract class MyRecyclerViewAdapter<T> extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyViewHolder> {

    protected Context mContext;
    protected List<T> mList;
    protected int mLayoutId;

    public MyRecyclerViewAdapter(Context context, List<T> list, int layoutId) {
        this.mContext = context;
        this.mList = list;
        this.mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the parent,
        // while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        onBind(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Shows list instead of the current items.
     */
    public void refresh(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    protected abstract void onBind(MyViewHolder holder, T t, int position);

    /**
     * Row holder that finds the row's views by id once and keeps them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keyed by view id and kept as long as the holder, so each id is searched in itemView once
         * per row, however often the row is bound.
         */
        private SparseArray<View> mViews = new SparseArray<>();

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = mViews.get(id);
            // A missing id gives null, which is stored but reads back as null, so that id is
            // searched again on every call.
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            // Unchecked cast: asking for a type the view is not fails with ClassCastException
            // where the caller assigns the result.
            return (V) view;
        }

        public void setOnClickListener(int id, View.OnClickListener listener) {
            getView(id).setOnClickListener(listener);
        }
    }
}
