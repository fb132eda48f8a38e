/*
 * Wraps one news-list row: inflate builds it from item_news, and setNewEntity shows the news title
 * and hands the entry to the image loader.
 */
package com.brarefen.marinesciencepopularization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.adapter.ViewBindingAdapter;
import com.brarefen.marinesciencepopularization.entity.NewsEntity;

/**
 * Binding for layout/item_news.xml, as the data-binding generator would write it.
 */
public class ItemNewsBinding extends ViewDataBinding {
    public final AppCompatImageView ivImg;
    public final TextView tvTitle;

    public ItemNewsBinding(View root) {
        super(root);
        ivImg = root.findViewById(R.id.iv_img);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    /**
     * Pass false from a RecyclerView adapter; with true the inflater returns parent instead of the
     * new row.
     */
    public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemNewsBinding(inflater.inflate(R.layout.item_news, parent, attachToParent));
    }

    /**
     * The whole entity, not one image string, is passed to imgload_news; a null entity throws on
     * getTitle.
     */
    public void setNewEntity(NewsEntity newEntity) {
        tvTitle.setText(newEntity.getTitle());
        ViewBindingAdapter.imgload_news(ivImg, newEntity);
    }
}
