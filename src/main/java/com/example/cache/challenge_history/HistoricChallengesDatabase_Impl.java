/*
 * Opens the challenges store at schema version 3 and lazily hands out a single
 * HistoricChallengeDao bound to it. A RoomOpenHelper delegate creates the challenges table and
 * Room's master table for a new file, drops challenges when a destructive migration is chosen, and
 * rejects an open whose stored table differs from the 13 expected columns. On open it records the
 * database and starts the invalidation tracker, which watches only challenges, and then calls any
 * registered callbacks in order. clearAllTables empties the table and then compacts the file.
 */
package com.example.cache.challenge_history;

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
public final class HistoricChallengesDatabase_Impl extends HistoricChallengesDatabase {
  // volatile makes the DAO assigned under the lock visible to later unlocked reads on other
  // threads.
  private volatile HistoricChallengeDao _historicChallengeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is compared with the file's stored version, and a lower stored version sends the
    // open down the migration path.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All 13 columns are NOT NULL with no defaults, so every insert must supply each of them;
        // challenge_guid alone is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenges` (`challenge_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `message` TEXT NOT NULL, `date_range` TEXT NOT NULL, `start_year` INTEGER NOT NULL, `start_month` INTEGER NOT NULL, `start_day` INTEGER NOT NULL, `challengers` INTEGER NOT NULL, `zone_0` INTEGER NOT NULL, `zone_1` INTEGER NOT NULL, `zone_2` INTEGER NOT NULL, `zone_3` INTEGER NOT NULL, `zone_4` INTEGER NOT NULL, PRIMARY KEY(`challenge_guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the identity hash given to RoomOpenHelper below, or opening the
        // file fails as a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb146a310256035a97198691fec49499')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Destructive migration drops the table, and the helper then calls createAllTables to
        // rebuild it empty; callbacks are told before that happens.
        _db.execSQL("DROP TABLE IF EXISTS `challenges`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks run only when the file is first created, not on each later open.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker is initialised, because internalInitInvalidationTracker works on
        // this open database.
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
        // Clears full-text-search sync triggers before migration steps change tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsChallenges = new HashMap<String, TableInfo.Column>(13);
        // Only challenge_guid has primary-key position 1; the other twelve columns use 0, meaning
        // they are not part of the key.
        _columnsChallenges.put("challenge_guid", new TableInfo.Column("challenge_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("date_range", new TableInfo.Column("date_range", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("start_month", new TableInfo.Column("start_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("start_day", new TableInfo.Column("start_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("challengers", new TableInfo.Column("challengers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("zone_0", new TableInfo.Column("zone_0", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("zone_1", new TableInfo.Column("zone_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("zone_2", new TableInfo.Column("zone_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("zone_3", new TableInfo.Column("zone_3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenges.put("zone_4", new TableInfo.Column("zone_4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set and an empty index set are part of the expected shape, so an
        // extra index in the file also fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallenges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallenges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallenges = new TableInfo("challenges", _columnsChallenges, _foreignKeysChallenges, _indicesChallenges);
        final TableInfo _existingChallenges = TableInfo.read(_db, "challenges");
        // Any difference in column name, type, nullability or key position makes this comparison
        // fail.
        if (! _infoChallenges.equals(_existingChallenges)) {
          // The failure message names the entity and prints the expected and found table
          // structures so the mismatch can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "challenges(com.example.cache.challenge_history.HistoricChallengeEntity).\n"
                  + " Expected:\n" + _infoChallenges + "\n"
                  + " Found:\n" + _existingChallenges);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cb146a310256035a97198691fec49499", "527b9de0919d7f917177b8ff053561a0");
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
    // Only challenges is tracked, so writes to any other table never trigger re-queries on this
    // database.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "challenges");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes every row while keeping the table and its schema.
      _db.execSQL("DELETE FROM `challenges`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL content into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when an enclosing transaction is still
      // active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HistoricChallengeDao historicChallengesDao() {
    // Fast path without locking; after the first call this returns the same DAO instance every
    // time.
    if (_historicChallengeDao != null) {
      return _historicChallengeDao;
    } else {
      synchronized(this) {
        if(_historicChallengeDao == null) {
          _historicChallengeDao = new HistoricChallengeDao_Impl(this);
        }
        return _historicChallengeDao;
      }
    }
  }
}
