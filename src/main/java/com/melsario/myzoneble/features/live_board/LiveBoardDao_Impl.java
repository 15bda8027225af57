/*
 * Stores LiveClass objects in the live_class table and reads them back. The constructor prepares
 * three reusable statements, an upsert and two deletes, and insert, deleteAll and delete each run
 * one of them inside its own transaction on the database passed in. getAll runs a SELECT once on
 * the calling thread. observable wraps the same SELECT in an RxJava Observable that Room re-runs
 * whenever the live_class table is reported changed. Both readers build each LiveClass through its
 * constructor and then set the left flag separately, read from a 1 or 0 column.
 */
package com.melsario.myzoneble.features.live_board;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melsario.myzoneble.features.live_board.data.LiveClass;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveBoardDao_Impl implements LiveBoardDao {
  private final RoomDatabase __db;

  // Turns one LiveClass into an executed INSERT; bind fills placeholders 1 to 9 in the column
  // order of the query text.
  private final EntityInsertionAdapter<LiveClass> __insertionAdapterOfLiveClass;

  // Pooled statements: acquire hands out a compiled statement and release returns it, so repeated
  // deletes reuse it instead of compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LiveBoardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveClass = new EntityInsertionAdapter<LiveClass>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert an upsert keyed on live_class_id: inserting two objects with id
        // 7 leaves one row holding the second object's values.
        return "INSERT OR REPLACE INTO `live_class` (`live_class_id`,`live_class_token`,`live_class_booking_guid`,`live_class_name`,`live_class_duration`,`live_class_start`,`live_class_vimeo_url`,`live_class_left`,`live_class_links`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveClass value) {
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL, because bindString does not accept null.
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getBookingGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookingGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getDuration());
        stmt.bindLong(6, value.getStart());
        if (value.getVimeoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVimeoUrl());
        }
        final int _tmp;
        // SQLite has no boolean type, so left is stored as 1 or 0; the readers below turn any
        // non-zero value back into true.
        _tmp = value.getLeft() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.get_links() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_links());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_class";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_class WHERE live_class_booking_guid = ? AND live_class_token = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LiveClass liveClassEntity) {
    // Throws if the caller is inside a suspending transaction, since this blocking call is not
    // allowed there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveClass.insert(liveClassEntity);
      // Only a transaction marked successful is committed; if insert throws, endTransaction in
      // finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and returned in finally after it ends, so it
    // goes back to the pool even when the delete throws.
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

  @Override
  public void delete(final String token, final String bookingGuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The SQL names booking guid first, so bookingGuid goes to placeholder 1 and token to 2, the
    // reverse of the parameter order.
    int _argIndex = 1;
    // A null argument binds NULL, and since a comparison with NULL is never true in SQL, such a
    // call deletes no rows.
    if (bookingGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookingGuid);
    }
    _argIndex = 2;
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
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
  public List<LiveClass> getAll() {
    final String _sql = "SELECT * FROM live_class";
    // A pooled query with zero bind arguments; it is released in finally once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads on the calling thread, with no copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop; a missing column throws rather than
      // reading a wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_token");
      final int _cursorIndexOfBookingGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_booking_guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_name");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_duration");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_start");
      final int _cursorIndexOfVimeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_vimeo_url");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_left");
      final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_links");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<LiveClass> _result = new ArrayList<LiveClass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiveClass _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpBookingGuid;
        _tmpBookingGuid = _cursor.getString(_cursorIndexOfBookingGuid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final String _tmpVimeoUrl;
        _tmpVimeoUrl = _cursor.getString(_cursorIndexOfVimeoUrl);
        final String _tmp_links;
        _tmp_links = _cursor.getString(_cursorIndexOfLinks);
        // The constructor takes links before vimeoUrl, unlike the column order, and has no left
        // parameter, so left is set after construction.
        _item = new LiveClass(_tmpId,_tmpToken,_tmpBookingGuid,_tmpName,_tmpDuration,_tmpStart,_tmp_links,_tmpVimeoUrl);
        final boolean _tmpLeft;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLeft);
        _tmpLeft = _tmp != 0;
        _item.setLeft(_tmpLeft);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Also runs when a column lookup throws, so neither the cursor nor the pooled query is
      // leaked.
      _statement.release();
    }
  }

  @Override
  public Observable<List<LiveClass>> observable() {
    final String _sql = "SELECT * FROM live_class";
    // Acquired once and shared by every run of the callable, so it is not released after each
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room calls the callable again and emits a fresh list whenever live_class is invalidated;
    // false means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"live_class"}, new Callable<List<LiveClass>>() {
      @Override
      public List<LiveClass> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_token");
          final int _cursorIndexOfBookingGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_booking_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_name");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_duration");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_start");
          final int _cursorIndexOfVimeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_vimeo_url");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_left");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "live_class_links");
          final List<LiveClass> _result = new ArrayList<LiveClass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveClass _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpBookingGuid;
            _tmpBookingGuid = _cursor.getString(_cursorIndexOfBookingGuid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpStart;
            _tmpStart = _cursor.getLong(_cursorIndexOfStart);
            final String _tmpVimeoUrl;
            _tmpVimeoUrl = _cursor.getString(_cursorIndexOfVimeoUrl);
            final String _tmp_links;
            _tmp_links = _cursor.getString(_cursorIndexOfLinks);
            _item = new LiveClass(_tmpId,_tmpToken,_tmpBookingGuid,_tmpName,_tmpDuration,_tmpStart,_tmp_links,_tmpVimeoUrl);
            final boolean _tmpLeft;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLeft);
            _tmpLeft = _tmp != 0;
            _item.setLeft(_tmpLeft);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the shared query must stay usable for the next re-run.
          _cursor.close();
        }
      }

      // The shared query goes back to the pool only when this callable is finalized, so it stays
      // held as long as the Observable can still re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
