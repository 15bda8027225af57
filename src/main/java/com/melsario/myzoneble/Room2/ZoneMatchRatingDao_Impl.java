/*
 * Implements the zone match rating DAO over a Room database, using the table
 * rating_zone_match_classes with columns id, token, guid and rating. The constructor builds one
 * insertion adapter and one shared update statement, and every later insert and update reuses
 * them; each read instead takes a pooled query and binds it per call. Inserts, updates and
 * single-row reads assert they are not inside a suspending transaction and run on the calling
 * thread. getAllRatingsForToken instead returns LiveData that reruns its query whenever the table
 * changes. A null token or guid is bound as SQL NULL, and since "= NULL" is never true in SQL,
 * such a lookup matches no rows.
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

public final class ZoneMatchRatingDao_Impl implements ZoneMatchRatingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZoneMatchRating> __insertionAdapterOfZoneMatchRating;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRating;

  public ZoneMatchRatingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZoneMatchRating = new EntityInsertionAdapter<ZoneMatchRating>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, so an object whose id is still 0 gets
        // its key from the database, while any other id is written as given. OR ABORT makes a
        // constraint clash throw rather than replace the row.
        return "INSERT OR ABORT INTO `rating_zone_match_classes` (`id`,`token`,`guid`,`rating`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZoneMatchRating value) {
        // Bind positions 1 to 4 follow the column list in createQuery, so the two must change
        // together.
        stmt.bindLong(1, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuid());
        }
        stmt.bindLong(4, value.getRating());
      }
    };
    this.__preparedStmtOfUpdateRating = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is rating, token, guid, and updateRating binds indexes 1, 2 and 3 in
        // that same order.
        final String _query = "UPDATE rating_zone_match_classes SET rating=? WHERE token=? AND guid=?";
        return _query;
      }
    };
  }

  @Override
  public void insertRating(final ZoneMatchRating rating) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction, so if the adapter throws, endTransaction in the
    // finally block rolls it back because setTransactionSuccessful was never reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoneMatchRating.insert(rating);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRating(final String token, final String guid, final int rating) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must go back through release, done in the finally block, so the next
    // caller can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRating.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rating);
    _argIndex = 2;
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex = 3;
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    __db.beginTransaction();
    try {
      // The number of changed rows is discarded, so an update that matches no token and guid pair
      // does nothing and gives no sign of it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRating.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ZoneMatchRating>> getAllRatingsForToken(final String token) {
    final String _sql = "SELECT * FROM rating_zone_match_classes WHERE token = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    // The false flag marks the query as running outside a transaction. Room runs the callable
    // again each time the observed table is invalidated while the LiveData is active, so the bound
    // statement must stay alive for as long as the LiveData does.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rating_zone_match_classes"}, false, new Callable<List<ZoneMatchRating>>() {
      @Override
      public List<ZoneMatchRating> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          // The row count is used only to size the list, and an empty result gives an empty list,
          // not null.
          final List<ZoneMatchRating> _result = new ArrayList<ZoneMatchRating>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ZoneMatchRating _item;
            _item = new ZoneMatchRating();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item.setToken(_tmpToken);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item.setGuid(_tmpGuid);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is garbage collected,
      // because the callable can run many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ZoneMatchRating getRatingForTokenAndGuid(final String token, final String guid) {
    // LIMIT 1 means that if duplicate token and guid rows exist, one of them is returned and the
    // rest are ignored.
    final String _sql = "SELECT * FROM rating_zone_match_classes WHERE token = ? AND guid=? LIMIT 1";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final ZoneMatchRating _result;
      // When no row matches, the method returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new ZoneMatchRating();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _result.setGuid(_tmpGuid);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        _result.setRating(_tmpRating);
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
  public int countRatingsWithGuid(final String token, final String guid) {
    final String _sql = "SELECT COUNT(*) FROM rating_zone_match_classes WHERE token = ? AND guid=?";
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
      // COUNT(*) always yields one row, so the 0 fallback covers only an empty cursor; for
      // example, three rows sharing a token and guid give 3.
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
}
