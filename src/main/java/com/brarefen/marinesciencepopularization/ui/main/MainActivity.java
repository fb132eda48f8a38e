/*
 * Hosts the four main tabs, backed by the home, kind, news and mine fragments. The tab bar reads
 * its titles and selected and normal icons from the annotated fields, and is linked to the
 * ViewPager. The pager's adapter pages through the fragment array, and its off-screen limit keeps
 * every page alive.
 */
package com.brarefen.marinesciencepopularization.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.adapter.ViewpagerAdapter;
import com.brarefen.marinesciencepopularization.databinding.ActivityMainBinding;
import com.brarefen.marinesciencepopularization.ui.main.fragment.HomeFragment;
import com.brarefen.marinesciencepopularization.ui.main.fragment.KindFragment;
import com.brarefen.marinesciencepopularization.ui.main.fragment.MineFragment;
import com.brarefen.marinesciencepopularization.ui.main.fragment.NewsFragment;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    /**
     * Titles, selected icons, normal icons and fragments are parallel arrays indexed by tab
     * position, so they must keep the same length and order. For example, index 1 pairs the second
     * title with the aa_tab_tj icons and KindFragment.
     */
    @Titles
    private String[] mTitles = {"首页", "图鉴", "资讯", "我的"};
    @SeleIcons
    private int[] mSeleIcons = {R.mipmap.aa_tab_sy_select, R.mipmap.aa_tab_tj_select, R.mipmap.aa_tab_zx_select, R.mipmap.aa_tab_wd_select};
    @NorIcons
    private int[] mNormalIcons = {R.mipmap.aa_tab_sy, R.mipmap.aa_tab_tj, R.mipmap.aa_tab_zx, R.mipmap.aa_tab_wd};
    /**
     * The fragments are created when the activity object is constructed, before onCreate runs.
     */
    private Fragment[] fragments = {HomeFragment.newInstance(), KindFragment.newInstance(), NewsFragment.newInstance(), MineFragment.newInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Links the tab bar to the pager, so selecting a tab switches pages.
        binding.tabbar.setContainer(binding.viewpager);
        binding.viewpager.setAdapter(new ViewpagerAdapter(getSupportFragmentManager(), fragments));
        // With four pages, a limit of 4 keeps every fragment attached instead of recreating pages
        // as the user moves between tabs.
        binding.viewpager.setOffscreenPageLimit(4);
        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }
}
