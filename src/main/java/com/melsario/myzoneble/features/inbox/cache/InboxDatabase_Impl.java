/*
 * Room database implementation for a cache of inbox items in one table, inbox_items, keyed by
 * GUID. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, validates and
 * opens that schema at version 1, and passes it to the configured SQLite helper factory. Once the
 * open callback stores the database and starts the invalidation tracker, writes to inbox_items
 * notify observers of that table. clearAllTables wipes the rows on a background thread, and
 * inboxDao lazily creates the single InboxDao shared by every caller. The 37 columns are listed
 * twice, in the CREATE statement and in the validation map, and the two lists must agree.
 */
package com.melsario.myzoneble.features.inbox.cache;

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
public final class InboxDatabase_Impl extends InboxDatabase {
  // Built at most once by inboxDao and then shared. It is volatile so that a reader outside the
  // lock never sees a half-built instance.
  private volatile InboxDao _inboxDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares version 1 with the version stored in the file to decide whether migrations or
    // a destructive rebuild must run before use.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only GUID, typeVal, dateTimeUTC, countMerged and countUnseen are NOT NULL, and every
        // other column accepts null. IF NOT EXISTS lets this statement run against a file that
        // already has the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_items` (`GUID` TEXT NOT NULL, `typeVal` INTEGER NOT NULL, `dateTimeUTC` INTEGER NOT NULL, `countMerged` INTEGER NOT NULL, `countUnseen` INTEGER NOT NULL, `image` TEXT, `image_food` TEXT, `foodGUID` TEXT, `numberOfLikes` INTEGER, `numberOfComments` INTEGER, `comment` TEXT, `groupGUID` TEXT, `groupName` TEXT, `msgJSON` TEXT, `groupImageMsg` TEXT, `moveGUID` TEXT, `uName` TEXT, `className` TEXT, `facilityName` TEXT, `Status` TEXT, `autoAccept` INTEGER, `class_start` INTEGER, `challenge_guid` TEXT, `title` TEXT, `message` TEXT, `start` TEXT, `end` TEXT, `target` INTEGER, `chalCtIndex` TEXT, `zones` TEXT, `user` TEXT, `facility` TEXT, `uGUID` TEXT, `subtitle` TEXT, `goalType` TEXT, `name` TEXT, `date` INTEGER, PRIMARY KEY(`GUID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row in room_master_table. Its hash must be the same
        // string given to RoomOpenHelper further down, or the next open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2121d2eb0bd7baac7bdda128199b1a26')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This drop happens only on a destructive migration, and Room then calls createAllTables.
        // Cached items are therefore lost rather than converted.
        _db.execSQL("DROP TABLE IF EXISTS `inbox_items`");
        // The builder's listener list may be null, hence the guard. Each listener is told of the
        // wipe after the drop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file is first created, after createAllTables, so listeners can seed a
        // table that already exists.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigning mDatabase before internalInitInvalidationTracker and before the listeners
        // means each of them already sees an open, tracked database.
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
        // Migrations start by removing FTS sync triggers. This schema declares no FTS tables, so
        // onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 37 matches the 37 columns put below. Each key must be spelled exactly as
        // in CREATE TABLE, including the capital S of Status.
        final HashMap<String, TableInfo.Column> _columnsInboxItems = new HashMap<String, TableInfo.Column>(37);
        // The arguments are name, type, not-null, primary-key position, default and origin. GUID
        // is the only key column, so it alone has position 1. A composite key would number its
        // columns 1, 2 and so on.
        _columnsInboxItems.put("GUID", new TableInfo.Column("GUID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // typeVal shows the NOT NULL case: true here pairs with INTEGER NOT NULL in the CREATE
        // statement. Changing either side alone makes validation fail.
        _columnsInboxItems.put("typeVal", new TableInfo.Column("typeVal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("dateTimeUTC", new TableInfo.Column("dateTimeUTC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("countMerged", new TableInfo.Column("countMerged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("countUnseen", new TableInfo.Column("countUnseen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("image_food", new TableInfo.Column("image_food", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("foodGUID", new TableInfo.Column("foodGUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("numberOfLikes", new TableInfo.Column("numberOfLikes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("numberOfComments", new TableInfo.Column("numberOfComments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("groupGUID", new TableInfo.Column("groupGUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("msgJSON", new TableInfo.Column("msgJSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("groupImageMsg", new TableInfo.Column("groupImageMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("moveGUID", new TableInfo.Column("moveGUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("uName", new TableInfo.Column("uName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("facilityName", new TableInfo.Column("facilityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("autoAccept", new TableInfo.Column("autoAccept", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("class_start", new TableInfo.Column("class_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("challenge_guid", new TableInfo.Column("challenge_guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("start", new TableInfo.Column("start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("end", new TableInfo.Column("end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("target", new TableInfo.Column("target", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("chalCtIndex", new TableInfo.Column("chalCtIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("zones", new TableInfo.Column("zones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("facility", new TableInfo.Column("facility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("uGUID", new TableInfo.Column("uGUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("goalType", new TableInfo.Column("goalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxItems.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxItems = new TableInfo("inbox_items", _columnsInboxItems, _foreignKeysInboxItems, _indicesInboxItems);
        // The live table is read back from SQLite and compared with the expected info, including
        // columns, foreign keys and indices. Both of the last two sets are empty here, so the live
        // table must have no foreign keys either.
        final TableInfo _existingInboxItems = TableInfo.read(_db, "inbox_items");
        if (! _infoInboxItems.equals(_existingInboxItems)) {
          // Returning false makes Room stop opening the database and raise an error with this
          // text. The text names the entity class and prints both layouts for comparison.
          return new RoomOpenHelper.ValidationResult(false, "inbox_items(com.melsario.myzoneble.features.inbox.cache.InboxNotificationEntity).\n"
                  + " Expected:\n" + _infoInboxItems + "\n"
                  + " Found:\n" + _existingInboxItems);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2121d2eb0bd7baac7bdda128199b1a26", "02583e4b7a171f73b56dc87864d9d656");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder creates the actual SQLite helper. The name comes from the
    // configuration, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are declared, so only inbox_items is tracked. Observers of it are
    // notified after writes committed through this database.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "inbox_items");
  }

  @Override
  public void clearAllTables() {
    // The delete and VACUUM can block, so calling this on the main thread throws instead.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started on the Room database rather than on the raw handle, so the
      // invalidation tracker learns of the delete when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `inbox_items`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller wrapped this call in its own transaction, that outer transaction is still
      // open here. VACUUM, which SQLite forbids inside a transaction, is then skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InboxDao inboxDao() {
    // Fast path without locking once the DAO exists. The lock and the second check make concurrent
    // first calls agree on one instance.
    if (_inboxDao != null) {
      return _inboxDao;
    } else {
      synchronized(this) {
        if(_inboxDao == null) {
          _inboxDao = new InboxDao_Impl(this);
        }
        return _inboxDao;
      }
    }
  }
}
