/*
 * Implements LogsDao on a RoomDatabase. The constructor prepares an insertion adapter and a shared
 * DELETE statement once, and both are reused by every call. Writes run inside a transaction that
 * is marked successful only after the statement completes, so a failure rolls the write back.
 * getLogs reads all rows into an array sized from the cursor count. getLogsLiveData wraps the same
 * query in a Callable that the database's invalidation tracker re-runs whenever the logs table
 * changes.
 */
package com.melsario.myzoneble.Room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogsDao_Impl implements LogsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Logs> __insertionAdapterOfLogs;

  // One compiled DELETE statement is pooled here and borrowed through acquire and release on every
  // clearLogs call.
  private final SharedSQLiteStatement __preparedStmtOfClearLogs;

  public LogsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogs = new EntityInsertionAdapter<Logs>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new Logs with id 0 lets the database choose the
        // key; any other id replaces the row with that id.
        return "INSERT OR REPLACE INTO `logs` (`id`,`content`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Logs value) {
        stmt.bindLong(1, value.getId());
        // A null content is bound as SQL NULL, because bindString does not accept null.
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        stmt.bindLong(3, value.getTimestamp());
      }
    };
    this.__preparedStmtOfClearLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM logs";
        return _query;
      }
    };
  }

  @Override
  public void insertLogs(Logs... logs) {
    // Room throws if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping all varargs in one transaction makes the batch atomic: if any row fails, none are
    // kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogs.insert(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearLogs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement in finally returns it to the shared pool even when the delete
      // throws.
      __preparedStmtOfClearLogs.release(_stmt);
    }
  }

  @Override
  public Logs[] getLogs() {
    final String _sql = "SELECT * FROM logs ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read on the calling thread, so this method blocks until every row is loaded.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The array is sized from the row count and filled in timestamp order; an empty table yields
      // a zero-length array, not null.
      final Logs[] _result = new Logs[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Logs _item;
        _item = new Logs();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to Room's pool only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Logs>> getLogsLiveData() {
    final String _sql = "SELECT * FROM logs ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The String array names the table to watch; any change to logs marks the LiveData stale and
    // re-runs call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"logs"}, false, new Callable<List<Logs>>() {
      @Override
      public List<Logs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Each run builds a new list, so observers receive a fresh list instead of a mutated
          // earlier one.
          final List<Logs> _result = new ArrayList<Logs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Logs _item;
            _item = new Logs();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            _result.add(_item);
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
