/*
 * Finds the news page's search link, news list and container by id once, at construction, and
 * exposes them as final fields; no data is bound, so the fragment sets the adapter and the click
 * handling.
 */
package com.brarefen.marinesciencepopularization.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.marinesciencepopularization.R;

/**
 * Binding for layout/fragment_information.xml, as the data-binding generator would write it.
 */
public class FragmentInformationBinding extends ViewDataBinding {
    public final TextView tvRightSearch;
    public final RecyclerView rvNews;
    public final FrameLayout container;

    public FragmentInformationBinding(View root) {
        super(root);
        tvRightSearch = root.findViewById(R.id.tv_right_search);
        rvNews = root.findViewById(R.id.rv_news);
        container = root.findViewById(R.id.container);
    }
}
