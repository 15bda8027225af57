/*
 * Stores, removes and lists belt session records in the optical_sessions table through Room.
 * Writes go through two statement adapters built once in the constructor: the insert adapter binds
 * belt number, start and end time, and the delete adapter binds only belt number and start time,
 * which together form the table's key. Each write method wraps its adapter call in its own
 * transaction. The read method maps every row of a full-table query into a new OpticalSession.
 */
package com.melsario.myzoneble.features.optical_session_uploader;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class OpticalSessionDao_Impl implements OpticalSessionDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<OpticalSession> __deletionAdapterOfOpticalSession;
    private final EntityInsertionAdapter<OpticalSession> __insertionAdapterOfOpticalSession;

    public OpticalSessionDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // INSERT OR REPLACE means a session whose belt number and start time match a stored row
        // overwrites that row, so re-inserting a session with a changed end time updates it
        // instead of failing.
        this.__insertionAdapterOfOpticalSession = new EntityInsertionAdapter<OpticalSession>(roomDatabase) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `optical_sessions` (`belt_number`,`start_millis`,`end_millis`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, OpticalSession opticalSession) {
                supportSQLiteStatement.bindLong(1, opticalSession.getBeltNumber());
                supportSQLiteStatement.bindLong(2, opticalSession.getStartMillis());
                supportSQLiteStatement.bindLong(3, opticalSession.getEndMillis());
            }
        };
        // Rows are matched on the two key columns only, so the end time of the passed session
        // plays no part in which row is removed; a session with no matching row deletes nothing.
        this.__deletionAdapterOfOpticalSession = new EntityDeletionOrUpdateAdapter<OpticalSession>(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM `optical_sessions` WHERE `belt_number` = ? AND `start_millis` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, OpticalSession opticalSession) {
                supportSQLiteStatement.bindLong(1, opticalSession.getBeltNumber());
                supportSQLiteStatement.bindLong(2, opticalSession.getStartMillis());
            }
        };
    }

    public void insert(List<OpticalSession> list) {
        this.__db.assertNotSuspendingTransaction();
        // The transaction makes the list all-or-nothing: if any row throws, endTransaction runs
        // without the success mark and every row inserted so far is rolled back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfOpticalSession.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void delete(OpticalSession opticalSession) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfOpticalSession.handle(opticalSession);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteAll(List<OpticalSession> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An empty list runs no statement; a non-empty batch commits or rolls back as one.
            this.__deletionAdapterOfOpticalSession.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public List<OpticalSession> get() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from optical_sessions", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the loop, and a missing column
            // throws instead of reading a wrong index.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "belt_number");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "start_millis");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "end_millis");
            // An empty table gives an empty list, never null.
            ArrayList<OpticalSession> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new OpticalSession(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query object goes back to Room's pool even when reading
            // throws.
            query.close();
            acquire.release();
        }
    }
}
