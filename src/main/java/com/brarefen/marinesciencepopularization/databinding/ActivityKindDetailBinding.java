/*
 * Finds the kind-detail views by id when the binding is built and fills the header from one
 * KindEntity. The list and container are only exposed here, so the owning screen gives the list
 * its adapter.
 */
package com.brarefen.marinesciencepopularization.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.adapter.ViewBindingAdapter;
import com.brarefen.marinesciencepopularization.entity.KindEntity;

/**
 * Binding for layout/activity_kind_detail.xml, as the data-binding generator would write it.
 */
public class ActivityKindDetailBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final AppCompatImageView ivImg;
    public final TextView tvType;
    public final RecyclerView rvKind;
    public final FrameLayout container;

    /**
     * Each lookup searches under root only; findViewById gives null for an id the inflated layout
     * lacks, so a missing id shows up later as a NullPointerException on use.
     */
    public ActivityKindDetailBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        ivImg = root.findViewById(R.id.iv_img);
        tvType = root.findViewById(R.id.tv_type);
        rvKind = root.findViewById(R.id.rv_kind);
        container = root.findViewById(R.id.container);
    }

    /**
     * The title view gets the entry's tag, not its title, and the image string is handed to
     * imgload_kindDetail; a null entity throws on the first getter.
     */
    public void setKindEntity(KindEntity kindEntity) {
        tvTitle.setText(kindEntity.getTag());
        tvType.setText(kindEntity.getType());
        ViewBindingAdapter.imgload_kindDetail(ivImg, kindEntity.getImg());
    }
}
