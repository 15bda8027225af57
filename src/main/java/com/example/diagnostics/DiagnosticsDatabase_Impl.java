/*
 * Opens the SQLite file behind DiagnosticsDatabase at schema version 2 and hands out its single
 * DAO. The open helper's delegate creates the diagnostics table and its unique timestamp index on
 * first open. On later opens it checks that both match what the DAO expects, and it forwards
 * create, open and destructive-migration events to registered callbacks. The invalidation tracker
 * watches diagnostics, which lets the DAO's Flowable re-emit after writes; clearAllTables empties
 * the table and compacts the file, and diagnosticsDao lazily builds one shared
 * DiagnosticsDao_Impl.
 */
package com.example.diagnostics;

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
public final class DiagnosticsDatabase_Impl extends DiagnosticsDatabase {
  private volatile DiagnosticsDao _diagnosticsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; the first hash string after the delegate must equal the value
    // createAllTables stores in room_master_table, since the two are compared on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is an AUTOINCREMENT key, which is what lets the DAO's nullif(?, 0) turn an id of 0
        // into a freshly assigned one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diagnostics` (`level` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `message` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The unique index keeps timestamps distinct: the DAO's INSERT OR REPLACE overwrites an
        // entry with an equal timestamp, and its trim to the 500 newest can rank by timestamp
        // without ties.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_diagnostics_timestamp` ON `diagnostics` (`timestamp`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81512d573e1204ca95f3048ba5d28d69')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping discards every stored entry; callbacks are notified only afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `diagnostics`");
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
        // The tracker is initialized on the opened handle before any registered callback runs.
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
        // Expected columns: all are NOT NULL, and id alone has primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsDiagnostics = new HashMap<String, TableInfo.Column>(5);
        _columnsDiagnostics.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnostics.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnostics.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnostics.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnostics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiagnostics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiagnostics = new HashSet<TableInfo.Index>(1);
        // The index is part of the expected schema, so a file whose diagnostics table lacks the
        // unique timestamp index fails validation even when every column matches.
        _indicesDiagnostics.add(new TableInfo.Index("index_diagnostics_timestamp", true, Arrays.asList("timestamp")));
        final TableInfo _infoDiagnostics = new TableInfo("diagnostics", _columnsDiagnostics, _foreignKeysDiagnostics, _indicesDiagnostics);
        final TableInfo _existingDiagnostics = TableInfo.read(_db, "diagnostics");
        // On mismatch the message lists the expected and found table descriptions one after the
        // other.
        if (! _infoDiagnostics.equals(_existingDiagnostics)) {
          return new RoomOpenHelper.ValidationResult(false, "diagnostics(com.example.diagnostics.DiagnosticsEntity).\n"
                  + " Expected:\n" + _infoDiagnostics + "\n"
                  + " Found:\n" + _existingDiagnostics);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "81512d573e1204ca95f3048ba5d28d69", "c3a64dd87e345f5857981cc03e7a52bd");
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
    // Only diagnostics is tracked, with no shadow tables or views; the DAO's Flowable names this
    // table and relies on these notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "diagnostics");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `diagnostics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the committed delete into the main file, then VACUUM shrinks
      // it, but only outside an outer transaction, where SQLite allows vacuuming.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DiagnosticsDao diagnosticsDao() {
    // Double-checked locking over the volatile field gives one DAO per database instance, even
    // when several threads ask at once.
    if (_diagnosticsDao != null) {
      return _diagnosticsDao;
    } else {
      synchronized(this) {
        if(_diagnosticsDao == null) {
          _diagnosticsDao = new DiagnosticsDao_Impl(this);
        }
        return _diagnosticsDao;
      }
    }
  }
}
