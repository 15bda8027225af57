/*
 * Stores and reads one progress row per user guid in the progress table. insert writes through a
 * reusable INSERT OR REPLACE adapter inside its own transaction, so writing the same guid again
 * overwrites that user's row instead of adding a second one. getUserProgressSingle binds the guid
 * at once and returns a Single whose query runs on each subscription. Each run maps the first
 * matching row to a UserProgressEntity and fails when there is none.
 */
package com.example.cache.user_progress;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProgressDao_Impl implements UserProgressDao {
  // The database every statement and transaction here runs against; each write is wrapped in its
  // transaction calls.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserProgressEntity> __insertionAdapterOfUserProgressEntity;

  public UserProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions must follow the column order in the query: 1 user_guid, 2 monthly_meps, 3
    // downloaded_timestamp.
    this.__insertionAdapterOfUserProgressEntity = new EntityInsertionAdapter<UserProgressEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `progress` (`user_guid`,`monthly_meps`,`downloaded_timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProgressEntity value) {
        if (value.getUserGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserGuid());
        }
        stmt.bindLong(2, value.getMonthlyMeps());
        stmt.bindLong(3, value.getTimestamp());
      }
    };
  }

  @Override
  public void insert(final UserProgressEntity userProgress) {
    // Room's guard against running this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProgressEntity.insert(userProgress);
      // Only marking success commits; if the adapter throws, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<UserProgressEntity> getUserProgressSingle(final String userGuid) {
    final String _sql = "SELECT * FROM progress WHERE user_guid=? LIMIT 1";
    // Pooled query with one argument slot; it is released only in finalize below, because the
    // Single may be subscribed more than once and each subscription reruns call() with the same
    // bound guid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid binds SQL NULL, and user_guid=NULL matches no row, so the Single then fails with
    // EmptyResultSetException.
    if (userGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userGuid);
    }
    return RxRoom.createSingle(new Callable<UserProgressEntity>() {
      @Override
      public UserProgressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
          final int _cursorIndexOfMonthlyMeps = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_meps");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_timestamp");
          final UserProgressEntity _result;
          // Only the first row is read; with LIMIT 1 and user_guid as the table's primary key
          // there is at most one.
          if(_cursor.moveToFirst()) {
            final String _tmpUserGuid;
            _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
            final int _tmpMonthlyMeps;
            _tmpMonthlyMeps = _cursor.getInt(_cursorIndexOfMonthlyMeps);
            final int _tmpTimestamp;
            _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
            _result = new UserProgressEntity(_tmpUserGuid,_tmpMonthlyMeps,_tmpTimestamp);
          } else {
            _result = null;
          }
          // A missing row becomes an error rather than a null value because a Single cannot emit
          // null; subscribers receive EmptyResultSetException carrying the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
