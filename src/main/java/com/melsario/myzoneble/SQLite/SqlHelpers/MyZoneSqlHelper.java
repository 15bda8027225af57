/*
 * Opens one SQLite database file per name through SQLiteOpenHelper and creates all of its tables.
 * Helpers are cached in a static map, so callers that ask for the same name share one helper. The
 * public constructor bypasses that cache. The schema version is 1, and an upgrade reruns the
 * create statements. Because those statements all use if not exists, existing tables and data are
 * kept and only missing ones are added.
 */
package com.melsario.myzoneble.SQLite.SqlHelpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melsario.myzoneble.Globals.MZApplication;

import java.util.HashMap;

/**
 * Open helper for the app's SQLite database: stored heart rate samples (live_feed), raw belt
 * bursts (raw_data), cached server responses (json_data), queued food photos (foodshots), friend
 * permissions and sound options.
 */
public class MyZoneSqlHelper extends SQLiteOpenHelper {

    /**
     * Keyed by database name; it is only read and written inside the synchronized getInstance.
     */
    private static final HashMap<String, MyZoneSqlHelper> instances = new HashMap<>();

    /**
     * One shared helper per database name.
     */
    public static synchronized MyZoneSqlHelper getInstance(Context context, String databaseName) {
        // synchronized stops two threads from each creating a helper for the same name and one of
        // them overwriting the other in the map.
        MyZoneSqlHelper helper = instances.get(databaseName);
        if (helper == null) {
            helper = new MyZoneSqlHelper(context, databaseName);
            instances.put(databaseName, helper);
        }
        return helper;
    }

    /**
     * Takes its context from MZApplication.getContext(), so callers need no Context of their own.
     */
    public static MyZoneSqlHelper getInstance(String databaseName) {
        return getInstance(MZApplication.getContext(), databaseName);
    }

    /**
     * Builds a fresh helper that is not stored in the shared map, so it is separate from the
     * instances returned by getInstance.
     */
    public MyZoneSqlHelper(String databaseName) {
        this(MZApplication.getContext(), databaseName);
    }

    private MyZoneSqlHelper(Context context, String databaseName) {
        // Passes no cursor factory and schema version 1.
        super(context, databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists live_feed(" +
                "_id integer primary key autoincrement," +
                "heart_rate integer default 0 not null," +
                "time_created integer default 0 not null," +
                "processed integer default 0 not null," +
                "belt_number integer default 0 not null," +
                "optical integer default 0 not null);");
        // These indexes serve filtering and ordering by processed and time_created on live_feed.
        db.execSQL("create index if not exists live_feed_processed_index on live_feed(processed);");
        db.execSQL("create index if not exists live_feed_time_created_index on live_feed(time_created);");
        // BurstRawDataSqlUtil reads the columns of "SELECT *" by position, so this order matters.
        db.execSQL("create table if not exists raw_data(" +
                "_id integer primary key autoincrement," +
                "burst_time_formatted text," +
                "session_seconds_string text," +
                "upload_seconds integer," +
                "belt_no integer," +
                "processed integer default 0 not null," +
                "burst text," +
                "timestp integer);");
        db.execSQL("create table if not exists json_data(" +
                "_id integer primary key autoincrement," +
                "token text," +
                "type integer," +
                "data text);");
        db.execSQL("create table if not exists foodshots(" +
                "_id integer primary key autoincrement," +
                "image text," +
                "date text," +
                "comment text," +
                "token text," +
                "image_hash integer);");
        // Each row holds a token, a friend guid and four permission flags, all defaulting to 0.
        db.execSQL("create table if not exists permissions(" +
                "_id integer primary key autoincrement," +
                "token text," +
                "friend_guid text," +
                "permissions_activities integer default 0," +
                "permissions_food_photos integer default 0," +
                "permissions_biometrics integer default 0," +
                "permissions_body_photos integer default 0);");
        db.execSQL("create table if not exists sound_options(" +
                "_id integer primary key autoincrement," +
                "token text," +
                "status integer default 0);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // create table if not exists leaves an existing table untouched, so columns added to a
        // create statement later would not reach older files.
        onCreate(db);
    }
}
