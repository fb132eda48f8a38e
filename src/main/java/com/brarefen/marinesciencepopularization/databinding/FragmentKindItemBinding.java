/*
 * Finds the single kinds list of one kinds tab page by id when built; nothing is bound, so the
 * owning page supplies the adapter and its items.
 */
package com.brarefen.marinesciencepopularization.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.marinesciencepopularization.R;

/**
 * Binding for layout/fragment_kind_item.xml, as the data-binding generator would write it.
 */
public class FragmentKindItemBinding extends ViewDataBinding {
    public final RecyclerView rvKind;

    public FragmentKindItemBinding(View root) {
        super(root);
        rvKind = root.findViewById(R.id.rv_kind);
    }
}
