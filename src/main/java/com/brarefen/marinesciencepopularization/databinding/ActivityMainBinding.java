/*
 * Finds the main screen's tab bar and view pager by id once, in the constructor, and exposes them;
 * linking the two and supplying pages is left to the screen.
 */
package com.brarefen.marinesciencepopularization.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.marinesciencepopularization.R;
import com.jpeng.jptabbar.JPTabBar;

/**
 * Binding for layout/activity_main.xml, as the data-binding generator would write it.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public final JPTabBar tabbar;
    public final ViewPager viewpager;

    public ActivityMainBinding(View root) {
        super(root);
        tabbar = root.findViewById(R.id.tabbar);
        viewpager = root.findViewById(R.id.viewpager);
    }
}
