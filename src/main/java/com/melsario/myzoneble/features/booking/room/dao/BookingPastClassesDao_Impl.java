/*
 * Implements the booking past-classes DAO on Room's SQLite database, storing rows of
 * booking_past_classes that pair an int key with class, room, coach and schedule identifiers and a
 * token. The constructor builds three reusable statements tied to the shared database: an
 * insert-or-replace adapter, a delete-by-key adapter and a delete-everything statement. Each write
 * runs in its own transaction that commits only once setTransactionSuccessful is reached, so an
 * exception rolls it back. Reads bind a token or key into a pooled query, map the cursor row by
 * row into BookingEntityPastClass objects and release cursor and query afterwards; one read is
 * wrapped in LiveData that re-runs when the table changes.
 */
package com.melsario.myzoneble.features.booking.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

public final class BookingPastClassesDao_Impl implements BookingPastClassesDao {
  /**
   * Database shared by every adapter, statement and query in this class; all transactions and
   * cursors go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookingEntityPastClass> __insertionAdapterOfBookingEntityPastClass;

  private final EntityDeletionOrUpdateAdapter<BookingEntityPastClass> __deletionAdapterOfBookingEntityPastClass;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookingPastClassesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the INSERT fixes the bind positions 1 to 6 below: key, class_guid,
    // room_guid, coach_guid, schedule, token. OR REPLACE means a row that clashes on a primary key
    // or unique constraint is overwritten instead of raising an error, so inserting an existing
    // key acts as an update.
    this.__insertionAdapterOfBookingEntityPastClass = new EntityInsertionAdapter<BookingEntityPastClass>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `booking_past_classes` (`key`,`class_guid`,`room_guid`,`coach_guid`,`schedule`,`token`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingEntityPastClass value) {
        // The key is a primitive int and is always bound; each string field below is bound as SQL
        // NULL when it is null, because bindString does not take null.
        stmt.bindLong(1, value.getKey());
        if (value.getClassGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassGuid());
        }
        if (value.getRoomGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoomGuid());
        }
        if (value.getCoachGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoachGuid());
        }
        // The schedule column is filled from getSchedGuid, and the reads below map it back into
        // the same constructor slot.
        if (value.getSchedGuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSchedGuid());
        }
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
      }
    };
    // Deletion matches on key alone, so the other fields of the entity passed in play no part in
    // which row goes.
    this.__deletionAdapterOfBookingEntityPastClass = new EntityDeletionOrUpdateAdapter<BookingEntityPastClass>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `booking_past_classes` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingEntityPastClass value) {
        stmt.bindLong(1, value.getKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is always true, so this statement removes every row of the table.
        final String _query = "DELETE FROM booking_past_classes WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BookingEntityPastClass pastClass) {
    // Room's check throws if the calling thread is inside a suspending coroutine transaction,
    // where this blocking transaction must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingEntityPastClass.insert(pastClass);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookingEntityPastClass pastClass) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here; deleting a key that is
      // not stored changes nothing and does not fail.
      __deletionAdapterOfBookingEntityPastClass.handle(pastClass);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when it is free, otherwise a new one; it
    // must be returned with release in the finally block, after the transaction has ended, even
    // when the delete throws.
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
  public LiveData<List<BookingEntityPastClass>> getLiveDataByToken(final String token) {
    // A null token is bound as SQL NULL, and token=NULL is never true in SQL, so a null token
    // yields an empty list rather than rows whose token is null.
    final String _sql = "SELECT * FROM booking_past_classes WHERE token=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (token == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, token);
    }
    // The query does not run here: Room runs the Callable on its query executor while the LiveData
    // is observed, and again whenever a write invalidates booking_past_classes, so each insert or
    // delete above pushes a fresh list. The false flag means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking_past_classes"}, false, new Callable<List<BookingEntityPastClass>>() {
      @Override
      public List<BookingEntityPastClass> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name because SELECT * leaves column order to the table
          // definition; a missing column throws instead of silently reading the wrong field.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfClassGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "class_guid");
          final int _cursorIndexOfRoomGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "room_guid");
          final int _cursorIndexOfCoachGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_guid");
          final int _cursorIndexOfSchedGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          // Sized to the row count up front; when nothing matches, the result is an empty list,
          // never null.
          final List<BookingEntityPastClass> _result = new ArrayList<BookingEntityPastClass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookingEntityPastClass _item;
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            // Each text column is tested with isNull first, so an SQL NULL becomes a Java null in
            // the entity.
            final String _tmpClassGuid;
            if (_cursor.isNull(_cursorIndexOfClassGuid)) {
              _tmpClassGuid = null;
            } else {
              _tmpClassGuid = _cursor.getString(_cursorIndexOfClassGuid);
            }
            final String _tmpRoomGuid;
            if (_cursor.isNull(_cursorIndexOfRoomGuid)) {
              _tmpRoomGuid = null;
            } else {
              _tmpRoomGuid = _cursor.getString(_cursorIndexOfRoomGuid);
            }
            final String _tmpCoachGuid;
            if (_cursor.isNull(_cursorIndexOfCoachGuid)) {
              _tmpCoachGuid = null;
            } else {
              _tmpCoachGuid = _cursor.getString(_cursorIndexOfCoachGuid);
            }
            final String _tmpSchedGuid;
            if (_cursor.isNull(_cursorIndexOfSchedGuid)) {
              _tmpSchedGuid = null;
            } else {
              _tmpSchedGuid = _cursor.getString(_cursorIndexOfSchedGuid);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item = new BookingEntityPastClass(_tmpKey,_tmpClassGuid,_tmpRoomGuid,_tmpCoachGuid,_tmpSchedGuid,_tmpToken);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, but the statement
          // stays bound because this Callable can run again.
          _cursor.close();
        }
      }

      // Since the bound query is reused on each re-run, it goes back to Room's pool only when this
      // Callable is garbage-collected, not after a single call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<BookingEntityPastClass> getAllByToken(final String token) {
    // Same query as the LiveData variant, but run once, synchronously, on the caller's thread,
    // returning a snapshot that does not follow later writes.
    final String _sql = "SELECT * FROM booking_past_classes WHERE token=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (token == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, token);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfClassGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "class_guid");
      final int _cursorIndexOfRoomGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "room_guid");
      final int _cursorIndexOfCoachGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_guid");
      final int _cursorIndexOfSchedGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final List<BookingEntityPastClass> _result = new ArrayList<BookingEntityPastClass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookingEntityPastClass _item;
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        final String _tmpClassGuid;
        if (_cursor.isNull(_cursorIndexOfClassGuid)) {
          _tmpClassGuid = null;
        } else {
          _tmpClassGuid = _cursor.getString(_cursorIndexOfClassGuid);
        }
        final String _tmpRoomGuid;
        if (_cursor.isNull(_cursorIndexOfRoomGuid)) {
          _tmpRoomGuid = null;
        } else {
          _tmpRoomGuid = _cursor.getString(_cursorIndexOfRoomGuid);
        }
        final String _tmpCoachGuid;
        if (_cursor.isNull(_cursorIndexOfCoachGuid)) {
          _tmpCoachGuid = null;
        } else {
          _tmpCoachGuid = _cursor.getString(_cursorIndexOfCoachGuid);
        }
        final String _tmpSchedGuid;
        if (_cursor.isNull(_cursorIndexOfSchedGuid)) {
          _tmpSchedGuid = null;
        } else {
          _tmpSchedGuid = _cursor.getString(_cursorIndexOfSchedGuid);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item = new BookingEntityPastClass(_tmpKey,_tmpClassGuid,_tmpRoomGuid,_tmpCoachGuid,_tmpSchedGuid,_tmpToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the query is released right after its single read, returning it to the shared pool
      // for reuse.
      _statement.release();
    }
  }

  @Override
  public BookingEntityPastClass getAllByKey(final int key) {
    // LIMIT 1 plus moveToFirst means at most one row is mapped; for example, asking for key 7 when
    // no row has key 7 gives null.
    final String _sql = "SELECT * FROM booking_past_classes WHERE key=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The key is a primitive, so it is always bound and no null case exists.
    _statement.bindLong(1, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfClassGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "class_guid");
      final int _cursorIndexOfRoomGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "room_guid");
      final int _cursorIndexOfCoachGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_guid");
      final int _cursorIndexOfSchedGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final BookingEntityPastClass _result;
      if(_cursor.moveToFirst()) {
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        final String _tmpClassGuid;
        if (_cursor.isNull(_cursorIndexOfClassGuid)) {
          _tmpClassGuid = null;
        } else {
          _tmpClassGuid = _cursor.getString(_cursorIndexOfClassGuid);
        }
        final String _tmpRoomGuid;
        if (_cursor.isNull(_cursorIndexOfRoomGuid)) {
          _tmpRoomGuid = null;
        } else {
          _tmpRoomGuid = _cursor.getString(_cursorIndexOfRoomGuid);
        }
        final String _tmpCoachGuid;
        if (_cursor.isNull(_cursorIndexOfCoachGuid)) {
          _tmpCoachGuid = null;
        } else {
          _tmpCoachGuid = _cursor.getString(_cursorIndexOfCoachGuid);
        }
        final String _tmpSchedGuid;
        if (_cursor.isNull(_cursorIndexOfSchedGuid)) {
          _tmpSchedGuid = null;
        } else {
          _tmpSchedGuid = _cursor.getString(_cursorIndexOfSchedGuid);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result = new BookingEntityPastClass(_tmpKey,_tmpClassGuid,_tmpRoomGuid,_tmpCoachGuid,_tmpSchedGuid,_tmpToken);
      } else {
        // No matching row gives null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
