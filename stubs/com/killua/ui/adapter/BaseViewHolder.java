/*
 * Stand-in for the com.killua.ui library, which no registry serves: a row holder that keeps
 * its binding.
 */
package com.killua.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private B viewDataBinding;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setViewDataBinding(B viewDataBinding) {
        this.viewDataBinding = viewDataBinding;
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }
}
