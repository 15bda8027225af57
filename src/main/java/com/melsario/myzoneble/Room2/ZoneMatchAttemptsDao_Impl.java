/*
 * Implements the attempt and fitness-score queries on one RoomDatabase. Each entity type has its
 * own insertion adapter that holds the INSERT text and binds fields by position. Inserts run
 * inside a transaction that is ended in finally, so a throwing insert is rolled back. The blocking
 * reads bind arguments into a pooled RoomSQLiteQuery, map each row to a new object by column
 * index, then close the cursor and release the statement. The LiveData read keeps its statement
 * for reuse until its callable is finalized.
 */
package com.melsario.myzoneble.Room2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZoneMatchAttemptsDao_Impl implements ZoneMatchAttemptsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZoneMatchAttempt> __insertionAdapterOfZoneMatchAttempt;

  private final EntityInsertionAdapter<FitnessTestScore> __insertionAdapterOfFitnessTestScore;

  public ZoneMatchAttemptsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZoneMatchAttempt = new EntityInsertionAdapter<ZoneMatchAttempt>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo the statement. nullif(?, 0) turns an
        // unset id of 0 into NULL, so a new attempt built with id 0 gets the next free rowid.
        return "INSERT OR ABORT INTO `zone_match_attempts` (`id`,`timestamp_sec`,`score`,`token`,`guid`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZoneMatchAttempt value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        // The float score is widened to double, because the statement only binds floating values
        // as double.
        stmt.bindDouble(3, value.getScore());
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuid());
        }
      }
    };
    // Binds in the INSERT's column order of id, token, score and timestamp, with score and
    // timestamp bound as integers.
    this.__insertionAdapterOfFitnessTestScore = new EntityInsertionAdapter<FitnessTestScore>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `fitness_test_score` (`id`,`token`,`score`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FitnessTestScore value) {
        stmt.bindLong(1, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        stmt.bindLong(3, value.getScore());
        stmt.bindLong(4, value.getTimestamp());
      }
    };
  }

  @Override
  public void insertAttempt(final ZoneMatchAttempt attempt) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoneMatchAttempt.insert(attempt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFitnessTestScore(final FitnessTestScore score) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFitnessTestScore.insert(score);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ZoneMatchAttempt>> getAttemptsForToken(final String token) {
    final String _sql = "SELECT * FROM zone_match_attempts WHERE token = ?";
    // The statement is acquired once and reused by every rerun of the LiveData query, so it is not
    // released when this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    // The LiveData is tied to the zone_match_attempts table: Room's invalidation tracker reruns
    // call() off the main thread when that table changes while it is observed. false means the
    // query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"zone_match_attempts"}, false, new Callable<List<ZoneMatchAttempt>>() {
      @Override
      public List<ZoneMatchAttempt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name on each run, so the mapping does not depend on
          // column order; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_sec");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          // getCount only sizes the list up front; rows are still read one by one with moveToNext.
          final List<ZoneMatchAttempt> _result = new ArrayList<ZoneMatchAttempt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ZoneMatchAttempt _item;
            _item = new ZoneMatchAttempt();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            _item.setScore(_tmpScore);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item.setToken(_tmpToken);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item.setGuid(_tmpGuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when this callable is garbage collected, since the
      // LiveData may query again at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ZoneMatchAttempt> getAttemptsForTokenAndGuid(final String token, final String guid) {
    final String _sql = "SELECT * FROM zone_match_attempts WHERE token = ? AND guid = ? ORDER BY score DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    _argIndex = 2;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    // This is a blocking read on the calling thread; the cursor and statement are freed in finally
    // even if mapping a row throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_sec");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final List<ZoneMatchAttempt> _result = new ArrayList<ZoneMatchAttempt>(_cursor.getCount());
      // Rows arrive best first because of ORDER BY score DESC: scores 80, 95 and 70 come back as
      // 95, 80, 70, so index 0 is the top attempt.
      while(_cursor.moveToNext()) {
        final ZoneMatchAttempt _item;
        _item = new ZoneMatchAttempt();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        _item.setGuid(_tmpGuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FitnessTestScore> getFitnessTestsByScore(final String token) {
    // Rows arrive best first; unlike attempts, score here is read as an int.
    final String _sql = "SELECT * FROM fitness_test_score WHERE token = ? ORDER BY score DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<FitnessTestScore> _result = new ArrayList<FitnessTestScore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FitnessTestScore _item;
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The object is built from score, token and timestamp, and the id is set afterwards
        // through setId.
        _item = new FitnessTestScore(_tmpScore,_tmpToken,_tmpTimestamp);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
