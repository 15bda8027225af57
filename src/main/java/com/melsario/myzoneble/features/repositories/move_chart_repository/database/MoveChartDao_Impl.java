/*
 * Room implementation of MoveChartDao over the move_chart table, whose rows hold a move GUID, a
 * date, a list of byte values and a first label. The insert and the delete each run inside a
 * transaction on the calling thread, as does the single-GUID lookup. The multi-GUID lookup instead
 * returns an RxJava Single whose query runs when it is subscribed. One Converters instance maps
 * Date to and from Long and List<Byte> to and from String for both writing and reading.
 */
package com.melsario.myzoneble.features.repositories.move_chart_repository.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melsario.myzoneble.Room2.Converters;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class MoveChartDao_Impl implements MoveChartDao {
  private final RoomDatabase __db;

  /**
   * Binds a MoveChartEntity to the four placeholders of the insert statement defined below.
   */
  private final EntityInsertionAdapter<MoveChartEntity> __insertionAdapterOfMoveChartEntity;

  /**
   * Shared by the insert and both queries, so dates and value lists are read back with the same
   * encoding they were written with.
   */
  private final Converters __converters = new Converters();

  /**
   * acquire hands out a compiled DELETE and release returns it, so each acquire must be paired
   * with a release, as deleteAll does in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MoveChartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveChartEntity = new EntityInsertionAdapter<MoveChartEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a unique constraint
        // replaces it instead of raising an error.
        return "INSERT OR REPLACE INTO `move_chart` (`move_guid`,`date`,`values`,`first_label`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MoveChartEntity value) {
        // Placeholders are 1-based and follow the column list: guid 1, date 2, values 3, label 4;
        // null fields are bound as SQL NULL explicitly.
        if (value.getMoveGUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMoveGUID());
        }
        final Long _tmp;
        // The date is stored as the Long from fromDate; a null result leaves the column NULL.
        _tmp = __converters.fromDate(value.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final String _tmp_1;
        // The byte list is stored as the single String that fromList produces.
        _tmp_1 = __converters.fromList(value.getValues());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (value.getFirstLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFirstLabel());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is always true, so every row is removed.
        final String _query = "DELETE FROM move_chart WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insertMoveChart(final MoveChartEntity moveChart) {
    __db.assertNotSuspendingTransaction();
    // Unless setTransactionSuccessful is reached, endTransaction rolls back, so an exception from
    // insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveChartEntity.insert(moveChart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and returned in finally after endTransaction, so it is released
    // on success and on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public MoveChartEntity getMoveChartForGuid(final String moveGUID) {
    // LIMIT 1 caps the result at one entity even if several rows share the GUID.
    final String _sql = "SELECT * FROM move_chart WHERE move_guid =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null GUID binds NULL, and since move_guid = NULL is never true in SQL, the method then
    // returns null.
    if (moveGUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moveGUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a missing column throws here.
      final int _cursorIndexOfMoveGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final int _cursorIndexOfFirstLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "first_label");
      final MoveChartEntity _result;
      // moveToFirst is false on an empty result, which produces the null return below.
      if(_cursor.moveToFirst()) {
        final String _tmpMoveGUID;
        _tmpMoveGUID = _cursor.getString(_cursorIndexOfMoveGUID);
        final Date _tmpTimestamp;
        final Long _tmp;
        // isNull is checked first so that a NULL date reaches fromTimestamp as null instead of
        // going through getLong.
        if (!_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        } else {
          _tmp = null;
        }
        _tmpTimestamp = __converters.fromTimestamp(_tmp);
        final List<Byte> _tmpValues;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfValues);
        // Turns the stored String back into a List<Byte> with the same converter that wrote it.
        _tmpValues = __converters.toList(_tmp_1);
        final String _tmpFirstLabel;
        _tmpFirstLabel = _cursor.getString(_cursorIndexOfFirstLabel);
        _result = new MoveChartEntity(_tmpMoveGUID,_tmpTimestamp,_tmpValues,_tmpFirstLabel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query object are both released whether reading succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<MoveChartEntity>> getMoveChartsForGuids(
      final List<String> moveChartsGuids) {
    // The IN list gets one placeholder per GUID, e.g. three GUIDs give move_guid in (?,?,?), and
    // the loop below binds them at indexes 1 to 3 in list order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM move_chart WHERE move_guid in (");
    final int _inputSize = moveChartsGuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : moveChartsGuids) {
      // A null entry binds NULL and so matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens now on the caller's thread, but the query itself runs inside this Callable
    // each time the Single is subscribed.
    return RxRoom.createSingle(new Callable<List<MoveChartEntity>>() {
      @Override
      public List<MoveChartEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMoveGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfFirstLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "first_label");
          // Presized to the row count; rows come in whatever order SQLite returns, not the order
          // of the input GUIDs, and a GUID repeated in the input still yields its row once.
          final List<MoveChartEntity> _result = new ArrayList<MoveChartEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoveChartEntity _item_1;
            final String _tmpMoveGUID;
            _tmpMoveGUID = _cursor.getString(_cursorIndexOfMoveGUID);
            final Date _tmpTimestamp;
            final Long _tmp;
            // Same NULL handling for the date as in getMoveChartForGuid.
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = __converters.fromTimestamp(_tmp);
            final List<Byte> _tmpValues;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfValues);
            _tmpValues = __converters.toList(_tmp_1);
            final String _tmpFirstLabel;
            _tmpFirstLabel = _cursor.getString(_cursorIndexOfFirstLabel);
            _item_1 = new MoveChartEntity(_tmpMoveGUID,_tmpTimestamp,_tmpValues,_tmpFirstLabel);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound query object is kept because the Callable
          // may run again on a later subscription.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released when this Callable is finalized, not after each run.
        _statement.release();
      }
    });
  }
}
