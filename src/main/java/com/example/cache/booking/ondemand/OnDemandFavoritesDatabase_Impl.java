/*
 * Opens the on_demand_favorites store at schema version 1 and hands out one shared DAO. The open
 * helper's delegate creates the table and Room's master table in a new file, drops the table on
 * destructive migration, and on each open checks that the stored table matches the expected
 * columns. onOpen records the database before it starts the invalidation tracker, and the DAO's
 * Flowable queries rely on that tracker. Builder-registered callbacks are called in list order at
 * creation, open and destructive migration.
 */
package com.example.cache.booking.ondemand;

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
public final class OnDemandFavoritesDatabase_Impl extends OnDemandFavoritesDatabase {
  // volatile lets the unsynchronized fast path in onDemandFavoritesDao see a fully built DAO that
  // another thread published.
  private volatile OnDemandFavoritesDao _onDemandFavoritesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The open helper compares schema version 1 with the version stored in the file to decide
    // whether to create, migrate or simply open it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `on_demand_favorites` (`guid` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must match the first hash passed to RoomOpenHelper below; a mismatch at
        // open means the file was built from a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8fb13966013e07a33568f5cfb377d05b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `on_demand_favorites`");
        // mCallbacks is null when no callbacks were registered, hence the guard.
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
        // mDatabase must be set before internalInitInvalidationTracker, which uses the open
        // database to set up change tracking for the Flowable queries.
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
        // Drops any full-text-search sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsOnDemandFavorites = new HashMap<String, TableInfo.Column>(2);
        // guid is primary-key column 1 and json is not part of the key (0); both are required
        // TEXT.
        _columnsOnDemandFavorites.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandFavorites.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnDemandFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnDemandFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnDemandFavorites = new TableInfo("on_demand_favorites", _columnsOnDemandFavorites, _foreignKeysOnDemandFavorites, _indicesOnDemandFavorites);
        // Reads the table's actual structure from the file, and equals compares its columns,
        // foreign keys and indices with the expected set.
        final TableInfo _existingOnDemandFavorites = TableInfo.read(_db, "on_demand_favorites");
        if (! _infoOnDemandFavorites.equals(_existingOnDemandFavorites)) {
          // A false result makes the open fail, and the message shows the expected and found
          // structures side by side.
          return new RoomOpenHelper.ValidationResult(false, "on_demand_favorites(com.example.cache.booking.ondemand.OnDemandFavoritesEntity).\n"
                  + " Expected:\n" + _infoOnDemandFavorites + "\n"
                  + " Found:\n" + _existingOnDemandFavorites);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8fb13966013e07a33568f5cfb377d05b", "889ea8bb72bc2fcaeaa31e02aeed1e4c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory builds the helper, and the file opens only when a readable or writable database
    // is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // on_demand_favorites is the only tracked table; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "on_demand_favorites");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `on_demand_favorites`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the pending pages back into the
      // main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OnDemandFavoritesDao onDemandFavoritesDao() {
    // Double-checked locking: the lock is taken only while the DAO is unset, and the second null
    // check stops two threads from each building one.
    if (_onDemandFavoritesDao != null) {
      return _onDemandFavoritesDao;
    } else {
      synchronized(this) {
        if(_onDemandFavoritesDao == null) {
          _onDemandFavoritesDao = new OnDemandFavoritesDao_Impl(this);
        }
        return _onDemandFavoritesDao;
      }
    }
  }
}
