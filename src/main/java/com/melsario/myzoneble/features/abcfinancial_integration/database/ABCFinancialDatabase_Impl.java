/*
 * Implements the Room database behind the ABC Financial integration, with three tables
 * (access_token, member_details, member_info), each keyed by a myzone_token text column.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates those tables
 * and passes open, create and destructive-migration events on to any registered callbacks. The
 * invalidation tracker watches the same three tables. clearAllTables empties them in one
 * transaction and then compacts the file. The single DAO instance is built on first request and
 * shared afterwards.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.database;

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

public final class ABCFinancialDatabase_Impl extends ABCFinancialDatabase {
  private volatile ABCFinancialDao _aBCFinancialDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two hash strings passed after the delegate are
    // what RoomOpenHelper checks against the identity hash stored in room_master_table when the
    // file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // myzone_token is the primary key of every table, so each table holds at most one row per
        // token.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `access_token` (`myzone_token` TEXT NOT NULL, `token` TEXT NOT NULL, `refresh_token` TEXT NOT NULL, `expiry` INTEGER NOT NULL, PRIMARY KEY(`myzone_token`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member_details` (`myzone_token` TEXT NOT NULL, `barcode` TEXT NOT NULL, PRIMARY KEY(`myzone_token`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member_info` (`myzone_token` TEXT NOT NULL, `club_number` TEXT NOT NULL, `member_id` TEXT NOT NULL, PRIMARY KEY(`myzone_token`))");
        // Row 42 of room_master_table records the identity hash. INSERT OR REPLACE keeps it a
        // single row if table creation runs again, and the value must match the first hash passed
        // to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55425fc6e38b295f42cea6676c0e2ef1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped here; room_master_table is left in place.
        // Registered callbacks are told about the destructive migration afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `access_token`");
        _db.execSQL("DROP TABLE IF EXISTS `member_details`");
        _db.execSQL("DROP TABLE IF EXISTS `member_info`");
        // mCallbacks is null when no callbacks were registered, so every forwarding loop checks
        // for null first.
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
        // The opened database is stored and invalidation tracking is set up before user callbacks
        // run, so those callbacks see a database that is already tracked.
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
        // Removes any FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected columns as name, SQL type, not-null flag and primary-key position
        // (1 for myzone_token, 0 for the others), with no default value. This description is
        // compared with what TableInfo.read finds on disk.
        final HashMap<String, TableInfo.Column> _columnsAccessToken = new HashMap<String, TableInfo.Column>(4);
        _columnsAccessToken.put("myzone_token", new TableInfo.Column("myzone_token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessToken.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessToken.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessToken.put("expiry", new TableInfo.Column("expiry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessToken = new TableInfo("access_token", _columnsAccessToken, _foreignKeysAccessToken, _indicesAccessToken);
        final TableInfo _existingAccessToken = TableInfo.read(_db, "access_token");
        // Validation stops at the first mismatching table, so later tables are not checked. The
        // message prints the expected and the found layout side by side.
        if (!_infoAccessToken.equals(_existingAccessToken)) {
          return new RoomOpenHelper.ValidationResult(false, "access_token(com.melsario.myzoneble.features.abcfinancial_integration.database.AccessToken).\n"
                  + " Expected:\n" + _infoAccessToken + "\n"
                  + " Found:\n" + _existingAccessToken);
        }
        final HashMap<String, TableInfo.Column> _columnsMemberDetails = new HashMap<String, TableInfo.Column>(2);
        _columnsMemberDetails.put("myzone_token", new TableInfo.Column("myzone_token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDetails.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemberDetails = new TableInfo("member_details", _columnsMemberDetails, _foreignKeysMemberDetails, _indicesMemberDetails);
        final TableInfo _existingMemberDetails = TableInfo.read(_db, "member_details");
        if (!_infoMemberDetails.equals(_existingMemberDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "member_details(com.melsario.myzoneble.features.abcfinancial_integration.database.MemberDetails).\n"
                  + " Expected:\n" + _infoMemberDetails + "\n"
                  + " Found:\n" + _existingMemberDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsMemberInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsMemberInfo.put("myzone_token", new TableInfo.Column("myzone_token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberInfo.put("club_number", new TableInfo.Column("club_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberInfo.put("member_id", new TableInfo.Column("member_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemberInfo = new TableInfo("member_info", _columnsMemberInfo, _foreignKeysMemberInfo, _indicesMemberInfo);
        final TableInfo _existingMemberInfo = TableInfo.read(_db, "member_info");
        if (!_infoMemberInfo.equals(_existingMemberInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "member_info(com.melsario.myzoneble.features.abcfinancial_integration.database.MemberInfo).\n"
                  + " Expected:\n" + _infoMemberInfo + "\n"
                  + " Found:\n" + _existingMemberInfo);
        }
        // Reached only when all three tables match their expected columns, with no foreign keys
        // and no indices.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "55425fc6e38b295f42cea6676c0e2ef1", "f4ee13bb7a46bad6f4cca558865e87dd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is built by the factory supplied in the configuration, under the configured
    // database name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps stay empty and only the three named
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "access_token","member_details","member_info");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so the tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `access_token`");
      _db.execSQL("DELETE FROM `member_details`");
      _db.execSQL("DELETE FROM `member_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps sit in finally, so they run even when a delete fails. The checkpoint cursor is
      // closed at once. VACUUM cannot run inside a transaction, so it is skipped when the caller
      // still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ABCFinancialDao getABCFinancialDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_aBCFinancialDao != null) {
      return _aBCFinancialDao;
    } else {
      synchronized(this) {
        if(_aBCFinancialDao == null) {
          _aBCFinancialDao = new ABCFinancialDao_Impl(this);
        }
        return _aBCFinancialDao;
      }
    }
  }
}
