/*
 * Implements FavouriteZoneMatchClassesDao on a RoomDatabase. The constructor prepares one
 * insertion adapter and one shared delete statement, and each write runs inside its own
 * transaction. Reads bind their arguments to a pooled RoomSQLiteQuery, step through a Cursor, then
 * close the cursor and release the query. getFavourites differs: its query is bound once and rerun
 * by the invalidation tracker, feeding the returned LiveData.
 */
package com.melsario.myzoneble.Room2;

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
public final class FavouriteZoneMatchClassesDao_Impl implements FavouriteZoneMatchClassesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavouriteZoneMatchClasses> __insertionAdapterOfFavouriteZoneMatchClasses;

  // Reused across deleteFavourite calls: acquire hands out the compiled statement and release
  // returns it, so each acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavourite;

  public FavouriteZoneMatchClassesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouriteZoneMatchClasses = new EntityInsertionAdapter<FavouriteZoneMatchClasses>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unset id of 0 into NULL, so SQLite assigns the next rowid. A
        // nonzero id is inserted as given, and OR ABORT makes a clash with an existing id throw.
        return "INSERT OR ABORT INTO `favourite_zone_match_classes` (`id`,`guid`,`token`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteZoneMatchClasses value) {
        // Positions follow the column list in createQuery, so reordering either side needs the
        // other changed to match.
        stmt.bindLong(1, value.getId());
        if (value.getGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuid());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
      }
    };
    this.__preparedStmtOfDeleteFavourite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favourite_zone_match_classes WHERE token = ? AND guid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFavourite(final FavouriteZoneMatchClasses favourite) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back before the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouriteZoneMatchClasses.insert(favourite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavourite(final String token, final String guid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavourite.acquire();
    int _argIndex = 1;
    // A null token binds NULL, and token = NULL is never true in SQL, so a null argument deletes
    // nothing.
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex = 2;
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
      __preparedStmtOfDeleteFavourite.release(_stmt);
    }
  }

  @Override
  public int countFavourite(final String token, final String guid) {
    final String _sql = "SELECT COUNT(*) FROM favourite_zone_match_classes WHERE token = ? AND guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    _argIndex = 2;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so this reads it, and with no matching favourite the
      // count itself is 0. The 0 branch covers only an empty cursor.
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
  public LiveData<List<FavouriteZoneMatchClasses>> getFavourites(final String token) {
    final String _sql = "SELECT * FROM favourite_zone_match_classes WHERE token = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    // The statement stays bound for as long as the LiveData lives. Each time the tracker sees
    // favourite_zone_match_classes change while the LiveData is observed, call reruns the query
    // and posts a fresh list. The false argument runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_zone_match_classes"}, false, new Callable<List<FavouriteZoneMatchClasses>>() {
      @Override
      public List<FavouriteZoneMatchClasses> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so SELECT * maps correctly whatever
          // order the table's columns are in.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          // Presized to the row count; an empty result gives an empty list, never null.
          final List<FavouriteZoneMatchClasses> _result = new ArrayList<FavouriteZoneMatchClasses>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavouriteZoneMatchClasses _item;
            _item = new FavouriteZoneMatchClasses();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item.setGuid(_tmpGuid);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item.setToken(_tmpToken);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage collected, because call
      // may run again after any later table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
