/*
 * Defines the SQLite schema for the `tags` and `deletes` tables through Room, checks it on every
 * open and hands out the DAOs that work on it. createOpenHelper installs a RoomOpenHelper delegate
 * that creates, drops, validates and opens the database. createInvalidationTracker registers both
 * tables so observable queries run again after writes. Each DAO getter builds its single instance
 * lazily, and clearAllTables empties both tables before compacting the file.
 */
package com.example.cache.tags;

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
public final class TagsDatabase_Impl extends TagsDatabase {
  // volatile, so a DAO that one thread creates inside the synchronized block is seen fully built
  // by another thread's unlocked read in the getter.
  private volatile TagsDao _tagsDao;

  private volatile DeletesDao _deletesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. The first string after the delegate equals the
    // identity_hash written into room_master_table below, and RoomOpenHelper compares them on
    // open, so a schema change must update both places together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and tag_guid is the primary key. That key is what the REPLACE
        // and IGNORE conflict clauses in TagsDao_Impl act on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`tag_guid` TEXT NOT NULL, `tag_name` TEXT NOT NULL, `color_index` INTEGER NOT NULL, `edited_timestamp` INTEGER NOT NULL, `creation_timestamp` INTEGER NOT NULL, `members` TEXT NOT NULL, PRIMARY KEY(`tag_guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deletes` (`tag_guid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`tag_guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f611869b6ec4341105346a0916da67e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables when a destructive migration runs, then tells each registered
        // callback.
        _db.execSQL("DROP TABLE IF EXISTS `tags`");
        _db.execSQL("DROP TABLE IF EXISTS `deletes`");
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
        // mDatabase is set before tracker setup and the callbacks run, so they all see the open
        // connection.
        mDatabase = _db;
        // Sets up change tracking on this connection. Flowable queries depend on it to be told
        // when a table changes.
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
        // Each Column gives the name, type, NOT NULL flag and primary key position: 1 for tag_guid
        // and 0 for a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(6);
        _columnsTags.put("tag_guid", new TableInfo.Column("tag_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("tag_name", new TableInfo.Column("tag_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("color_index", new TableInfo.Column("color_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("edited_timestamp", new TableInfo.Column("edited_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("members", new TableInfo.Column("members", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
        final TableInfo _existingTags = TableInfo.read(_db, "tags");
        // Any difference from the live table in columns, types, nullability or keys fails
        // validation. The message lists the expected and the found layouts.
        if (! _infoTags.equals(_existingTags)) {
          return new RoomOpenHelper.ValidationResult(false, "tags(com.example.cache.tags.TagEntity).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
        final HashMap<String, TableInfo.Column> _columnsDeletes = new HashMap<String, TableInfo.Column>(2);
        _columnsDeletes.put("tag_guid", new TableInfo.Column("tag_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletes.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeletes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeletes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeletes = new TableInfo("deletes", _columnsDeletes, _foreignKeysDeletes, _indicesDeletes);
        final TableInfo _existingDeletes = TableInfo.read(_db, "deletes");
        if (! _infoDeletes.equals(_existingDeletes)) {
          return new RoomOpenHelper.ValidationResult(false, "deletes(com.example.cache.tags.DeleteEntity).\n"
                  + " Expected:\n" + _infoDeletes + "\n"
                  + " Found:\n" + _existingDeletes);
        }
        // Both tables match the expected layout, so opening goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f611869b6ec4341105346a0916da67e", "d86166bc4453ea1e39b6c1666cb7c45f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, both maps stay empty and the tracker watches only the two
    // named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tags","deletes");
  }

  @Override
  public void clearAllTables() {
    // Clearing blocks the calling thread, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tags`");
      _db.execSQL("DELETE FROM `deletes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction whether or not the deletes succeeded. The full checkpoint writes
      // the write-ahead log back into the main file so VACUUM can then shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TagsDao tagsDao() {
    // Fast path without a lock. The second null check inside synchronized makes two racing threads
    // create only one instance.
    if (_tagsDao != null) {
      return _tagsDao;
    } else {
      synchronized(this) {
        if(_tagsDao == null) {
          _tagsDao = new TagsDao_Impl(this);
        }
        return _tagsDao;
      }
    }
  }

  @Override
  public DeletesDao deletesDao() {
    if (_deletesDao != null) {
      return _deletesDao;
    } else {
      synchronized(this) {
        if(_deletesDao == null) {
          _deletesDao = new DeletesDao_Impl(this);
        }
        return _deletesDao;
      }
    }
  }
}
