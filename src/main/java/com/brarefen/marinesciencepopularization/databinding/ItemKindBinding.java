/*
 * Wraps one kinds-list row: inflate builds the row view and the constructor finds its image and
 * two texts. setKindEntity then fills them from a KindEntity.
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
 * Binding for layout/item_kind.xml, as the data-binding generator would write it.
 */
public class ItemKindBinding extends ViewDataBinding {
    public final AppCompatImageView ivImg;
    public final TextView tvTitle;
    public final TextView tvText;

    public ItemKindBinding(View root) {
        super(root);
        ivImg = root.findViewById(R.id.iv_img);
        tvTitle = root.findViewById(R.id.tv_title);
        tvText = root.findViewById(R.id.tv_text);
    }

    /**
     * RecyclerView rows must pass false, because with true the inflater adds the row to parent and
     * returns parent as the root.
     */
    public static ItemKindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemKindBinding(inflater.inflate(R.layout.item_kind, parent, attachToParent));
    }

    /**
     * The row title is the entry's tag and the subtitle is its text; the image string goes to
     * imgload_roudkind.
     */
    public void setKindEntity(KindEntity kindEntity) {
        tvTitle.setText(kindEntity.getTag());
        tvText.setText(kindEntity.getText());
        ViewBindingAdapter.imgload_roudkind(ivImg, kindEntity.getImg());
    }
}
