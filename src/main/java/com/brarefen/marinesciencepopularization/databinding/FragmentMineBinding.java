/*
 * Finds the settings rows, the cache-size label, and the switch with its row by id. Four rows
 * share one click listener, so the handler has to tell them apart by view id; the switch row gets
 * no listener here.
 */
package com.brarefen.marinesciencepopularization.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.brarefen.marinesciencepopularization.R;

/**
 * Binding for layout/fragment_mine.xml, as the data-binding generator would write it.
 */
public class FragmentMineBinding extends ViewDataBinding {
    public final LinearLayout layout1;
    public final TextView tvCacheSize;
    public final TextView layout2;
    public final TextView layout3;
    public final TextView layout4;
    public final LinearLayout llGxh;
    public final SwitchCompat stGxh;

    public FragmentMineBinding(View root) {
        super(root);
        layout1 = root.findViewById(R.id.layout_1);
        tvCacheSize = root.findViewById(R.id.tv_cache_size);
        layout2 = root.findViewById(R.id.layout_2);
        layout3 = root.findViewById(R.id.layout_3);
        layout4 = root.findViewById(R.id.layout_4);
        llGxh = root.findViewById(R.id.ll_gxh);
        stGxh = root.findViewById(R.id.st_gxh);
    }

    /**
     * Only layout1 through layout4 get the listener; llGxh and stGxh are untouched, and passing
     * null clears clicks on the four rows.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        layout1.setOnClickListener(onClickListener);
        layout2.setOnClickListener(onClickListener);
        layout3.setOnClickListener(onClickListener);
        layout4.setOnClickListener(onClickListener);
    }

    /**
     * The size text is shown unchanged.
     */
    public void setTotalCacheSize(String totalCacheSize) {
        tvCacheSize.setText(totalCacheSize);
    }
}
