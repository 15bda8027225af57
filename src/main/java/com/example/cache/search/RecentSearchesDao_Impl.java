/*
 * Stores and reads recent search entries in the `recent_searches` table through the RoomDatabase
 * given to the constructor. insert returns a Completable that does its upsert only when
 * subscribed. getRecentSearches returns a Single that reads every row each time it is subscribed.
 * delete runs at once on the calling thread, using one shared statement whose three arguments must
 * all match a row.
 */
package com.example.cache.search;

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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchesDao_Impl implements RecentSearchesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearchEntity> __insertionAdapterOfRecentSearchEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RecentSearchesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchEntity = new EntityInsertionAdapter<RecentSearchEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices below: 1 search_term, 2 type, 3 timestamp, 4
        // guid. Since guid is the primary key in SearchDatabase_Impl's schema, inserting an
        // existing guid replaces that row.
        return "INSERT OR REPLACE INTO `recent_searches` (`search_term`,`type`,`timestamp`,`guid`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearchEntity value) {
        if (value.getSearchTerm() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchTerm());
        }
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getTimestamp());
        if (value.getGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when term, type and guid all equal the arguments, so a row with
        // the same guid but a different term or type stays. Comparing with a bound NULL is never
        // true in SQL, so a null argument deletes nothing.
        final String _query = "DELETE FROM recent_searches WHERE search_term = ? AND type = ? AND guid = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final RecentSearchEntity search) {
    // Nothing touches the database until the Completable is subscribed. Each subscription repeats
    // the insert in a fresh transaction, which with OR REPLACE leaves the same single row.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentSearchEntity.insert(search);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // If the insert throws, setTransactionSuccessful is never reached, so endTransaction
          // rolls back and the exception reaches the subscriber's error path.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final String searchTerm, final int type, final String guid) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and it goes back to the
    // DAO in the finally block whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (searchTerm == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchTerm);
    }
    _argIndex = 2;
    // type goes in as a long at index 2 because SQLite binds every integer as 64-bit.
    _stmt.bindLong(_argIndex, type);
    _argIndex = 3;
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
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
  public Single<List<RecentSearchEntity>> getRecentSearches() {
    final String _sql = "SELECT * FROM recent_searches";
    // The query is acquired once, when getRecentSearches is called, not once per subscription. It
    // is released only in finalize, so every subscription to the returned Single reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on each subscription and emits the resulting list as
    // the Single's one value.
    return RxRoom.createSingle(new Callable<List<RecentSearchEntity>>() {
      @Override
      public List<RecentSearchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSearchTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "search_term");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          // Presized from the row count; an empty table emits an empty list.
          final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearchEntity _item;
            final String _tmpSearchTerm;
            _tmpSearchTerm = _cursor.getString(_cursorIndexOfSearchTerm);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpTimestamp;
            _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item = new RecentSearchEntity(_tmpSearchTerm,_tmpType,_tmpTimestamp,_tmpGuid);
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
