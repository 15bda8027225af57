/*
 * Builds the Room-backed SQLite store for motion data, which holds one table, my_motion.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates that
 * table. createInvalidationTracker watches the same table for change notices, clearAllTables
 * empties it, and mzMotionDao hands out one lazily built DAO per database instance. The delegate's
 * onOpen stores the connection and starts change tracking before user callbacks run, so observers
 * work from the first open. Each row holds a date, a last hour and minute, and twenty-four
 * per-hour integer columns, all NOT NULL.
 */
package com.melsario.myzoneble.features.mz_motion.db;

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

@SuppressWarnings("unchecked")
public final class MzMotionDatabase_Impl extends MzMotionDatabase {
  /**
   * Volatile so that the unlocked first check in mzMotionDao sees a fully built instance published
   * by another thread.
   */
  private volatile MzMotionDao _mzMotionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version; the two strings after the delegate are the
    // identity hash and legacy hash that RoomOpenHelper compares with room_master_table when the
    // file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must match onValidateSchema exactly, or
        // validation of an existing file fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_motion` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guid` TEXT NOT NULL, `date_year` INTEGER NOT NULL, `date_month` INTEGER NOT NULL, `date_day` INTEGER NOT NULL, `last_hour` INTEGER NOT NULL, `last_minute` INTEGER NOT NULL, `hour_0` INTEGER NOT NULL, `hour_1` INTEGER NOT NULL, `hour_2` INTEGER NOT NULL, `hour_3` INTEGER NOT NULL, `hour_4` INTEGER NOT NULL, `hour_5` INTEGER NOT NULL, `hour_6` INTEGER NOT NULL, `hour_7` INTEGER NOT NULL, `hour_8` INTEGER NOT NULL, `hour_9` INTEGER NOT NULL, `hour_10` INTEGER NOT NULL, `hour_11` INTEGER NOT NULL, `hour_12` INTEGER NOT NULL, `hour_13` INTEGER NOT NULL, `hour_14` INTEGER NOT NULL, `hour_15` INTEGER NOT NULL, `hour_16` INTEGER NOT NULL, `hour_17` INTEGER NOT NULL, `hour_18` INTEGER NOT NULL, `hour_19` INTEGER NOT NULL, `hour_20` INTEGER NOT NULL, `hour_21` INTEGER NOT NULL, `hour_22` INTEGER NOT NULL, `hour_23` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored string must equal the first hash passed to RoomOpenHelper below, so later
        // opens treat the schema as unchanged.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5385fe25017a28c7f491ad8375f7b25b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: the only table is dropped, then each registered callback
        // is told; mCallbacks is null when none were registered.
        _db.execSQL("DROP TABLE IF EXISTS `my_motion`");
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
        // The connection is stored and the invalidation tracker set up before callbacks run, so
        // callbacks already see a database that is ready for tracked queries.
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
        // Runs before any migration step and clears FTS sync triggers through DBUtil.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected table shape, with capacity 31 for the 31 columns. Only uid has
        // primary-key position 1, and every column is required with no default.
        final HashMap<String, TableInfo.Column> _columnsMyMotion = new HashMap<String, TableInfo.Column>(31);
        _columnsMyMotion.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("guid", new TableInfo.Column("guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("date_year", new TableInfo.Column("date_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("date_month", new TableInfo.Column("date_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("date_day", new TableInfo.Column("date_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("last_hour", new TableInfo.Column("last_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("last_minute", new TableInfo.Column("last_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_0", new TableInfo.Column("hour_0", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_1", new TableInfo.Column("hour_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_2", new TableInfo.Column("hour_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_3", new TableInfo.Column("hour_3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_4", new TableInfo.Column("hour_4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_5", new TableInfo.Column("hour_5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_6", new TableInfo.Column("hour_6", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_7", new TableInfo.Column("hour_7", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_8", new TableInfo.Column("hour_8", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_9", new TableInfo.Column("hour_9", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_10", new TableInfo.Column("hour_10", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_11", new TableInfo.Column("hour_11", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_12", new TableInfo.Column("hour_12", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_13", new TableInfo.Column("hour_13", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_14", new TableInfo.Column("hour_14", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_15", new TableInfo.Column("hour_15", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_16", new TableInfo.Column("hour_16", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_17", new TableInfo.Column("hour_17", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_18", new TableInfo.Column("hour_18", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_19", new TableInfo.Column("hour_19", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_20", new TableInfo.Column("hour_20", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_21", new TableInfo.Column("hour_21", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_22", new TableInfo.Column("hour_22", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyMotion.put("hour_23", new TableInfo.Column("hour_23", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The table has no foreign keys and no indices, so both sets stay empty and the real table
        // must have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyMotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyMotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyMotion = new TableInfo("my_motion", _columnsMyMotion, _foreignKeysMyMotion, _indicesMyMotion);
        // equals compares columns, foreign keys and indices, so any difference yields a failed
        // result whose message shows the expected and found shapes, which RoomOpenHelper reports
        // as an error.
        final TableInfo _existingMyMotion = TableInfo.read(_db, "my_motion");
        if (! _infoMyMotion.equals(_existingMyMotion)) {
          return new RoomOpenHelper.ValidationResult(false, "my_motion(com.melsario.myzoneble.features.mz_motion.db.Motion).\n"
                  + " Expected:\n" + _infoMyMotion + "\n"
                  + " Found:\n" + _existingMyMotion);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5385fe25017a28c7f491ad8375f7b25b", "5e33c2528bbbfee2cbf49df7841748f7");
    // The platform helper gets the configured file name and this callback, so every create,
    // upgrade and open event passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only my_motion is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "my_motion");
  }

  @Override
  public void clearAllTables() {
    // Follows Room's rule that this call may not run on the main thread unless the configuration
    // allows it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so a failure leaves the table unchanged instead of
      // partly cleared.
      _db.execSQL("DELETE FROM `my_motion`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs after the transaction ends and reclaims space before VACUUM.
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MzMotionDao mzMotionDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // synchronized re-check ensures only one MzMotionDao_Impl is built even when calls race.
    if (_mzMotionDao != null) {
      return _mzMotionDao;
    } else {
      synchronized(this) {
        if(_mzMotionDao == null) {
          _mzMotionDao = new MzMotionDao_Impl(this);
        }
        return _mzMotionDao;
      }
    }
  }
}
