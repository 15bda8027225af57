/*
 * Sets up the Room database that holds the `exclusion_areas` table at schema version 1.
 * RoomOpenHelper drives the delegate: createAllTables on a new file, onValidateSchema on an
 * existing one, dropAllTables on a destructive migration. onOpen stores the connection and starts
 * the invalidation tracker that the DAO's Flowable relies on. clearAllTables empties and compacts
 * the file, and exclusionAreaDao returns one ExclusionAreaDao_Impl shared by all callers.
 */
package com.example.maps.exclusionareas.cache;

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
public final class ExclusionAreaDatabase_Impl extends ExclusionAreaDatabase {
  // volatile pairs with the lock in exclusionAreaDao, so the unlocked read never sees a half-built
  // DAO.
  private volatile ExclusionAreaDao _exclusionAreaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows and supplies the id when the
        // DAO inserts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exclusion_areas` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `distance` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash equals the first hash passed to RoomOpenHelper, which compares
        // the two when an existing file is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '57fb3df4e8daca04f16d68956462866b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `exclusion_areas`");
        // Callbacks learn of the destructive migration only after the table is gone.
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
        // Set before the callbacks run, so their queries already go through a tracked connection.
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
        final HashMap<String, TableInfo.Column> _columnsExclusionAreas = new HashMap<String, TableInfo.Column>(4);
        _columnsExclusionAreas.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusionAreas.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusionAreas.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 for `id` and 0 for the rest must match the file; a file where,
        // say, `distance` allows NULL makes the comparison below fail.
        _columnsExclusionAreas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExclusionAreas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExclusionAreas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExclusionAreas = new TableInfo("exclusion_areas", _columnsExclusionAreas, _foreignKeysExclusionAreas, _indicesExclusionAreas);
        final TableInfo _existingExclusionAreas = TableInfo.read(_db, "exclusion_areas");
        // A mismatch is returned, not thrown here; the message names the entity class and prints
        // the expected and found descriptions.
        if (! _infoExclusionAreas.equals(_existingExclusionAreas)) {
          return new RoomOpenHelper.ValidationResult(false, "exclusion_areas(com.example.maps.exclusionareas.cache.ExclusionArea).\n"
                  + " Expected:\n" + _infoExclusionAreas + "\n"
                  + " Found:\n" + _existingExclusionAreas);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "57fb3df4e8daca04f16d68956462866b", "07a9a703dd012d5ef27b6c4ee761a9e6");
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
    // Only `exclusion_areas` is tracked, with no shadow tables or views, so observers hear only of
    // writes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exclusion_areas");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `exclusion_areas`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so a call nested in an open outer transaction
      // leaves the file uncompacted; the full checkpoint first moves WAL content into the main
      // file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ExclusionAreaDao exclusionAreaDao() {
    if (_exclusionAreaDao != null) {
      return _exclusionAreaDao;
    } else {
      synchronized(this) {
        if(_exclusionAreaDao == null) {
          _exclusionAreaDao = new ExclusionAreaDao_Impl(this);
        }
        return _exclusionAreaDao;
      }
    }
  }
}
