/*
 * Builds the home tab: a horizontal strip of category entries for the type held in HOT_KIND_TYPE,
 * and a vertical list of news entries, both read from DbController. initView sets up the two
 * RecyclerViews, their spacing and their click handlers once. initData refills both adapters on
 * every onStart, so data changed elsewhere appears when the user comes back. Category taps open
 * KindDetailActivity directly, while news taps first go through VTBEventMgr.statEventCommon and
 * open NewsDetailActivity only from its eventFinish callback. onResume reports the tab as
 * PAGE_TAB1.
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
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.common.utils.LogUtil;
import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.adapter.KindRecycleAdapter;
import com.brarefen.marinesciencepopularization.adapter.NewsRecycleAdapter;
import com.brarefen.marinesciencepopularization.databinding.FragmentHomeBinding;
import com.brarefen.marinesciencepopularization.entity.KindEntity;
import com.brarefen.marinesciencepopularization.entity.NewsEntity;
import com.brarefen.marinesciencepopularization.greendao.DbController;
import com.brarefen.marinesciencepopularization.ui.detail.KindDetailActivity;
import com.brarefen.marinesciencepopularization.ui.detail.NewsDetailActivity;
import com.brarefen.marinesciencepopularization.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, BasePresenter> {

    private static final String TAG = HomeFragment.class.getName();
    private KindRecycleAdapter kindRecycleAdapter;
    private NewsRecycleAdapter newsRecycleAdapter;
    /**
     * Category type passed to getKindEntitys in initData; changing it changes which stored
     * category entries the strip shows.
     */
    private String HOT_KIND_TYPE = "海底世界";


    /**
     * Attaches an empty arguments Bundle; nothing in this class reads values from it.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView() {
        binding.tvSearch.setOnClickListener(this);
        binding.setAppName(AppConfigInfo.APP_NAME);
        binding.rvKind.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Horizontal strip: each item gets only a left gap of 18dp, converted to pixels by
        // UIUtils.dp2px. Items are therefore spaced from the one before them and from the list
        // start, with no gap after the last item.
        binding.rvKind.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = UIUtils.dp2px(getContext(), 18);
            }
        });
        kindRecycleAdapter = new KindRecycleAdapter(mContext);
        // Selects the home variant of the adapter's item view; KindItemFragment's list keeps the
        // adapter default.
        kindRecycleAdapter.setViewType(KindRecycleAdapter.VIEWTYPE_KIND_HOME);
        // Category taps go straight to the detail screen, with no VTBEventMgr call, unlike the
        // news taps below.
        kindRecycleAdapter.setOnItemClickListener((view, postion, kindEntity) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KindDetailActivity.KIND_KEY, kindEntity);
            skipAct(KindDetailActivity.class, bundle);
        });
        binding.rvKind.setAdapter(kindRecycleAdapter);

        binding.rvNews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Every news card gets 18dp on both sides and 14dp below. Only layout position 0 also gets
        // 8dp on top, so the list starts with a gap while cards keep a single 14dp space between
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
        newsRecycleAdapter = new NewsRecycleAdapter(mContext);
        // The detail screen opens only when VTBEventMgr calls eventFinish, so whether a tap leads
        // anywhere depends on that callback being delivered.
        newsRecycleAdapter.setOnItemClickListener((view, postion, newsEntity) -> {
            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    showDetailInfo(newsEntity);
                }
            });
        });
        binding.rvNews.setAdapter(newsRecycleAdapter);


        //展示信息流广告
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    /**
     * Packs the entity under NEWS_KEY for NewsDetailActivity to read.
     */
    final void showDetailInfo(NewsEntity newsEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(NewsDetailActivity.NEWS_KEY, newsEntity);
        skipAct(NewsDetailActivity.class, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloads both lists each time the fragment starts, for example after returning from a detail
     * or search screen. initView must already have created both adapters, since initData calls
     * them.
     */
    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    private void initData() {
        //获取海底世界分类信息，按标签去重
        List<KindEntity> kindEntities_repetition = DbController.getInstance(mContext).getKindEntitys(HOT_KIND_TYPE);
        LogUtil.d(TAG, "kindEntities_repetition size" + kindEntities_repetition.size());
        Set<String> set = new HashSet<>();
        List<KindEntity> kindEntities = new ArrayList<>();
        // Keeps the first entity for each tag in query order, because HashSet.add returns false
        // for a tag already seen. For example, tags A, B, A, C give A, B, C with the first A kept,
        // and a null tag is kept once like any other value.
        for (KindEntity kindEntity : kindEntities_repetition) {
            if (set.add(kindEntity.getTag())) {
                kindEntities.add(kindEntity);
            }
        }
        kindRecycleAdapter.addAllAndClear(kindEntities);
        LogUtil.d(TAG, "kindEntities size" + kindEntities.size());

        // News entries appear in the order DbController returns them; NewsFragment shuffles the
        // same kind of list before showing it.
        List<NewsEntity> newsEntities = DbController.getInstance(mContext).getNewsEntitys();
        newsRecycleAdapter.addAllAndClear(newsEntities);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the search text is registered with this listener, so any other id falls through and
        // does nothing.
        if (v.getId() == R.id.tv_search) {
            skipAct(SearchActivity.class);
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_home;
    }
}
