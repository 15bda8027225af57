/*
 * Room database implementation with a single table, fv_booking_checked_in_class_members, at schema
 * version 2. createOpenHelper supplies a RoomOpenHelper delegate that creates or drops the table
 * and passes lifecycle events on to registered callbacks. On open, the delegate checks the table
 * on disk against the expected columns and key. The invalidation tracker watches that one table,
 * clearAllTables empties it, and checkedInClassMemberDao lazily builds one shared DAO instance.
 */
package com.melsario.myzoneble.features.booking.room.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class BookingDatabase_Impl extends BookingDatabase {
  private volatile BookingCheckedInClassMemberDao _bookingCheckedInClassMemberDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument is the schema version. The two hash strings passed at the end are
    // compared with the hash stored in room_master_table to detect an on-disk schema that differs
    // from what this code expects.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is the pair (member_guid, token), so a member has at most one row per
        // token; unique_class_identifier is not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fv_booking_checked_in_class_members` (`token` TEXT NOT NULL, `unique_class_identifier` TEXT NOT NULL, `member_guid` TEXT NOT NULL, PRIMARY KEY(`member_guid`, `token`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash so that later opens can compare it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12f95a0c47eab74a3d3e7d82785299ab')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping belongs to a destructive migration and loses all rows, which is why each
        // callback is notified through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `fv_booking_checked_in_class_members`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database for the base class and sets up invalidation tracking on it
        // before any user callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: every column is TEXT NOT NULL. The number gives the column's position
        // in the primary key (member_guid 1, token 2, unique_class_identifier 0, which means not
        // in the key). This must match the CREATE TABLE above exactly, or validation fails.
        final HashMap<String, TableInfo.Column> _columnsClassMember = new HashMap<String, TableInfo.Column>(3);
        _columnsClassMember.put("token", new TableInfo.Column("token", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassMember.put("unique_class_identifier", new TableInfo.Column("unique_class_identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassMember.put("member_guid", new TableInfo.Column("member_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassMember = new TableInfo("fv_booking_checked_in_class_members", _columnsClassMember, _foreignKeysClassMember, _indicesClassMember);
        final TableInfo _existingClassMember = TableInfo.read(_db, "fv_booking_checked_in_class_members");
        // On a mismatch the result is invalid and its message carries both the expected and the
        // found table descriptions, so the open fails with that text instead of using the table.
        if (! _infoClassMember.equals(_existingClassMember)) {
          return new RoomOpenHelper.ValidationResult(false, "fv_booking_checked_in_class_members(com.melsario.myzoneble.features.booking.room.models.BookingCheckedInClassMember).\n"
                  + " Expected:\n" + _infoClassMember + "\n"
                  + " Found:\n" + _existingClassMember);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "12f95a0c47eab74a3d3e7d82785299ab", "baa8848241c1c4d26ff7e6a6f7a924e8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only the one table is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fv_booking_checked_in_class_members");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Rows are deleted inside a transaction. In finally, a full WAL checkpoint is forced, and
    // VACUUM then reclaims file space.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fv_booking_checked_in_class_members`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had a transaction open,
      // endTransaction above closes only the inner level, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BookingCheckedInClassMemberDao checkedInClassMemberDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once the DAO
    // exists. The check inside synchronized stops two threads from both creating one, so every
    // caller gets the same instance.
    if (_bookingCheckedInClassMemberDao != null) {
      return _bookingCheckedInClassMemberDao;
    } else {
      synchronized(this) {
        if(_bookingCheckedInClassMemberDao == null) {
          _bookingCheckedInClassMemberDao = new BookingCheckedInClassMemberDao_Impl(this);
        }
        return _bookingCheckedInClassMemberDao;
      }
    }
  }
}
