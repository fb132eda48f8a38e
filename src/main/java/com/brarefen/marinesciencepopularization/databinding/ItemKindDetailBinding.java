/*
 * Wraps one row of the kind-detail list: inflate builds the view from item_kind_detail, and
 * setKindEntity fills the image, the title and the text from one KindEntity.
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
 * Binding for layout/item_kind_detail.xml, as the data-binding generator would write it.
 */
public class ItemKindDetailBinding extends ViewDataBinding {
    public final AppCompatImageView ivImg;
    public final TextView tvTitle;
    public final TextView tvText;

    public ItemKindDetailBinding(View root) {
        super(root);
        ivImg = root.findViewById(R.id.iv_img);
        tvTitle = root.findViewById(R.id.tv_title);
        tvText = root.findViewById(R.id.tv_text);
    }

    /**
     * Pass false when a RecyclerView owns the row; with true the inflater attaches the row itself
     * and returns parent rather than the row.
     */
    public static ItemKindDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemKindDetailBinding(inflater.inflate(R.layout.item_kind_detail, parent, attachToParent));
    }

    /**
     * Unlike ItemKindBinding, this row is titled with the entry's own title, not its tag; the
     * image goes through imgload_kindDetail, the same loader the detail header uses.
     */
    public void setKindEntity(KindEntity kindEntity) {
        tvTitle.setText(kindEntity.getTitle());
        tvText.setText(kindEntity.getText());
        ViewBindingAdapter.imgload_kindDetail(ivImg, kindEntity.getImg());
    }
}
