/*
 * Builds MainActivity before each test and checks its four tab pages. It covers the tab bar and
 * pager moving together, the home, kind and news lists with their row counts and the detail or
 * search screens their taps start, and the mine page's cache size, cache clearing, feedback,
 * privacy and about entries. Pages are found among the activity's fragments by class, rows are
 * tapped after TestSupport lays the list out, and each started screen is checked and built by
 * TestSupport.next. One test changes the static channel and sets it back in a finally block.
 */
package com.brarefen.marinesciencepopularization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.marinesciencepopularization.adapter.KindRecycleAdapter;
import com.brarefen.marinesciencepopularization.adapter.NewsRecycleAdapter;
import com.brarefen.marinesciencepopularization.entity.KindEntity;
import com.brarefen.marinesciencepopularization.entity.NewsEntity;
import com.brarefen.marinesciencepopularization.ui.detail.KindDetailActivity;
import com.brarefen.marinesciencepopularization.ui.detail.NewsDetailActivity;
import com.brarefen.marinesciencepopularization.ui.main.MainActivity;
import com.brarefen.marinesciencepopularization.ui.main.fragment.HomeFragment;
import com.brarefen.marinesciencepopularization.ui.main.fragment.KindFragment;
import com.brarefen.marinesciencepopularization.ui.main.fragment.MineFragment;
import com.brarefen.marinesciencepopularization.ui.main.fragment.NewsFragment;
import com.brarefen.marinesciencepopularization.ui.search.SearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.jpeng.jptabbar.JPTabBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so the cache test can drive the activity through pause, stop, start and resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /**
     * Returns the first top-level fragment of the given class, or fails the test with an
     * AssertionError. Lists nested inside a page, such as the kind lists, are reached through that
     * page's child fragment manager instead.
     */
    private Fragment tab(Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no page " + type);
    }

    private View page(Class<? extends Fragment> type) {
        return tab(type).getView();
    }

    @Test
    public void tabBarAndPagerStayInStep() {
        JPTabBar tabbar = main.findViewById(R.id.tabbar);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // One child view per page. Clicking child 2 must move the pager to item 2 and swap in the
        // selected icon, which sits at index 0 of the tab's group.
        assertEquals(4, tabbar.getChildCount());
        tabbar.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        ImageView icon = (ImageView) ((ViewGroup) tabbar.getChildAt(2)).getChildAt(0);
        // getCreatedFromResId gives the resource the drawable was loaded from, so this tells the
        // selected icon apart from the normal one.
        assertEquals(R.mipmap.aa_tab_zx_select, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Checks the other direction: changing the pager page selects the matching tab.
        pager.setCurrentItem(1);
        assertTrue(tabbar.getChildAt(1).isSelected());
    }

    @Test
    public void homeShowsKindsOnePerTagAndNewsAndOpensThem() {
        View home = page(HomeFragment.class);
        assertEquals("海来了", ((TextView) home.findViewById(R.id.tv_app_name)).getText().toString());
        RecyclerView kinds = home.findViewById(R.id.rv_kind);
        // Three kind rows on home. Row 1 must open the detail for tag 鲸鲨, passed as a Serializable
        // KindEntity under KIND_KEY.
        assertEquals(3, kinds.getAdapter().getItemCount());
        TestSupport.tapRow(kinds, 1);
        KindDetailActivity detail = TestSupport.next(main, KindDetailActivity.class);
        assertEquals("鲸鲨", ((KindEntity) detail.getIntent().getSerializableExtra("KIND_KEY")).getTag());

        RecyclerView news = home.findViewById(R.id.rv_news);
        // Five news rows; tapping row 0 only checks that NewsDetailActivity is the screen started.
        assertEquals(5, news.getAdapter().getItemCount());
        TestSupport.tapRow(news, 0);
        TestSupport.next(main, NewsDetailActivity.class);

        home.findViewById(R.id.tv_search).performClick();
        TestSupport.next(main, SearchActivity.class);
    }

    @Test
    public void kindPagesListEachTypeOnePerTagAndOpenDetail() {
        Fragment kindFragment = tab(KindFragment.class);
        View kindPage = kindFragment.getView();
        TabLayout tabs = kindPage.findViewById(R.id.tablayout);
        // Parallel arrays: tab i must show titles[i] and its list tagCounts[i] rows, for example
        // tab 2 "深海" with 3 rows.
        String[] titles = {"海底世界", "珊瑚", "深海", "鱼群", "潜水"};
        int[] tagCounts = {3, 2, 3, 2, 2};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // Assumes child fragment i of KindFragment holds the list for tab i, in the same
            // order.
            RecyclerView list = kindFragment.getChildFragmentManager().getFragments().get(i).getView().findViewById(R.id.rv_kind);
            KindRecycleAdapter adapter = (KindRecycleAdapter) list.getAdapter();
            assertEquals(tagCounts[i], adapter.getItemCount());
            Set<String> tags = new HashSet<>();
            for (int row = 0; row < adapter.getItemCount(); row++) {
                assertEquals(titles[i], adapter.getItem(row).getType());
                // Set.add returns false on a repeated tag, so two rows in one tab with the same
                // tag fail here. Every row must also carry its tab's type.
                assertTrue(tags.add(adapter.getItem(row).getTag()));
            }
            // Only the third tab is tapped, on row 1, and the detail it opens must carry that
            // row's tag.
            if (i == 2) {
                TestSupport.tapRow(list, 1);
                assertEquals(adapter.getItem(1).getTag(), ((KindEntity) TestSupport.next(main, KindDetailActivity.class)
                        .getIntent().getSerializableExtra("KIND_KEY")).getTag());
            }
        }
        kindPage.findViewById(R.id.tv_right_search).performClick();
        TestSupport.next(main, SearchActivity.class);
    }

    @Test
    public void newsPageListsEveryItemAndOpensIt() {
        View newsPage = page(NewsFragment.class);
        RecyclerView list = newsPage.findViewById(R.id.rv_news);
        NewsRecycleAdapter adapter = (NewsRecycleAdapter) list.getAdapter();
        Set<String> titles = new HashSet<>();
        // Titles go into a set, so the count of 5 means five distinct titles; a duplicate title
        // would shrink it.
        for (int row = 0; row < adapter.getItemCount(); row++) {
            titles.add(adapter.getItem(row).getTitle());
        }
        assertEquals(5, titles.size());
        assertTrue(titles.contains("海龟为何能找到回家的路"));
        TestSupport.tapRow(list, 3);
        assertEquals(adapter.getItem(3).getTitle(), ((NewsEntity) TestSupport.next(main, NewsDetailActivity.class)
                .getIntent().getSerializableExtra("NEWS_KEY")).getTitle());
        newsPage.findViewById(R.id.tv_right_search).performClick();
        TestSupport.next(main, SearchActivity.class);
    }

    @Test
    public void mineShowsAndClearsTheCache() throws Exception {
        // Writes 200 * 1024 = 204800 zero bytes into the cache directory before the mine page is
        // read again.
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "images.tmp"))) {
            out.write(new byte[200 * 1024]);
        }
        // The lifecycle round trip comes before reading the label, which is expected to show the
        // new file afterwards.
        controller.pause().stop().start().resume();
        View mine = page(MineFragment.class);
        TextView size = mine.findViewById(R.id.tv_cache_size);
        // 204800 bytes / 1024 = 200, shown with one decimal as "200.0K".
        assertEquals("200.0K", size.getText().toString());
        mine.findViewById(R.id.layout_1).performClick();
        assertEquals("0.0K", size.getText().toString());
        // Under the default channel "official" the personalised-ads row stays visible, unlike the
        // huawei case below.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_gxh).getVisibility());
    }

    @Test
    public void mineOpensFeedbackPrivacyAndAbout() {
        View mine = page(MineFragment.class);
        mine.findViewById(R.id.layout_2).performClick();
        FeedbackActivity feedback = TestSupport.next(main, FeedbackActivity.class);
        // button1 is submit. With the message blank it must toast "请输入反馈内容" and keep the screen
        // open; once text is filled in, the screen finishes.
        feedback.findViewById(android.R.id.button1).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(android.R.id.edit)).setText("希望增加更多深海生物");
        feedback.findViewById(android.R.id.button1).performClick();
        assertTrue(feedback.isFinishing());

        mine.findViewById(R.id.layout_3).performClick();
        UserPrivacyOrAgreementActivity privacy = TestSupport.next(main, UserPrivacyOrAgreementActivity.class);
        // TestSupport.text joins the text of every TextView under the decor view, so the contains
        // checks find each phrase anywhere on the page.
        String policy = TestSupport.text(privacy.getWindow().getDecorView());
        assertTrue(policy, policy.contains("隐私政策") && policy.contains("示例公司") && policy.contains(App.viterbi_app_channel));

        mine.findViewById(R.id.layout_4).performClick();
        String about = TestSupport.text(TestSupport.next(main, AboutActivity.class).getWindow().getDecorView());
        assertTrue(about, about.contains("海来了") && about.contains("1.0"));
    }

    @Test
    public void huaweiChannelHidesThePersonalisedAdsRow() {
        // The channel is a static field, so it is set before a new activity is built. The finally
        // block puts back "official" whatever it was before, so later tests see the default.
        App.viterbi_app_channel = "huawei";
        try {
            // main is replaced so that page() searches the fragments of the activity built under
            // the huawei channel.
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(View.GONE, page(MineFragment.class).findViewById(R.id.ll_gxh).getVisibility());
        } finally {
            App.viterbi_app_channel = "official";
        }
    }
}
