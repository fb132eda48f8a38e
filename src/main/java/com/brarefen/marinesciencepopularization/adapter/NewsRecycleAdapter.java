/*
 * A RecyclerView adapter, built on the shared base adapter, that shows NewsEntity items in one
 * data-binding layout. Each row's binding receives its entity, and clicks report the row position
 * taken from the item view's tag together with the entity at that position.
 */
package com.brarefen.marinesciencepopularization.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.brarefen.marinesciencepopularization.databinding.ItemNewsBinding;
import com.brarefen.marinesciencepopularization.entity.NewsEntity;

public class NewsRecycleAdapter extends BaseRecyclerAdapter<NewsEntity> {

    public NewsRecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one layout, so viewType is ignored.
        ItemNewsBinding newsBinding = ItemNewsBinding.inflate(mLayoutInflater,parent,false);
        NewsViewHolder newsViewHolder = new NewsViewHolder(newsBinding.getRoot());
        newsViewHolder.setViewDataBinding(newsBinding);
        return newsViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The bind position is stored on the view so that the click handler reads the current row
        // rather than a captured one.
        holder.itemView.setTag(position);
        if(holder instanceof NewsViewHolder){
            NewsViewHolder viewHolder = (NewsViewHolder) holder;
            viewHolder.getViewDataBinding().setNewEntity(getItem(position));
        }
        // A listener is set only when one is registered at bind time.
        if(onItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is unboxed to int, and the entity is looked up again by that
                    // position at click time.
                    int pos = (int) holder.itemView.getTag();
                    onItemClickListener.onItemClick(holder.itemView,pos,getItem(pos));
                }
            });
        }
    }

    class NewsViewHolder extends BaseViewHolder<ItemNewsBinding>{

        public NewsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
