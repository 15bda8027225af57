/*
 * Stores and reads per-day motion rows in the my_motion table through Room. Each row holds a guid,
 * a year, month and day, a last hour and minute, and 24 hourly values. Writes go through two
 * insertion adapters built once in the constructor: insert keeps an existing conflicting row,
 * update replaces it, and each runs inside its own transaction on the shared RoomDatabase. Reads
 * bind the guid and date parts into pooled RoomSQLiteQuery objects, walk the Cursor, and rebuild
 * Motion objects by passing every column but uid to the constructor, then setting uid. Every
 * cursor and statement is closed or released in a finally block.
 */
package com.melsario.myzoneble.features.mz_motion.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MzMotionDao against one RoomDatabase. Besides __db, the only state is the two
 * insertion adapters and the shared delete statement, all created in the constructor and reused by
 * every call.
 */
@SuppressWarnings("unchecked")
public final class MzMotionDao_Impl implements MzMotionDao {
  /**
   * Database every operation runs against; it supplies the transactions used by the write methods
   * and executes every query, and the adapters and shared delete statement compile their SQL
   * against it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter used by insert. Its INSERT OR IGNORE leaves an existing row untouched when the new
   * values conflict with a key or unique constraint, so such a write adds nothing and does not
   * throw.
   */
  private final EntityInsertionAdapter<Motion> __insertionAdapterOfMotion;

  /**
   * Adapter used by update. INSERT OR REPLACE deletes any row that conflicts on a key or unique
   * constraint and then inserts all the new values, so a Motion whose uid matches a stored row
   * overwrites it. A uid of 0 is sent as NULL and so cannot collide on uid.
   */
  private final EntityInsertionAdapter<Motion> __insertionAdapterOfMotion_1;

  /**
   * Compiled DELETE shared across calls of deletePreReleaseData; it is acquired before each use
   * and released afterwards so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePreReleaseData;

  /**
   * Only wires the three statement holders to __db; no SQL runs against the table until one of the
   * DAO methods is called.
   */
  public MzMotionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery and bind must agree: the column list fixes what each
    // placeholder index means.
    this.__insertionAdapterOfMotion = new EntityInsertionAdapter<Motion>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 31 placeholders must stay in the same order as the bind indexes
        // below. nullif(?, 0) turns a uid of 0 into NULL, which lets SQLite assign the next rowid
        // when uid is the table's INTEGER PRIMARY KEY; any other uid is stored as given.
        return "INSERT OR IGNORE INTO `my_motion` (`uid`,`guid`,`date_year`,`date_month`,`date_day`,`last_hour`,`last_minute`,`hour_0`,`hour_1`,`hour_2`,`hour_3`,`hour_4`,`hour_5`,`hour_6`,`hour_7`,`hour_8`,`hour_9`,`hour_10`,`hour_11`,`hour_12`,`hour_13`,`hour_14`,`hour_15`,`hour_16`,`hour_17`,`hour_18`,`hour_19`,`hour_20`,`hour_21`,`hour_22`,`hour_23`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Motion value) {
        // Index 1 is the placeholder wrapped by nullif, so binding 0 here means no explicit key
        // rather than key 0.
        stmt.bindLong(1, value.getUid());
        // guid is the only text column and the only field bound as NULL when absent. A row stored
        // with a NULL guid is never returned by the read methods below, because each filters on
        // guid = ? and that comparison is never true for NULL.
        if (value.getGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuid());
        }
        // Date parts go to indexes 3 to 5 with no range checks, so any int is stored as given, and
        // the read queries compare them as plain integers.
        stmt.bindLong(3, value.getDateYear());
        stmt.bindLong(4, value.getDateMonth());
        stmt.bindLong(5, value.getDateDay());
        // last_hour and last_minute take indexes 6 and 7; the hourly values then start at index 8,
        // so hour n is bound at index n + 8, for example hour 0 at 8 and hour 23 at 31.
        stmt.bindLong(6, value.getLastHour());
        stmt.bindLong(7, value.getLastMinute());
        stmt.bindLong(8, value.getHour0());
        stmt.bindLong(9, value.getHour1());
        stmt.bindLong(10, value.getHour2());
        stmt.bindLong(11, value.getHour3());
        stmt.bindLong(12, value.getHour4());
        stmt.bindLong(13, value.getHour5());
        stmt.bindLong(14, value.getHour6());
        stmt.bindLong(15, value.getHour7());
        stmt.bindLong(16, value.getHour8());
        stmt.bindLong(17, value.getHour9());
        stmt.bindLong(18, value.getHour10());
        stmt.bindLong(19, value.getHour11());
        stmt.bindLong(20, value.getHour12());
        stmt.bindLong(21, value.getHour13());
        stmt.bindLong(22, value.getHour14());
        stmt.bindLong(23, value.getHour15());
        stmt.bindLong(24, value.getHour16());
        stmt.bindLong(25, value.getHour17());
        stmt.bindLong(26, value.getHour18());
        stmt.bindLong(27, value.getHour19());
        stmt.bindLong(28, value.getHour20());
        stmt.bindLong(29, value.getHour21());
        stmt.bindLong(30, value.getHour22());
        stmt.bindLong(31, value.getHour23());
      }
    };
    // Second adapter on the same table, differing from the first only in its conflict clause.
    this.__insertionAdapterOfMotion_1 = new EntityInsertionAdapter<Motion>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholders as the IGNORE adapter, so a change to the Motion
        // columns has to be made in both queries and both bind methods.
        return "INSERT OR REPLACE INTO `my_motion` (`uid`,`guid`,`date_year`,`date_month`,`date_day`,`last_hour`,`last_minute`,`hour_0`,`hour_1`,`hour_2`,`hour_3`,`hour_4`,`hour_5`,`hour_6`,`hour_7`,`hour_8`,`hour_9`,`hour_10`,`hour_11`,`hour_12`,`hour_13`,`hour_14`,`hour_15`,`hour_16`,`hour_17`,`hour_18`,`hour_19`,`hour_20`,`hour_21`,`hour_22`,`hour_23`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Motion value) {
        // Binding mirrors the IGNORE adapter index for index; a uid of 0 is again sent as NULL, so
        // update with a Motion that has never been stored adds a row instead of replacing one.
        stmt.bindLong(1, value.getUid());
        if (value.getGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuid());
        }
        stmt.bindLong(3, value.getDateYear());
        stmt.bindLong(4, value.getDateMonth());
        stmt.bindLong(5, value.getDateDay());
        stmt.bindLong(6, value.getLastHour());
        stmt.bindLong(7, value.getLastMinute());
        stmt.bindLong(8, value.getHour0());
        stmt.bindLong(9, value.getHour1());
        stmt.bindLong(10, value.getHour2());
        stmt.bindLong(11, value.getHour3());
        stmt.bindLong(12, value.getHour4());
        stmt.bindLong(13, value.getHour5());
        stmt.bindLong(14, value.getHour6());
        stmt.bindLong(15, value.getHour7());
        stmt.bindLong(16, value.getHour8());
        stmt.bindLong(17, value.getHour9());
        stmt.bindLong(18, value.getHour10());
        stmt.bindLong(19, value.getHour11());
        stmt.bindLong(20, value.getHour12());
        stmt.bindLong(21, value.getHour13());
        stmt.bindLong(22, value.getHour14());
        stmt.bindLong(23, value.getHour15());
        stmt.bindLong(24, value.getHour16());
        stmt.bindLong(25, value.getHour17());
        stmt.bindLong(26, value.getHour18());
        stmt.bindLong(27, value.getHour19());
        stmt.bindLong(28, value.getHour20());
        stmt.bindLong(29, value.getHour21());
        stmt.bindLong(30, value.getHour22());
        stmt.bindLong(31, value.getHour23());
      }
    };
    // Shared statement with no arguments, so the same compiled form serves every call.
    this.__preparedStmtOfDeletePreReleaseData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes, for all guids at once, every row whose year is at or below the first year named
        // in the query, plus the rows of month 1 in the year after it. The test uses only the
        // stored year and month, never the current date.
        final String _query = "delete from my_motion where date_year <= 2018 or (date_year = 2019 and date_month = 1)";
        return _query;
      }
    };
  }

  /**
   * Runs the IGNORE insert in its own transaction. If the adapter throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back; a conflicting row instead makes the call return
   * normally with nothing written. No new uid is reported back, since the method returns nothing.
   */
  @Override
  public void insert(final Motion motion) {
    // Room's check that this blocking call is not made while a suspending transaction is open on
    // __db; it comes before beginTransaction, so a failed check starts nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMotion.insert(motion);
      // Marks the transaction for commit only after the insert returned; an exception skips this
      // line and the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, committing when marked successful and rolling back
      // otherwise; when called inside a caller's own transaction, nothing is committed until that
      // outer one ends.
      __db.endTransaction();
    }
  }

  /**
   * Issues INSERT OR REPLACE rather than an SQL UPDATE: the conflicting stored row is deleted and
   * a new one is written with all 31 columns taken from motion, so stored fields are never merged
   * with new ones. With uid 0 there is no uid conflict and a fresh row is added.
   */
  @Override
  public void update(final Motion motion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter; the transaction handling around it matches insert.
      __insertionAdapterOfMotion_1.insert(motion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePreReleaseData() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement before opening the transaction; it is handed back in the
    // finally block after endTransaction, so it returns even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreReleaseData.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is dropped here; a second call on a table with
      // no matching rows deletes nothing and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing lets the next call reuse the same compiled statement instead of compiling
      // another.
      __preparedStmtOfDeletePreReleaseData.release(_stmt);
    }
  }

  @Override
  public List<Motion> getAllMotion(String guid) {
    // No ORDER BY, so rows come back in whatever order SQLite scans them; callers that need date
    // order must sort the list themselves.
    final String _sql = "select * from my_motion where guid = ?";
    // Pooled query object sized for exactly one argument; the slot count must equal the number of
    // ? placeholders in _sql, and release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid is bound as SQL NULL rather than rejected; since guid = NULL is never true, the
    // query then returns no rows and the method an empty list.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db with no cancellation signal; the cursor is closed in the finally
    // block even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, instead of for every row; a
      // missing column throws here before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "date_year");
      final int _cursorIndexOfDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_month");
      final int _cursorIndexOfDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "date_day");
      final int _cursorIndexOfLastHour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_hour");
      final int _cursorIndexOfLastMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "last_minute");
      final int _cursorIndexOfHour0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_0");
      final int _cursorIndexOfHour1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_1");
      final int _cursorIndexOfHour2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_2");
      final int _cursorIndexOfHour3 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_3");
      final int _cursorIndexOfHour4 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_4");
      final int _cursorIndexOfHour5 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_5");
      final int _cursorIndexOfHour6 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_6");
      final int _cursorIndexOfHour7 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_7");
      final int _cursorIndexOfHour8 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_8");
      final int _cursorIndexOfHour9 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_9");
      final int _cursorIndexOfHour10 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_10");
      final int _cursorIndexOfHour11 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_11");
      final int _cursorIndexOfHour12 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_12");
      final int _cursorIndexOfHour13 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_13");
      final int _cursorIndexOfHour14 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_14");
      final int _cursorIndexOfHour15 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_15");
      final int _cursorIndexOfHour16 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_16");
      final int _cursorIndexOfHour17 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_17");
      final int _cursorIndexOfHour18 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_18");
      final int _cursorIndexOfHour19 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_19");
      final int _cursorIndexOfHour20 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_20");
      final int _cursorIndexOfHour21 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_21");
      final int _cursorIndexOfHour22 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_22");
      final int _cursorIndexOfHour23 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_23");
      // Presizing with getCount avoids regrowth; an empty cursor gives an empty list, never null.
      final List<Motion> _result = new ArrayList<Motion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Motion _item;
        final String _tmpGuid;
        // Because the WHERE clause requires guid = ?, every row read here carries a non-null guid
        // equal to the argument.
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final int _tmpDateYear;
        _tmpDateYear = _cursor.getInt(_cursorIndexOfDateYear);
        final int _tmpDateMonth;
        _tmpDateMonth = _cursor.getInt(_cursorIndexOfDateMonth);
        final int _tmpDateDay;
        _tmpDateDay = _cursor.getInt(_cursorIndexOfDateDay);
        final int _tmpLastHour;
        _tmpLastHour = _cursor.getInt(_cursorIndexOfLastHour);
        final int _tmpLastMinute;
        _tmpLastMinute = _cursor.getInt(_cursorIndexOfLastMinute);
        final int _tmpHour0;
        _tmpHour0 = _cursor.getInt(_cursorIndexOfHour0);
        final int _tmpHour1;
        _tmpHour1 = _cursor.getInt(_cursorIndexOfHour1);
        final int _tmpHour2;
        _tmpHour2 = _cursor.getInt(_cursorIndexOfHour2);
        final int _tmpHour3;
        _tmpHour3 = _cursor.getInt(_cursorIndexOfHour3);
        final int _tmpHour4;
        _tmpHour4 = _cursor.getInt(_cursorIndexOfHour4);
        final int _tmpHour5;
        _tmpHour5 = _cursor.getInt(_cursorIndexOfHour5);
        final int _tmpHour6;
        _tmpHour6 = _cursor.getInt(_cursorIndexOfHour6);
        final int _tmpHour7;
        _tmpHour7 = _cursor.getInt(_cursorIndexOfHour7);
        final int _tmpHour8;
        _tmpHour8 = _cursor.getInt(_cursorIndexOfHour8);
        final int _tmpHour9;
        _tmpHour9 = _cursor.getInt(_cursorIndexOfHour9);
        final int _tmpHour10;
        _tmpHour10 = _cursor.getInt(_cursorIndexOfHour10);
        final int _tmpHour11;
        _tmpHour11 = _cursor.getInt(_cursorIndexOfHour11);
        final int _tmpHour12;
        _tmpHour12 = _cursor.getInt(_cursorIndexOfHour12);
        final int _tmpHour13;
        _tmpHour13 = _cursor.getInt(_cursorIndexOfHour13);
        final int _tmpHour14;
        _tmpHour14 = _cursor.getInt(_cursorIndexOfHour14);
        final int _tmpHour15;
        _tmpHour15 = _cursor.getInt(_cursorIndexOfHour15);
        final int _tmpHour16;
        _tmpHour16 = _cursor.getInt(_cursorIndexOfHour16);
        final int _tmpHour17;
        _tmpHour17 = _cursor.getInt(_cursorIndexOfHour17);
        final int _tmpHour18;
        _tmpHour18 = _cursor.getInt(_cursorIndexOfHour18);
        final int _tmpHour19;
        _tmpHour19 = _cursor.getInt(_cursorIndexOfHour19);
        final int _tmpHour20;
        _tmpHour20 = _cursor.getInt(_cursorIndexOfHour20);
        final int _tmpHour21;
        _tmpHour21 = _cursor.getInt(_cursorIndexOfHour21);
        final int _tmpHour22;
        _tmpHour22 = _cursor.getInt(_cursorIndexOfHour22);
        final int _tmpHour23;
        _tmpHour23 = _cursor.getInt(_cursorIndexOfHour23);
        // Motion's constructor takes every column except uid, in table order, so a new column has
        // to be added both to this call and to the constructor.
        _item = new Motion(_tmpGuid,_tmpDateYear,_tmpDateMonth,_tmpDateDay,_tmpLastHour,_tmpLastMinute,_tmpHour0,_tmpHour1,_tmpHour2,_tmpHour3,_tmpHour4,_tmpHour5,_tmpHour6,_tmpHour7,_tmpHour8,_tmpHour9,_tmpHour10,_tmpHour11,_tmpHour12,_tmpHour13,_tmpHour14,_tmpHour15,_tmpHour16,_tmpHour17,_tmpHour18,_tmpHour19,_tmpHour20,_tmpHour21,_tmpHour22,_tmpHour23);
        // uid is read as a long and set after construction, so each returned Motion carries its
        // stored key, which update then binds as is instead of NULL.
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanup steps run even when an exception leaves the loop; after release the
      // _statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isMonthAvailable(String guid, int year, int month) {
    // EXISTS yields a single row holding 1 when at least one row of that guid, year and month is
    // stored and 0 otherwise, so the int result is a flag, not a count. Example: with rows only in
    // months 3 and 5 of a year, month 4 returns 0 and month 5 returns 1.
    final String _sql = "select exists(select 1 from my_motion where guid = ? and date_year = ? and ((date_month = ?))) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    // Argument slots are filled in placeholder order: guid at 1, year at 2, month at 3.
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    _argIndex = 3;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A SELECT EXISTS with no FROM always produces exactly one row, so the else branch is only a
      // fallback that reports no data.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the same date range as getMotionBetweenDatesForYear. The SQL counts the matching rows,
   * and the method returns that count, or 0 when no row matches.
   */
  @Override
  public int countDaysInBetweenDatesForYear(String guid, int selected_year, int start_month,
      int start_day, int end_month, int end_day) {
    // The first bracket keeps days strictly after the start day, the second keeps days up to and
    // including the end day, both inside selected_year. Example: start 3/10 and end 5/5 counts
    // rows dated 3/11 through 5/5 but not 3/10 or 5/6; start 4/10 with end 4/20 counts days 11 to
    // 20 of month 4. A start on or after the end passes no row and gives 0. count(*) counts rows,
    // not distinct days, so two rows for one day add 2.
    final String _sql = "select count(*) from my_motion where guid = ? and date_year = ? and ((date_month = ? and date_day > ?) or (date_month > ?)) and ((date_month = ? and date_day <= ?) or (date_month < ?))";
    // Eight slots because start_month and end_month each appear twice in the WHERE clause; the
    // binds below must follow the placeholder order exactly.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, selected_year);
    _argIndex = 3;
    _statement.bindLong(_argIndex, start_month);
    _argIndex = 4;
    _statement.bindLong(_argIndex, start_day);
    _argIndex = 5;
    // Slot 5 repeats start_month for the date_month > ? test and slot 8 repeats end_month for
    // date_month < ?; swapping any of slots 3 to 8 changes which days are counted.
    _statement.bindLong(_argIndex, start_month);
    _argIndex = 6;
    _statement.bindLong(_argIndex, end_month);
    _argIndex = 7;
    _statement.bindLong(_argIndex, end_day);
    _argIndex = 8;
    _statement.bindLong(_argIndex, end_month);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) without GROUP BY always returns one row, so the 0 in the else branch is only a
      // fallback.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Motion getMotionForDay(String guid, int year, int month, int day) {
    // If several rows share this guid and date, only the first one the cursor yields is mapped and
    // the rest are ignored; with none, the method returns null, so callers must check for null
    // before using the result.
    final String _sql = "select * from my_motion where guid = ? and  date_year = ? and date_month = ? and date_day = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    _argIndex = 3;
    _statement.bindLong(_argIndex, month);
    _argIndex = 4;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "date_year");
      final int _cursorIndexOfDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_month");
      final int _cursorIndexOfDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "date_day");
      final int _cursorIndexOfLastHour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_hour");
      final int _cursorIndexOfLastMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "last_minute");
      final int _cursorIndexOfHour0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_0");
      final int _cursorIndexOfHour1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_1");
      final int _cursorIndexOfHour2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_2");
      final int _cursorIndexOfHour3 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_3");
      final int _cursorIndexOfHour4 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_4");
      final int _cursorIndexOfHour5 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_5");
      final int _cursorIndexOfHour6 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_6");
      final int _cursorIndexOfHour7 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_7");
      final int _cursorIndexOfHour8 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_8");
      final int _cursorIndexOfHour9 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_9");
      final int _cursorIndexOfHour10 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_10");
      final int _cursorIndexOfHour11 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_11");
      final int _cursorIndexOfHour12 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_12");
      final int _cursorIndexOfHour13 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_13");
      final int _cursorIndexOfHour14 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_14");
      final int _cursorIndexOfHour15 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_15");
      final int _cursorIndexOfHour16 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_16");
      final int _cursorIndexOfHour17 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_17");
      final int _cursorIndexOfHour18 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_18");
      final int _cursorIndexOfHour19 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_19");
      final int _cursorIndexOfHour20 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_20");
      final int _cursorIndexOfHour21 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_21");
      final int _cursorIndexOfHour22 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_22");
      final int _cursorIndexOfHour23 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_23");
      final Motion _result;
      // moveToFirst is false on an empty result, which leads to the null return below rather than
      // an exception.
      if (_cursor.moveToFirst()) {
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final int _tmpDateYear;
        _tmpDateYear = _cursor.getInt(_cursorIndexOfDateYear);
        final int _tmpDateMonth;
        _tmpDateMonth = _cursor.getInt(_cursorIndexOfDateMonth);
        final int _tmpDateDay;
        _tmpDateDay = _cursor.getInt(_cursorIndexOfDateDay);
        final int _tmpLastHour;
        _tmpLastHour = _cursor.getInt(_cursorIndexOfLastHour);
        final int _tmpLastMinute;
        _tmpLastMinute = _cursor.getInt(_cursorIndexOfLastMinute);
        final int _tmpHour0;
        _tmpHour0 = _cursor.getInt(_cursorIndexOfHour0);
        final int _tmpHour1;
        _tmpHour1 = _cursor.getInt(_cursorIndexOfHour1);
        final int _tmpHour2;
        _tmpHour2 = _cursor.getInt(_cursorIndexOfHour2);
        final int _tmpHour3;
        _tmpHour3 = _cursor.getInt(_cursorIndexOfHour3);
        final int _tmpHour4;
        _tmpHour4 = _cursor.getInt(_cursorIndexOfHour4);
        final int _tmpHour5;
        _tmpHour5 = _cursor.getInt(_cursorIndexOfHour5);
        final int _tmpHour6;
        _tmpHour6 = _cursor.getInt(_cursorIndexOfHour6);
        final int _tmpHour7;
        _tmpHour7 = _cursor.getInt(_cursorIndexOfHour7);
        final int _tmpHour8;
        _tmpHour8 = _cursor.getInt(_cursorIndexOfHour8);
        final int _tmpHour9;
        _tmpHour9 = _cursor.getInt(_cursorIndexOfHour9);
        final int _tmpHour10;
        _tmpHour10 = _cursor.getInt(_cursorIndexOfHour10);
        final int _tmpHour11;
        _tmpHour11 = _cursor.getInt(_cursorIndexOfHour11);
        final int _tmpHour12;
        _tmpHour12 = _cursor.getInt(_cursorIndexOfHour12);
        final int _tmpHour13;
        _tmpHour13 = _cursor.getInt(_cursorIndexOfHour13);
        final int _tmpHour14;
        _tmpHour14 = _cursor.getInt(_cursorIndexOfHour14);
        final int _tmpHour15;
        _tmpHour15 = _cursor.getInt(_cursorIndexOfHour15);
        final int _tmpHour16;
        _tmpHour16 = _cursor.getInt(_cursorIndexOfHour16);
        final int _tmpHour17;
        _tmpHour17 = _cursor.getInt(_cursorIndexOfHour17);
        final int _tmpHour18;
        _tmpHour18 = _cursor.getInt(_cursorIndexOfHour18);
        final int _tmpHour19;
        _tmpHour19 = _cursor.getInt(_cursorIndexOfHour19);
        final int _tmpHour20;
        _tmpHour20 = _cursor.getInt(_cursorIndexOfHour20);
        final int _tmpHour21;
        _tmpHour21 = _cursor.getInt(_cursorIndexOfHour21);
        final int _tmpHour22;
        _tmpHour22 = _cursor.getInt(_cursorIndexOfHour22);
        final int _tmpHour23;
        _tmpHour23 = _cursor.getInt(_cursorIndexOfHour23);
        _result = new Motion(_tmpGuid,_tmpDateYear,_tmpDateMonth,_tmpDateDay,_tmpLastHour,_tmpLastMinute,_tmpHour0,_tmpHour1,_tmpHour2,_tmpHour3,_tmpHour4,_tmpHour5,_tmpHour6,_tmpHour7,_tmpHour8,_tmpHour9,_tmpHour10,_tmpHour11,_tmpHour12,_tmpHour13,_tmpHour14,_tmpHour15,_tmpHour16,_tmpHour17,_tmpHour18,_tmpHour19,_tmpHour20,_tmpHour21,_tmpHour22,_tmpHour23);
        // Sets the stored key on the single mapped Motion, so the caller can pass it back to
        // update and keep the same uid.
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Motion> getMotionForMonth(String guid, int selected_year, int selected_month) {
    // Returns every row of the guid in one month of one year, unordered; selected_month is
    // compared with the stored value as is, so it must use the same month numbering that the
    // writers stored.
    final String _sql = "select * from my_motion where guid = ? and  date_year = ? and date_month = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, selected_year);
    _argIndex = 3;
    _statement.bindLong(_argIndex, selected_month);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "date_year");
      final int _cursorIndexOfDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_month");
      final int _cursorIndexOfDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "date_day");
      final int _cursorIndexOfLastHour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_hour");
      final int _cursorIndexOfLastMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "last_minute");
      final int _cursorIndexOfHour0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_0");
      final int _cursorIndexOfHour1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_1");
      final int _cursorIndexOfHour2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_2");
      final int _cursorIndexOfHour3 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_3");
      final int _cursorIndexOfHour4 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_4");
      final int _cursorIndexOfHour5 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_5");
      final int _cursorIndexOfHour6 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_6");
      final int _cursorIndexOfHour7 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_7");
      final int _cursorIndexOfHour8 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_8");
      final int _cursorIndexOfHour9 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_9");
      final int _cursorIndexOfHour10 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_10");
      final int _cursorIndexOfHour11 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_11");
      final int _cursorIndexOfHour12 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_12");
      final int _cursorIndexOfHour13 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_13");
      final int _cursorIndexOfHour14 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_14");
      final int _cursorIndexOfHour15 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_15");
      final int _cursorIndexOfHour16 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_16");
      final int _cursorIndexOfHour17 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_17");
      final int _cursorIndexOfHour18 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_18");
      final int _cursorIndexOfHour19 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_19");
      final int _cursorIndexOfHour20 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_20");
      final int _cursorIndexOfHour21 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_21");
      final int _cursorIndexOfHour22 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_22");
      final int _cursorIndexOfHour23 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_23");
      // A month with no stored days gives an empty list.
      final List<Motion> _result = new ArrayList<Motion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Motion _item;
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final int _tmpDateYear;
        _tmpDateYear = _cursor.getInt(_cursorIndexOfDateYear);
        final int _tmpDateMonth;
        _tmpDateMonth = _cursor.getInt(_cursorIndexOfDateMonth);
        final int _tmpDateDay;
        _tmpDateDay = _cursor.getInt(_cursorIndexOfDateDay);
        final int _tmpLastHour;
        _tmpLastHour = _cursor.getInt(_cursorIndexOfLastHour);
        final int _tmpLastMinute;
        _tmpLastMinute = _cursor.getInt(_cursorIndexOfLastMinute);
        final int _tmpHour0;
        _tmpHour0 = _cursor.getInt(_cursorIndexOfHour0);
        final int _tmpHour1;
        _tmpHour1 = _cursor.getInt(_cursorIndexOfHour1);
        final int _tmpHour2;
        _tmpHour2 = _cursor.getInt(_cursorIndexOfHour2);
        final int _tmpHour3;
        _tmpHour3 = _cursor.getInt(_cursorIndexOfHour3);
        final int _tmpHour4;
        _tmpHour4 = _cursor.getInt(_cursorIndexOfHour4);
        final int _tmpHour5;
        _tmpHour5 = _cursor.getInt(_cursorIndexOfHour5);
        final int _tmpHour6;
        _tmpHour6 = _cursor.getInt(_cursorIndexOfHour6);
        final int _tmpHour7;
        _tmpHour7 = _cursor.getInt(_cursorIndexOfHour7);
        final int _tmpHour8;
        _tmpHour8 = _cursor.getInt(_cursorIndexOfHour8);
        final int _tmpHour9;
        _tmpHour9 = _cursor.getInt(_cursorIndexOfHour9);
        final int _tmpHour10;
        _tmpHour10 = _cursor.getInt(_cursorIndexOfHour10);
        final int _tmpHour11;
        _tmpHour11 = _cursor.getInt(_cursorIndexOfHour11);
        final int _tmpHour12;
        _tmpHour12 = _cursor.getInt(_cursorIndexOfHour12);
        final int _tmpHour13;
        _tmpHour13 = _cursor.getInt(_cursorIndexOfHour13);
        final int _tmpHour14;
        _tmpHour14 = _cursor.getInt(_cursorIndexOfHour14);
        final int _tmpHour15;
        _tmpHour15 = _cursor.getInt(_cursorIndexOfHour15);
        final int _tmpHour16;
        _tmpHour16 = _cursor.getInt(_cursorIndexOfHour16);
        final int _tmpHour17;
        _tmpHour17 = _cursor.getInt(_cursorIndexOfHour17);
        final int _tmpHour18;
        _tmpHour18 = _cursor.getInt(_cursorIndexOfHour18);
        final int _tmpHour19;
        _tmpHour19 = _cursor.getInt(_cursorIndexOfHour19);
        final int _tmpHour20;
        _tmpHour20 = _cursor.getInt(_cursorIndexOfHour20);
        final int _tmpHour21;
        _tmpHour21 = _cursor.getInt(_cursorIndexOfHour21);
        final int _tmpHour22;
        _tmpHour22 = _cursor.getInt(_cursorIndexOfHour22);
        final int _tmpHour23;
        _tmpHour23 = _cursor.getInt(_cursorIndexOfHour23);
        _item = new Motion(_tmpGuid,_tmpDateYear,_tmpDateMonth,_tmpDateDay,_tmpLastHour,_tmpLastMinute,_tmpHour0,_tmpHour1,_tmpHour2,_tmpHour3,_tmpHour4,_tmpHour5,_tmpHour6,_tmpHour7,_tmpHour8,_tmpHour9,_tmpHour10,_tmpHour11,_tmpHour12,_tmpHour13,_tmpHour14,_tmpHour15,_tmpHour16,_tmpHour17,_tmpHour18,_tmpHour19,_tmpHour20,_tmpHour21,_tmpHour22,_tmpHour23);
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.add(_item);
      }
      // The list holds one Motion per stored row, so two rows for the same day both appear.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Motion> getMotionForYear(String guid, int selected_year) {
    // All rows of the guid in one year, unordered; a year with no rows gives an empty list.
    final String _sql = "select * from my_motion where guid = ? and  date_year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, selected_year);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "date_year");
      final int _cursorIndexOfDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_month");
      final int _cursorIndexOfDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "date_day");
      final int _cursorIndexOfLastHour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_hour");
      final int _cursorIndexOfLastMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "last_minute");
      final int _cursorIndexOfHour0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_0");
      final int _cursorIndexOfHour1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_1");
      final int _cursorIndexOfHour2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_2");
      final int _cursorIndexOfHour3 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_3");
      final int _cursorIndexOfHour4 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_4");
      final int _cursorIndexOfHour5 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_5");
      final int _cursorIndexOfHour6 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_6");
      final int _cursorIndexOfHour7 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_7");
      final int _cursorIndexOfHour8 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_8");
      final int _cursorIndexOfHour9 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_9");
      final int _cursorIndexOfHour10 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_10");
      final int _cursorIndexOfHour11 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_11");
      final int _cursorIndexOfHour12 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_12");
      final int _cursorIndexOfHour13 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_13");
      final int _cursorIndexOfHour14 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_14");
      final int _cursorIndexOfHour15 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_15");
      final int _cursorIndexOfHour16 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_16");
      final int _cursorIndexOfHour17 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_17");
      final int _cursorIndexOfHour18 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_18");
      final int _cursorIndexOfHour19 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_19");
      final int _cursorIndexOfHour20 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_20");
      final int _cursorIndexOfHour21 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_21");
      final int _cursorIndexOfHour22 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_22");
      final int _cursorIndexOfHour23 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_23");
      // One entry per stored row of the year, at most as many as the cursor reports.
      final List<Motion> _result = new ArrayList<Motion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Motion _item;
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final int _tmpDateYear;
        _tmpDateYear = _cursor.getInt(_cursorIndexOfDateYear);
        final int _tmpDateMonth;
        _tmpDateMonth = _cursor.getInt(_cursorIndexOfDateMonth);
        final int _tmpDateDay;
        _tmpDateDay = _cursor.getInt(_cursorIndexOfDateDay);
        final int _tmpLastHour;
        _tmpLastHour = _cursor.getInt(_cursorIndexOfLastHour);
        final int _tmpLastMinute;
        _tmpLastMinute = _cursor.getInt(_cursorIndexOfLastMinute);
        final int _tmpHour0;
        _tmpHour0 = _cursor.getInt(_cursorIndexOfHour0);
        final int _tmpHour1;
        _tmpHour1 = _cursor.getInt(_cursorIndexOfHour1);
        final int _tmpHour2;
        _tmpHour2 = _cursor.getInt(_cursorIndexOfHour2);
        final int _tmpHour3;
        _tmpHour3 = _cursor.getInt(_cursorIndexOfHour3);
        final int _tmpHour4;
        _tmpHour4 = _cursor.getInt(_cursorIndexOfHour4);
        final int _tmpHour5;
        _tmpHour5 = _cursor.getInt(_cursorIndexOfHour5);
        final int _tmpHour6;
        _tmpHour6 = _cursor.getInt(_cursorIndexOfHour6);
        final int _tmpHour7;
        _tmpHour7 = _cursor.getInt(_cursorIndexOfHour7);
        final int _tmpHour8;
        _tmpHour8 = _cursor.getInt(_cursorIndexOfHour8);
        final int _tmpHour9;
        _tmpHour9 = _cursor.getInt(_cursorIndexOfHour9);
        final int _tmpHour10;
        _tmpHour10 = _cursor.getInt(_cursorIndexOfHour10);
        final int _tmpHour11;
        _tmpHour11 = _cursor.getInt(_cursorIndexOfHour11);
        final int _tmpHour12;
        _tmpHour12 = _cursor.getInt(_cursorIndexOfHour12);
        final int _tmpHour13;
        _tmpHour13 = _cursor.getInt(_cursorIndexOfHour13);
        final int _tmpHour14;
        _tmpHour14 = _cursor.getInt(_cursorIndexOfHour14);
        final int _tmpHour15;
        _tmpHour15 = _cursor.getInt(_cursorIndexOfHour15);
        final int _tmpHour16;
        _tmpHour16 = _cursor.getInt(_cursorIndexOfHour16);
        final int _tmpHour17;
        _tmpHour17 = _cursor.getInt(_cursorIndexOfHour17);
        final int _tmpHour18;
        _tmpHour18 = _cursor.getInt(_cursorIndexOfHour18);
        final int _tmpHour19;
        _tmpHour19 = _cursor.getInt(_cursorIndexOfHour19);
        final int _tmpHour20;
        _tmpHour20 = _cursor.getInt(_cursorIndexOfHour20);
        final int _tmpHour21;
        _tmpHour21 = _cursor.getInt(_cursorIndexOfHour21);
        final int _tmpHour22;
        _tmpHour22 = _cursor.getInt(_cursorIndexOfHour22);
        final int _tmpHour23;
        _tmpHour23 = _cursor.getInt(_cursorIndexOfHour23);
        _item = new Motion(_tmpGuid,_tmpDateYear,_tmpDateMonth,_tmpDateDay,_tmpLastHour,_tmpLastMinute,_tmpHour0,_tmpHour1,_tmpHour2,_tmpHour3,_tmpHour4,_tmpHour5,_tmpHour6,_tmpHour7,_tmpHour8,_tmpHour9,_tmpHour10,_tmpHour11,_tmpHour12,_tmpHour13,_tmpHour14,_tmpHour15,_tmpHour16,_tmpHour17,_tmpHour18,_tmpHour19,_tmpHour20,_tmpHour21,_tmpHour22,_tmpHour23);
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.add(_item);
      }
      // Rows from other years or other guids never reach this list, because both filters are in
      // the SQL.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Motion> getMotionBetweenDatesForYear(String guid, int selected_year, int start_month,
      int start_day, int end_month, int end_day) {
    // Same range test as countDaysInBetweenDatesForYear but returns the rows: start day exclusive,
    // end day inclusive, both bounds inside selected_year, so a range crossing a year end needs
    // one call per year. Example: start 12/20 and end 1/10 returns nothing, because no month is
    // both at least 12 and at most 1.
    final String _sql = "select * from my_motion where guid = ? and  date_year = ? and ((date_month = ? and date_day > ?) or (date_month > ?)) and ((date_month = ? and date_day <= ?) or (date_month < ?))";
    // Eight slots for the eight placeholders; start_month and end_month are each bound twice, at
    // slots 3 and 5 and at slots 6 and 8.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, selected_year);
    _argIndex = 3;
    _statement.bindLong(_argIndex, start_month);
    _argIndex = 4;
    _statement.bindLong(_argIndex, start_day);
    _argIndex = 5;
    _statement.bindLong(_argIndex, start_month);
    _argIndex = 6;
    _statement.bindLong(_argIndex, end_month);
    _argIndex = 7;
    _statement.bindLong(_argIndex, end_day);
    _argIndex = 8;
    _statement.bindLong(_argIndex, end_month);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "date_year");
      final int _cursorIndexOfDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_month");
      final int _cursorIndexOfDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "date_day");
      final int _cursorIndexOfLastHour = CursorUtil.getColumnIndexOrThrow(_cursor, "last_hour");
      final int _cursorIndexOfLastMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "last_minute");
      final int _cursorIndexOfHour0 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_0");
      final int _cursorIndexOfHour1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_1");
      final int _cursorIndexOfHour2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_2");
      final int _cursorIndexOfHour3 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_3");
      final int _cursorIndexOfHour4 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_4");
      final int _cursorIndexOfHour5 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_5");
      final int _cursorIndexOfHour6 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_6");
      final int _cursorIndexOfHour7 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_7");
      final int _cursorIndexOfHour8 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_8");
      final int _cursorIndexOfHour9 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_9");
      final int _cursorIndexOfHour10 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_10");
      final int _cursorIndexOfHour11 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_11");
      final int _cursorIndexOfHour12 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_12");
      final int _cursorIndexOfHour13 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_13");
      final int _cursorIndexOfHour14 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_14");
      final int _cursorIndexOfHour15 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_15");
      final int _cursorIndexOfHour16 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_16");
      final int _cursorIndexOfHour17 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_17");
      final int _cursorIndexOfHour18 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_18");
      final int _cursorIndexOfHour19 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_19");
      final int _cursorIndexOfHour20 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_20");
      final int _cursorIndexOfHour21 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_21");
      final int _cursorIndexOfHour22 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_22");
      final int _cursorIndexOfHour23 = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_23");
      // Rows arrive unordered, so neighbouring list entries are not guaranteed to be neighbouring
      // days.
      final List<Motion> _result = new ArrayList<Motion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Motion _item;
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final int _tmpDateYear;
        _tmpDateYear = _cursor.getInt(_cursorIndexOfDateYear);
        final int _tmpDateMonth;
        _tmpDateMonth = _cursor.getInt(_cursorIndexOfDateMonth);
        final int _tmpDateDay;
        _tmpDateDay = _cursor.getInt(_cursorIndexOfDateDay);
        final int _tmpLastHour;
        _tmpLastHour = _cursor.getInt(_cursorIndexOfLastHour);
        final int _tmpLastMinute;
        _tmpLastMinute = _cursor.getInt(_cursorIndexOfLastMinute);
        final int _tmpHour0;
        _tmpHour0 = _cursor.getInt(_cursorIndexOfHour0);
        final int _tmpHour1;
        _tmpHour1 = _cursor.getInt(_cursorIndexOfHour1);
        final int _tmpHour2;
        _tmpHour2 = _cursor.getInt(_cursorIndexOfHour2);
        final int _tmpHour3;
        _tmpHour3 = _cursor.getInt(_cursorIndexOfHour3);
        final int _tmpHour4;
        _tmpHour4 = _cursor.getInt(_cursorIndexOfHour4);
        final int _tmpHour5;
        _tmpHour5 = _cursor.getInt(_cursorIndexOfHour5);
        final int _tmpHour6;
        _tmpHour6 = _cursor.getInt(_cursorIndexOfHour6);
        final int _tmpHour7;
        _tmpHour7 = _cursor.getInt(_cursorIndexOfHour7);
        final int _tmpHour8;
        _tmpHour8 = _cursor.getInt(_cursorIndexOfHour8);
        final int _tmpHour9;
        _tmpHour9 = _cursor.getInt(_cursorIndexOfHour9);
        final int _tmpHour10;
        _tmpHour10 = _cursor.getInt(_cursorIndexOfHour10);
        final int _tmpHour11;
        _tmpHour11 = _cursor.getInt(_cursorIndexOfHour11);
        final int _tmpHour12;
        _tmpHour12 = _cursor.getInt(_cursorIndexOfHour12);
        final int _tmpHour13;
        _tmpHour13 = _cursor.getInt(_cursorIndexOfHour13);
        final int _tmpHour14;
        _tmpHour14 = _cursor.getInt(_cursorIndexOfHour14);
        final int _tmpHour15;
        _tmpHour15 = _cursor.getInt(_cursorIndexOfHour15);
        final int _tmpHour16;
        _tmpHour16 = _cursor.getInt(_cursorIndexOfHour16);
        final int _tmpHour17;
        _tmpHour17 = _cursor.getInt(_cursorIndexOfHour17);
        final int _tmpHour18;
        _tmpHour18 = _cursor.getInt(_cursorIndexOfHour18);
        final int _tmpHour19;
        _tmpHour19 = _cursor.getInt(_cursorIndexOfHour19);
        final int _tmpHour20;
        _tmpHour20 = _cursor.getInt(_cursorIndexOfHour20);
        final int _tmpHour21;
        _tmpHour21 = _cursor.getInt(_cursorIndexOfHour21);
        final int _tmpHour22;
        _tmpHour22 = _cursor.getInt(_cursorIndexOfHour22);
        final int _tmpHour23;
        _tmpHour23 = _cursor.getInt(_cursorIndexOfHour23);
        _item = new Motion(_tmpGuid,_tmpDateYear,_tmpDateMonth,_tmpDateDay,_tmpLastHour,_tmpLastMinute,_tmpHour0,_tmpHour1,_tmpHour2,_tmpHour3,_tmpHour4,_tmpHour5,_tmpHour6,_tmpHour7,_tmpHour8,_tmpHour9,_tmpHour10,_tmpHour11,_tmpHour12,_tmpHour13,_tmpHour14,_tmpHour15,_tmpHour16,_tmpHour17,_tmpHour18,_tmpHour19,_tmpHour20,_tmpHour21,_tmpHour22,_tmpHour23);
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.add(_item);
      }
      // Returns the number of mapped rows that countDaysInBetweenDatesForYear would report for the
      // same arguments, since both share one WHERE clause.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getDistinctYears(String guid) {
    // distinct keeps each year once however many days it holds; with no ORDER BY, the list is not
    // sorted.
    final String _sql = "select distinct date_year from my_motion where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A guid with no rows, or a null guid, gives an empty list.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The adapters above always bind a year, but the isNull check turns a NULL date_year into
        // a null entry rather than 0, so callers unboxing the entries must allow for null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
