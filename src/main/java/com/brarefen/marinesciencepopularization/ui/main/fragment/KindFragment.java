/*
 * Hosts five KindItemFragment pages in a ViewPager with a linked tab bar, one page per title in
 * mTitles. Each title both labels its tab and is passed to its page as the category type to query,
 * so tabs and pages stay in step by index. Search opens SearchActivity, and onResume reports the
 * tab as PAGE_TAB2.
 */
package com.brarefen.marinesciencepopularization.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.adapter.ViewpagerAdapter;
import com.brarefen.marinesciencepopularization.databinding.FragmentKindBinding;
import com.brarefen.marinesciencepopularization.ui.search.SearchActivity;

public class KindFragment extends BaseFragment<FragmentKindBinding, BasePresenter> {
    private static final String TAG = KindFragment.class.getName();
    /**
     * Index i here must match kindItemFragments[i], because the adapter receives the two arrays
     * separately.
     */
    private String[] mTitles = {"海底世界", "珊瑚", "深海", "鱼群", "潜水"};

    /**
     * Field initialisers run in textual order, so this array works only because mTitles is
     * declared above it; if mTitles came later, it would still be null here.
     */
    private KindItemFragment[] kindItemFragments = {
            KindItemFragment.newInstance(mTitles[0]),
            KindItemFragment.newInstance(mTitles[1]),
            KindItemFragment.newInstance(mTitles[2]),
            KindItemFragment.newInstance(mTitles[3]),
            KindItemFragment.newInstance(mTitles[4])
    };

    public KindFragment() {
    }

    public static KindFragment newInstance() {
        KindFragment fragment = new KindFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView() {
        binding.tvRightSearch.setOnClickListener(this);

        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        ViewpagerAdapter viewpagerAdapter = new ViewpagerAdapter(getChildFragmentManager(), kindItemFragments);
        viewpagerAdapter.setTitles(mTitles);
        binding.viewpager.setAdapter(viewpagerAdapter);
        //缓存页数
        binding.viewpager.setOffscreenPageLimit(5);
        // Tab labels come from the titles given to the adapter. With an offscreen limit of 5 and
        // only five pages, every page is kept once it is created, so each KindItemFragment runs
        // its data load in initView only once.
        binding.tablayout.setupWithViewPager(binding.viewpager);

        //展示横幅广告
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_right_search) {
            skipAct(SearchActivity.class);
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_kind;
    }
}
