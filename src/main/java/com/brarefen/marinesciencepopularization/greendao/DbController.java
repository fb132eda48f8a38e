/*
 * Answers the app's read-only queries on the bundled SQLite file. The shared instance copies the
 * file with DBUtil and then opens it read-only. Every public query goes through queryKinds or
 * queryNews, which bind the search value as a parameter and map each row into a new entity.
 */
package com.brarefen.marinesciencepopularization.greendao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brarefen.marinesciencepopularization.entity.KindEntity;
import com.brarefen.marinesciencepopularization.entity.NewsEntity;
import com.brarefen.marinesciencepopularization.utils.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the bundled database, copied out of assets on first use.
 */
public class DbController {
    private static final String DB_NAME = "marine.db";
    private static DbController dbController;
    private final SQLiteDatabase db;

    /**
     * The copy has to run before openDatabase, which opens the file at the app's database path;
     * OPEN_READONLY makes any write through this handle fail.
     */
    private DbController(Context context) {
        DBUtil.copyDbFile(context, DB_NAME);
        db = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Synchronized so two threads cannot build two instances; keeping the application context
     * stops the singleton from holding the caller's Activity.
     */
    public static synchronized DbController getInstance(Context context) {
        if (dbController == null) {
            dbController = new DbController(context.getApplicationContext());
        }
        return dbController;
    }

    public List<KindEntity> getKindEntitys(String type) {
        return queryKinds("TYPE = ?", type);
    }

    public List<KindEntity> getKindEntitysByTag(String tag) {
        return queryKinds("TAG = ?", tag);
    }

    /**
     * A substring match: instr returns a 1-based position, or 0 when absent, so 海龟 finds tag 绿海龟
     * at position 2, which the exact TAG = ? query misses.
     */
    public List<KindEntity> getKindEntitysLikeTag(String text) {
        return queryKinds("instr(TAG, ?) > 0", text);
    }

    public List<NewsEntity> getNewsEntitys() {
        return queryNews(null);
    }

    /**
     * ?1 appears twice, so the one argument is tested against both title and content.
     */
    public List<NewsEntity> getNewsEntitysToSearch(String text) {
        return queryNews("instr(TITLE, ?1) > 0 OR instr(CONTENT, ?1) > 0", text);
    }

    private List<KindEntity> queryKinds(String where, String arg) {
        List<KindEntity> list = new ArrayList<>();
        // The getters read columns by position and must follow this SELECT order;
        // try-with-resources closes the cursor even if mapping throws, and no rows give an empty
        // list.
        try (Cursor c = db.rawQuery("SELECT _id, TYPE, TAG, TITLE, IMG, TEXT FROM KIND_ENTITY WHERE " + where, new String[]{arg})) {
            while (c.moveToNext()) {
                KindEntity kind = new KindEntity();
                kind.setId(c.getLong(0));
                kind.setType(c.getString(1));
                kind.setTag(c.getString(2));
                kind.setTitle(c.getString(3));
                kind.setImg(c.getString(4));
                kind.setText(c.getString(5));
                list.add(kind);
            }
        }
        return list;
    }

    private List<NewsEntity> queryNews(String where, String... args) {
        List<NewsEntity> list = new ArrayList<>();
        // With where null the args array is empty, so getNewsEntitys returns every row.
        try (Cursor c = db.rawQuery("SELECT _id, TITLE, TITLE_IMG, CONTENT FROM NEWS_ENTITY" + (where == null ? "" : " WHERE " + where), args)) {
            while (c.moveToNext()) {
                NewsEntity news = new NewsEntity();
                news.setId(c.getLong(0));
                news.setTitle(c.getString(1));
                news.setTitle_img(c.getString(2));
                news.setContent(c.getString(3));
                list.add(news);
            }
        }
        return list;
    }
}
