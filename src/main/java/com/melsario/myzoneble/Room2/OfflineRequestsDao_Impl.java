/*
 * Implements OfflineRequestsDao on a RoomDatabase. Inserts and the processed-flag update each run
 * in their own transaction. Reads bind a pooled RoomSQLiteQuery, map the cursor columns onto new
 * OfflineRequest objects, then close the cursor and release the query. getOfflineRequest returns
 * the pending row with the lowest id, so setProcessedForId must run on that id before the next
 * read, or the same row comes back.
 */
package com.melsario.myzoneble.Room2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineRequestsDao_Impl implements OfflineRequestsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflineRequest> __insertionAdapterOfOfflineRequest;

  private final SharedSQLiteStatement __preparedStmtOfSetProcessedForId;

  public OfflineRequestsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineRequest = new EntityInsertionAdapter<OfflineRequest>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) gives a new request, whose id is 0, a generated id, and OR ABORT throws on
        // a clash with an existing nonzero id.
        return "INSERT OR ABORT INTO `offline_request` (`id`,`json_params`,`factory_type`,`processed`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineRequest value) {
        // A nonzero id is kept as given, so re-inserting an object read back from the table
        // clashes with its own row.
        stmt.bindLong(1, value.getId());
        if (value.getJsonParams() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonParams());
        }
        stmt.bindLong(3, value.getFactoryType());
        final int _tmp;
        // SQLite has no boolean type, so processed is stored as 1 or 0, matching the processed = 0
        // and processed = 1 filters in the queries.
        _tmp = value.isProcessed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfSetProcessedForId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE offline_request SET processed = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertRequest(final OfflineRequest request) {
    // If the insert throws, for example on an id clash, the transaction ends without
    // setTransactionSuccessful and is rolled back. The exception then reaches the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineRequest.insert(request);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setProcessedForId(final long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled UPDATE from the pool; the finally block hands it back even when
    // the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetProcessedForId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetProcessedForId.release(_stmt);
    }
  }

  @Override
  public int getNotProcessedCount() {
    final String _sql = "SELECT COUNT(*) FROM offline_request WHERE processed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, giving 0; the else branch covers only an
      // empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OfflineRequest getOfflineRequest() {
    final String _sql = "SELECT * FROM offline_request WHERE processed = 0 ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name before any row is read. getColumnIndexOrThrow throws
      // if a column is missing, which keeps SELECT * tied to the entity's column names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonParams = CursorUtil.getColumnIndexOrThrow(_cursor, "json_params");
      final int _cursorIndexOfFactoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "factory_type");
      final int _cursorIndexOfProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "processed");
      final OfflineRequest _result;
      // Only the first row is read, since LIMIT 1 means there is never a second.
      if(_cursor.moveToFirst()) {
        _result = new OfflineRequest();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpJsonParams;
        _tmpJsonParams = _cursor.getString(_cursorIndexOfJsonParams);
        _result.setJsonParams(_tmpJsonParams);
        final int _tmpFactoryType;
        _tmpFactoryType = _cursor.getInt(_cursorIndexOfFactoryType);
        _result.setFactoryType(_tmpFactoryType);
        final boolean _tmpProcessed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProcessed);
        // Any nonzero stored value reads back as true, not only 1.
        _tmpProcessed = _tmp != 0;
        _result.setProcessed(_tmpProcessed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfflineRequest> getAll() {
    final String _sql = "SELECT * FROM offline_request";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonParams = CursorUtil.getColumnIndexOrThrow(_cursor, "json_params");
      final int _cursorIndexOfFactoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "factory_type");
      final int _cursorIndexOfProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "processed");
      // Presized from the cursor's row count; an empty table yields an empty list rather than
      // null.
      final List<OfflineRequest> _result = new ArrayList<OfflineRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineRequest _item;
        _item = new OfflineRequest();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpJsonParams;
        _tmpJsonParams = _cursor.getString(_cursorIndexOfJsonParams);
        _item.setJsonParams(_tmpJsonParams);
        final int _tmpFactoryType;
        _tmpFactoryType = _cursor.getInt(_cursorIndexOfFactoryType);
        _item.setFactoryType(_tmpFactoryType);
        final boolean _tmpProcessed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProcessed);
        _tmpProcessed = _tmp != 0;
        _item.setProcessed(_tmpProcessed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
