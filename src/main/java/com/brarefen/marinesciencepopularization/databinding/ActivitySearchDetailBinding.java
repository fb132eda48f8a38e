/*
 * Finds the search-results views: the title, two tab labels for kinds and news, one result list
 * shared by both tabs, and the empty-state layout. Only the search text is bound here; switching
 * tabs, filling the list and toggling the empty state are left to the screen.
 */
package com.brarefen.marinesciencepopularization.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.marinesciencepopularization.R;

/**
 * Binding for layout/activity_search_detail.xml, as the data-binding generator would write it.
 */
public class ActivitySearchDetailBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvCheckedKind;
    public final TextView tvCheckedNews;
    public final RecyclerView rvKindOrNews;
    public final LinearLayout layoutNoContent;

    public ActivitySearchDetailBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvCheckedKind = root.findViewById(R.id.tv_checked_kind);
        tvCheckedNews = root.findViewById(R.id.tv_checked_news);
        rvKindOrNews = root.findViewById(R.id.rv_kind_or_news);
        layoutNoContent = root.findViewById(R.id.layout_no_content);
    }

    /**
     * The title shows the search string exactly as given.
     */
    public void setStrSearch(String strSearch) {
        tvTitle.setText(strSearch);
    }
}
