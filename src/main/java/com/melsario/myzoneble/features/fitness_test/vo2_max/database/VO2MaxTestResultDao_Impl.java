/*
 * Stores and reads VO2 max test results in the vo2_max_results table through Room.
 * insertTestResult writes one entity inside a transaction with a prepared INSERT OR REPLACE.
 * getResults returns a Single that, on subscription, queries the rows for one token, newest first,
 * and maps each cursor row to an entity. Both methods use the RoomDatabase passed to the
 * constructor.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VO2MaxTestResultDao_Impl implements VO2MaxTestResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VO2MaxTestResultEntity> __insertionAdapterOfVO2MaxTestResultEntity;

  public VO2MaxTestResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter prepares the insert statement and reuses it. bind puts each nullable entity
    // field on the placeholder in the same position as its column in the INSERT.
    this.__insertionAdapterOfVO2MaxTestResultEntity = new EntityInsertionAdapter<VO2MaxTestResultEntity>(__db) {
      @Override
      public String createQuery() {
        // A new row that clashes with an existing one on a unique or primary key replaces that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `vo2_max_results` (`id`,`token`,`date`,`type`,`value`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VO2MaxTestResultEntity value) {
        // A null field binds SQL NULL. Otherwise id and token bind as strings, date and type as
        // integers, and value as a double.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDate());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getValue());
        }
      }
    };
  }

  @Override
  public void insertTestResult(final VO2MaxTestResultEntity resultDao) {
    // Throws if called inside a suspending transaction. The insert is committed only if it returns
    // without throwing, because endTransaction rolls back a transaction not marked successful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVO2MaxTestResultEntity.insert(resultDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<VO2MaxTestResultEntity>> getResults(final String token) {
    // Newest first by date. A null token binds NULL, and NULL equals nothing in SQL, so the query
    // then returns no rows.
    final String _sql = "SELECT * from vo2_max_results WHERE token = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    // The query does not run here. RxRoom runs the callable on each subscription, reusing the
    // statement bound above.
    return RxRoom.createSingle(new Callable<List<VO2MaxTestResultEntity>>() {
      @Override
      public List<VO2MaxTestResultEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the mapping does not depend on
          // the column order of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<VO2MaxTestResultEntity> _result = new ArrayList<VO2MaxTestResultEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VO2MaxTestResultEntity _item;
            _item = new VO2MaxTestResultEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item.setToken(_tmpToken);
            final Long _tmpDate;
            // isNull is checked first because getLong, getInt and getDouble would turn NULL into
            // 0.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            _item.setValue(_tmpValue);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query statement once the callable is garbage-collected, since every
      // subscription may still need it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
