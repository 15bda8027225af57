/*
 * Keeps DeleteEntity records, each a tag_guid with a timestamp, in the `deletes` table through the
 * RoomDatabase given to the constructor. All writes block and run in their own transaction: single
 * and batch inserts upsert through INSERT OR REPLACE, batch delete removes rows by tag_guid, and
 * deleteAll empties the table with one shared statement. getDeletes returns a Single that reads
 * every row when it is subscribed.
 */
package com.example.cache.tags;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeletesDao_Impl implements DeletesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeleteEntity> __insertionAdapterOfDeleteEntity;

  private final EntityDeletionOrUpdateAdapter<DeleteEntity> __deletionAdapterOfDeleteEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeletesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeleteEntity = new EntityInsertionAdapter<DeleteEntity>(__db) {
      @Override
      public String createQuery() {
        // Index 1 binds tag_guid and index 2 binds timestamp, in this column order.
        return "INSERT OR REPLACE INTO `deletes` (`tag_guid`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeleteEntity value) {
        if (value.getTagGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagGuid());
        }
        stmt.bindLong(2, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfDeleteEntity = new EntityDeletionOrUpdateAdapter<DeleteEntity>(__db) {
      @Override
      public String createQuery() {
        // Only tag_guid is bound, so an entity removes the rows whose tag_guid matches, whatever
        // timestamp the entity carries.
        return "DELETE FROM `deletes` WHERE `tag_guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeleteEntity value) {
        if (value.getTagGuid() == null) {
          // A null tag_guid binds NULL, and `= NULL` is never true in SQL, so such an entity
          // deletes nothing.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagGuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // It takes no arguments, so one compiled statement can be reused unchanged on every call.
        final String _query = "DELETE FROM deletes";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeleteEntity delete) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeleteEntity.insert(delete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<DeleteEntity> deletes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeleteEntity.insert(deletes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<DeleteEntity> deletes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once for each entity, all inside this one
      // transaction. An empty list commits with no change.
      __deletionAdapterOfDeleteEntity.handleMultiple(deletes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the finally block after endTransaction, so it goes back
    // to the DAO on failure as well.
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
  public Single<List<DeleteEntity>> getDeletes() {
    final String _sql = "Select * from deletes";
    // The query is built once per call to getDeletes and released only in finalize, so every
    // subscription to the returned Single reruns the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DeleteEntity>>() {
      @Override
      public List<DeleteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTagGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_guid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Presized from the row count; an empty table emits an empty list.
          final List<DeleteEntity> _result = new ArrayList<DeleteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeleteEntity _item;
            final String _tmpTagGuid;
            _tmpTagGuid = _cursor.getString(_cursorIndexOfTagGuid);
            final long _tmpTimestamp;
            // timestamp is read with getLong to match the bindLong used on insert, so values
            // beyond int range come back unchanged.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new DeleteEntity(_tmpTagGuid,_tmpTimestamp);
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
}
