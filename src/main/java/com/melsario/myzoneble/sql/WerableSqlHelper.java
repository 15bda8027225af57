/*
 * Keeps one SQLite database at schema version 3 holding a single live_feed table of heart-rate
 * readings, plus indices on its processed, time_created and optical columns. onCreate builds the
 * table and indices. onUpgrade adds the version-3 columns to older tables and then calls onCreate
 * to add anything still missing. getInstance returns one shared helper for the process. The name
 * passed on its first call is the one that sticks.
 */
package com.melsario.myzoneble.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class WerableSqlHelper extends SQLiteOpenHelper {
    /**
     * Set on the first getInstance call; later calls return this object even if they pass a
     * different database name.
     */
    private static WerableSqlHelper instance;

    public static WerableSqlHelper getInstance(Context context, String databaseName) {
        if (instance == null) {
            instance = new WerableSqlHelper(context, databaseName);
        }
        return instance;
    }

    public WerableSqlHelper(Context context, String databaseName) {
        // The null factory selects the default cursor factory; the 3 is the schema version that
        // makes SQLiteOpenHelper choose between onCreate and onUpgrade.
        super(context, databaseName, null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createLiveFeedTable());
        // Version 3 is passed so the optical index is included along with the two base indices.
        String[] indeces = createIndeces(3);
        for (String indexSql : indeces) {
            db.execSQL(indexSql);
        }
    }

    /**
     * Builds the index statements for a schema version: versions below 3 get the processed and
     * time_created indices only, and 3 or higher also gets the optical index.
     */
    private String[] createIndeces(int version) {
        List<String> result = new ArrayList<>();


        result.add("create index if not exists live_feed_processed_index on live_feed(processed);");
        result.add("create index if not exists live_feed_time_created_index on live_feed(time_created);");

        if (version >= 3) {
            result.add("create index if not exists live_feed_optical_index on live_feed(optical);");
        }
        return result.toArray(new String[0]);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // "if not exists" leaves an existing table unchanged, so columns added in version 3 come
        // only from the ALTER statements, which run before onCreate rebuilds the indices.
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE live_feed ADD COLUMN optical INTEGER DEFAULT 0");
            db.execSQL("ALTER TABLE live_feed ADD COLUMN receiver_in_range INTEGER DEFAULT 0");
            // Creating this index again later in onCreate is harmless, because "if not exists"
            // skips indices that are already there.
            db.execSQL("CREATE INDEX IF NOT EXISTS live_feed_time_created_index on live_feed(time_created)");
        }
        onCreate(db);
    }

    private String createLiveFeedTable() {
        return "create table if not exists live_feed(" +
                "_id integer primary key autoincrement," +
                "heart_rate integer default 0 not null," +
                "time_created datetime default CURRENT_TIMESTAMP not null," +
                "processed integer default 0 not null," +
                "belt_number integer default 0 not null," +
                "optical integer default 0 not null," +
                "receiver_in_range default 0 not null" +
                ");";
    }
}
