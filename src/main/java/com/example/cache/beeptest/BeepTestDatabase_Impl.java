/*
 * Builds and opens the SQLite database behind BeepTestDatabase and hands out its single
 * BeepTestDao. createOpenHelper supplies a RoomOpenHelper delegate for schema version 1. The
 * delegate creates the beep_test_results table, checks an existing file's table against the
 * expected columns, and forwards create, open and destructive-migration events to registered
 * callbacks. The invalidation tracker watches beep_test_results, which lets the DAO's Flowable
 * re-emit after writes. clearAllTables empties the table, then checkpoints and vacuums the file.
 */
package com.example.cache.beeptest;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeepTestDatabase_Impl extends BeepTestDatabase {
  // volatile, so the unlocked read in beepTestDao sees a fully constructed DAO published by
  // another thread.
  private volatile BeepTestDao _beepTestDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. The two hash strings after the delegate are
    // compared with the hash stored in room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the expected columns in
        // onValidateSchema, or opening an existing file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beep_test_results` (`start_timestamp_seconds` INTEGER NOT NULL, `end_timestamp_seconds` INTEGER NOT NULL, `level` INTEGER NOT NULL, `shuttle` INTEGER NOT NULL, `shuttle_length_meters` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash so a later open can detect a file built from a
        // different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1fbff543892b06464529932e9c2f53f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; callbacks are then told that a destructive migration
        // took place.
        _db.execSQL("DROP TABLE IF EXISTS `beep_test_results`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened connection is stored before the tracker is initialised and before callbacks
        // run, so both can use it.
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
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: six non-null INTEGER columns, with id at primary-key position 1 and
        // every other column at 0, and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsBeepTestResults = new HashMap<String, TableInfo.Column>(6);
        _columnsBeepTestResults.put("start_timestamp_seconds", new TableInfo.Column("start_timestamp_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeepTestResults.put("end_timestamp_seconds", new TableInfo.Column("end_timestamp_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeepTestResults.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeepTestResults.put("shuttle", new TableInfo.Column("shuttle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeepTestResults.put("shuttle_length_meters", new TableInfo.Column("shuttle_length_meters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeepTestResults.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeepTestResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeepTestResults = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeepTestResults = new TableInfo("beep_test_results", _columnsBeepTestResults, _foreignKeysBeepTestResults, _indicesBeepTestResults);
        final TableInfo _existingBeepTestResults = TableInfo.read(_db, "beep_test_results");
        // A mismatch returns a failed result that carries the expected and found table
        // descriptions rather than throwing here.
        if (! _infoBeepTestResults.equals(_existingBeepTestResults)) {
          return new RoomOpenHelper.ValidationResult(false, "beep_test_results(com.example.cache.beeptest.BeepTestEntity).\n"
                  + " Expected:\n" + _infoBeepTestResults + "\n"
                  + " Found:\n" + _existingBeepTestResults);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c1fbff543892b06464529932e9c2f53f", "2595dace8e49d34ed555ac85e37cdd6c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only beep_test_results is tracked, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "beep_test_results");
  }

  @Override
  public void clearAllTables() {
    // The delete, checkpoint and vacuum all block, so a call from the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `beep_test_results`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the deletions reach the main file.
      // VACUUM runs only when no transaction is open, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The only entry maps BeepTestDao to its empty converter list.
    _typeConvertersMap.put(BeepTestDao.class, BeepTestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations are declared, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public BeepTestDao beepTestDao() {
    // Fast path without the lock. Inside the lock the null check repeats, so two threads racing
    // here still create only one BeepTestDao_Impl.
    if (_beepTestDao != null) {
      return _beepTestDao;
    } else {
      synchronized(this) {
        if(_beepTestDao == null) {
          _beepTestDao = new BeepTestDao_Impl(this);
        }
        return _beepTestDao;
      }
    }
  }
}
