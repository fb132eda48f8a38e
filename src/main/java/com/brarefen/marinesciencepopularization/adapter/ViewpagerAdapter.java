/*
 * Supplies the pages of a ViewPager from a fixed array of fragments, with optional tab titles held
 * in a parallel array. Page count and page lookup read that array directly. Replacing the
 * fragments triggers a refresh, while titles are only read when the pager asks for them.
 */
package com.brarefen.marinesciencepopularization.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ViewpagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private Fragment[] mFragments;

    /**
     * This constructor leaves the fragment array null, so the pager has zero pages until
     * setmFragments is called, and it uses the library's default lifecycle behavior.
     */
    public ViewpagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public ViewpagerAdapter(@NonNull FragmentManager fm, Fragment[] tabFragments) {
        // With this behavior, only the visible page's fragment is resumed; the pages beside it
        // stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = tabFragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments != null ?mFragments[position] : null;
    }

    @Override
    public int getCount() {
        return mFragments != null ? mFragments.length : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A title is returned only when the array exists and reaches this position. For example,
        // two titles with three pages give null for position 2.
        return titles!=null&&titles.length>position?titles[position]:null;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setmFragments(Fragment[] fragments){
        mFragments = fragments;
        // The page count is read again after the array is replaced.
        notifyDataSetChanged();
    }
}
