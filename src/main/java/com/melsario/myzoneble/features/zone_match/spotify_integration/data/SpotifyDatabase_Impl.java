/*
 * Sets up the database that holds the credentials table. createOpenHelper gives RoomOpenHelper a
 * version-1 delegate that creates, drops and checks that table and passes open, create and
 * destructive-migration events on to any registered callbacks. The invalidation tracker watches
 * the credentials table only. clearAllTables empties the table and compacts the file. dao() hands
 * out one SpotifyDao_Impl for each database instance, created on first use.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.data;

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
public final class SpotifyDatabase_Impl extends SpotifyDatabase {
  // The field is volatile so that the unsynchronized read in dao() sees an instance only after it
  // is fully constructed.
  private volatile SpotifyDao _spotifyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The myzone token is the primary key, and all three columns are NOT NULL. Because of IF
        // NOT EXISTS, running this again leaves an existing table as it is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `credentials` (`credentials_myzone_token` TEXT NOT NULL, `credentials_expiry` INTEGER NOT NULL, `credentials_token` TEXT NOT NULL, PRIMARY KEY(`credentials_myzone_token`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper compares the identity hash stored here with the first hash passed to its
        // constructor below. A mismatch means the schema has changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca7295bfcdb35f8c0d7ed5246d3bd1b7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, each registered callback is told about the destructive
        // migration. With no callbacks, mCallbacks is null and the loop is skipped.
        _db.execSQL("DROP TABLE IF EXISTS `credentials`");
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
        // The database is stored and the invalidation tracker is set up before the callbacks run,
        // so an onOpen callback gets a database that is ready to use.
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
        // The FTS sync triggers are dropped before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCredentials = new HashMap<String, TableInfo.Column>(3);
        // Primary-key position 1 marks the token as the only key column, and 0 marks the other
        // columns as outside the key. All three are marked not null, which matches the CREATE
        // TABLE statement.
        _columnsCredentials.put("credentials_myzone_token", new TableInfo.Column("credentials_myzone_token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("credentials_expiry", new TableInfo.Column("credentials_expiry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("credentials_token", new TableInfo.Column("credentials_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredentials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCredentials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCredentials = new TableInfo("credentials", _columnsCredentials, _foreignKeysCredentials, _indicesCredentials);
        final TableInfo _existingCredentials = TableInfo.read(_db, "credentials");
        // If the columns, keys or indices on disk differ from the expected ones, the result is
        // invalid and its message lists both shapes. Room reports that as an error when the
        // database opens.
        if (! _infoCredentials.equals(_existingCredentials)) {
          return new RoomOpenHelper.ValidationResult(false, "credentials(com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyCredentials).\n"
                  + " Expected:\n" + _infoCredentials + "\n"
                  + " Found:\n" + _existingCredentials);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca7295bfcdb35f8c0d7ed5246d3bd1b7", "532b03e1197b1eaa9a0257de073907c0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The database file is named by configuration.name. With a null name, SupportSQLiteOpenHelper
    // opens an in-memory database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "credentials");
  }

  @Override
  public void clearAllTables() {
    // Calling this from the main thread throws before anything is deleted.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `credentials`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction. VACUUM is skipped while an outer
      // transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SpotifyDao dao() {
    // Double-checked locking: the fast path reads the volatile field without a lock. The second
    // check inside the lock stops two threads from each creating a DAO.
    if (_spotifyDao != null) {
      return _spotifyDao;
    } else {
      synchronized(this) {
        if(_spotifyDao == null) {
          _spotifyDao = new SpotifyDao_Impl(this);
        }
        return _spotifyDao;
      }
    }
  }
}
