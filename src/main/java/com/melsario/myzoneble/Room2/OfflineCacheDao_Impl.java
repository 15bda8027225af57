/*
 * Implements OfflineCacheDao on a RoomDatabase. storeCache inserts through a prepared adapter,
 * while updateCache and deleteAll reuse shared compiled statements. The two reads bind a pooled
 * RoomSQLiteQuery, read the first cursor row and release the query. Every write runs in its own
 * transaction, which rolls back if the statement throws.
 */
package com.melsario.myzoneble.Room2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineCacheDao_Impl implements OfflineCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflineCache> __insertionAdapterOfOfflineCache;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OfflineCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineCache = new EntityInsertionAdapter<OfflineCache>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets a new OfflineCache, whose id is 0, get a generated id, and OR ABORT
        // makes a duplicate nonzero id throw. Nothing here stops a second row for the same token
        // and factory type.
        return "INSERT OR ABORT INTO `offline_cache` (`id`,`token`,`factory_type`,`response`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineCache value) {
        stmt.bindLong(1, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        // factoryType is a primitive int, so it binds directly with no null branch.
        stmt.bindLong(3, value.getFactoryType());
        if (value.getResponse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResponse());
        }
      }
    };
    this.__preparedStmtOfUpdateCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE offline_cache SET response = ? WHERE token = ? AND factory_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offline_cache";
        return _query;
      }
    };
  }

  @Override
  public void storeCache(final OfflineCache cache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineCache.insert(cache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCache(final String token, final int factoryType, final String response) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCache.acquire();
    int _argIndex = 1;
    // Arguments bind in the placeholder order of the SQL, not in method order. response is the
    // first ? because it sits in the SET clause, then token, then factory_type.
    if (response == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, response);
    }
    _argIndex = 2;
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, factoryType);
    __db.beginTransaction();
    try {
      // Updates every row that matches the pair; when none match it changes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCache.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes the rows of all tokens, not just one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int countResponses(final String token, final int factoryType) {
    final String _sql = "SELECT COUNT(*) FROM offline_cache WHERE token = ? AND factory_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null token binds NULL, and token = NULL never matches, so the count is 0.
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, factoryType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row; 0 here is the fallback for an empty cursor only.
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
  public String getResponse(final String token, final int factoryType) {
    // Without ORDER BY, LIMIT 1 picks whichever matching row SQLite returns first when several
    // rows share the pair.
    final String _sql = "SELECT response FROM offline_cache WHERE token = ? AND factory_type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, factoryType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null both when no row matches and when the stored response is NULL, so the result
      // alone cannot tell the two cases apart.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
