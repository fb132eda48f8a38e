/*
 * Finds the kinds page views: a search link, a tab layout, a view pager and a container. It only
 * looks them up; linking the tabs to the pager and creating the pages is left to the fragment that
 * owns this binding.
 */
package com.brarefen.marinesciencepopularization.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.marinesciencepopularization.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/fragment_kind.xml, as the data-binding generator would write it.
 */
public class FragmentKindBinding extends ViewDataBinding {
    public final TextView tvRightSearch;
    public final TabLayout tablayout;
    public final ViewPager viewpager;
    public final FrameLayout container;

    public FragmentKindBinding(View root) {
        super(root);
        tvRightSearch = root.findViewById(R.id.tv_right_search);
        tablayout = root.findViewById(R.id.tablayout);
        viewpager = root.findViewById(R.id.viewpager);
        container = root.findViewById(R.id.container);
    }
}
