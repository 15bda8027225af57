/*
 * Implements the site-configuration DAO over Room, keeping a text data value per token in the
 * site_configuration table. The constructor prepares an insert-or-replace adapter, a
 * delete-by-token adapter and a delete-all statement on the shared database, and each write runs
 * in its own transaction that rolls back if an exception escapes before setTransactionSuccessful.
 * getSiteConfigruation reads the first row matching a token and maps it into a
 * BookingEntitySiteConfiguration, or returns null.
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

public final class BookingSiteConfigurationDao_Impl implements BookingSiteConfigurationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookingEntitySiteConfiguration> __insertionAdapterOfBookingEntitySiteConfiguration;

  private final EntityDeletionOrUpdateAdapter<BookingEntitySiteConfiguration> __deletionAdapterOfBookingEntitySiteConfiguration;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookingSiteConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingEntitySiteConfiguration = new EntityInsertionAdapter<BookingEntitySiteConfiguration>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert that clashes on a primary key or unique constraint
        // overwrite the stored data instead of failing, so insert also serves as update.
        return "INSERT OR REPLACE INTO `site_configuration` (`token`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingEntitySiteConfiguration value) {
        // Token and data may each be null; either is then bound as SQL NULL, since bindString does
        // not take null.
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
    this.__deletionAdapterOfBookingEntitySiteConfiguration = new EntityDeletionOrUpdateAdapter<BookingEntitySiteConfiguration>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on token alone; a null token binds NULL, and `token` = NULL is never
        // true in SQL, so no row is removed.
        return "DELETE FROM `site_configuration` WHERE `token` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingEntitySiteConfiguration value) {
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
        // WHERE 1 is always true, so every stored configuration is deleted.
        final String _query = "DELETE FROM site_configuration WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BookingEntitySiteConfiguration configuration) {
    // Room's check throws if the current thread is inside a suspending coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingEntitySiteConfiguration.insert(configuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookingEntitySiteConfiguration configuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookingEntitySiteConfiguration.handle(configuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement must go back through release in the finally block, after the
    // transaction ends, or later deleteAll calls cannot reuse it.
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
  public BookingEntitySiteConfiguration getSiteConfigruation(final String token) {
    // With a null token the comparison never matches, so the method returns null; LIMIT 1 keeps
    // only the first row if several share a token.
    final String _sql = "SELECT * FROM site_configuration WHERE token=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (token == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, token);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws rather than reading the wrong
      // field.
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final BookingEntitySiteConfiguration _result;
      if(_cursor.moveToFirst()) {
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result = new BookingEntitySiteConfiguration(_tmpToken,_tmpData);
      } else {
        // No matching row gives null, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query released on every path, including when mapping throws.
      _statement.release();
    }
  }
}
