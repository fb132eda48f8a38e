/*
 * Shows one news item passed in through the intent. The header is bound to the entity, and its
 * content string is parsed as a JSON array that the vertical list adapter renders. Data is
 * reloaded from the current intent on every onStart, and onNewIntent swaps in the new intent so a
 * reused instance shows the new item.
 */
package com.brarefen.marinesciencepopularization.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.adapter.NewsDetailsAdapter;
import com.brarefen.marinesciencepopularization.databinding.ActivityNewsDetailBinding;
import com.brarefen.marinesciencepopularization.entity.NewsEntity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 资讯详情
 */
public class NewsDetailActivity extends BaseActivity<ActivityNewsDetailBinding, BasePresenter> {
    /**
     * Extra key for a serializable NewsEntity, which initData casts the extra to.
     */
    public final static String NEWS_KEY = "NEWS_KEY";
    private NewsDetailsAdapter newsDetailsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_news_detail);
    }

    @Override
    public void initView() {

        binding.rvNews.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        newsDetailsAdapter = new NewsDetailsAdapter(mContext);
        binding.rvNews.setAdapter(newsDetailsAdapter);

    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes the next onStart parse the newly delivered item instead of the previous one.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A JSONException is only printed, so the header is still bound but the list does not
        // receive the new content.
        try {
            initData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initData() throws JSONException {
        Intent intent = getIntent();
        NewsEntity newsEntity = (NewsEntity) intent.getSerializableExtra(NEWS_KEY);
        binding.setNewsEntity(newsEntity);
        String content = newsEntity.getContent();
        // The content must be JSON array text such as "[...]". An object or plain text throws
        // here, before the adapter is touched.
        JSONArray jsonArray = new JSONArray(content);
        newsDetailsAdapter.setJsonArray(jsonArray);
    }

    @Override
    public void onClickCallback(View view) {

        if (view.getId() == R.id.iv_leftback) {
            onBackPressed();
        }

    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

}
