/*
 * Writes, trims and reads diagnostic log entries in the diagnostics table. insert goes through a
 * reusable INSERT OR REPLACE adapter, deleteAll and delete run shared precompiled DELETE
 * statements, and each write runs in its own transaction on the calling thread. Reads come in
 * three forms, all newest first: a Flowable that reruns its query whenever the diagnostics table
 * changes, and two Singles that query once per subscription. The table, including the unique
 * timestamp index that the replace and trim behaviour rely on, is defined in
 * DiagnosticsDatabase_Impl.
 */
package com.example.diagnostics;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiagnosticsDao_Impl implements DiagnosticsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DiagnosticsEntity> __insertionAdapterOfDiagnosticsEntity;

  // Compiled once and reused across calls through acquire and release, so repeated clears do not
  // recompile the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Same reuse pattern for the trim statement run by delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DiagnosticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiagnosticsEntity = new EntityInsertionAdapter<DiagnosticsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which makes the AUTOINCREMENT id column assign a new
        // id: an entity with id 0 becomes a new row, while one with id 7 replaces row 7. Because
        // timestamp has a unique index, REPLACE also removes an existing row with the same
        // timestamp.
        return "INSERT OR REPLACE INTO `diagnostics` (`level`,`timestamp`,`type`,`message`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiagnosticsEntity value) {
        stmt.bindLong(1, value.getLevel());
        stmt.bindLong(2, value.getTimestamp());
        // type and message are declared NOT NULL without a default, so binding null here aborts
        // the insert, and the transaction rolls back instead of storing NULL.
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        // Bound last to match the fifth placeholder, the one wrapped in nullif.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diagnostics";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diagnostics WHERE timestamp NOT IN (SELECT timestamp FROM diagnostics ORDER BY timestamp DESC LIMIT 500)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DiagnosticsEntity diagnosticsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiagnosticsEntity.insert(diagnosticsEntity);
      // Only reached when the insert did not throw; otherwise endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Keeps only the 500 newest entries by timestamp: with 520 rows the 20 oldest are deleted, and
  // with 500 or fewer nothing is removed. Since the unique index keeps timestamps distinct, ties
  // cannot leave extra rows behind.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<List<DiagnosticsEntity>> getDiagnosticEntries() {
    final String _sql = "SELECT * FROM diagnostics ORDER BY timestamp DESC";
    // No arguments, so the pooled query has zero slots; it lives as long as the Flowable's
    // callable and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the diagnostics table means each insert or delete on it makes the Flowable rerun
    // call() and emit a fresh list; the false flag means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"diagnostics"}, new Callable<List<DiagnosticsEntity>>() {
      @Override
      public List<DiagnosticsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // getCount only sizes the list; rows arrive in ORDER BY timestamp DESC order, so the
          // newest entry is at index 0.
          final List<DiagnosticsEntity> _result = new ArrayList<DiagnosticsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiagnosticsEntity _item;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Constructor arguments run level, timestamp, type, message, id, the same order the
            // insert binds them.
            _item = new DiagnosticsEntity(_tmpLevel,_tmpTimestamp,_tmpType,_tmpMessage,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this callable is garbage collected, since every
      // emission reruns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DiagnosticsEntity>> getDiagnosticEntriesSingle() {
    final String _sql = "SELECT * FROM diagnostics ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the Flowable, this runs the query once per subscription and ignores later changes;
    // with no rows it succeeds with an empty list.
    return RxRoom.createSingle(new Callable<List<DiagnosticsEntity>>() {
      @Override
      public List<DiagnosticsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<DiagnosticsEntity> _result = new ArrayList<DiagnosticsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiagnosticsEntity _item;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new DiagnosticsEntity(_tmpLevel,_tmpTimestamp,_tmpType,_tmpMessage,_tmpId);
            _result.add(_item);
          }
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

  @Override
  public Single<List<DiagnosticsEntity>> getDiagnosticEntriesSingle(final String type) {
    final String _sql = "SELECT * FROM diagnostics WHERE type = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds SQL NULL, and type = NULL never matches, so the Single succeeds with an
    // empty list rather than failing.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The type is bound once above, so every subscription repeats the same filtered query.
    return RxRoom.createSingle(new Callable<List<DiagnosticsEntity>>() {
      @Override
      public List<DiagnosticsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<DiagnosticsEntity> _result = new ArrayList<DiagnosticsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiagnosticsEntity _item;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new DiagnosticsEntity(_tmpLevel,_tmpTimestamp,_tmpType,_tmpMessage,_tmpId);
            _result.add(_item);
          }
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
