/*
 * Room DAO for saved booking favourites in booking_favourites. Inserts and deletes each run in
 * their own transaction through prebuilt adapters. Three blocking queries and one LiveData query
 * turn cursor rows into BookingEntityFavourite objects, looking up columns by name, and the
 * table's schedule column maps to the schedGuid property. Blocking statements are taken from
 * Room's pool and released in finally blocks. The LiveData query keeps its statement for as long
 * as the observer's callable lives and reruns it whenever the table changes.
 */
package com.melsario.myzoneble.features.booking.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingFavouritesDao_Impl implements BookingFavouritesDao {
  // Supplies every query, transaction and invalidation tracker used below.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each insert.
  private final EntityInsertionAdapter<BookingEntityFavourite> __insertionAdapterOfBookingEntityFavourite;

  // Built once and matches rows only by key, the primary key.
  private final EntityDeletionOrUpdateAdapter<BookingEntityFavourite> __deletionAdapterOfBookingEntityFavourite;

  public BookingFavouritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingEntityFavourite = new EntityInsertionAdapter<BookingEntityFavourite>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a favourite whose key already exists overwrites the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `booking_favourites` (`key`,`class_name`,`class_guid`,`room_guid`,`coach_guid`,`token`,`schedule`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingEntityFavourite value) {
        // The key is bound exactly as given. Two favourites with the same key therefore replace
        // each other rather than both being kept.
        stmt.bindLong(1, value.getKey());
        // Each nullable string is bound as SQL NULL when null, because bindString does not accept
        // null.
        if (value.getClassName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassName());
        }
        if (value.getClassGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassGuid());
        }
        if (value.getRoomGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoomGuid());
        }
        if (value.getCoachGuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoachGuid());
        }
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
        // Position 7 is the schedule column, filled from schedGuid.
        if (value.getSchedGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSchedGuid());
        }
      }
    };
    this.__deletionAdapterOfBookingEntityFavourite = new EntityDeletionOrUpdateAdapter<BookingEntityFavourite>(__db) {
      @Override
      public String createQuery() {
        // Only the key takes part. The other fields of the passed favourite are ignored, and a key
        // that is not in the table deletes nothing without error.
        return "DELETE FROM `booking_favourites` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingEntityFavourite value) {
        stmt.bindLong(1, value.getKey());
      }
    };
  }

  @Override
  public void insert(final BookingEntityFavourite favourite) {
    // Room rejects this blocking call when made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only if the write does not throw. endTransaction in
    // finally then commits, or rolls back after an exception.
    try {
      __insertionAdapterOfBookingEntityFavourite.insert(favourite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookingEntityFavourite favourite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE. The count of removed rows it returns is
      // discarded.
      __deletionAdapterOfBookingEntityFavourite.handle(favourite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookingEntityFavourite> getAll() {
    final String _sql = "SELECT * FROM booking_favourites";
    // The pooled query is sized for 0 arguments and must be released, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are found by name once, before the loop. A missing column throws rather
      // than reading the wrong field.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfClassGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "class_guid");
      final int _cursorIndexOfRoomGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "room_guid");
      final int _cursorIndexOfCoachGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_guid");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSchedGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      // Presized to the row count. An empty table gives an empty list, never null.
      final List<BookingEntityFavourite> _result = new ArrayList<BookingEntityFavourite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookingEntityFavourite _item;
        // A fresh object is built and filled through setters for every row, so the entity needs a
        // no-argument constructor.
        _item = new BookingEntityFavourite();
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        _item.setClassName(_tmpClassName);
        final String _tmpClassGuid;
        _tmpClassGuid = _cursor.getString(_cursorIndexOfClassGuid);
        _item.setClassGuid(_tmpClassGuid);
        final String _tmpRoomGuid;
        _tmpRoomGuid = _cursor.getString(_cursorIndexOfRoomGuid);
        _item.setRoomGuid(_tmpRoomGuid);
        final String _tmpCoachGuid;
        _tmpCoachGuid = _cursor.getString(_cursorIndexOfCoachGuid);
        _item.setCoachGuid(_tmpCoachGuid);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpSchedGuid;
        // The schedule column is read here and stored as schedGuid.
        _tmpSchedGuid = _cursor.getString(_cursorIndexOfSchedGuid);
        _item.setSchedGuid(_tmpSchedGuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement returns it to the pool even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookingEntityFavourite> getAllByToken(final String token) {
    // Filters on token with the same per-row mapping as getAll.
    final String _sql = "SELECT * FROM booking_favourites where token=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token binds NULL. In SQL, token=NULL is never true, so getAllByToken(null) returns an
    // empty list even if rows have a null token.
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfClassGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "class_guid");
      final int _cursorIndexOfRoomGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "room_guid");
      final int _cursorIndexOfCoachGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_guid");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSchedGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final List<BookingEntityFavourite> _result = new ArrayList<BookingEntityFavourite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookingEntityFavourite _item;
        _item = new BookingEntityFavourite();
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        _item.setClassName(_tmpClassName);
        final String _tmpClassGuid;
        _tmpClassGuid = _cursor.getString(_cursorIndexOfClassGuid);
        _item.setClassGuid(_tmpClassGuid);
        final String _tmpRoomGuid;
        _tmpRoomGuid = _cursor.getString(_cursorIndexOfRoomGuid);
        _item.setRoomGuid(_tmpRoomGuid);
        final String _tmpCoachGuid;
        _tmpCoachGuid = _cursor.getString(_cursorIndexOfCoachGuid);
        _item.setCoachGuid(_tmpCoachGuid);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpSchedGuid;
        _tmpSchedGuid = _cursor.getString(_cursorIndexOfSchedGuid);
        _item.setSchedGuid(_tmpSchedGuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BookingEntityFavourite>> getLiveDataByToken(final String token) {
    final String _sql = "SELECT * FROM booking_favourites where token=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    // Watches only booking_favourites. Any insert, replace or delete there reruns call() while the
    // LiveData has active observers. false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking_favourites"}, false, new Callable<List<BookingEntityFavourite>>() {
      @Override
      public List<BookingEntityFavourite> call() throws Exception {
        // Runs again after each change to the table, each time on the same bound statement. That
        // is why the statement is not released in this finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
          final int _cursorIndexOfClassGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "class_guid");
          final int _cursorIndexOfRoomGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "room_guid");
          final int _cursorIndexOfCoachGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_guid");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfSchedGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final List<BookingEntityFavourite> _result = new ArrayList<BookingEntityFavourite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookingEntityFavourite _item;
            _item = new BookingEntityFavourite();
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpClassName;
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            _item.setClassName(_tmpClassName);
            final String _tmpClassGuid;
            _tmpClassGuid = _cursor.getString(_cursorIndexOfClassGuid);
            _item.setClassGuid(_tmpClassGuid);
            final String _tmpRoomGuid;
            _tmpRoomGuid = _cursor.getString(_cursorIndexOfRoomGuid);
            _item.setRoomGuid(_tmpRoomGuid);
            final String _tmpCoachGuid;
            _tmpCoachGuid = _cursor.getString(_cursorIndexOfCoachGuid);
            _item.setCoachGuid(_tmpCoachGuid);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item.setToken(_tmpToken);
            final String _tmpSchedGuid;
            _tmpSchedGuid = _cursor.getString(_cursorIndexOfSchedGuid);
            _item.setSchedGuid(_tmpSchedGuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when the callable is garbage-collected, not when
      // observation stops.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public BookingEntityFavourite getAllByKey(final int key) {
    // key is the primary key, so at most one row can match.
    final String _sql = "SELECT * FROM booking_favourites where key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int key is bound as a long, so every int value is represented exactly.
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfClassGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "class_guid");
      final int _cursorIndexOfRoomGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "room_guid");
      final int _cursorIndexOfCoachGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_guid");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSchedGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final BookingEntityFavourite _result;
      // No matching row gives null rather than an empty object. For example, getAllByKey(42) with
      // no row 42 returns null.
      if(_cursor.moveToFirst()) {
        _result = new BookingEntityFavourite();
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        _result.setClassName(_tmpClassName);
        final String _tmpClassGuid;
        _tmpClassGuid = _cursor.getString(_cursorIndexOfClassGuid);
        _result.setClassGuid(_tmpClassGuid);
        final String _tmpRoomGuid;
        _tmpRoomGuid = _cursor.getString(_cursorIndexOfRoomGuid);
        _result.setRoomGuid(_tmpRoomGuid);
        final String _tmpCoachGuid;
        _tmpCoachGuid = _cursor.getString(_cursorIndexOfCoachGuid);
        _result.setCoachGuid(_tmpCoachGuid);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpSchedGuid;
        _tmpSchedGuid = _cursor.getString(_cursorIndexOfSchedGuid);
        _result.setSchedGuid(_tmpSchedGuid);
      } else {
        _result = null;
      }
      // The cursor is closed and the statement released on both the found and the not-found paths.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
