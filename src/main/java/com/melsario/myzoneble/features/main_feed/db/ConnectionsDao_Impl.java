/*
 * Persists rows of the new_connections table through Room. The constructor builds three statement
 * adapters once, and they bind an entity's user_guid and pending flag for insert, delete and
 * update. Each write method runs its adapter inside its own transaction. The one read,
 * newConnections, returns a Single that selects rows whose pending flag is 0 and maps each cursor
 * row back to a NewConnectionsEntity.
 */
package com.melsario.myzoneble.features.main_feed.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

public final class ConnectionsDao_Impl implements ConnectionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewConnectionsEntity> __insertionAdapterOfNewConnectionsEntity;

  private final EntityDeletionOrUpdateAdapter<NewConnectionsEntity> __deletionAdapterOfNewConnectionsEntity;

  private final EntityDeletionOrUpdateAdapter<NewConnectionsEntity> __updateAdapterOfNewConnectionsEntity;

  public ConnectionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewConnectionsEntity = new EntityInsertionAdapter<NewConnectionsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes inserting an existing user_guid overwrite that row: inserting ("abc",
        // true) over ("abc", false) leaves one row with pending 1.
        return "INSERT OR REPLACE INTO `new_connections` (`user_guid`,`pending`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewConnectionsEntity value) {
        // The user_guid column is declared NOT NULL in the schema, so a null guid bound here makes
        // the insert fail on that constraint instead of storing a row.
        if (value.getUserGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserGuid());
        }
        final int _tmp;
        // SQLite has no boolean type, so pending is stored as 1 for true and 0 for false;
        // newConnections reads it back the same way.
        _tmp = value.getPending() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfNewConnectionsEntity = new EntityDeletionOrUpdateAdapter<NewConnectionsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `new_connections` WHERE `user_guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewConnectionsEntity value) {
        // A null guid binds NULL, and `user_guid = NULL` matches no row in SQL, so such a delete
        // removes nothing.
        if (value.getUserGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserGuid());
        }
      }
    };
    this.__updateAdapterOfNewConnectionsEntity = new EntityDeletionOrUpdateAdapter<NewConnectionsEntity>(__db) {
      @Override
      public String createQuery() {
        // The same guid is bound as the new value and in the WHERE clause, so an update can change
        // only pending and never the key; when no row has that guid, nothing changes.
        return "UPDATE OR ABORT `new_connections` SET `user_guid` = ?,`pending` = ? WHERE `user_guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewConnectionsEntity value) {
        if (value.getUserGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserGuid());
        }
        final int _tmp;
        _tmp = value.getPending() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getUserGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserGuid());
        }
      }
    };
  }

  @Override
  public void insert(final NewConnectionsEntity newConnectionsEntity) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewConnectionsEntity.insert(newConnectionsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NewConnectionsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewConnectionsEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNewConnection(final NewConnectionsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewConnectionsEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<NewConnectionsEntity>> newConnections() {
    // Only rows with pending 0 are returned; a row stored with pending true stays out of this list
    // until an update stores false.
    final String _sql = "select * from new_connections where pending = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs each time the Single is subscribed, not when this method is called.
    return RxRoom.createSingle(new Callable<List<NewConnectionsEntity>>() {
      @Override
      public List<NewConnectionsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
          // The list is sized from the row count; with no matching rows the Single emits an empty
          // list, never null.
          final List<NewConnectionsEntity> _result = new ArrayList<NewConnectionsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewConnectionsEntity _item;
            final String _tmpUserGuid;
            _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
            final boolean _tmpPending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPending);
            // Any non-zero value counts as pending, so 1 maps to true and 0 to false.
            _tmpPending = _tmp != 0;
            _item = new NewConnectionsEntity(_tmpUserGuid,_tmpPending);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The acquired statement goes back to the RoomSQLiteQuery pool only when this callable is
      // finalized, so every subscription reuses the same query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
