/*
 * Shows all stored news entries in a vertical list in random order, with a search entry and a
 * detail screen for each entry. The list is read from DbController and shuffled once, when
 * initView runs, and keeps that order until the view is built again. Taps go through
 * VTBEventMgr.statEventCommon, and only its eventFinish callback opens NewsDetailActivity.
 * onResume reports the tab as PAGE_TAB3.
 */
package com.brarefen.marinesciencepopularization.ui.main.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.UIUtils;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.adapter.NewsRecycleAdapter;
import com.brarefen.marinesciencepopularization.databinding.FragmentInformationBinding;
import com.brarefen.marinesciencepopularization.entity.NewsEntity;
import com.brarefen.marinesciencepopularization.greendao.DbController;
import com.brarefen.marinesciencepopularization.ui.detail.NewsDetailActivity;
import com.brarefen.marinesciencepopularization.ui.search.SearchActivity;

import java.util.Collections;
import java.util.List;

public class NewsFragment extends BaseFragment<FragmentInformationBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<NewsEntity> {

    public NewsFragment() {
        // Required empty public constructor
    }


    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView() {
        binding.tvRightSearch.setOnClickListener(this);
        binding.rvNews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Each card gets 18dp on both sides and 14dp below, plus 8dp above only at layout position
        // 0. The list therefore starts with a gap, while cards keep a single 14dp space between
        // them.
        binding.rvNews.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int firstItem = UIUtils.dp2px(getContext(), 8);
                int margin = UIUtils.dp2px(getContext(), 18);
                int bottomMargin = UIUtils.dp2px(getContext(), 14);
                outRect.left = margin;
                outRect.right = margin;
                outRect.bottom = bottomMargin;
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = firstItem;
                }
            }
        });
        // Kept only as a local variable; after this method the RecyclerView is what holds the
        // adapter.
        NewsRecycleAdapter newsRecycleAdapter = new NewsRecycleAdapter(mContext);
        newsRecycleAdapter.setOnItemClickListener(this);
        binding.rvNews.setAdapter(newsRecycleAdapter);

        List<NewsEntity> newsEntities = DbController.getInstance(mContext).getNewsEntitys();
        // Shuffles in place the list DbController returned, before the adapter sees it, so each
        // rebuild of the view can show a new order; for example, entries A, B, C may appear as C,
        // A, B.
        Collections.shuffle(newsEntities);
        newsRecycleAdapter.addAllAndClear(newsEntities);

        //展示横幅广告
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void bindEvent() {

    }

    /**
     * Only the search text is registered with this listener, so other ids do nothing.
     */
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_right_search) {
            skipAct(SearchActivity.class);
        }
    }

    /**
     * Bound through setOnItemClickListener(this). The entity reaches showDetailInfo only after
     * VTBEventMgr calls eventFinish.
     */
    @Override
    public void onItemClick(View view, int postion, NewsEntity newsEntity) {
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                showDetailInfo(newsEntity);
            }
        });
    }

    /**
     * NewsDetailActivity reads the entity back under NEWS_KEY.
     */
    private void showDetailInfo(NewsEntity newsEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(NewsDetailActivity.NEWS_KEY, newsEntity);
        skipAct(NewsDetailActivity.class, bundle);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_information;
    }
}
