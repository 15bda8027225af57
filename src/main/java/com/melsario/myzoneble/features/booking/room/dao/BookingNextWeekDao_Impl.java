/*
 * Room DAO for next_week_schedule, storing one data string per token. It provides
 * insert-or-replace, delete by token, removal of every row, and a lookup of one token's row.
 * Writes each get their own transaction, and pooled or shared statements are always released in
 * finally blocks.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingNextWeekDao_Impl implements BookingNextWeekDao {
  private final RoomDatabase __db;

  // Prebuilt once and reused to write the token and data columns on every insert.
  private final EntityInsertionAdapter<BookingEntityNextWeekSchedule> __insertionAdapterOfBookingEntityNextWeekSchedule;

  // Identifies rows by token only, the table's primary key.
  private final EntityDeletionOrUpdateAdapter<BookingEntityNextWeekSchedule> __deletionAdapterOfBookingEntityNextWeekSchedule;

  // One compiled DELETE for the whole table, reused by deleteAll through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookingNextWeekDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingEntityNextWeekSchedule = new EntityInsertionAdapter<BookingEntityNextWeekSchedule>(__db) {
      @Override
      public String createQuery() {
        // With token as the key, a second insert for the same token overwrites the earlier
        // schedule data.
        return "INSERT OR REPLACE INTO `next_week_schedule` (`token`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingEntityNextWeekSchedule value) {
        // Nulls are bound as SQL NULL, because bindString does not take null.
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
    this.__deletionAdapterOfBookingEntityNextWeekSchedule = new EntityDeletionOrUpdateAdapter<BookingEntityNextWeekSchedule>(__db) {
      @Override
      public String createQuery() {
        // Removes the row matching the passed object's token. Its data field is not consulted.
        return "DELETE FROM `next_week_schedule` WHERE `token` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingEntityNextWeekSchedule value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM next_week_schedule";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BookingEntityNextWeekSchedule siteConfiguration) {
    // Room rejects this blocking call when made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the write throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfBookingEntityNextWeekSchedule.insert(siteConfiguration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookingEntityNextWeekSchedule siteConfiguration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookingEntityNextWeekSchedule.handle(siteConfiguration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire reuses the shared statement when it is free and otherwise builds a separate one.
    // Release in finally returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Empties the table for all tokens. The deleted-row count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public BookingEntityNextWeekSchedule getSchedule(final String token) {
    final String _sql = "SELECT * FROM next_week_schedule where token = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null token matches no row, so getSchedule(null) returns null.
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
      final BookingEntityNextWeekSchedule _result;
      // Only the first row is read, and the key allows no more than one. An empty result yields
      // null.
      if(_cursor.moveToFirst()) {
        _result = new BookingEntityNextWeekSchedule();
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmpData);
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
