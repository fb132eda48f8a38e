/*
 * Stand-in for the maker's common library (com.brarefen.common), which no registry serves:
 * a plain RecyclerView holder that sets text on a child view by id.
 */
package com.brarefen.common.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }
}
