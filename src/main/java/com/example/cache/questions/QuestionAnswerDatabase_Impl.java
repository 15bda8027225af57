/*
 * Keeps a single `answers` table, keyed by question_guid, and hooks it into Room's create, open,
 * migrate and validate lifecycle. createOpenHelper wraps a delegate in a RoomOpenHelper and builds
 * the final helper with the configured factory. The delegate creates the table on a fresh file,
 * checks an existing file's layout against the expected one, and passes lifecycle events on to
 * registered callbacks. createInvalidationTracker names the table whose writes notify observers,
 * clearAllTables empties it, and questionAnswerDao hands out one shared DAO bound to this
 * database.
 */
package com.example.cache.questions;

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
public final class QuestionAnswerDatabase_Impl extends QuestionAnswerDatabase {
  // Volatile so that the unlocked fast-path read in questionAnswerDao sees a fully built DAO once
  // another thread has stored it.
  private volatile QuestionAnswersDao _questionAnswersDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version for this file. The two strings after the delegate are the
    // identity hashes that RoomOpenHelper compares against the one stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `answers` (`question_guid` TEXT NOT NULL, `answer` INTEGER NOT NULL, PRIMARY KEY(`question_guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must stay equal to the first hash passed to RoomOpenHelper below, or
        // opening the file later is treated as a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efca3e543969a7e6c173424adef1459b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `answers`");
        // Callbacks hear about the destructive migration only after the table is dropped, so they
        // see the emptied schema.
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
        // mDatabase is set before the tracker is initialized and before any callback runs, so code
        // reached from those callbacks already sees this connection as the database's handle.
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
        final HashMap<String, TableInfo.Column> _columnsAnswers = new HashMap<String, TableInfo.Column>(2);
        // The fourth argument is the primary-key position: 1 makes question_guid the only key
        // column and 0 marks answer as non-key. The true flag means NOT NULL, matching the CREATE
        // statement.
        _columnsAnswers.put("question_guid", new TableInfo.Column("question_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("answer", new TableInfo.Column("answer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswers = new TableInfo("answers", _columnsAnswers, _foreignKeysAnswers, _indicesAnswers);
        final TableInfo _existingAnswers = TableInfo.read(_db, "answers");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // from what TableInfo.read finds on disk fails validation. The message then shows the
        // expected and found layouts side by side.
        if (! _infoAnswers.equals(_existingAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "answers(com.example.cache.questions.QuestionAnswerEntity).\n"
                  + " Expected:\n" + _infoAnswers + "\n"
                  + " Found:\n" + _existingAnswers);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "efca3e543969a7e6c173424adef1459b", "f0550338dabee634ba154fe533e78f04");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "answers");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread because the delete, checkpoint and VACUUM below all block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `answers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deletion back into the main database file before VACUUM
      // compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller still holds
      // an outer one, and the file is then left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public QuestionAnswersDao questionAnswerDao() {
    // Double-checked locking: the unlocked read avoids the monitor once the DAO exists, and the
    // second check under the lock keeps two racing threads from each creating one.
    if (_questionAnswersDao != null) {
      return _questionAnswersDao;
    } else {
      synchronized(this) {
        if(_questionAnswersDao == null) {
          _questionAnswersDao = new QuestionAnswersDao_Impl(this);
        }
        return _questionAnswersDao;
      }
    }
  }
}
