/*
 * Finds the news-detail title view and row list by id; only the title comes from data, and the
 * screen gives the list its adapter for the content rows.
 */
package com.brarefen.marinesciencepopularization.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.entity.NewsEntity;

/**
 * Binding for layout/activity_news_detail.xml, as the data-binding generator would write it.
 */
public class ActivityNewsDetailBinding extends ViewDataBinding {
    public final TextView tvNewsTitle;
    public final RecyclerView rvNews;

    public ActivityNewsDetailBinding(View root) {
        super(root);
        tvNewsTitle = root.findViewById(R.id.tv_news_title);
        rvNews = root.findViewById(R.id.rv_news);
    }

    /**
     * Only the title is shown; the content JSON is not read here, and a null entity throws on
     * getTitle.
     */
    public void setNewsEntity(NewsEntity newsEntity) {
        tvNewsTitle.setText(newsEntity.getTitle());
    }
}
