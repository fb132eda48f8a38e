/*
 * Shows search results for a keyword in one list, either as encyclopedia entries matched by tag or
 * as news items matched by content. The keyword arrives as the SEARCH_KEY extra and is re-read in
 * onStart, so a new intent delivered through onNewIntent replaces it. initView builds both
 * adapters once. initData then fills the list from DbController for whichever tab checkedType
 * selects, and reruns on each tab tap and each onStart. Tapping a row opens the matching detail
 * screen with the entity passed as a Serializable extra.
 */
package com.brarefen.marinesciencepopularization.ui.search;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.UIUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.adapter.KindRecycleAdapter;
import com.brarefen.marinesciencepopularization.adapter.NewsRecycleAdapter;
import com.brarefen.marinesciencepopularization.databinding.ActivitySearchDetailBinding;
import com.brarefen.marinesciencepopularization.entity.KindEntity;
import com.brarefen.marinesciencepopularization.entity.NewsEntity;
import com.brarefen.marinesciencepopularization.greendao.DbController;
import com.brarefen.marinesciencepopularization.ui.detail.KindDetailActivity;
import com.brarefen.marinesciencepopularization.ui.detail.NewsDetailActivity;
import com.brarefen.marinesciencepopularization.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchDetailActivity extends BaseActivity<ActivitySearchDetailBinding, BasePresenter> {

    public static final String SEARCH_KEY = "SEARCH_KEY";

    public static final int SEARCH_KIND = 1;//搜索为tag
    public static final int SEARCH_NEWS = 2;//搜索为内容

    /**
     * Keyword from the current intent. It is set in onStart, so it is null until the first
     * onStart.
     */
    private String stringSearch;

    /**
     * Which result type is shown. It keeps its value across onStart, so returning from a detail
     * screen reloads the same tab.
     */
    private int checkedType = SEARCH_KIND;

    private KindRecycleAdapter kindRecycleAdapter;
    private NewsRecycleAdapter newsRecycleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_detail);
    }

    @Override
    public void initView() {
        binding.rvKindOrNews.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Every row gets 18dp left and right and 14dp below. Only position 0 also gets 8dp on top,
        // so the gap above the list appears once and is not added between rows.
        binding.rvKindOrNews.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int top = UIUtils.dp2px(mContext, 8);
                int lr = UIUtils.dp2px(mContext, 18);
                int bt = UIUtils.dp2px(mContext, 14);
                outRect.left = lr;
                outRect.right = lr;
                outRect.bottom = bt;

                int childLayoutPosition = parent.getChildLayoutPosition(view);

                //第一个位置向上偏移，获取Recycleview顶部间距
                if (childLayoutPosition == 0) {
                    outRect.top = top;
                }
            }
        });
        //新闻资讯adapter
        newsRecycleAdapter = new NewsRecycleAdapter(mContext);
        newsRecycleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NewsEntity>() {
            @Override
            public void onItemClick(View v, int postion, NewsEntity newsEntity) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(NewsDetailActivity.NEWS_KEY, newsEntity);
                skipAct(NewsDetailActivity.class, bundle);
            }
        });
        //百科kindadapter
        kindRecycleAdapter = new KindRecycleAdapter(mContext);
        kindRecycleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<KindEntity>() {
            @Override
            public void onItemClick(View v, int postion, KindEntity kindEntity) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(KindDetailActivity.KIND_KEY, kindEntity);
                skipAct(KindDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() in onStart would keep returning the first intent and show
        // the old keyword.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        stringSearch = getIntent().getStringExtra(SEARCH_KEY);
        binding.setStrSearch(stringSearch);

        // Because initData runs here, the results are queried again each time the screen becomes
        // visible, for example after Back from a detail screen.
        initData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_leftback:
                onBackPressed();
                break;
            case R.id.tv_checked_kind:
                checkedType = SEARCH_KIND;
                initData();
                break;
            case R.id.tv_checked_news:
                checkedType = SEARCH_NEWS;
                initData();
                break;
            case R.id.tv_gohome:
                skipAct(MainActivity.class);
                // Finishing keeps this results screen out of the back stack once the user has gone
                // home.
                finish();
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Each branch styles the chosen tab as checked and the other as unchecked, swaps the
        // RecyclerView's adapter, and runs that tab's query.
        if (checkedType == SEARCH_KIND) {//搜索为海洋百科
            binding.tvCheckedKind.setBackgroundResource(R.drawable.round_5_search_tab_checked);
            binding.tvCheckedKind.setTextColor(getColor(R.color.white));
            binding.tvCheckedNews.setBackgroundResource(R.drawable.round_5_search_tab);
            binding.tvCheckedNews.setTextColor(Color.parseColor("#03037c"));

            binding.rvKindOrNews.setAdapter(kindRecycleAdapter);
            // The kind result is used without a null check, so this query must return a list,
            // possibly empty.
            List<KindEntity> list = DbController.getInstance(mContext).getKindEntitysLikeTag(stringSearch);
            //按tag去重，每个tag只保留第一条
            Set<Object> set = new HashSet<>();
            List<KindEntity> newList = new ArrayList<>();
            for (KindEntity cd : list) {
                // Set.add returns false for a tag already seen, so only the first entity with each
                // tag is kept. For tags A, A, B the new list holds the first A and B.
                if (set.add(cd.getTag())) {
                    newList.add(cd);
                }
            }
            // With no results, the empty-content layout replaces the list. The adapter is not
            // cleared in that case.
            if (newList.size() > 0) {
                binding.layoutNoContent.setVisibility(View.GONE);
                binding.rvKindOrNews.setVisibility(View.VISIBLE);
                kindRecycleAdapter.addAllAndClear(newList);
            } else {
                binding.layoutNoContent.setVisibility(View.VISIBLE);
                binding.rvKindOrNews.setVisibility(View.GONE);
            }
        } else {//搜索为新闻咨询
            binding.tvCheckedNews.setBackgroundResource(R.drawable.round_5_search_tab_checked);
            binding.tvCheckedNews.setTextColor(getColor(R.color.white));
            binding.tvCheckedKind.setBackgroundResource(R.drawable.round_5_search_tab);
            binding.tvCheckedKind.setTextColor(Color.parseColor("#03037c"));

            binding.rvKindOrNews.setAdapter(newsRecycleAdapter);
            List<NewsEntity> list = DbController.getInstance(mContext).getNewsEntitysToSearch(stringSearch);
            // The news result may be null or empty, and both show the empty-content layout.
            if (list != null && list.size() > 0) {
                binding.layoutNoContent.setVisibility(View.GONE);
                binding.rvKindOrNews.setVisibility(View.VISIBLE);
                newsRecycleAdapter.addAllAndClear(list);
            } else {
                binding.layoutNoContent.setVisibility(View.VISIBLE);
                binding.rvKindOrNews.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }
}
