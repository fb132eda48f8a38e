/*
 * Stand-in for the com.killua.ui library, which no registry serves: a list adapter over a
 * list of items, with an item click listener for its subclasses to call.
 */
package com.killua.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected OnItemClickListener<T> onItemClickListener;
    private final List<T> items = new ArrayList<>();

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addAllAndClear(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
