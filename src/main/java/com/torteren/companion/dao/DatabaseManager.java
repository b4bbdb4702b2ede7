/*
 * A single SQLite helper, reached through getInstance, manages ir_remote.db at version 1 and fills
 * it by running the bundled script the first time a DAO touches the database. getBrandDao and
 * getRemoteIndexDao hand out inner DAO objects that read through this helper's connection with
 * parameterised queries. Each query returns a newly built list of entities, which is empty when no
 * row matches.
 */
package com.torteren.companion.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torteren.companion.entitys.BrandEntity;
import com.torteren.companion.entitys.RemoteIndexEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Brand and remote-code tables, created from the SQL script in assets on first use.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    private static final String SCRIPT = "ir_remote.sql";
    private static DatabaseManager instance;
    private final Context context;

    private DatabaseManager(Context context) {
        super(context, "ir_remote.db", null, 1);
        this.context = context;
    }

    public static synchronized DatabaseManager getInstance(Context ctx) {
        // Keying on the application context keeps the static instance from holding an Activity
        // alive.
        Context app = ctx.getApplicationContext();
        // A different context replaces the helper; the old one is closed first so its open
        // connection is released.
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.close();
            }
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open(SCRIPT)) {
            // The whole script is read into memory before splitting, because a statement can span
            // two 8 KB buffer reads.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // Each semicolon-separated chunk runs as one statement; blank chunks, such as the text
            // after the last semicolon, are skipped.
            for (String sql : out.toString("UTF-8").split(";")) {
                if (!sql.trim().isEmpty()) {
                    db.execSQL(sql);
                }
            }
        } catch (IOException e) {
            // A missing or unreadable script aborts creation, and the exception surfaces from the
            // first getReadableDatabase call.
            throw new IllegalStateException(SCRIPT, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public BrandDao getBrandDao() {
        // Each call returns a new DAO that holds nothing but its link to this helper, so it costs
        // little to create.
        return new BrandDao();
    }

    public RemoteIndexDao getRemoteIndexDao() {
        return new RemoteIndexDao();
    }

    public class BrandDao {
        public List<BrandEntity> queryAll(String categoryName) {
            List<BrandEntity> list = new ArrayList<>();
            // Rows come back in id order, and try-with-resources closes the cursor even if reading
            // a row throws.
            try (Cursor c = getReadableDatabase().rawQuery("SELECT name, category_name FROM brand WHERE category_name = ? ORDER BY id", new String[]{categoryName})) {
                while (c.moveToNext()) {
                    list.add(new BrandEntity(c.getString(0), c.getString(1)));
                }
            }
            return list;
        }
    }

    public class RemoteIndexDao {
        /**
         * The callers append their WHERE condition; the column order here must match the indexes 0
         * to 3 read in query.
         */
        private static final String COLUMNS = "SELECT id, category_id, sub_cate, remote_map FROM remote_index WHERE ";

        public List<RemoteIndexEntity> queryAll(String brand, String categoryName) {
            return query(COLUMNS + "brand_name = ? AND category_name = ? ORDER BY id", brand, categoryName);
        }

        public RemoteIndexEntity queryById(int id) {
            // The id is bound as text because rawQuery takes only String arguments; for example,
            // 42 becomes "42".
            List<RemoteIndexEntity> list = query(COLUMNS + "id = ?", String.valueOf(id));
            // Returns null when no row matches; if several rows come back, the first one wins.
            return list.isEmpty() ? null : list.get(0);
        }

        private List<RemoteIndexEntity> query(String sql, String... args) {
            List<RemoteIndexEntity> list = new ArrayList<>();
            try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
                while (c.moveToNext()) {
                    list.add(new RemoteIndexEntity(c.getInt(0), c.getInt(1), c.getInt(2), c.getString(3)));
                }
            }
            return list;
        }
    }
}
