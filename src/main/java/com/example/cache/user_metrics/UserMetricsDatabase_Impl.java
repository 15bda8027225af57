/*
 * Defines a four-table user-metrics schema and ties it into Room's create, open, migrate and
 * validate lifecycle. UserMetricTypeEntity is the parent table: UserMetricTypeUnitEntity and
 * UserMetricHistoryEntity refer to its value column with ON DELETE CASCADE, while UserMetricEntity
 * has no references. Those cascades work only with foreign-key enforcement, so onOpen switches it
 * on for every connection, and clearAllTables must defer or suspend it while emptying the tables.
 * createInvalidationTracker registers all four tables for change notification, and userMetricsDao
 * lazily builds one shared DAO.
 */
package com.example.cache.user_metrics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMetricsDatabase_Impl extends UserMetricsDatabase {
  // Volatile so the unlocked fast path in userMetricsDao sees a completely built DAO after another
  // thread has stored it.
  private volatile UserMetricsDao _userMetricsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 17 is the schema version. A file recorded at a lower version must be migrated before
    // validation accepts it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // key is a plain INTEGER primary key chosen by the caller; unlike the two AUTOINCREMENT
        // tables, nothing here assigns it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserMetricEntity` (`key` INTEGER NOT NULL, `metric` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserMetricTypeEntity` (`value` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`value`))");
        // The unique index on name stops two metric types from sharing a name, so inserting a
        // duplicate name fails on this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `name_index` ON `UserMetricTypeEntity` (`name`)");
        // AUTOINCREMENT gives ever-increasing ids and never reuses one freed by a deleted row.
        // Once foreign keys are on, deleting a type row also removes the units that point at its
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserMetricTypeUnitEntity` (`key` INTEGER NOT NULL, `unit` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`key`) REFERENCES `UserMetricTypeEntity`(`value`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `key_index_unit` ON `UserMetricTypeUnitEntity` (`key`)");
        // unit is unique across the whole table, not per key, so two metric types cannot each own
        // a unit with the same text.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `unit_index` ON `UserMetricTypeUnitEntity` (`unit`)");
        // History values are REAL, while UserMetricEntity stores value as INTEGER. date is TEXT
        // and indexed by date_index so lookups by date need not scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserMetricHistoryEntity` (`key` INTEGER NOT NULL, `value` REAL NOT NULL, `date` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`key`) REFERENCES `UserMetricTypeEntity`(`value`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `key_index` ON `UserMetricHistoryEntity` (`key`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `date_index` ON `UserMetricHistoryEntity` (`date`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must equal the first hash given to RoomOpenHelper below, or an existing file fails the
        // identity check on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df4c10527d1260e944eea9e95b1657f9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserMetricEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserMetricTypeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserMetricTypeUnitEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserMetricHistoryEntity`");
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
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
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
        final HashMap<String, TableInfo.Column> _columnsUserMetricEntity = new HashMap<String, TableInfo.Column>(3);
        // Primary-key position 1 marks key as UserMetricEntity's only key column; the other two
        // columns get 0.
        _columnsUserMetricEntity.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMetricEntity.put("metric", new TableInfo.Column("metric", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMetricEntity.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMetricEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMetricEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMetricEntity = new TableInfo("UserMetricEntity", _columnsUserMetricEntity, _foreignKeysUserMetricEntity, _indicesUserMetricEntity);
        final TableInfo _existingUserMetricEntity = TableInfo.read(_db, "UserMetricEntity");
        // Tables are checked one after another, and the first mismatch returns at once, so the
        // message names only that table even if later ones differ too.
        if (! _infoUserMetricEntity.equals(_existingUserMetricEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserMetricEntity(com.example.cache.user_metrics.UserMetricEntity).\n"
                  + " Expected:\n" + _infoUserMetricEntity + "\n"
                  + " Found:\n" + _existingUserMetricEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsUserMetricTypeEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsUserMetricTypeEntity.put("value", new TableInfo.Column("value", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMetricTypeEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMetricTypeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMetricTypeEntity = new HashSet<TableInfo.Index>(1);
        // The expected index must be named name_index, be unique and cover name, exactly as
        // created above; a missing or renamed index fails validation.
        _indicesUserMetricTypeEntity.add(new TableInfo.Index("name_index", true, Arrays.asList("name")));
        final TableInfo _infoUserMetricTypeEntity = new TableInfo("UserMetricTypeEntity", _columnsUserMetricTypeEntity, _foreignKeysUserMetricTypeEntity, _indicesUserMetricTypeEntity);
        final TableInfo _existingUserMetricTypeEntity = TableInfo.read(_db, "UserMetricTypeEntity");
        if (! _infoUserMetricTypeEntity.equals(_existingUserMetricTypeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserMetricTypeEntity(com.example.cache.user_metrics.UserMetricTypeEntity).\n"
                  + " Expected:\n" + _infoUserMetricTypeEntity + "\n"
                  + " Found:\n" + _existingUserMetricTypeEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsUserMetricTypeUnitEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsUserMetricTypeUnitEntity.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMetricTypeUnitEntity.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMetricTypeUnitEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMetricTypeUnitEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, the on-delete action, the on-update action, then the
        // child and parent columns. They mirror FOREIGN KEY(key) REFERENCES
        // UserMetricTypeEntity(value) ON UPDATE NO ACTION ON DELETE CASCADE.
        _foreignKeysUserMetricTypeUnitEntity.add(new TableInfo.ForeignKey("UserMetricTypeEntity", "CASCADE", "NO ACTION",Arrays.asList("key"), Arrays.asList("value")));
        final HashSet<TableInfo.Index> _indicesUserMetricTypeUnitEntity = new HashSet<TableInfo.Index>(2);
        _indicesUserMetricTypeUnitEntity.add(new TableInfo.Index("key_index_unit", false, Arrays.asList("key")));
        _indicesUserMetricTypeUnitEntity.add(new TableInfo.Index("unit_index", true, Arrays.asList("unit")));
        final TableInfo _infoUserMetricTypeUnitEntity = new TableInfo("UserMetricTypeUnitEntity", _columnsUserMetricTypeUnitEntity, _foreignKeysUserMetricTypeUnitEntity, _indicesUserMetricTypeUnitEntity);
        final TableInfo _existingUserMetricTypeUnitEntity = TableInfo.read(_db, "UserMetricTypeUnitEntity");
        if (! _infoUserMetricTypeUnitEntity.equals(_existingUserMetricTypeUnitEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserMetricTypeUnitEntity(com.example.cache.user_metrics.UserMetricTypeUnitEntity).\n"
                  + " Expected:\n" + _infoUserMetricTypeUnitEntity + "\n"
                  + " Found:\n" + _existingUserMetricTypeUnitEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsUserMetricHistoryEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsUserMetricHistoryEntity.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMetricHistoryEntity.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMetricHistoryEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the key at position 1. key is only a foreign key, so many history rows may share
        // one key.
        _columnsUserMetricHistoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMetricHistoryEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserMetricHistoryEntity.add(new TableInfo.ForeignKey("UserMetricTypeEntity", "CASCADE", "NO ACTION",Arrays.asList("key"), Arrays.asList("value")));
        final HashSet<TableInfo.Index> _indicesUserMetricHistoryEntity = new HashSet<TableInfo.Index>(2);
        _indicesUserMetricHistoryEntity.add(new TableInfo.Index("key_index", false, Arrays.asList("key")));
        _indicesUserMetricHistoryEntity.add(new TableInfo.Index("date_index", false, Arrays.asList("date")));
        final TableInfo _infoUserMetricHistoryEntity = new TableInfo("UserMetricHistoryEntity", _columnsUserMetricHistoryEntity, _foreignKeysUserMetricHistoryEntity, _indicesUserMetricHistoryEntity);
        final TableInfo _existingUserMetricHistoryEntity = TableInfo.read(_db, "UserMetricHistoryEntity");
        if (! _infoUserMetricHistoryEntity.equals(_existingUserMetricHistoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserMetricHistoryEntity(com.example.cache.user_metrics.UserMetricHistoryEntity).\n"
                  + " Expected:\n" + _infoUserMetricHistoryEntity + "\n"
                  + " Found:\n" + _existingUserMetricHistoryEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "df4c10527d1260e944eea9e95b1657f9", "b64c2372705d938b705a68601ee5eb68");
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
    // All four tables are observed, and a write to any of them notifies the observers registered
    // for that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserMetricEntity","UserMetricTypeEntity","UserMetricTypeUnitEntity","UserMetricHistoryEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API levels below LOLLIPOP the code does not use defer_foreign_keys; it switches
    // enforcement off around the deletes instead.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring moves foreign-key checks to commit time. Deleting UserMetricTypeEntity before
        // its child tables then cannot fail midway, and by commit all four tables are empty, so no
        // reference is left.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `UserMetricEntity`");
      _db.execSQL("DELETE FROM `UserMetricTypeEntity`");
      _db.execSQL("DELETE FROM `UserMetricTypeUnitEntity`");
      _db.execSQL("DELETE FROM `UserMetricHistoryEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Enforcement is switched back on in the finally block, so the connection keeps foreign
        // keys on even when a delete throws.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint moves the committed deletes into the main file before VACUUM
      // rewrites it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is refused inside a transaction, so it is skipped while the caller still holds an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserMetricsDao userMetricsDao() {
    // Double-checked locking: the unlocked read serves every call after the first, and the check
    // under the lock ensures only one DAO is ever built.
    if (_userMetricsDao != null) {
      return _userMetricsDao;
    } else {
      synchronized(this) {
        if(_userMetricsDao == null) {
          _userMetricsDao = new UserMetricsDao_Impl(this);
        }
        return _userMetricsDao;
      }
    }
  }
}
