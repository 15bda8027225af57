/*
 * Declares the SQLite schema of a Room database with seventeen data tables, builds the open helper
 * that creates, validates and drops those tables, and hands out cached DAO objects bound to this
 * database. When the database is first opened, the anonymous delegate in createOpenHelper creates
 * tables on a new file or after a destructive reset. After creation or migration it compares each
 * table's live structure with the expected one. It then stores the connection and starts the
 * invalidation tracker before user callbacks run. The same table list appears in the create, drop,
 * validate, tracker and clear steps, so adding or renaming a table means changing all five
 * together.
 */
package com.melsario.myzoneble.Room2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melsario.myzoneble.Room.LogsDao;
import com.melsario.myzoneble.Room.LogsDao_Impl;
import com.melsario.myzoneble.features.booking.room.dao.BookingCurrentWeekDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingCurrentWeekDao_Impl;
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao_Impl;
import com.melsario.myzoneble.features.booking.room.dao.BookingMyBookingsDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingMyBookingsDao_Impl;
import com.melsario.myzoneble.features.booking.room.dao.BookingNextWeekDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingNextWeekDao_Impl;
import com.melsario.myzoneble.features.booking.room.dao.BookingPastClassesDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingPastClassesDao_Impl;
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao_Impl;
import com.melsario.myzoneble.features.repositories.move_chart_repository.database.MoveChartDao;
import com.melsario.myzoneble.features.repositories.move_chart_repository.database.MoveChartDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The class is final and overrides the open-helper, invalidation-tracker, table-clearing and DAO
 * accessor members of AppDatabase; the unchecked-warning suppression covers the whole class.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each volatile DAO field stays null until its accessor first runs. Volatile lets a thread that
   * reads the field outside the lock see a fully constructed instance.
   */
  private volatile LogsDao _logsDao;

  /**
   * Written only inside the synchronized block of getBookingPastClassesDao, and never cleared
   * afterwards.
   */
  private volatile BookingPastClassesDao _bookingPastClassesDao;

  private volatile BookingFavouritesDao _bookingFavouritesDao;

  private volatile BookingCurrentWeekDao _bookingCurrentWeekDao;

  private volatile BookingNextWeekDao _bookingNextWeekDao;

  private volatile BookingSiteConfigurationDao _bookingSiteConfigurationDao;

  /**
   * Backs getFavouritesZoneMatchDao, whose name differs slightly from the field's.
   */
  private volatile FavouriteZoneMatchClassesDao _favouriteZoneMatchClassesDao;

  /**
   * Backs getMyBookingDao.
   */
  private volatile BookingMyBookingsDao _bookingMyBookingsDao;

  /**
   * Backs getOfflineCacheDao.
   */
  private volatile OfflineCacheDao _offlineCacheDao;

  private volatile OfflineRequestsDao _offlineRequestsDao;

  private volatile TutorialDao _tutorialDao;

  private volatile TutorialMessageDao _tutorialMessageDao;

  private volatile ZoneMatchAttemptsDao _zoneMatchAttemptsDao;

  private volatile ZoneMatchRatingDao _zoneMatchRatingDao;

  /**
   * Backs getMoveChartDao, the last accessor in the class.
   */
  private volatile MoveChartDao _moveChartDao;

  /**
   * Wraps an anonymous RoomOpenHelper delegate in a SupportSQLiteOpenHelper made by the
   * configuration's factory. The delegate's methods run later, when a connection is first
   * requested, not when this method returns.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 25 is the schema version given to the delegate, and the open helper compares it with the
    // file's stored version to choose between creating, migrating or resetting. The first hash
    // string passed after the delegate must equal the value written into room_master_table by
    // createAllTables. On later opens the helper reads that row back and refuses to open when the
    // two differ.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(25) {
      // Runs on a file with no schema yet, and again after dropAllTables during a destructive
      // reset. IF NOT EXISTS keeps each statement harmless when its table or index already exists.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT means a deleted row's id is never handed out again. Token may be null,
        // while appVersion, choreographerId and seen must all be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tutorials` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT, `appVersion` INTEGER NOT NULL, `choreographerId` INTEGER NOT NULL, `seen` INTEGER NOT NULL)");
        // Unique index on (token, choreographerId). Inserting ("a", 7) twice fails, but SQLite
        // treats NULLs as distinct, so two rows of (null, 7) are both accepted.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tutorials_token_choreographerId` ON `tutorials` (`token`, `choreographerId`)");
        // Same id and token layout as tutorials, but without choreographerId or seen.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TutorialMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT, `appVersion` INTEGER NOT NULL)");
        // Uniqueness here is per (token, appVersion) pair, so one token can appear once for each
        // appVersion value. Rows with a null token never collide.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TutorialMessage_token_appVersion` ON `TutorialMessage` (`token`, `appVersion`)");
        // Content is nullable and timestamp is required. Without an index, any query filtering on
        // timestamp scans the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `timestamp` INTEGER NOT NULL)");
        // Only json_params may be null; factory_type and processed must hold an integer in every
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json_params` TEXT, `factory_type` INTEGER NOT NULL, `processed` INTEGER NOT NULL)");
        // Both guid and token are nullable, and no index enforces uniqueness. The schema alone
        // therefore lets the same (guid, token) pair be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_zone_match_classes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guid` TEXT, `token` TEXT)");
        // Score is REAL, so fractional values survive, while timestamp_sec is an integer column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zone_match_attempts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp_sec` INTEGER NOT NULL, `score` REAL NOT NULL, `token` TEXT, `guid` TEXT)");
        // Rating is required, while token and guid may be null. As with the favourites table, no
        // unique index limits one rating per guid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rating_zone_match_classes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT, `guid` TEXT, `rating` INTEGER NOT NULL)");
        // The id column is listed last but is still the autoincrement primary key. Token is NOT
        // NULL here, unlike in the tutorial and zone match tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fitness_test_score` (`score` INTEGER NOT NULL, `token` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Response and token are nullable, and factory_type is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT, `factory_type` INTEGER NOT NULL, `response` TEXT)");
        // Token is the primary key, so this table holds at most one data row per token. A second
        // insert with the same token hits the primary key constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `site_configuration` (`token` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`token`))");
        // Same two-column, one-row-per-token layout as site_configuration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `current_week_schedule` (`token` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`token`))");
        // Same keyed layout as current_week_schedule, in a separate table so both weeks can be
        // held at once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `next_week_schedule` (`token` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`token`))");
        // One data row per token, with the same shape as the schedule tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_bookings` (`token` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`token`))");
        // Key is quoted because KEY is an SQL keyword. As an INTEGER PRIMARY KEY without
        // AUTOINCREMENT it aliases the rowid, so after the highest key is deleted that value can
        // be handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booking_favourites` (`key` INTEGER NOT NULL, `class_name` TEXT NOT NULL, `class_guid` TEXT NOT NULL, `room_guid` TEXT NOT NULL, `coach_guid` TEXT NOT NULL, `token` TEXT NOT NULL, `schedule` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Same keyed layout as booking_favourites, minus class_name, and with schedule placed
        // before token.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booking_past_classes` (`key` INTEGER NOT NULL, `class_guid` TEXT NOT NULL, `room_guid` TEXT NOT NULL, `coach_guid` TEXT NOT NULL, `schedule` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Values is quoted because VALUES is an SQL keyword. Move_guid is the primary key, so each
        // move has exactly one chart row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `move_chart` (`move_guid` TEXT NOT NULL, `date` INTEGER NOT NULL, `values` TEXT NOT NULL, `first_label` TEXT NOT NULL, PRIMARY KEY(`move_guid`))");
        // Keyed by myzone_token, so each such token maps to one token, refresh_token and expiry
        // row, and all four columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `access_token` (`myzone_token` TEXT NOT NULL, `token` TEXT NOT NULL, `refresh_token` TEXT NOT NULL, `expiry` INTEGER NOT NULL, PRIMARY KEY(`myzone_token`))");
        // Room's bookkeeping table, created outside the backtick style of the data tables. The
        // drop and clear steps never touch it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, overwriting any earlier hash, so
        // recreating the schema refreshes the stored value instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2bbf5b729235bd338b388b81e361314f')");
      }

      // Used for a destructive reset, when the version changes and no migration covers the step.
      // It drops every data table but leaves room_master_table, whose row createAllTables then
      // overwrites.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The order of the drops does not matter, because no table declares foreign keys.
        _db.execSQL("DROP TABLE IF EXISTS `tutorials`");
        _db.execSQL("DROP TABLE IF EXISTS `TutorialMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `logs`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_request`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_zone_match_classes`");
        _db.execSQL("DROP TABLE IF EXISTS `zone_match_attempts`");
        _db.execSQL("DROP TABLE IF EXISTS `rating_zone_match_classes`");
        _db.execSQL("DROP TABLE IF EXISTS `fitness_test_score`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `site_configuration`");
        _db.execSQL("DROP TABLE IF EXISTS `current_week_schedule`");
        _db.execSQL("DROP TABLE IF EXISTS `next_week_schedule`");
        _db.execSQL("DROP TABLE IF EXISTS `my_bookings`");
        _db.execSQL("DROP TABLE IF EXISTS `booking_favourites`");
        _db.execSQL("DROP TABLE IF EXISTS `booking_past_classes`");
        _db.execSQL("DROP TABLE IF EXISTS `move_chart`");
        _db.execSQL("DROP TABLE IF EXISTS `access_token`");
        // Callbacks are told only after every table is gone. A null mCallbacks means none were
        // registered, and the loop is skipped.
        if (mCallbacks != null) {
          // The size is read once and the list is walked by index, so the callbacks run in
          // registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // The tables already exist by now; this only forwards the creation event to each registered
      // callback.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation, migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is set up and before callbacks run, so code
        // they reach through this database sees an open connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection, so later writes to the tracked
        // tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration and removes full-text-search sync triggers, so migration
      // statements can alter tables without them firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected structure of each table and compares it with the structure
      // TableInfo.read finds in the file. It stops at the first mismatch, so later tables go
      // unchecked, and the error names only that table.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // TableInfo.Column takes name, type, not-null flag, primary-key position, default and
        // origin. For example, id is ("INTEGER", true, 1): required and first in the key. Token is
        // ("TEXT", false, 0): nullable and outside the key.
        final HashMap<String, TableInfo.Column> _columnsTutorials = new HashMap<String, TableInfo.Column>(5);
        _columnsTutorials.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorials.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorials.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorials.put("choreographerId", new TableInfo.Column("choreographerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorials.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set means the live table must also have none; an extra constraint
        // in the file fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTutorials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTutorials = new HashSet<TableInfo.Index>(1);
        // The expected index is unique and lists token before choreographerId. An index on the
        // same columns in reverse order would not match.
        _indicesTutorials.add(new TableInfo.Index("index_tutorials_token_choreographerId", true, Arrays.asList("token","choreographerId")));
        final TableInfo _infoTutorials = new TableInfo("tutorials", _columnsTutorials, _foreignKeysTutorials, _indicesTutorials);
        // Reads the live columns, foreign keys and indices from the open file. If the table is
        // missing, the result holds no columns and cannot match.
        final TableInfo _existingTutorials = TableInfo.read(_db, "tutorials");
        // Columns are compared as a map keyed by name, so the order of the put calls has no
        // effect. Type, nullability and key position must all match.
        if (! _infoTutorials.equals(_existingTutorials)) {
          // The message names the table, the entity class in brackets, and both structures, which
          // is the main clue when a migration leaves a table wrong.
          return new RoomOpenHelper.ValidationResult(false, "tutorials(com.melsario.myzoneble.Room2.Tutorial).\n"
                  + " Expected:\n" + _infoTutorials + "\n"
                  + " Found:\n" + _existingTutorials);
        }
        // Expects three columns with the unique (token, appVersion) index, mirroring the create
        // statement for TutorialMessage.
        final HashMap<String, TableInfo.Column> _columnsTutorialMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsTutorialMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialMessage.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialMessage.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTutorialMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTutorialMessage = new HashSet<TableInfo.Index>(1);
        _indicesTutorialMessage.add(new TableInfo.Index("index_TutorialMessage_token_appVersion", true, Arrays.asList("token","appVersion")));
        final TableInfo _infoTutorialMessage = new TableInfo("TutorialMessage", _columnsTutorialMessage, _foreignKeysTutorialMessage, _indicesTutorialMessage);
        final TableInfo _existingTutorialMessage = TableInfo.read(_db, "TutorialMessage");
        if (! _infoTutorialMessage.equals(_existingTutorialMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "TutorialMessage(com.melsario.myzoneble.Room2.TutorialMessage).\n"
                  + " Expected:\n" + _infoTutorialMessage + "\n"
                  + " Found:\n" + _existingTutorialMessage);
        }
        // The logs table is expected to have no indices at all; an index added to the file by hand
        // would fail this check.
        final HashMap<String, TableInfo.Column> _columnsLogs = new HashMap<String, TableInfo.Column>(3);
        _columnsLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogs = new TableInfo("logs", _columnsLogs, _foreignKeysLogs, _indicesLogs);
        final TableInfo _existingLogs = TableInfo.read(_db, "logs");
        if (! _infoLogs.equals(_existingLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "logs(com.melsario.myzoneble.Room.Logs).\n"
                  + " Expected:\n" + _infoLogs + "\n"
                  + " Found:\n" + _existingLogs);
        }
        // Json_params is the only nullable column here, and factory_type and processed must be
        // not-null integers.
        final HashMap<String, TableInfo.Column> _columnsOfflineRequest = new HashMap<String, TableInfo.Column>(4);
        _columnsOfflineRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRequest.put("json_params", new TableInfo.Column("json_params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRequest.put("factory_type", new TableInfo.Column("factory_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRequest.put("processed", new TableInfo.Column("processed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineRequest = new TableInfo("offline_request", _columnsOfflineRequest, _foreignKeysOfflineRequest, _indicesOfflineRequest);
        final TableInfo _existingOfflineRequest = TableInfo.read(_db, "offline_request");
        if (! _infoOfflineRequest.equals(_existingOfflineRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_request(com.melsario.myzoneble.Room2.OfflineRequest).\n"
                  + " Expected:\n" + _infoOfflineRequest + "\n"
                  + " Found:\n" + _existingOfflineRequest);
        }
        // Guid and token are both expected to be nullable; a migration that made either NOT NULL
        // would fail.
        final HashMap<String, TableInfo.Column> _columnsFavouriteZoneMatchClasses = new HashMap<String, TableInfo.Column>(3);
        _columnsFavouriteZoneMatchClasses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteZoneMatchClasses.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteZoneMatchClasses.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteZoneMatchClasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteZoneMatchClasses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteZoneMatchClasses = new TableInfo("favourite_zone_match_classes", _columnsFavouriteZoneMatchClasses, _foreignKeysFavouriteZoneMatchClasses, _indicesFavouriteZoneMatchClasses);
        final TableInfo _existingFavouriteZoneMatchClasses = TableInfo.read(_db, "favourite_zone_match_classes");
        if (! _infoFavouriteZoneMatchClasses.equals(_existingFavouriteZoneMatchClasses)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_zone_match_classes(com.melsario.myzoneble.Room2.FavouriteZoneMatchClasses).\n"
                  + " Expected:\n" + _infoFavouriteZoneMatchClasses + "\n"
                  + " Found:\n" + _existingFavouriteZoneMatchClasses);
        }
        // Score is expected as REAL; storing it as INTEGER in a migrated file would fail the
        // check.
        final HashMap<String, TableInfo.Column> _columnsZoneMatchAttempts = new HashMap<String, TableInfo.Column>(5);
        _columnsZoneMatchAttempts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneMatchAttempts.put("timestamp_sec", new TableInfo.Column("timestamp_sec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneMatchAttempts.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneMatchAttempts.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneMatchAttempts.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZoneMatchAttempts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZoneMatchAttempts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZoneMatchAttempts = new TableInfo("zone_match_attempts", _columnsZoneMatchAttempts, _foreignKeysZoneMatchAttempts, _indicesZoneMatchAttempts);
        final TableInfo _existingZoneMatchAttempts = TableInfo.read(_db, "zone_match_attempts");
        if (! _infoZoneMatchAttempts.equals(_existingZoneMatchAttempts)) {
          return new RoomOpenHelper.ValidationResult(false, "zone_match_attempts(com.melsario.myzoneble.Room2.ZoneMatchAttempt).\n"
                  + " Expected:\n" + _infoZoneMatchAttempts + "\n"
                  + " Found:\n" + _existingZoneMatchAttempts);
        }
        // Rating is the only required column besides id.
        final HashMap<String, TableInfo.Column> _columnsRatingZoneMatchClasses = new HashMap<String, TableInfo.Column>(4);
        _columnsRatingZoneMatchClasses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingZoneMatchClasses.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingZoneMatchClasses.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingZoneMatchClasses.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRatingZoneMatchClasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRatingZoneMatchClasses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRatingZoneMatchClasses = new TableInfo("rating_zone_match_classes", _columnsRatingZoneMatchClasses, _foreignKeysRatingZoneMatchClasses, _indicesRatingZoneMatchClasses);
        final TableInfo _existingRatingZoneMatchClasses = TableInfo.read(_db, "rating_zone_match_classes");
        if (! _infoRatingZoneMatchClasses.equals(_existingRatingZoneMatchClasses)) {
          return new RoomOpenHelper.ValidationResult(false, "rating_zone_match_classes(com.melsario.myzoneble.Room2.ZoneMatchRating).\n"
                  + " Expected:\n" + _infoRatingZoneMatchClasses + "\n"
                  + " Found:\n" + _existingRatingZoneMatchClasses);
        }
        // Id is put last to mirror the create statement, but its key position of 1 is what
        // validation checks.
        final HashMap<String, TableInfo.Column> _columnsFitnessTestScore = new HashMap<String, TableInfo.Column>(4);
        _columnsFitnessTestScore.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTestScore.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTestScore.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTestScore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessTestScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFitnessTestScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFitnessTestScore = new TableInfo("fitness_test_score", _columnsFitnessTestScore, _foreignKeysFitnessTestScore, _indicesFitnessTestScore);
        final TableInfo _existingFitnessTestScore = TableInfo.read(_db, "fitness_test_score");
        if (! _infoFitnessTestScore.equals(_existingFitnessTestScore)) {
          return new RoomOpenHelper.ValidationResult(false, "fitness_test_score(com.melsario.myzoneble.Room2.FitnessTestScore).\n"
                  + " Expected:\n" + _infoFitnessTestScore + "\n"
                  + " Found:\n" + _existingFitnessTestScore);
        }
        // Token and response are expected to be nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsOfflineCache = new HashMap<String, TableInfo.Column>(4);
        _columnsOfflineCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCache.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCache.put("factory_type", new TableInfo.Column("factory_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCache.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineCache = new TableInfo("offline_cache", _columnsOfflineCache, _foreignKeysOfflineCache, _indicesOfflineCache);
        final TableInfo _existingOfflineCache = TableInfo.read(_db, "offline_cache");
        if (! _infoOfflineCache.equals(_existingOfflineCache)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_cache(com.melsario.myzoneble.Room2.OfflineCache).\n"
                  + " Expected:\n" + _infoOfflineCache + "\n"
                  + " Found:\n" + _existingOfflineCache);
        }
        // Token has key position 1, and both columns are required. The three tables that follow
        // repeat this exact shape.
        final HashMap<String, TableInfo.Column> _columnsSiteConfiguration = new HashMap<String, TableInfo.Column>(2);
        _columnsSiteConfiguration.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteConfiguration.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteConfiguration = new TableInfo("site_configuration", _columnsSiteConfiguration, _foreignKeysSiteConfiguration, _indicesSiteConfiguration);
        final TableInfo _existingSiteConfiguration = TableInfo.read(_db, "site_configuration");
        if (! _infoSiteConfiguration.equals(_existingSiteConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "site_configuration(com.melsario.myzoneble.features.booking.room.dao.BookingEntitySiteConfiguration).\n"
                  + " Expected:\n" + _infoSiteConfiguration + "\n"
                  + " Found:\n" + _existingSiteConfiguration);
        }
        // Same two-column shape as site_configuration. A mismatch is reported against the
        // current-week entity class.
        final HashMap<String, TableInfo.Column> _columnsCurrentWeekSchedule = new HashMap<String, TableInfo.Column>(2);
        _columnsCurrentWeekSchedule.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeekSchedule.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentWeekSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentWeekSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentWeekSchedule = new TableInfo("current_week_schedule", _columnsCurrentWeekSchedule, _foreignKeysCurrentWeekSchedule, _indicesCurrentWeekSchedule);
        final TableInfo _existingCurrentWeekSchedule = TableInfo.read(_db, "current_week_schedule");
        if (! _infoCurrentWeekSchedule.equals(_existingCurrentWeekSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "current_week_schedule(com.melsario.myzoneble.features.booking.room.dao.BookingEntityCurrentWeekSchedule).\n"
                  + " Expected:\n" + _infoCurrentWeekSchedule + "\n"
                  + " Found:\n" + _existingCurrentWeekSchedule);
        }
        // Same shape again, reported against the next-week entity.
        final HashMap<String, TableInfo.Column> _columnsNextWeekSchedule = new HashMap<String, TableInfo.Column>(2);
        _columnsNextWeekSchedule.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextWeekSchedule.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNextWeekSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNextWeekSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNextWeekSchedule = new TableInfo("next_week_schedule", _columnsNextWeekSchedule, _foreignKeysNextWeekSchedule, _indicesNextWeekSchedule);
        final TableInfo _existingNextWeekSchedule = TableInfo.read(_db, "next_week_schedule");
        if (! _infoNextWeekSchedule.equals(_existingNextWeekSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "next_week_schedule(com.melsario.myzoneble.features.booking.room.dao.BookingEntityNextWeekSchedule).\n"
                  + " Expected:\n" + _infoNextWeekSchedule + "\n"
                  + " Found:\n" + _existingNextWeekSchedule);
        }
        // Same shape again, reported against the my-bookings entity.
        final HashMap<String, TableInfo.Column> _columnsMyBookings = new HashMap<String, TableInfo.Column>(2);
        _columnsMyBookings.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBookings.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyBookings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyBookings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyBookings = new TableInfo("my_bookings", _columnsMyBookings, _foreignKeysMyBookings, _indicesMyBookings);
        final TableInfo _existingMyBookings = TableInfo.read(_db, "my_bookings");
        if (! _infoMyBookings.equals(_existingMyBookings)) {
          return new RoomOpenHelper.ValidationResult(false, "my_bookings(com.melsario.myzoneble.features.booking.room.dao.BookingEntityMyBookings).\n"
                  + " Expected:\n" + _infoMyBookings + "\n"
                  + " Found:\n" + _existingMyBookings);
        }
        // All seven columns are expected to be NOT NULL, with key as the only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsBookingFavourites = new HashMap<String, TableInfo.Column>(7);
        _columnsBookingFavourites.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingFavourites.put("class_name", new TableInfo.Column("class_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingFavourites.put("class_guid", new TableInfo.Column("class_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingFavourites.put("room_guid", new TableInfo.Column("room_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingFavourites.put("coach_guid", new TableInfo.Column("coach_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingFavourites.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingFavourites.put("schedule", new TableInfo.Column("schedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingFavourites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingFavourites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingFavourites = new TableInfo("booking_favourites", _columnsBookingFavourites, _foreignKeysBookingFavourites, _indicesBookingFavourites);
        final TableInfo _existingBookingFavourites = TableInfo.read(_db, "booking_favourites");
        if (! _infoBookingFavourites.equals(_existingBookingFavourites)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_favourites(com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite).\n"
                  + " Expected:\n" + _infoBookingFavourites + "\n"
                  + " Found:\n" + _existingBookingFavourites);
        }
        // Six required columns. Past classes have no class_name, unlike favourites.
        final HashMap<String, TableInfo.Column> _columnsBookingPastClasses = new HashMap<String, TableInfo.Column>(6);
        _columnsBookingPastClasses.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingPastClasses.put("class_guid", new TableInfo.Column("class_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingPastClasses.put("room_guid", new TableInfo.Column("room_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingPastClasses.put("coach_guid", new TableInfo.Column("coach_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingPastClasses.put("schedule", new TableInfo.Column("schedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingPastClasses.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingPastClasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingPastClasses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingPastClasses = new TableInfo("booking_past_classes", _columnsBookingPastClasses, _foreignKeysBookingPastClasses, _indicesBookingPastClasses);
        final TableInfo _existingBookingPastClasses = TableInfo.read(_db, "booking_past_classes");
        if (! _infoBookingPastClasses.equals(_existingBookingPastClasses)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_past_classes(com.melsario.myzoneble.features.booking.room.dao.BookingEntityPastClass).\n"
                  + " Expected:\n" + _infoBookingPastClasses + "\n"
                  + " Found:\n" + _existingBookingPastClasses);
        }
        // Move_guid is the single-column primary key, and date, values and first_label are all
        // required.
        final HashMap<String, TableInfo.Column> _columnsMoveChart = new HashMap<String, TableInfo.Column>(4);
        _columnsMoveChart.put("move_guid", new TableInfo.Column("move_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveChart.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveChart.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveChart.put("first_label", new TableInfo.Column("first_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoveChart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoveChart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoveChart = new TableInfo("move_chart", _columnsMoveChart, _foreignKeysMoveChart, _indicesMoveChart);
        final TableInfo _existingMoveChart = TableInfo.read(_db, "move_chart");
        if (! _infoMoveChart.equals(_existingMoveChart)) {
          return new RoomOpenHelper.ValidationResult(false, "move_chart(com.melsario.myzoneble.features.repositories.move_chart_repository.database.MoveChartEntity).\n"
                  + " Expected:\n" + _infoMoveChart + "\n"
                  + " Found:\n" + _existingMoveChart);
        }
        // The last table checked. Myzone_token is the key, and the other three columns are
        // required.
        final HashMap<String, TableInfo.Column> _columnsAccessToken = new HashMap<String, TableInfo.Column>(4);
        _columnsAccessToken.put("myzone_token", new TableInfo.Column("myzone_token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessToken.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessToken.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessToken.put("expiry", new TableInfo.Column("expiry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessToken = new TableInfo("access_token", _columnsAccessToken, _foreignKeysAccessToken, _indicesAccessToken);
        final TableInfo _existingAccessToken = TableInfo.read(_db, "access_token");
        if (! _infoAccessToken.equals(_existingAccessToken)) {
          return new RoomOpenHelper.ValidationResult(false, "access_token(com.melsario.myzoneble.features.abcfinancial_integration.database.AccessToken).\n"
                  + " Expected:\n" + _infoAccessToken + "\n"
                  + " Found:\n" + _existingAccessToken);
        }
        // Returned only when all seventeen expected structures have matched the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty. The shadow-table map below is empty, so there are no full-text-search triggers
      // to restore after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "2bbf5b729235bd338b388b81e361314f", "5b54b1b7020e3f8246ec086361b62ad2");
    // A null name gives an in-memory database. The callback is what connects the delegate above to
    // each open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory builds the helper without opening the file; the first request for a readable or
    // writable database runs the callback steps.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Both the shadow-table map and the view map are empty, so observers are told only about direct
   * writes to the seventeen named tables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the created tables exactly, including the mixed-case TutorialMessage. A
    // table left out here would never notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tutorials","TutorialMessage","logs","offline_request","favourite_zone_match_classes","zone_match_attempts","rating_zone_match_classes","fitness_test_score","offline_cache","site_configuration","current_week_schedule","next_week_schedule","my_bookings","booking_favourites","booking_past_classes","move_chart","access_token");
  }

  /**
   * Empties every data table inside one transaction, then compacts the file. It keeps the schema
   * and room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Refuses calls from the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the RoomDatabase transaction, rather than the raw connection, keeps the
      // invalidation tracker informed of the deletions.
      super.beginTransaction();
      // DELETE keeps tables and indices in place. It does not reset AUTOINCREMENT counters, so new
      // ids keep counting upward from before the clear.
      _db.execSQL("DELETE FROM `tutorials`");
      _db.execSQL("DELETE FROM `TutorialMessage`");
      _db.execSQL("DELETE FROM `logs`");
      _db.execSQL("DELETE FROM `offline_request`");
      _db.execSQL("DELETE FROM `favourite_zone_match_classes`");
      _db.execSQL("DELETE FROM `zone_match_attempts`");
      _db.execSQL("DELETE FROM `rating_zone_match_classes`");
      _db.execSQL("DELETE FROM `fitness_test_score`");
      _db.execSQL("DELETE FROM `offline_cache`");
      _db.execSQL("DELETE FROM `site_configuration`");
      _db.execSQL("DELETE FROM `current_week_schedule`");
      _db.execSQL("DELETE FROM `next_week_schedule`");
      _db.execSQL("DELETE FROM `my_bookings`");
      _db.execSQL("DELETE FROM `booking_favourites`");
      _db.execSQL("DELETE FROM `booking_past_classes`");
      _db.execSQL("DELETE FROM `move_chart`");
      _db.execSQL("DELETE FROM `access_token`");
      // Skipped if any DELETE throws; endTransaction then rolls back every deletion, so the tables
      // are left either all cleared or all untouched.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction opened above is always closed.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log back into the main file before vacuuming. The
      // cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller's outer transaction is still open
      // after endTransaction, the vacuum is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The first read needs no lock, and once the field is set every
   * later call returns the same instance.
   */
  @Override
  public LogsDao logsDao() {
    if (_logsDao != null) {
      return _logsDao;
    } else {
      // Locks on the database object itself, which every accessor shares, so concurrent first
      // calls to different DAOs wait on one another briefly.
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the first check and acquiring the lock.
        if(_logsDao == null) {
          // The DAO receives this database, so its queries use this open helper and its
          // transactions.
          _logsDao = new LogsDao_Impl(this);
        }
        return _logsDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as logsDao, for the past-classes DAO.
   */
  @Override
  public BookingPastClassesDao getBookingPastClassesDao() {
    if (_bookingPastClassesDao != null) {
      return _bookingPastClassesDao;
    } else {
      synchronized(this) {
        if(_bookingPastClassesDao == null) {
          _bookingPastClassesDao = new BookingPastClassesDao_Impl(this);
        }
        return _bookingPastClassesDao;
      }
    }
  }

  /**
   * Creates the favourites DAO once and returns the cached instance afterwards.
   */
  @Override
  public BookingFavouritesDao getBookingFavouritesDao() {
    if (_bookingFavouritesDao != null) {
      return _bookingFavouritesDao;
    } else {
      synchronized(this) {
        if(_bookingFavouritesDao == null) {
          _bookingFavouritesDao = new BookingFavouritesDao_Impl(this);
        }
        return _bookingFavouritesDao;
      }
    }
  }

  /**
   * Same pattern for the current-week schedule DAO.
   */
  @Override
  public BookingCurrentWeekDao getBookingCurrentWeekDao() {
    if (_bookingCurrentWeekDao != null) {
      return _bookingCurrentWeekDao;
    } else {
      synchronized(this) {
        if(_bookingCurrentWeekDao == null) {
          _bookingCurrentWeekDao = new BookingCurrentWeekDao_Impl(this);
        }
        return _bookingCurrentWeekDao;
      }
    }
  }

  /**
   * Same pattern for the next-week schedule DAO.
   */
  @Override
  public BookingNextWeekDao getBookingNextWeekDao() {
    if (_bookingNextWeekDao != null) {
      return _bookingNextWeekDao;
    } else {
      synchronized(this) {
        if(_bookingNextWeekDao == null) {
          _bookingNextWeekDao = new BookingNextWeekDao_Impl(this);
        }
        return _bookingNextWeekDao;
      }
    }
  }

  /**
   * Same pattern for the site-configuration DAO.
   */
  @Override
  public BookingSiteConfigurationDao getBookingSiteConfigurationDao() {
    if (_bookingSiteConfigurationDao != null) {
      return _bookingSiteConfigurationDao;
    } else {
      synchronized(this) {
        if(_bookingSiteConfigurationDao == null) {
          _bookingSiteConfigurationDao = new BookingSiteConfigurationDao_Impl(this);
        }
        return _bookingSiteConfigurationDao;
      }
    }
  }

  /**
   * Creates FavouriteZoneMatchClassesDao_Impl once and caches it in the favourite zone match
   * field.
   */
  @Override
  public FavouriteZoneMatchClassesDao getFavouritesZoneMatchDao() {
    if (_favouriteZoneMatchClassesDao != null) {
      return _favouriteZoneMatchClassesDao;
    } else {
      synchronized(this) {
        if(_favouriteZoneMatchClassesDao == null) {
          _favouriteZoneMatchClassesDao = new FavouriteZoneMatchClassesDao_Impl(this);
        }
        return _favouriteZoneMatchClassesDao;
      }
    }
  }

  /**
   * Same pattern, caching the my-bookings DAO.
   */
  @Override
  public BookingMyBookingsDao getMyBookingDao() {
    if (_bookingMyBookingsDao != null) {
      return _bookingMyBookingsDao;
    } else {
      synchronized(this) {
        if(_bookingMyBookingsDao == null) {
          _bookingMyBookingsDao = new BookingMyBookingsDao_Impl(this);
        }
        return _bookingMyBookingsDao;
      }
    }
  }

  /**
   * Same pattern for the offline-cache DAO.
   */
  @Override
  public OfflineCacheDao getOfflineCacheDao() {
    if (_offlineCacheDao != null) {
      return _offlineCacheDao;
    } else {
      synchronized(this) {
        if(_offlineCacheDao == null) {
          _offlineCacheDao = new OfflineCacheDao_Impl(this);
        }
        return _offlineCacheDao;
      }
    }
  }

  /**
   * Same pattern for the offline-requests DAO.
   */
  @Override
  public OfflineRequestsDao getOfflineRequestsDao() {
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

  /**
   * Same pattern for the tutorial DAO.
   */
  @Override
  public TutorialDao getTutorialDao() {
    if (_tutorialDao != null) {
      return _tutorialDao;
    } else {
      synchronized(this) {
        if(_tutorialDao == null) {
          _tutorialDao = new TutorialDao_Impl(this);
        }
        return _tutorialDao;
      }
    }
  }

  /**
   * Same pattern for the tutorial-message DAO.
   */
  @Override
  public TutorialMessageDao getTutorialMessageDao() {
    if (_tutorialMessageDao != null) {
      return _tutorialMessageDao;
    } else {
      synchronized(this) {
        if(_tutorialMessageDao == null) {
          _tutorialMessageDao = new TutorialMessageDao_Impl(this);
        }
        return _tutorialMessageDao;
      }
    }
  }

  /**
   * Same pattern for the zone match attempts DAO.
   */
  @Override
  public ZoneMatchAttemptsDao getZoneMatchAttemptsDao() {
    if (_zoneMatchAttemptsDao != null) {
      return _zoneMatchAttemptsDao;
    } else {
      synchronized(this) {
        if(_zoneMatchAttemptsDao == null) {
          _zoneMatchAttemptsDao = new ZoneMatchAttemptsDao_Impl(this);
        }
        return _zoneMatchAttemptsDao;
      }
    }
  }

  /**
   * Same pattern for the zone match rating DAO.
   */
  @Override
  public ZoneMatchRatingDao getZoneMatchRatingDao() {
    if (_zoneMatchRatingDao != null) {
      return _zoneMatchRatingDao;
    } else {
      synchronized(this) {
        if(_zoneMatchRatingDao == null) {
          _zoneMatchRatingDao = new ZoneMatchRatingDao_Impl(this);
        }
        return _zoneMatchRatingDao;
      }
    }
  }

  /**
   * The last accessor. It creates MoveChartDao_Impl once under the shared lock and returns the
   * cached instance on every later call.
   */
  @Override
  public MoveChartDao getMoveChartDao() {
    if (_moveChartDao != null) {
      return _moveChartDao;
    } else {
      synchronized(this) {
        if(_moveChartDao == null) {
          _moveChartDao = new MoveChartDao_Impl(this);
        }
        return _moveChartDao;
      }
    }
  }
}
