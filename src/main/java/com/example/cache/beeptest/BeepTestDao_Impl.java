/*
 * Reads and writes beep test results in the beep_test_results table through a shared RoomDatabase.
 * The constructor builds two statement adapters bound to that database, and insert and delete each
 * wrap one adapter call in its own transaction. Every read method acquires a pooled query, maps
 * each cursor row into a BeepTestEntity using column indexes looked up by name, and wraps the work
 * in an RxJava type, so no query runs until something subscribes. Rows come back ordered by start
 * timestamp, newest or oldest first. The Flowable variant re-runs its query whenever the table
 * changes.
 */
package com.example.cache.beeptest;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeepTestDao_Impl implements BeepTestDao {
  // Database handed in by the owning database class; every transaction and query below goes
  // through it.
  private final RoomDatabase __db;

  // Writes one entity per call. Because the statement uses INSERT OR REPLACE, an entity whose id
  // already exists overwrites that row instead of failing on the primary key.
  private final EntityInsertionAdapter<BeepTestEntity> __insertionAdapterOfBeepTestEntity;

  // Deletes by primary key only, so every field of the passed entity except its id is ignored.
  private final EntityDeletionOrUpdateAdapter<BeepTestEntity> __deletionAdapterOfBeepTestEntity;

  public BeepTestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeepTestEntity = new EntityInsertionAdapter<BeepTestEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved entity gets a fresh id from the
        // AUTOINCREMENT key. Any nonzero id targets that row, for example id 5 replaces row 5 if
        // it exists and creates it otherwise.
        return "INSERT OR REPLACE INTO `beep_test_results` (`start_timestamp_seconds`,`end_timestamp_seconds`,`level`,`shuttle`,`shuttle_length_meters`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeepTestEntity value) {
        // Bind indexes are 1-based and must follow the column list above. The id goes last to land
        // in the nullif(?, 0) slot.
        stmt.bindLong(1, value.getTimestampStart());
        stmt.bindLong(2, value.getTimestampEnd());
        stmt.bindLong(3, value.getLevel());
        stmt.bindLong(4, value.getShuttle());
        stmt.bindLong(5, value.getShuttleLength());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfBeepTestEntity = new EntityDeletionOrUpdateAdapter<BeepTestEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `beep_test_results` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeepTestEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final BeepTestEntity beepTestEntity) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeepTestEntity.insert(beepTestEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BeepTestEntity beepTestEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; an id with no matching row removes nothing and
      // raises no error.
      __deletionAdapterOfBeepTestEntity.handle(beepTestEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<BeepTestEntity>> getBeepTestHistoryDescending() {
    final String _sql = "select * from beep_test_results order by start_timestamp_seconds desc";
    // The query has no placeholders, so it is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle defers the query until subscription, and each new subscriber runs it again with
    // the same pooled statement.
    return RxRoom.createSingle(new Callable<List<BeepTestEntity>>() {
      @Override
      public List<BeepTestEntity> call() throws Exception {
        // Passing false skips copying the cursor, and null supplies no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once per query, so the loop does not depend on the
          // table's column order; a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfTimestampStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp_seconds");
          final int _cursorIndexOfTimestampEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp_seconds");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfShuttle = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle");
          final int _cursorIndexOfShuttleLength = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_length_meters");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the row count, and an empty table yields an empty list rather
          // than an error.
          final List<BeepTestEntity> _result = new ArrayList<BeepTestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BeepTestEntity _item;
            final int _tmpTimestampStart;
            _tmpTimestampStart = _cursor.getInt(_cursorIndexOfTimestampStart);
            final int _tmpTimestampEnd;
            _tmpTimestampEnd = _cursor.getInt(_cursorIndexOfTimestampEnd);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpShuttle;
            _tmpShuttle = _cursor.getInt(_cursorIndexOfShuttle);
            final int _tmpShuttleLength;
            _tmpShuttleLength = _cursor.getInt(_cursorIndexOfShuttleLength);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Argument order must match the entity constructor: start, end, level, shuttle,
            // shuttle length, id.
            _item = new BeepTestEntity(_tmpTimestampStart,_tmpTimestampEnd,_tmpLevel,_tmpShuttle,_tmpShuttleLength,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage collected, because
        // the Single may be subscribed to many times.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<BeepTestEntity>> getBeepTestHistoryAscending() {
    // Same mapping as the descending query, with only the sort direction changed, so the first
    // element is the earliest-started test.
    final String _sql = "select * from beep_test_results order by start_timestamp_seconds asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<BeepTestEntity>>() {
      @Override
      public List<BeepTestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestampStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp_seconds");
          final int _cursorIndexOfTimestampEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp_seconds");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfShuttle = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle");
          final int _cursorIndexOfShuttleLength = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_length_meters");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BeepTestEntity> _result = new ArrayList<BeepTestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BeepTestEntity _item;
            final int _tmpTimestampStart;
            _tmpTimestampStart = _cursor.getInt(_cursorIndexOfTimestampStart);
            final int _tmpTimestampEnd;
            _tmpTimestampEnd = _cursor.getInt(_cursorIndexOfTimestampEnd);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpShuttle;
            _tmpShuttle = _cursor.getInt(_cursorIndexOfShuttle);
            final int _tmpShuttleLength;
            _tmpShuttleLength = _cursor.getInt(_cursorIndexOfShuttleLength);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new BeepTestEntity(_tmpTimestampStart,_tmpTimestampEnd,_tmpLevel,_tmpShuttle,_tmpShuttleLength,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<BeepTestEntity>> getBeepTestHistoryFlowable() {
    final String _sql = "select * from beep_test_results order by start_timestamp_seconds desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable registers with the invalidation tracker for beep_test_results, so any insert
    // or delete through this database re-runs the callable and emits a fresh list. The false means
    // the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"beep_test_results"}, new Callable<List<BeepTestEntity>>() {
      @Override
      public List<BeepTestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestampStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp_seconds");
          final int _cursorIndexOfTimestampEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp_seconds");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfShuttle = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle");
          final int _cursorIndexOfShuttleLength = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_length_meters");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BeepTestEntity> _result = new ArrayList<BeepTestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BeepTestEntity _item;
            final int _tmpTimestampStart;
            _tmpTimestampStart = _cursor.getInt(_cursorIndexOfTimestampStart);
            final int _tmpTimestampEnd;
            _tmpTimestampEnd = _cursor.getInt(_cursorIndexOfTimestampEnd);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpShuttle;
            _tmpShuttle = _cursor.getInt(_cursorIndexOfShuttle);
            final int _tmpShuttleLength;
            _tmpShuttleLength = _cursor.getInt(_cursorIndexOfShuttleLength);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new BeepTestEntity(_tmpTimestampStart,_tmpTimestampEnd,_tmpLevel,_tmpShuttle,_tmpShuttleLength,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<BeepTestEntity> getMostRecentBeepTest() {
    // Descending order with limit 1 keeps only the row with the greatest start timestamp.
    final String _sql = "select * from beep_test_results order by start_timestamp_seconds desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable completes without a value when the callable returns null, so an empty
    // table gives an empty Maybe, not an error.
    return Maybe.fromCallable(new Callable<BeepTestEntity>() {
      @Override
      public BeepTestEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestampStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp_seconds");
          final int _cursorIndexOfTimestampEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp_seconds");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfShuttle = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle");
          final int _cursorIndexOfShuttleLength = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_length_meters");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final BeepTestEntity _result;
          // moveToFirst returns false when no row exists, which leads to the null result below.
          if (_cursor.moveToFirst()) {
            final int _tmpTimestampStart;
            _tmpTimestampStart = _cursor.getInt(_cursorIndexOfTimestampStart);
            final int _tmpTimestampEnd;
            _tmpTimestampEnd = _cursor.getInt(_cursorIndexOfTimestampEnd);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpShuttle;
            _tmpShuttle = _cursor.getInt(_cursorIndexOfShuttle);
            final int _tmpShuttleLength;
            _tmpShuttleLength = _cursor.getInt(_cursorIndexOfShuttleLength);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new BeepTestEntity(_tmpTimestampStart,_tmpTimestampEnd,_tmpLevel,_tmpShuttle,_tmpShuttleLength,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO needs no type converters; the database class registers this empty list under
  // BeepTestDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
