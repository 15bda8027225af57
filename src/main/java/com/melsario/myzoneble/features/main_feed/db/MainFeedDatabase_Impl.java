/*
 * Implements the main feed Room database over five tables: moves, food_shots, date_ranges,
 * new_connections and likes_and_comments. createOpenHelper wires a RoomOpenHelper delegate for
 * schema version 8, which creates the tables, drops them for destructive migrations, and checks an
 * existing file's layout column by column before use. onOpen stores the opened database and starts
 * the invalidation tracker, which createInvalidationTracker sets up over the same five tables.
 * clearAllTables empties all five in one transaction. Each of the three DAO accessors builds its
 * DAO on the first call and returns that instance afterwards.
 */
package com.melsario.myzoneble.features.main_feed.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsDao;
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MainFeedDatabase_Impl extends MainFeedDatabase {
  /**
   * Volatile so that a DAO built under the lock in its accessor is seen fully by threads that read
   * it on the unlocked fast path.
   */
  private volatile MainFeedDao _mainFeedDao;

  private volatile LikesAndCommentsDao _likesAndCommentsDao;

  private volatile ConnectionsDao _connectionsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 8 is the schema version RoomOpenHelper compares against the file's stored version to
    // choose between creating tables, running migrations or validating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and nullability here must agree with onValidateSchema below; in
        // moves only encoded_image_par and class_name may hold NULL, and move_guid is the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `moves` (`move_guid` TEXT NOT NULL, `user_guid` TEXT NOT NULL, `user_name` TEXT NOT NULL, `date_time` TEXT NOT NULL, `title` TEXT NOT NULL, `rank_months` INTEGER NOT NULL, `move_image_url` TEXT NOT NULL, `encoded_image_par` TEXT, `average_effort` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `meps` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `zone_0_mins` INTEGER NOT NULL, `zone_1_mins` INTEGER NOT NULL, `zone_2_mins` INTEGER NOT NULL, `zone_3_mins` INTEGER NOT NULL, `zone_4_mins` INTEGER NOT NULL, `zone_5_mins` INTEGER NOT NULL, `start` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `this_user_guid` INTEGER NOT NULL, `class_name` TEXT, PRIMARY KEY(`move_guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_shots` (`timestamp` INTEGER NOT NULL, `user_guid` TEXT NOT NULL, `user_name` TEXT NOT NULL, `rank` TEXT NOT NULL, `this_user_guid` INTEGER NOT NULL, `food_guid` TEXT NOT NULL, `food_date` INTEGER NOT NULL, `date_time` TEXT NOT NULL, `move_image_url` TEXT NOT NULL, `title` TEXT NOT NULL, `likes` INTEGER NOT NULL, `comments` INTEGER NOT NULL, `you_like` INTEGER NOT NULL, PRIMARY KEY(`food_guid`))");
        // AUTOINCREMENT makes SQLite assign ids that are never reused, even after rows are
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `date_ranges` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `tag` TEXT NOT NULL)");
        // ConnectionsDao_Impl reads and writes this table; pending holds 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `new_connections` (`user_guid` TEXT NOT NULL, `pending` INTEGER NOT NULL, PRIMARY KEY(`user_guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `likes_and_comments` (`move_guid` TEXT NOT NULL, `like_count` INTEGER NOT NULL, `you_like` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `generated` INTEGER NOT NULL, PRIMARY KEY(`move_guid`))");
        // The single row with id 42 stores the identity string; on later opens RoomOpenHelper
        // compares it with the strings passed below, and the open fails when neither matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce94840cd05c95a763355449cba8721c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables; room_master_table is kept, and createAllTables
        // rewrites its row when the tables are built again.
        _db.execSQL("DROP TABLE IF EXISTS `moves`");
        _db.execSQL("DROP TABLE IF EXISTS `food_shots`");
        _db.execSQL("DROP TABLE IF EXISTS `date_ranges`");
        _db.execSQL("DROP TABLE IF EXISTS `new_connections`");
        _db.execSQL("DROP TABLE IF EXISTS `likes_and_comments`");
        // mCallbacks is null when no callbacks were registered, so each callback loop checks it
        // first; callbacks then run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so callbacks see the fresh, empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker is initialized and before callbacks run, so
        // both can already issue queries through this instance.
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
        // Removes full-text sync triggers before migrations run; onPostMigrate below is empty, so
        // nothing is added back afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way. The expected columns are listed, TableInfo.read
        // loads the real layout, and the first table that differs returns a failure naming the
        // entity with both layouts. In a Column, the boolean is NOT NULL and the number is the
        // primary-key position, so move_guid with 1 is the sole key and encoded_image_par with
        // false may be NULL. Each map's capacity matches its column count, 22 here.
        final HashMap<String, TableInfo.Column> _columnsMoves = new HashMap<String, TableInfo.Column>(22);
        _columnsMoves.put("move_guid", new TableInfo.Column("move_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("user_guid", new TableInfo.Column("user_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("date_time", new TableInfo.Column("date_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("rank_months", new TableInfo.Column("rank_months", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("move_image_url", new TableInfo.Column("move_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("encoded_image_par", new TableInfo.Column("encoded_image_par", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("average_effort", new TableInfo.Column("average_effort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("meps", new TableInfo.Column("meps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("zone_0_mins", new TableInfo.Column("zone_0_mins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("zone_1_mins", new TableInfo.Column("zone_1_mins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("zone_2_mins", new TableInfo.Column("zone_2_mins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("zone_3_mins", new TableInfo.Column("zone_3_mins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("zone_4_mins", new TableInfo.Column("zone_4_mins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("zone_5_mins", new TableInfo.Column("zone_5_mins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("this_user_guid", new TableInfo.Column("this_user_guid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoves.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // moves is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoves = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoves = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoves = new TableInfo("moves", _columnsMoves, _foreignKeysMoves, _indicesMoves);
        final TableInfo _existingMoves = TableInfo.read(_db, "moves");
        // A mismatch returns at once, so later tables are not checked; with moves valid, the check
        // goes on to food_shots.
        if (! _infoMoves.equals(_existingMoves)) {
          return new RoomOpenHelper.ValidationResult(false, "moves(com.melsario.myzoneble.features.main_feed.db.FeedMove).\n"
                  + " Expected:\n" + _infoMoves + "\n"
                  + " Found:\n" + _existingMoves);
        }
        // food_guid, with position 1, is this table's key; timestamp and food_date are plain
        // non-null integers.
        final HashMap<String, TableInfo.Column> _columnsFoodShots = new HashMap<String, TableInfo.Column>(13);
        _columnsFoodShots.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodShots.put("user_guid", new TableInfo.Column("user_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodShots.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodShots.put("rank", new TableInfo.Column("rank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodShots.put("this_user_guid", new TableInfo.Column("this_user_guid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodShots.put("food_guid", new TableInfo.Column("food_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodShots.put("food_date", new TableInfo.Column("food_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodShots.put("date_time", new TableInfo.Column("date_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodShots.put("move_image_url", new TableInfo.Column("move_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodShots.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodShots.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodShots.put("comments", new TableInfo.Column("comments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodShots.put("you_like", new TableInfo.Column("you_like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodShots = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodShots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodShots = new TableInfo("food_shots", _columnsFoodShots, _foreignKeysFoodShots, _indicesFoodShots);
        final TableInfo _existingFoodShots = TableInfo.read(_db, "food_shots");
        if (! _infoFoodShots.equals(_existingFoodShots)) {
          return new RoomOpenHelper.ValidationResult(false, "food_shots(com.melsario.myzoneble.features.main_feed.db.FeedFoodShot).\n"
                  + " Expected:\n" + _infoFoodShots + "\n"
                  + " Found:\n" + _existingFoodShots);
        }
        final HashMap<String, TableInfo.Column> _columnsDateRanges = new HashMap<String, TableInfo.Column>(4);
        // id is the key that AUTOINCREMENT fills in.
        _columnsDateRanges.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateRanges.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateRanges.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateRanges.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDateRanges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDateRanges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDateRanges = new TableInfo("date_ranges", _columnsDateRanges, _foreignKeysDateRanges, _indicesDateRanges);
        final TableInfo _existingDateRanges = TableInfo.read(_db, "date_ranges");
        if (! _infoDateRanges.equals(_existingDateRanges)) {
          return new RoomOpenHelper.ValidationResult(false, "date_ranges(com.melsario.myzoneble.features.main_feed.db.DateRange).\n"
                  + " Expected:\n" + _infoDateRanges + "\n"
                  + " Found:\n" + _existingDateRanges);
        }
        final HashMap<String, TableInfo.Column> _columnsNewConnections = new HashMap<String, TableInfo.Column>(2);
        // user_guid is the sole key, which is why ConnectionsDao_Impl's INSERT OR REPLACE replaces
        // rows by guid.
        _columnsNewConnections.put("user_guid", new TableInfo.Column("user_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewConnections.put("pending", new TableInfo.Column("pending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewConnections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewConnections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewConnections = new TableInfo("new_connections", _columnsNewConnections, _foreignKeysNewConnections, _indicesNewConnections);
        final TableInfo _existingNewConnections = TableInfo.read(_db, "new_connections");
        if (! _infoNewConnections.equals(_existingNewConnections)) {
          return new RoomOpenHelper.ValidationResult(false, "new_connections(com.melsario.myzoneble.features.main_feed.db.NewConnectionsEntity).\n"
                  + " Expected:\n" + _infoNewConnections + "\n"
                  + " Found:\n" + _existingNewConnections);
        }
        final HashMap<String, TableInfo.Column> _columnsLikesAndComments = new HashMap<String, TableInfo.Column>(5);
        // This table maps the likes-and-comments repository's entity but lives in this database,
        // so LikesAndCommentsDao_Impl shares its connection and transactions.
        _columnsLikesAndComments.put("move_guid", new TableInfo.Column("move_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikesAndComments.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikesAndComments.put("you_like", new TableInfo.Column("you_like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikesAndComments.put("comments_count", new TableInfo.Column("comments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikesAndComments.put("generated", new TableInfo.Column("generated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikesAndComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikesAndComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikesAndComments = new TableInfo("likes_and_comments", _columnsLikesAndComments, _foreignKeysLikesAndComments, _indicesLikesAndComments);
        final TableInfo _existingLikesAndComments = TableInfo.read(_db, "likes_and_comments");
        if (! _infoLikesAndComments.equals(_existingLikesAndComments)) {
          return new RoomOpenHelper.ValidationResult(false, "likes_and_comments(com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity).\n"
                  + " Expected:\n" + _infoLikesAndComments + "\n"
                  + " Found:\n" + _existingLikesAndComments);
        }
        // Reached only when all five tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ce94840cd05c95a763355449cba8721c", "82ae24ec61dbd3cbbb10bef57261d5b7");
    // The configured name and factory decide which file is opened and which SQLite implementation
    // opens it, both taken from the DatabaseConfiguration Room passes in.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables or views exist, so both maps are empty and the tracker watches
    // the five tables directly; a write to any of them notifies observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "moves","food_shots","date_ranges","new_connections","likes_and_comments");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread, because the deletes, checkpoint and VACUUM block until
    // done.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so if any fails, endTransaction rolls back the
      // others and no table is left half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `moves`");
      _db.execSQL("DELETE FROM `food_shots`");
      _db.execSQL("DELETE FROM `date_ranges`");
      _db.execSQL("DELETE FROM `new_connections`");
      _db.execSQL("DELETE FROM `likes_and_comments`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a FULL checkpoint copies the write-ahead log into the main
      // file, and VACUUM then shrinks it. VACUUM is skipped while an outer transaction is still
      // open, because SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MainFeedDao mainFeedDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // under the lock stops two threads that both saw null from building two instances; all three
    // accessors lock on this database.
    if (_mainFeedDao != null) {
      return _mainFeedDao;
    } else {
      synchronized(this) {
        if(_mainFeedDao == null) {
          _mainFeedDao = new MainFeedDao_Impl(this);
        }
        return _mainFeedDao;
      }
    }
  }

  @Override
  public LikesAndCommentsDao likesAndCommentsDao() {
    // Same lazy pattern; the DAO comes from the likes-and-comments repository package but runs on
    // this database.
    if (_likesAndCommentsDao != null) {
      return _likesAndCommentsDao;
    } else {
      synchronized(this) {
        if(_likesAndCommentsDao == null) {
          _likesAndCommentsDao = new LikesAndCommentsDao_Impl(this);
        }
        return _likesAndCommentsDao;
      }
    }
  }

  @Override
  public ConnectionsDao newConnectionsDao() {
    // Same lazy pattern, returning the ConnectionsDao_Impl for the new_connections table.
    if (_connectionsDao != null) {
      return _connectionsDao;
    } else {
      synchronized(this) {
        if(_connectionsDao == null) {
          _connectionsDao = new ConnectionsDao_Impl(this);
        }
        return _connectionsDao;
      }
    }
  }
}
