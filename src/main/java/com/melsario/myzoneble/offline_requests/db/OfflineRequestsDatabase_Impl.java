/*
 * Room database implementation that creates, opens and validates the SQLite file holding the
 * offline_requests table and hands out its DAO. createOpenHelper wires a RoomOpenHelper delegate
 * at schema version 1. The delegate creates the table and Room's master table, drops the table on
 * destructive migration and forwards create and open events to registered callbacks. It also
 * checks on open that the stored table matches the expected columns. createInvalidationTracker
 * watches offline_requests, clearAllTables empties it, and offlineRequestsDao lazily builds one
 * shared DAO.
 */
package com.melsario.myzoneble.offline_requests.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineRequestsDatabase_Impl extends OfflineRequestsDatabase {
    // volatile so the double-checked creation in offlineRequestsDao publishes a fully built DAO to
    // other threads.
    private volatile OfflineRequestsDao _offlineRequestsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version given to RoomOpenHelper.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // url is NOT NULL and body nullable here; onValidateSchema expects exactly the
                // same definitions, so the two must change together or opening fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_requests` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `url` TEXT NOT NULL, `body` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bf9aa9ad36f95ee5d96dfae68e9bca5')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The table is dropped first, then each registered callback is told about the
                // destructive migration with the same database.
                _db.execSQL("DROP TABLE IF EXISTS `offline_requests`");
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
                // The opened database is stored and the invalidation tracker initialized before
                // user callbacks run, so the tracker is ready when callbacks execute.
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
                // Each column lists name, SQL type, not-null flag and primary-key position (1 for
                // uid, 0 for the others), with no default value.
                final HashMap<String, TableInfo.Column> _columnsOfflineRequests = new HashMap<String, TableInfo.Column>(4);
                _columnsOfflineRequests.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineRequests.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineRequests.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineRequests.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineRequests = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOfflineRequests = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOfflineRequests = new TableInfo("offline_requests", _columnsOfflineRequests, _foreignKeysOfflineRequests, _indicesOfflineRequests);
                final TableInfo _existingOfflineRequests = TableInfo.read(_db, "offline_requests");
                // Any difference from the stored table, such as a changed type or nullability,
                // returns a failing result whose message shows the expected and found definitions.
                if (! _infoOfflineRequests.equals(_existingOfflineRequests)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_requests(com.melsario.myzoneble.offline_requests.db.OfflineRequest).\n"
                            + " Expected:\n" + _infoOfflineRequests + "\n"
                            + " Found:\n" + _existingOfflineRequests);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8bf9aa9ad36f95ee5d96dfae68e9bca5", "9ef3fd0fbc17fd4a646c4481a79fc0ce");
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
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offline_requests");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `offline_requests`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint is run, then VACUUM only when no
            // transaction is still open, since SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public OfflineRequestsDao offlineRequestsDao() {
        // Fast path without locking; the synchronized block re-checks the field so concurrent
        // first calls still create only one DAO.
        if (_offlineRequestsDao != null) {
            return _offlineRequestsDao;
        } else {
            synchronized(this) {
                if(_offlineRequestsDao == null) {
                    _offlineRequestsDao = new OfflineRequestsDao_Impl(this);
                }
                return _offlineRequestsDao;
            }
        }
    }
}
