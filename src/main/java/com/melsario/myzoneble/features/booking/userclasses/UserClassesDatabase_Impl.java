/*
 * Opens the database holding the user_classes table at schema version 2. On a fresh install it
 * creates the table; on an existing database it validates the stored table against the expected
 * columns. It also registers the 1-to-2 auto migration and tracks changes to user_classes for
 * observers. createOpenHelper plugs a RoomOpenHelper delegate into the configured open-helper
 * factory. onOpen stores the opened database and starts invalidation tracking before user
 * callbacks run. userClassesDao hands out a single, lazily created DAO.
 */
package com.melsario.myzoneble.features.booking.userclasses;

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
public final class UserClassesDatabase_Impl extends UserClassesDatabase {
  // Declared volatile so the unsynchronized first check in userClassesDao sees a fully constructed
  // DAO published by another thread.
  private volatile UserClassDao _userClassDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 2 is the schema version; a database opened at version 1 goes through the
    // auto migration listed in getAutoMigrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types, nullability, defaults and key here must equal the expectations
        // built in onValidateSchema, or every open reports a schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_classes` (`class_instance_guid` TEXT NOT NULL, `sched_guid` TEXT NOT NULL, `start_timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `user_guid` TEXT NOT NULL, `zmGuid` TEXT DEFAULT '', PRIMARY KEY(`class_instance_guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored here is the same first string passed to RoomOpenHelper below,
        // which compares it with the stored value when the database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cadbdf69e06593aafbdbb8793f4c905a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, each registered callback is told that a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `user_classes`");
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
        // mDatabase must be set before the invalidation tracker starts, and both happen before
        // user callbacks run so that those callbacks see a ready database.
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
        // Before any migration, full-text-search sync triggers are dropped so they cannot fire
        // while tables change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Only class_instance_guid has primary-key position 1; every other column has 0. zmGuid is
        // the one nullable column, with default '' to match the create statement.
        final HashMap<String, TableInfo.Column> _columnsUserClasses = new HashMap<String, TableInfo.Column>(6);
        _columnsUserClasses.put("class_instance_guid", new TableInfo.Column("class_instance_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserClasses.put("sched_guid", new TableInfo.Column("sched_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserClasses.put("start_timestamp", new TableInfo.Column("start_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserClasses.put("end_timestamp", new TableInfo.Column("end_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserClasses.put("user_guid", new TableInfo.Column("user_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserClasses.put("zmGuid", new TableInfo.Column("zmGuid", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserClasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserClasses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserClasses = new TableInfo("user_classes", _columnsUserClasses, _foreignKeysUserClasses, _indicesUserClasses);
        // The actual schema is read from the file, and any difference in columns, foreign keys or
        // indices fails validation with both descriptions.
        final TableInfo _existingUserClasses = TableInfo.read(_db, "user_classes");
        if (! _infoUserClasses.equals(_existingUserClasses)) {
          return new RoomOpenHelper.ValidationResult(false, "user_classes(com.melsario.myzoneble.features.booking.userclasses.UserClassEntity).\n"
                  + " Expected:\n" + _infoUserClasses + "\n"
                  + " Found:\n" + _existingUserClasses);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cadbdf69e06593aafbdbb8793f4c905a", "fe3a33d62e34be884a89297c4d9bf302");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow or view tables; only user_classes is
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_classes");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_classes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint is forced before VACUUM, and VACUUM runs only outside an enclosing
      // transaction because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserClassDao.class, UserClassDao_Impl.getRequiredConverters());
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
    // This one migration handles version 1 to 2 and takes no spec, which matches the empty set
    // from getRequiredAutoMigrationSpecs.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[]{new UserClassesDatabase_AutoMigration_1_2_Impl()});
    return _autoMigrations;
  }

  @Override
  public UserClassDao userClassesDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two threads from each creating one.
    if (_userClassDao != null) {
      return _userClassDao;
    } else {
      synchronized(this) {
        if(_userClassDao == null) {
          _userClassDao = new UserClassDao_Impl(this);
        }
        return _userClassDao;
      }
    }
  }
}
