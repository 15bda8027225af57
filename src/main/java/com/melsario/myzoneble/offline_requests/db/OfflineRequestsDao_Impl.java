/*
 * Room data access for the offline_requests table, used as a first-in, first-out queue of
 * requests. insert adds or replaces a row, getNextOfflineRequest reads the row with the lowest
 * uid, and delete removes a row by uid. Each write runs in its own transaction and asserts it is
 * not inside a suspending transaction. All statements go through the single RoomDatabase passed to
 * the constructor.
 */
package com.melsario.myzoneble.offline_requests.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineRequestsDao_Impl implements OfflineRequestsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<OfflineRequest> __insertionAdapterOfOfflineRequest;

    private final EntityDeletionOrUpdateAdapter<OfflineRequest> __deletionAdapterOfOfflineRequest;

    public OfflineRequestsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOfflineRequest = new EntityInsertionAdapter<OfflineRequest>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a uid of 0 into NULL, so AUTOINCREMENT assigns a new id,
                // while a nonzero uid replaces the existing row with that id; binding uid 0 adds a
                // fresh row, binding uid 5 overwrites row 5.
                return "INSERT OR REPLACE INTO `offline_requests` (`uid`,`type`,`url`,`body`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OfflineRequest value) {
                stmt.bindLong(1, value.getUid());
                stmt.bindLong(2, value.getType());
                // A null url is bound as SQL NULL, but the table declares url NOT NULL, so such an
                // insert fails with a constraint error; a null body is stored as NULL.
                if (value.getUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUrl());
                }

                if (value.getBody() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBody());
                }
            }
        };
        this.__deletionAdapterOfOfflineRequest = new EntityDeletionOrUpdateAdapter<OfflineRequest>(__db) {
            @Override
            public String createQuery() {
                // Matches on uid alone; the other fields of the passed request are ignored, and a
                // uid with no row deletes nothing.
                return "DELETE FROM `offline_requests` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OfflineRequest value) {
                stmt.bindLong(1, value.getUid());
            }
        };
    }

    @Override
    public void insert(OfflineRequest request) {
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the insert does not throw; endTransaction in
        // finally then commits or rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfOfflineRequest.insert(request);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(OfflineRequest request) {
        __db.assertNotSuspendingTransaction();
        // Same transaction pattern as insert, so a failing delete leaves the table unchanged.
        __db.beginTransaction();
        try {
            __deletionAdapterOfOfflineRequest.handle(request);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public OfflineRequest getNextOfflineRequest() {
        // Returns one row, or null when the queue is empty. Rows are ordered by uid, so the
        // oldest queued request comes first.
        final String _sql = "select * from offline_requests order by uid asc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final OfflineRequest _result;
            if(_cursor.moveToFirst()) {
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                // uid is not a constructor argument, so it is copied from the row after
                // construction.
                _result = new OfflineRequest(_tmpType,_tmpUrl,_tmpBody);
                _result.setUid(_cursor.getLong(_cursorIndexOfUid));
            }  else  {
                _result = null;
            }
            return _result;
        } finally {
            // Runs even if reading throws; releasing the statement returns it to Room's query pool
            // for reuse.
            _cursor.close();
            _statement.release();
        }
    }
}
