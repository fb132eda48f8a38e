/*
 * Wraps one small kinds tile on the home page: inflate builds it from item_kind_home, and
 * setKindEntity shows the entry's tag and image only.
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
import com.brarefen.marinesciencepopularization.entity.KindEntity;

/**
 * Binding for layout/item_kind_home.xml, as the data-binding generator would write it.
 */
public class ItemKindHomeBinding extends ViewDataBinding {
    public final AppCompatImageView ivImg;
    public final TextView tvTitle;

    public ItemKindHomeBinding(View root) {
        super(root);
        ivImg = root.findViewById(R.id.iv_img);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    /**
     * Adapters pass false for attachToParent, since true makes the inflater return parent and add
     * the tile to it.
     */
    public static ItemKindHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemKindHomeBinding(inflater.inflate(R.layout.item_kind_home, parent, attachToParent));
    }

    /**
     * The entry's text is not shown in this layout; the image string goes to imgload_kindHome.
     */
    public void setKindEntity(KindEntity kindEntity) {
        tvTitle.setText(kindEntity.getTag());
        ViewBindingAdapter.imgload_kindHome(ivImg, kindEntity.getImg());
    }
}
