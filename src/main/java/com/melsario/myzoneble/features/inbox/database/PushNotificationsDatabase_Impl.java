/*
 * Room database implementation that stores push notifications in one table, PushNotifications,
 * keyed by guid, at schema version 5. The RoomOpenHelper built in createOpenHelper drives each
 * lifecycle step through its delegate. It creates the table and the identity row on a fresh file,
 * drops the table on a destructive migration, checks the live layout against the expected one, and
 * on open records the database and starts invalidation tracking. The tracker, clearAllTables and
 * pushNotificationDao all act on that same table and database object. The DAO is created lazily
 * once and reused.
 */
package com.melsario.myzoneble.features.inbox.database;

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
public final class PushNotificationsDatabase_Impl extends PushNotificationsDatabase {
  // Null until pushNotificationDao first runs. It is volatile because it is read without the lock.
  private volatile PushNotificationDao _pushNotificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares schema version 5 with the file's stored version. When they differ, it applies
    // the builder's migrations or destructive fallback before the database is used.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // guid, typeVal and show_offline are the only NOT NULL columns. dateTime is stored as
        // TEXT, so any comparison on it follows text order. The details_ columns are plain columns
        // of this same table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PushNotifications` (`guid` TEXT NOT NULL, `status` TEXT, `autoread` INTEGER, `chalGUID` TEXT, `comment` TEXT, `dateTime` TEXT, `foodGUID` TEXT, `goalType` TEXT, `groupGUID` TEXT, `groupImgMsg` TEXT, `msgJson` TEXT, `groupName` TEXT, `image` TEXT, `imageFood` TEXT, `imageType` TEXT, `message` TEXT, `moveGUID` TEXT, `numberOfComments` INTEGER, `numberOfLikes` INTEGER, `seen` TEXT, `type` TEXT, `typeVal` INTEGER NOT NULL, `uName` TEXT, `show_offline` INTEGER NOT NULL, `details_chalCtIndex` TEXT, `details_end` TEXT, `details_goalType` TEXT, `details_guid` TEXT, `details_message` TEXT, `details_start` TEXT, `details_subtitle` TEXT, `details_target` INTEGER, `details_title` TEXT, `details_uguid` TEXT, `details_user` TEXT, `details_zones` TEXT, `facility` TEXT, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here pairs with the first hash argument to RoomOpenHelper. Room reads
        // this row on open and rejects the file if the two differ.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c76e77e1eabd7017932da5c66d7d838')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only PushNotifications is dropped. room_master_table stays, and createAllTables rewrites
        // its row through INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `PushNotifications`");
        // The listener list may be null when none were registered. Listeners are told only after
        // the drop has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Listener onCreate runs only for a newly created file, after the table and identity row
        // exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and tracker are ready before any listener's onOpen, so a listener may query
        // or observe immediately.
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
        // Removes any FTS sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of the 37 columns, one entry per column in the CREATE statement. The map
        // key and the column name must match that statement exactly.
        final HashMap<String, TableInfo.Column> _columnsPushNotifications = new HashMap<String, TableInfo.Column>(37);
        // The arguments are name, type, not-null, key position, default and origin. guid is TEXT,
        // NOT NULL and the first and only key column, hence true and 1.
        _columnsPushNotifications.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("autoread", new TableInfo.Column("autoread", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("chalGUID", new TableInfo.Column("chalGUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("foodGUID", new TableInfo.Column("foodGUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("goalType", new TableInfo.Column("goalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("groupGUID", new TableInfo.Column("groupGUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("groupImgMsg", new TableInfo.Column("groupImgMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("msgJson", new TableInfo.Column("msgJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("imageFood", new TableInfo.Column("imageFood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("imageType", new TableInfo.Column("imageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("moveGUID", new TableInfo.Column("moveGUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("numberOfComments", new TableInfo.Column("numberOfComments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("numberOfLikes", new TableInfo.Column("numberOfLikes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("seen", new TableInfo.Column("seen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("typeVal", new TableInfo.Column("typeVal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("uName", new TableInfo.Column("uName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // show_offline is INTEGER NOT NULL like typeVal, so both carry true. A nullable column
        // such as details_target carries false.
        _columnsPushNotifications.put("show_offline", new TableInfo.Column("show_offline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("details_chalCtIndex", new TableInfo.Column("details_chalCtIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("details_end", new TableInfo.Column("details_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("details_goalType", new TableInfo.Column("details_goalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("details_guid", new TableInfo.Column("details_guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("details_message", new TableInfo.Column("details_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("details_start", new TableInfo.Column("details_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("details_subtitle", new TableInfo.Column("details_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("details_target", new TableInfo.Column("details_target", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("details_title", new TableInfo.Column("details_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("details_uguid", new TableInfo.Column("details_uguid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("details_user", new TableInfo.Column("details_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("details_zones", new TableInfo.Column("details_zones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotifications.put("facility", new TableInfo.Column("facility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushNotifications = new TableInfo("PushNotifications", _columnsPushNotifications, _foreignKeysPushNotifications, _indicesPushNotifications);
        // Reads the live table's columns, foreign keys and indices from SQLite. The expected info
        // declares no foreign keys and no indices.
        final TableInfo _existingPushNotifications = TableInfo.read(_db, "PushNotifications");
        // Any difference fails validation, and Room aborts the open with the message built below.
        // For example, seen having been created as INTEGER instead of TEXT would count.
        if (! _infoPushNotifications.equals(_existingPushNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "PushNotifications(com.melsario.myzoneble.features.inbox.database.entities.PushNotificationEntity).\n"
                  + " Expected:\n" + _infoPushNotifications + "\n"
                  + " Found:\n" + _existingPushNotifications);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c76e77e1eabd7017932da5c66d7d838", "a723f326ec94634b5c4309bcfafdfc9c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory turns the name and callback into the real helper. The callback is what
    // routes create, upgrade and open events into the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only PushNotifications is tracked, with no shadow tables or views. Writes to it through this
    // database mark observers of that table as stale.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PushNotifications");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the Room database's transaction methods lets the invalidation tracker see
      // the delete once the transaction ends.
      super.beginTransaction();
      // Rows are deleted rather than the table dropped, so the schema and the identity row stay
      // valid.
      _db.execSQL("DELETE FROM `PushNotifications`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // When an outer transaction is still open, VACUUM would be rejected by SQLite, so it runs
      // only when none is active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PushNotificationDao pushNotificationDao() {
    // Returns the cached DAO without locking. Only the first calls enter the synchronized block,
    // where the repeated null check keeps a single instance.
    if (_pushNotificationDao != null) {
      return _pushNotificationDao;
    } else {
      synchronized(this) {
        if(_pushNotificationDao == null) {
          _pushNotificationDao = new PushNotificationDao_Impl(this);
        }
        return _pushNotificationDao;
      }
    }
  }
}
