/*
 * Finds the home page views by id: the app name, the search entry, a kinds list, a news list and a
 * container. Only the app name is set from data; the lists get their adapters from the fragment.
 */
package com.brarefen.marinesciencepopularization.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.marinesciencepopularization.R;

/**
 * Binding for layout/fragment_home.xml, as the data-binding generator would write it.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    public final TextView tvAppName;
    public final TextView tvSearch;
    public final RecyclerView rvKind;
    public final RecyclerView rvNews;
    public final FrameLayout container5;

    public FragmentHomeBinding(View root) {
        super(root);
        tvAppName = root.findViewById(R.id.tv_app_name);
        tvSearch = root.findViewById(R.id.tv_search);
        rvKind = root.findViewById(R.id.rv_kind);
        rvNews = root.findViewById(R.id.rv_news);
        container5 = root.findViewById(R.id.container5);
    }

    /**
     * Sets the text as given; TextView shows a null name as empty text.
     */
    public void setAppName(String appName) {
        tvAppName.setText(appName);
    }
}
