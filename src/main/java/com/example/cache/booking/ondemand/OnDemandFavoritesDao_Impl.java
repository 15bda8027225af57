/*
 * Stores and reads favorites as guid/json text pairs in the on_demand_favorites table, using the
 * Room database passed to the constructor. The constructor builds one insertion adapter and one
 * shared delete statement, and every write reuses them. Each write first asserts it is not inside
 * a suspending transaction, then runs in its own begin/setSuccessful/end transaction, so a throw
 * rolls the change back. Reads come in three shapes: a Flowable that re-queries when the table
 * changes, Single and Maybe wrappers that query once per subscription, and a blocking list call.
 * Reactive reads bind their arguments up front into a pooled RoomSQLiteQuery, which goes back to
 * the pool only when the wrapping callable is finalized.
 */
package com.example.cache.booking.ondemand;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OnDemandFavoritesDao_Impl implements OnDemandFavoritesDao {
  // Database that every adapter, statement and query here runs against; the database class that
  // creates this DAO passes itself in.
  private final RoomDatabase __db;

  // INSERT OR REPLACE overwrites a row whose guid already exists, because guid is the table's
  // primary key, so insert also works as an upsert.
  private final EntityInsertionAdapter<OnDemandFavoritesEntity> __insertionAdapterOfOnDemandFavoritesEntity;

  // Compiled once and reused across calls; each acquire must be matched by a release, as delete
  // does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OnDemandFavoritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnDemandFavoritesEntity = new EntityInsertionAdapter<OnDemandFavoritesEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `on_demand_favorites` (`guid`,`json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnDemandFavoritesEntity value) {
        // The schema declares both columns NOT NULL, so SQLite rejects a row that binds NULL for
        // either field, and the caller's transaction rolls back.
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        if (value.getJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJson());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM on_demand_favorites WHERE guid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OnDemandFavoritesEntity onDemandFavoritesEntity) {
    // Room throws here instead of letting this blocking write run inside a suspending transaction
    // on the same thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOnDemandFavoritesEntity.insert(onDemandFavoritesEntity);
      // Reached only if the insert did not throw; endTransaction in the finally block then
      // commits, and otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<OnDemandFavoritesEntity> onDemandFavoritesEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so either the whole list is written or, if any row throws,
      // none of it is.
      __insertionAdapterOfOnDemandFavoritesEntity.insert(onDemandFavoritesEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String guid) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a fresh one if another caller holds it; it is
    // released only after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null guid binds NULL, and `guid = NULL` matches no row in SQL, so nothing is deleted.
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so deleting a guid that is not stored is a silent
      // no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<List<OnDemandFavoritesEntity>> getOnDemandFavorites() {
    final String _sql = "SELECT * FROM on_demand_favorites";
    // Pooled query object with zero arguments; it is released in finalize and not after each run,
    // because the Flowable runs this same query again on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker watches the listed table, and each committed change to
    // on_demand_favorites re-runs call() and emits a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"on_demand_favorites"}, new Callable<List<OnDemandFavoritesEntity>>() {
      @Override
      public List<OnDemandFavoritesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name on each run; getColumnIndexOrThrow throws if the
          // result lacks the column.
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          // Capacity is set to the row count; an empty table yields an empty list, never null.
          final List<OnDemandFavoritesEntity> _result = new ArrayList<OnDemandFavoritesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OnDemandFavoritesEntity _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpJson;
            _tmpJson = _cursor.getString(_cursorIndexOfJson);
            _item = new OnDemandFavoritesEntity(_tmpGuid,_tmpJson);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage collected, which ends its reuse by
        // the Flowable.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<String>> getOnDemandFavoritesGuids() {
    final String _sql = "SELECT guid from on_demand_favorites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the Flowable, this runs the query once per subscription and does not re-emit when the
    // table changes.
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 is guid, the only column this query selects.
            _item = _cursor.getString(0);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<String> getOnDemandFavoritesGuids2() {
    final String _sql = "SELECT guid from on_demand_favorites";
    // The query runs on the caller's thread, so it is released in the finally block below rather
    // than in a finalizer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<OnDemandFavoritesEntity> getFavorite(final String guid) {
    final String _sql = "SELECT * FROM on_demand_favorites WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid binds NULL, which matches no row, so the Maybe completes empty.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    // Maybe.fromCallable completes without a value when call() returns null, so a missing favorite
    // is an empty Maybe, not an error.
    return Maybe.fromCallable(new Callable<OnDemandFavoritesEntity>() {
      @Override
      public OnDemandFavoritesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final OnDemandFavoritesEntity _result;
          // guid is the primary key, so at most one row matches; with no row, moveToFirst is false
          // and the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpJson;
            _tmpJson = _cursor.getString(_cursorIndexOfJson);
            _result = new OnDemandFavoritesEntity(_tmpGuid,_tmpJson);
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

  @Override
  public Single<Boolean> isFavorite(final String guid) {
    // EXISTS yields exactly one row holding 1 or 0, for example 1 when the guid is stored and 0
    // when it is not.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM on_demand_favorites WHERE guid = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Maps the integer to a Boolean: 1 becomes true and 0 becomes false.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          if(_result == null) {
            // A Single cannot emit null, so a missing value is reported as an error instead.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
}
