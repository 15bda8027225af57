/*
 * Room database implementation for one table, vo2_max_results, whose rows are keyed by a text id.
 * createOpenHelper hands a RoomOpenHelper to the configured SQLite helper factory, and its
 * delegate creates, drops, validates and opens the schema at version 1. The invalidation tracker
 * watches the same table, clearAllTables empties it, and getGetDao lazily builds the one DAO that
 * callers share. The table name and columns appear in the CREATE statement, the drop, the
 * validation map, the tracker and the delete, so a schema change must update all of them together.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max.database;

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
public final class VO2MaxTestResultDatabase_Impl extends VO2MaxTestResultDatabase {
  // Written once under the lock in getGetDao. It is volatile so that a thread taking the unlocked
  // fast path sees a fully constructed DAO.
  private volatile VO2MaxTestResultDao _vO2MaxTestResultDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. When the file on disk has another version, Room runs
    // the builder's migrations or, if allowed, drops and recreates through dropAllTables and
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vo2_max_results` (`id` TEXT NOT NULL, `token` TEXT, `date` INTEGER, `type` INTEGER, `value` REAL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must equal the first string passed to RoomOpenHelper below. On
        // open, Room compares the two and refuses a database whose stored hash differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '54a5a78965098b508dbc96beb4ed7724')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `vo2_max_results`");
        // mCallbacks holds the listeners added on the builder and may be null, hence the guard.
        // Each listener hears of the wipe only after the table is gone.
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
        // mDatabase and the tracker are set before any listener runs, so a listener that queries
        // finds both ready.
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
        final HashMap<String, TableInfo.Column> _columnsVo2MaxResults = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, declared type, not-null flag, primary-key position, default
        // value and origin. id is therefore TEXT NOT NULL at key position 1, matching PRIMARY
        // KEY(`id`) above. The other columns have position 0 because they are not part of the key.
        _columnsVo2MaxResults.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVo2MaxResults.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVo2MaxResults.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVo2MaxResults.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVo2MaxResults.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVo2MaxResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVo2MaxResults = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVo2MaxResults = new TableInfo("vo2_max_results", _columnsVo2MaxResults, _foreignKeysVo2MaxResults, _indicesVo2MaxResults);
        // TableInfo.read inspects the live table through SQLite. A mismatch, such as value having
        // been created as INTEGER instead of REAL, fails validation, and Room reports the
        // Expected/Found text.
        final TableInfo _existingVo2MaxResults = TableInfo.read(_db, "vo2_max_results");
        if (! _infoVo2MaxResults.equals(_existingVo2MaxResults)) {
          return new RoomOpenHelper.ValidationResult(false, "vo2_max_results(com.melsario.myzoneble.features.fitness_test.vo2_max.database.VO2MaxTestResultEntity).\n"
                  + " Expected:\n" + _infoVo2MaxResults + "\n"
                  + " Found:\n" + _existingVo2MaxResults);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "54a5a78965098b508dbc96beb4ed7724", "a26e2eee20243d460e09789bcb2d4f5d");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vo2_max_results");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; the assertion throws otherwise.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vo2_max_results`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the write-ahead log and then vacuuming pushes the deletion into the main
      // file and compacts it. Both steps sit in finally, so they run even if the DELETE failed and
      // was rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped when the caller had already
      // opened one around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VO2MaxTestResultDao getGetDao() {
    // Double-checked locking. The first read avoids the lock once the DAO exists, and the second
    // check inside the lock stops two racing threads from each building one.
    if (_vO2MaxTestResultDao != null) {
      return _vO2MaxTestResultDao;
    } else {
      synchronized(this) {
        if(_vO2MaxTestResultDao == null) {
          _vO2MaxTestResultDao = new VO2MaxTestResultDao_Impl(this);
        }
        return _vO2MaxTestResultDao;
      }
    }
  }
}
