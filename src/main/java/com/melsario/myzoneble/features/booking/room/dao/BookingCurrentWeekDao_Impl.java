/*
 * Caches current-week schedules in current_week_schedule, one data string per token. The
 * constructor prepares three reusable statements: an insert-or-replace for whole entities, a
 * delete by token, and a delete of every row. Each write method runs its statement inside a
 * transaction of its own. getSchedule reads the row for a token and returns null when there is
 * none.
 */
package com.melsario.myzoneble.features.booking.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookingCurrentWeekDao_Impl implements BookingCurrentWeekDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookingEntityCurrentWeekSchedule> __insertionAdapterOfBookingEntityCurrentWeekSchedule;

  private final EntityDeletionOrUpdateAdapter<BookingEntityCurrentWeekSchedule> __deletionAdapterOfBookingEntityCurrentWeekSchedule;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookingCurrentWeekDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingEntityCurrentWeekSchedule = new EntityInsertionAdapter<BookingEntityCurrentWeekSchedule>(__db) {
      @Override
      public String createQuery() {
        // The delete adapter below identifies a row by token alone, so token is the entity's key.
        // Saving a schedule again for the same token therefore overwrites the earlier data rather
        // than adding a row.
        return "INSERT OR REPLACE INTO `current_week_schedule` (`token`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingEntityCurrentWeekSchedule value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
      }
    };
    this.__deletionAdapterOfBookingEntityCurrentWeekSchedule = new EntityDeletionOrUpdateAdapter<BookingEntityCurrentWeekSchedule>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `current_week_schedule` WHERE `token` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingEntityCurrentWeekSchedule value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and lends it out through acquire and release,
    // so repeated deleteAll calls reuse the compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is true for every row, so the whole table is emptied.
        final String _query = "DELETE FROM current_week_schedule WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(BookingEntityCurrentWeekSchedule schedule) {
    // The transaction is committed only when the insert returns normally; an exception leaves it
    // unmarked, and endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingEntityCurrentWeekSchedule.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(BookingEntityCurrentWeekSchedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookingEntityCurrentWeekSchedule.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back even when the delete throws.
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
  public BookingEntityCurrentWeekSchedule getSchedule(String token) {
    // LIMIT 1 lets SQLite stop after the first matching row.
    final String _sql = "SELECT * FROM current_week_schedule WHERE token=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token is bound as NULL, and token = NULL is never true in SQL, so getSchedule(null)
    // always returns null.
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final BookingEntityCurrentWeekSchedule _result;
      // No row means nothing is cached for this token, and the method reports that as null.
      if(_cursor.moveToFirst()) {
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result = new BookingEntityCurrentWeekSchedule(_tmpToken,_tmpData);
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
