/*
 * Builds and opens the SQLite database behind LiveBoardDatabase, which holds the single live_class
 * table, and hands out its DAO. createOpenHelper supplies Room's open callback. That callback
 * creates the table and records an identity string on first creation, and drops the table on
 * destructive migration. On each open it checks that the table on disk matches the columns
 * expected here. createInvalidationTracker names live_class as the table to watch, which is what
 * lets the DAO's Observable re-run. clearAllTables empties the table and then compacts the file,
 * and liveBoardDao lazily creates one shared DAO.
 */
package com.melsario.myzoneble.features.live_board;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveBoardDatabase_Impl extends LiveBoardDatabase {
  // Created on first request; volatile so a thread that sees it non-null also sees a fully built
  // DAO.
  private volatile LiveBoardDao _liveBoardDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 4; the first string at the end of this call is the same one written to
    // room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only live_class_vimeo_url may be NULL; every other column is NOT NULL, and live_class_id
        // is the sole primary key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_class` (`live_class_id` INTEGER NOT NULL, `live_class_token` TEXT NOT NULL, `live_class_booking_guid` TEXT NOT NULL, `live_class_name` TEXT NOT NULL, `live_class_duration` INTEGER NOT NULL, `live_class_start` INTEGER NOT NULL, `live_class_vimeo_url` TEXT, `live_class_left` INTEGER NOT NULL, `live_class_links` TEXT NOT NULL, PRIMARY KEY(`live_class_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity string that is passed to RoomOpenHelper, so a later open can
        // compare the two.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e16d24c0210bd93a7149fc3659e5c463')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `live_class`");
        // Callbacks are told only after the table is dropped, so they see the database already
        // emptied.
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
        // The database is stored and the invalidation tracker set up before user callbacks run, so
        // a callback's queries find the tracker ready.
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
        // Expected layout column by column: type, NOT NULL flag and primary key position, which is
        // 1 only for live_class_id.
        final HashMap<String, TableInfo.Column> _columnsLiveClass = new HashMap<String, TableInfo.Column>(9);
        _columnsLiveClass.put("live_class_id", new TableInfo.Column("live_class_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("live_class_token", new TableInfo.Column("live_class_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("live_class_booking_guid", new TableInfo.Column("live_class_booking_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("live_class_name", new TableInfo.Column("live_class_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("live_class_duration", new TableInfo.Column("live_class_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("live_class_start", new TableInfo.Column("live_class_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("live_class_vimeo_url", new TableInfo.Column("live_class_vimeo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("live_class_left", new TableInfo.Column("live_class_left", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("live_class_links", new TableInfo.Column("live_class_links", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveClass = new TableInfo("live_class", _columnsLiveClass, _foreignKeysLiveClass, _indicesLiveClass);
        final TableInfo _existingLiveClass = TableInfo.read(_db, "live_class");
        // Any difference, such as a missing column or a changed NOT NULL flag, fails validation
        // with both layouts in the message.
        if (! _infoLiveClass.equals(_existingLiveClass)) {
          return new RoomOpenHelper.ValidationResult(false, "live_class(com.melsario.myzoneble.features.live_board.data.LiveClass).\n"
                  + " Expected:\n" + _infoLiveClass + "\n"
                  + " Found:\n" + _existingLiveClass);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e16d24c0210bd93a7149fc3659e5c463", "1ac1287731dad95cb1f7d8f7c3ea77aa");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so only live_class itself is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "live_class");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `live_class`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not it succeeded; a full WAL checkpoint moves
      // pending pages into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LiveBoardDao liveBoardDao() {
    // Fast path without locking; the synchronized block checks again so two racing threads still
    // create only one DAO.
    if (_liveBoardDao != null) {
      return _liveBoardDao;
    } else {
      synchronized(this) {
        if(_liveBoardDao == null) {
          _liveBoardDao = new LiveBoardDao_Impl(this);
        }
        return _liveBoardDao;
      }
    }
  }
}
