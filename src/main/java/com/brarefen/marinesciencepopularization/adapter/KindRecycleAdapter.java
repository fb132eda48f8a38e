/*
 * Three RecyclerView adapters, built on a shared base adapter, that render a list of KindEntity
 * rows in one of three data-binding layouts. The layout is picked by a single adapter-wide view
 * type, not per item. onCreateViewHolder inflates the binding matching that type, and
 * onBindViewHolder hands the row's entity to whichever binding the holder carries. Click handling
 * reads the row position stored in the item view's tag, so the position is taken at click time
 * rather than when the listener was created.
 */
package com.brarefen.marinesciencepopularization.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.brarefen.marinesciencepopularization.databinding.ItemKindBinding;
import com.brarefen.marinesciencepopularization.databinding.ItemKindDetailBinding;
import com.brarefen.marinesciencepopularization.databinding.ItemKindHomeBinding;
import com.brarefen.marinesciencepopularization.entity.KindEntity;

public class KindRecycleAdapter extends BaseRecyclerAdapter<KindEntity> {
    /**
     * Each constant is returned by getItemViewType and chooses both the binding inflated and the
     * holder class created for it.
     */
    public static final int VIEWTYPE_KIND = 1;   //动植物大爆炸
    public static final int VIEWTYPE_KIND_DETAIL = 2;   //动植物详情
    public static final int VIEWTYPE_KIND_HOME = 3;   //深度学习首页

    /**
     * One value for the whole adapter, so every row uses the same layout; it starts as the list
     * layout until setViewType changes it.
     */
    private int viewType = VIEWTYPE_KIND;

    public KindRecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        // The switch covers only the three constants; the created holder keeps its binding so
        // onBindViewHolder can reach it through getViewDataBinding.
        switch (viewType) {
            case VIEWTYPE_KIND:
                ItemKindBinding kindBinding = ItemKindBinding.inflate(mLayoutInflater, parent, false);
                viewHolder = new KindViewHolder(kindBinding.getRoot());
                viewHolder.setViewDataBinding(kindBinding);
                break;
            case VIEWTYPE_KIND_DETAIL:
                ItemKindDetailBinding kindDetailBinding = ItemKindDetailBinding.inflate(mLayoutInflater, parent, false);
                viewHolder = new KindDetailViewHolder(kindDetailBinding.getRoot());
                viewHolder.setViewDataBinding(kindDetailBinding);
                break;
            case VIEWTYPE_KIND_HOME:
                ItemKindHomeBinding kindHomeBinding = ItemKindHomeBinding.inflate(mLayoutInflater, parent, false);
                viewHolder = new KindHomeViewHolder(kindHomeBinding.getRoot());
                viewHolder.setViewDataBinding(kindHomeBinding);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The tag holds the position of the latest bind, so a recycled view that is re-bound
        // reports its new row when clicked.
        holder.itemView.setTag(position);
        // The holder's class, not the view type, decides which binding receives the entity; each
        // binding exposes the same setKindEntity setter.
        if (holder instanceof KindViewHolder) {
            KindViewHolder kindViewHolder = (KindViewHolder) holder;
            kindViewHolder.getViewDataBinding().setKindEntity(getItem(position));
        } else if (holder instanceof KindDetailViewHolder) {
            KindDetailViewHolder kindDetailViewHolder = (KindDetailViewHolder) holder;
            kindDetailViewHolder.getViewDataBinding().setKindEntity(getItem(position));
        } else if (holder instanceof KindHomeViewHolder) {
            KindHomeViewHolder kindHomeViewHolder = (KindHomeViewHolder) holder;
            kindHomeViewHolder.getViewDataBinding().setKindEntity(getItem(position));
        }

        // The listener is attached only if one is registered when the row is bound; registering it
        // later affects only rows bound afterwards.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                // The position is read from the tag at click time, then the entity at that
                // position is looked up again and passed with the view.
                int pos = (Integer) holder.itemView.getTag();
                onItemClickListener.onItemClick(holder.itemView, pos, getItem(pos));
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so mixed layouts within one list are not possible
        // with this adapter.
        return viewType;
    }

    /**
     * Nothing here asks the list to refresh, so rows already on screen keep their current layout
     * until they are created again.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Each holder is typed by its generated binding class, so getViewDataBinding returns the
     * matching binding without a cast.
     */
    class KindViewHolder extends BaseViewHolder<ItemKindBinding> {

        public KindViewHolder(View itemView) {
            super(itemView);
        }
    }

    class KindDetailViewHolder extends BaseViewHolder<ItemKindDetailBinding> {

        public KindDetailViewHolder(View itemView) {
            super(itemView);
        }
    }

    class KindHomeViewHolder extends BaseViewHolder<ItemKindHomeBinding> {

        public KindHomeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
