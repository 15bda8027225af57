/*
 * Defines the single-table Room database that holds optical sessions: it creates, drops and
 * validates the optical_sessions schema, hands out one shared DAO, and can wipe all data.
 * createOpenHelper installs a RoomOpenHelper driven by the inner delegate. That delegate creates
 * the table on first run, checks the on-disk layout against the expected columns on open, and
 * forwards lifecycle events to any registered RoomDatabase callbacks.
 */
package com.melsario.myzoneble.features.optical_session_uploader;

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

public final class OpticalSessionDatabase_Impl extends OpticalSessionDatabase {
    /**
     * Volatile so that a DAO built under the lock in opticalSessionDao is fully visible to threads
     * that read it without locking.
     */
    private volatile OpticalSessionDao _opticalSessionDao;

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Schema version is 1, and RoomOpenHelper compares the two hash strings with the value
        // stored in room_master_table to tell whether the on-disk schema matches this code.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(1), "645044bcaaefc598131f719d041c845e", "fd089083df7bba3445aa250fb6c3fd6e")).build());
    }

    protected InvalidationTracker createInvalidationTracker() {
        // No shadow-table mappings and no views, so only optical_sessions is watched for changes.
        HashMap<String, String> hashMap = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, new HashMap<String, Set<String>>(0), "optical_sessions");
    }

    public void clearAllTables() {
        // Fails on the main thread unless the database allows main-thread queries, since the
        // delete, checkpoint and vacuum below block on disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `optical_sessions`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete commits, a full WAL checkpoint writes the log back to the main
            // file. VACUUM then shrinks the file, but SQLite cannot vacuum inside a transaction,
            // so it is skipped when this call ran within an outer one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    public OpticalSessionDao opticalSessionDao() {
        OpticalSessionDao opticalSessionDao;
        // Fast path with no lock once the DAO exists; the second null check inside the lock stops
        // two racing callers from each building a DAO.
        if (this._opticalSessionDao != null) {
            return this._opticalSessionDao;
        }
        synchronized (this) {
            if (this._opticalSessionDao == null) {
                this._opticalSessionDao = new OpticalSessionDao_Impl(this);
            }
            opticalSessionDao = this._opticalSessionDao;
        }
        return opticalSessionDao;
    }

    class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        OpenHelperDelegate(int version) {
            super(version);
        }

        public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            // belt_number and start_millis form a composite primary key, and the DAO's
            // replace-on-insert and delete statements match on it.
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `optical_sessions` (`belt_number` INTEGER NOT NULL, `start_millis` INTEGER NOT NULL, `end_millis` INTEGER NOT NULL, PRIMARY KEY(`belt_number`, `start_millis`))");
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row id 42 holds the identity hash that the open helper reads back on later opens.
            supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '645044bcaaefc598131f719d041c845e')");
        }

        public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `optical_sessions`");
            if (OpticalSessionDatabase_Impl.this.mCallbacks != null) {
                int size = OpticalSessionDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) OpticalSessionDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                }
            }
        }

        protected void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
            if (OpticalSessionDatabase_Impl.this.mCallbacks != null) {
                int size = OpticalSessionDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) OpticalSessionDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                }
            }
        }

        public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
            // mDatabase and the invalidation tracker are set up before any callback runs, so both
            // are in place when callbacks receive the database.
            OpticalSessionDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
            OpticalSessionDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
            if (OpticalSessionDatabase_Impl.this.mCallbacks != null) {
                int size = OpticalSessionDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) OpticalSessionDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                }
            }
        }

        public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
        }

        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        }

        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Each column entry gives SQL type, not-null flag and position in the primary key,
            // where 0 means not part of it: belt_number is key position 1, start_millis 2,
            // end_millis 0.
            HashMap<String, TableInfo.Column> hashMap = new HashMap<>(3);
            hashMap.put("belt_number", new TableInfo.Column("belt_number", "INTEGER", true, 1, null, 1));
            hashMap.put("start_millis", new TableInfo.Column("start_millis", "INTEGER", true, 2, null, 1));
            hashMap.put("end_millis", new TableInfo.Column("end_millis", "INTEGER", true, 0, null, 1));
            TableInfo tableInfo = new TableInfo("optical_sessions", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
            TableInfo read = TableInfo.read(supportSQLiteDatabase, "optical_sessions");
            // The expected table is compared with what the open database actually has. For
            // example, if the stored end_millis column allowed NULL, the not-null flags would
            // differ and a failure result carrying both descriptions would be returned.
            if (tableInfo.equals(read)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            return new RoomOpenHelper.ValidationResult(false, "optical_sessions(com.melsario.myzoneble.features.optical_session_uploader.OpticalSession).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
    }
}
