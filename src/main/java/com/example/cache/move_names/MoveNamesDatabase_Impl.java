/*
 * Opens and validates the SQLite database behind move names and hands out one shared MoveNameDao.
 * RoomOpenHelper calls the delegate below: createAllTables sets up a fresh file, onValidateSchema
 * rejects a move_names table that differs from the expected layout, and onOpen records the handle
 * and starts change tracking. Only move_names is observed for changes. clearAllTables deletes its
 * rows and then compacts the file.
 */
package com.example.cache.move_names;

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
public final class MoveNamesDatabase_Impl extends MoveNamesDatabase {
  // Volatile because moveNamesDao reads this field without holding the lock.
  private volatile MoveNameDao _moveNameDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is passed to the delegate. The first string after the delegate equals the value
    // inserted into room_master_table below, so changing one requires changing the other.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // move_name is the TEXT primary key and count is required, while activity_guid may be
        // NULL. The validation map must list the same three columns with the same flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `move_names` (`move_name` TEXT NOT NULL, `count` INTEGER NOT NULL, `activity_guid` TEXT, PRIMARY KEY(`move_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c61fe299846bb52e2e26dc1c09864f7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `move_names`");
        // Callbacks hear of the destructive migration only after the table is gone, and only if
        // any callbacks were registered.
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
        // Assigned first so the invalidation tracker and the onOpen callbacks see the open
        // database.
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
        // Capacity 3 for three columns. move_name has primary-key position 1, and activity_guid
        // alone has notNull set to false.
        final HashMap<String, TableInfo.Column> _columnsMoveNames = new HashMap<String, TableInfo.Column>(3);
        _columnsMoveNames.put("move_name", new TableInfo.Column("move_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveNames.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveNames.put("activity_guid", new TableInfo.Column("activity_guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoveNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoveNames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoveNames = new TableInfo("move_names", _columnsMoveNames, _foreignKeysMoveNames, _indicesMoveNames);
        final TableInfo _existingMoveNames = TableInfo.read(_db, "move_names");
        // A table read from disk that differs in any column, type, nullability, key or index
        // yields a failure result carrying both descriptions.
        if (! _infoMoveNames.equals(_existingMoveNames)) {
          return new RoomOpenHelper.ValidationResult(false, "move_names(com.example.cache.move_names.MoveNameEntity).\n"
                  + " Expected:\n" + _infoMoveNames + "\n"
                  + " Found:\n" + _existingMoveNames);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1c61fe299846bb52e2e26dc1c09864f7", "2e9aa51562fb1bea513e673144632d8a");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "move_names");
  }

  @Override
  public void clearAllTables() {
    // Blocking work, so calls from the main thread throw.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `move_names`");
      super.setTransactionSuccessful();
    } finally {
      // VACUUM cannot run in an open transaction, so the delete's transaction ends first. The
      // inTransaction check skips VACUUM when an enclosing transaction is still active.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MoveNameDao moveNamesDao() {
    // The field is tested twice, without and then with the lock, so at most one MoveNameDao_Impl
    // is built even under concurrent first calls.
    if (_moveNameDao != null) {
      return _moveNameDao;
    } else {
      synchronized(this) {
        if(_moveNameDao == null) {
          _moveNameDao = new MoveNameDao_Impl(this);
        }
        return _moveNameDao;
      }
    }
  }
}
