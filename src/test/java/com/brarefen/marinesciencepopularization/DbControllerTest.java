/*
 * Checks each DbController query against the bundled data after TestSupport.resetDatabase. The
 * expected counts are the ones that data holds, so changing the database file means changing these
 * numbers.
 */
package com.brarefen.marinesciencepopularization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarefen.marinesciencepopularization.entity.KindEntity;
import com.brarefen.marinesciencepopularization.entity.NewsEntity;
import com.brarefen.marinesciencepopularization.greendao.DbController;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbControllerTest {

    @Test
    public void queriesFollowTheirRules() throws Exception {
        TestSupport.resetDatabase();
        DbController db = DbController.getInstance(RuntimeEnvironment.getApplication());

        List<KindEntity> corals = db.getKindEntitys("珊瑚");
        assertEquals(4, corals.size());
        for (KindEntity kind : corals) {
            assertEquals("珊瑚", kind.getType());
        }
        // 绿海龟 has three entries by exact tag; 海龟 matches none exactly but the same three by
        // substring, and 水母 matches tags under two types.
        assertEquals(3, db.getKindEntitysByTag("绿海龟").size());
        assertEquals("exact tag only", 0, db.getKindEntitysByTag("海龟").size());
        assertEquals(3, db.getKindEntitysLikeTag("海龟").size());
        assertEquals("tags of two types", 3, db.getKindEntitysLikeTag("水母").size());

        // News search tests both columns: 海龟 is found in a title, 珊瑚 only in content.
        List<NewsEntity> byTitle = db.getNewsEntitysToSearch("海龟");
        assertEquals(1, byTitle.size());
        assertTrue(byTitle.get(0).getTitle().contains("海龟"));
        List<NewsEntity> byContent = db.getNewsEntitysToSearch("珊瑚");
        assertEquals(1, byContent.size());
        assertFalse(byContent.get(0).getTitle().contains("珊瑚"));

        // Quotes and SQL words are bound as plain text, so these strings are searched for
        // literally and match nothing.
        assertEquals(0, db.getKindEntitysLikeTag("海龟' OR '1'='1").size());
        assertEquals(0, db.getNewsEntitysToSearch("海龟\" OR 1=1 --").size());
        assertEquals(0, db.getNewsEntitysToSearch("潜水艇").size());
        // With no filter all five rows return; shuffle succeeds only because the result is a
        // modifiable list.
        List<NewsEntity> all = db.getNewsEntitys();
        assertEquals(5, all.size());
        Collections.shuffle(all);
    }
}
