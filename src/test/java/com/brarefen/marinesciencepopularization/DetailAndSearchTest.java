/*
 * Robolectric tests that start the detail, search and result screens with extras from the reset
 * database. They check what each screen shows, which screen each tap starts, and when a screen
 * finishes. Expected texts and counts come from the bundled data and agree with DbControllerTest.
 */
package com.brarefen.marinesciencepopularization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.marinesciencepopularization.adapter.KindRecycleAdapter;
import com.brarefen.marinesciencepopularization.adapter.NewsDetailsAdapter;
import com.brarefen.marinesciencepopularization.entity.KindEntity;
import com.brarefen.marinesciencepopularization.entity.NewsEntity;
import com.brarefen.marinesciencepopularization.greendao.DbController;
import com.brarefen.marinesciencepopularization.ui.detail.KindDetailActivity;
import com.brarefen.marinesciencepopularization.ui.detail.NewsDetailActivity;
import com.brarefen.marinesciencepopularization.ui.main.MainActivity;
import com.brarefen.marinesciencepopularization.ui.search.SearchActivity;
import com.brarefen.marinesciencepopularization.ui.search.SearchDetailActivity;

import java.io.File;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailAndSearchTest {
    private DbController db;

    /**
     * Resetting before each test gives every test the same data.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        db = DbController.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Puts one Serializable extra on an explicit intent and runs setup, which creates, starts and
     * resumes the screen; a String is Serializable, so this also serves the search key.
     */
    private <T extends Activity> T open(Class<T> screen, String key, Serializable value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void kindDetailShowsTheKindAndEveryEntryOfItsTag() {
        // The first 海底世界 entry is expected to carry tag 绿海龟, which has three entries in
        // DbControllerTest.
        KindEntity turtle = db.getKindEntitys("海底世界").get(0);
        KindDetailActivity detail = open(KindDetailActivity.class, KindDetailActivity.KIND_KEY, turtle);
        assertEquals("绿海龟", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The detail list must hold exactly those three entries, each sharing the opened entry's
        // tag.
        KindRecycleAdapter entries = (KindRecycleAdapter) ((RecyclerView) detail.findViewById(R.id.rv_kind)).getAdapter();
        assertEquals(3, entries.getItemCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("绿海龟", entries.getItem(i).getTag());
        }
        detail.findViewById(R.id.iv_leftback).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void newsDetailShowsTitleThenTextAndImageRows() throws Exception {
        NewsEntity news = db.getNewsEntitysToSearch("海龟").get(0);
        NewsDetailActivity detail = open(NewsDetailActivity.class, NewsDetailActivity.NEWS_KEY, news);
        assertEquals(news.getTitle(), ((TextView) detail.findViewById(R.id.tv_news_title)).getText().toString());
        // Each element of the parsed content array is expected to become exactly one row.
        JSONArray body = new JSONArray(news.getContent());
        RecyclerView rows = detail.findViewById(R.id.rv_news);
        // findViewHolderForAdapterPosition returns null for rows never laid out, so the list is
        // laid out first.
        TestSupport.layOut(rows);
        assertEquals(body.length(), rows.getAdapter().getItemCount());
        for (int i = 0; i < body.length(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // Type 1 rows must contain an image view; any other type must show its ct text in
            // tv_title.
            if (body.getJSONObject(i).getInt("type") == 1) {
                assertNotNull(row.findViewById(R.id.iv_img));
            } else {
                assertEquals(body.getJSONObject(i).getString("ct"), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            }
        }

        NewsDetailsAdapter adapter = (NewsDetailsAdapter) rows.getAdapter();
        String missing = new File(detail.getCacheDir(), "missing.png").getPath();
        // Both image rows point at files that do not exist, so both loads fail; the second path
        // differs, so it is a separate request.
        adapter.setJsonArray(new JSONArray().put(new JSONObject().put("type", 1).put("ct", missing))
                .put(new JSONObject().put("type", 1).put("ct", missing + "2")));
        // The holder is built and sized to 1080 by 600 by hand, outside the list, so its image
        // view has a nonzero size before binding.
        MyRecylerViewHolder recycled = adapter.onCreateViewHolder(rows, adapter.getItemViewType(0));
        recycled.itemView.measure(0, 0);
        recycled.itemView.layout(0, 0, 1080, 600);
        adapter.onBindViewHolder(recycled, 0);
        View image = recycled.itemView.findViewById(R.id.iv_img);
        // The load ends asynchronously, so this polls up to 50 times with 100 ms sleeps, about
        // five seconds, idling between tries and stopping once the image leaves VISIBLE.
        for (int i = 0; i < 50 && image.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            TestSupport.idle();
        }
        assertEquals("a failed load hides the image", View.GONE, image.getVisibility());
        // Rebinding the same holder must show the image again, so the adapter has to undo the
        // visibility a failed load set.
        adapter.onBindViewHolder(recycled, 1);
        assertEquals("the recycled row shows its next image", View.VISIBLE, image.getVisibility());
        detail.findViewById(R.id.iv_leftback).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void searchByTypingOrQuickWordOpensResults() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        input.setText("鲸鲨");
        // Sends the soft keyboard's search action.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results screen must receive the typed text under SEARCH_KEY, and the search screen
        // must finish.
        assertEquals("鲸鲨", TestSupport.next(search, SearchDetailActivity.class).getIntent().getStringExtra(SearchDetailActivity.SEARCH_KEY));
        assertTrue(search.isFinishing());

        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Tapping quick word tv_3 must search for 水母 without typing.
        search.findViewById(R.id.tv_3).performClick();
        assertEquals("水母", TestSupport.next(search, SearchDetailActivity.class).getIntent().getStringExtra(SearchDetailActivity.SEARCH_KEY));

        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.findViewById(R.id.tv_cancel).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchResultsShowKindsOrNewsAndNoContent() {
        SearchDetailActivity results = open(SearchDetailActivity.class, SearchDetailActivity.SEARCH_KEY, "珊瑚");
        RecyclerView list = results.findViewById(R.id.rv_kind_or_news);
        View noContent = results.findViewById(R.id.layout_no_content);
        // The kinds tab comes first, with two matches for 珊瑚; row 0 must open the 鹿角珊瑚 entry.
        assertEquals(2, list.getAdapter().getItemCount());
        TestSupport.tapRow(list, 0);
        assertEquals("鹿角珊瑚", ((KindEntity) TestSupport.next(results, KindDetailActivity.class)
                .getIntent().getSerializableExtra(KindDetailActivity.KIND_KEY)).getTag());

        // The news tab reuses the same list, now holding the one item DbControllerTest finds by
        // content.
        results.findViewById(R.id.tv_checked_news).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        TestSupport.tapRow(list, 0);
        assertEquals("海洋热浪敲响警钟", ((NewsEntity) TestSupport.next(results, NewsDetailActivity.class)
                .getIntent().getSerializableExtra(NewsDetailActivity.NEWS_KEY)).getTitle());
        assertEquals(View.GONE, noContent.getVisibility());

        // 潜水艇 matches nothing, so the list is hidden and the empty view stays shown after
        // switching to news.
        results = open(SearchDetailActivity.class, SearchDetailActivity.SEARCH_KEY, "潜水艇");
        assertEquals(View.VISIBLE, results.findViewById(R.id.layout_no_content).getVisibility());
        assertEquals(View.GONE, results.findViewById(R.id.rv_kind_or_news).getVisibility());
        results.findViewById(R.id.tv_checked_news).performClick();
        assertEquals(View.VISIBLE, results.findViewById(R.id.layout_no_content).getVisibility());
        // Go-home must start MainActivity and finish the results screen.
        results.findViewById(R.id.tv_gohome).performClick();
        TestSupport.next(results, MainActivity.class);
        assertTrue(results.isFinishing());
    }
}
