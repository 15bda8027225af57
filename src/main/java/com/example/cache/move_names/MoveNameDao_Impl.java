/*
 * Carries out every read and write on the move_names table, whose rows hold a name key, a count
 * and an optional activity id. The constructor builds reusable statement adapters tied to one
 * RoomDatabase. Write methods wrap each call in a transaction, so a failing list write stores
 * nothing. Lookups by name use SQL LIKE patterns, not equality. getMoveNamesSingle defers its
 * query until subscription, and the last three methods pass this DAO to the interface's default
 * bodies, which call back into the methods here.
 */
package com.example.cache.move_names;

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
public final class MoveNameDao_Impl implements MoveNameDao {
  // The database shared with every adapter and query below. It is used both for transactions and
  // for running cursors.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE; only insertReplace uses it.
  private final EntityInsertionAdapter<MoveNameEntity> __insertionAdapterOfMoveNameEntity;

  // Writes with INSERT OR ABORT; both insert overloads use it.
  private final EntityInsertionAdapter<MoveNameEntity> __insertionAdapterOfMoveNameEntity_1;

  private final EntityDeletionOrUpdateAdapter<MoveNameEntity> __updateAdapterOfMoveNameEntity;

  // A single compiled delete statement that is reused. Each caller must acquire it, bind, execute
  // and release it in that order.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MoveNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveNameEntity = new EntityInsertionAdapter<MoveNameEntity>(__db) {
      @Override
      public String createQuery() {
        // move_name is the primary key, so a row with an existing name replaces the old one. For
        // example, inserting ("squat", 5) over ("squat", 2) leaves one row with count 5.
        return "INSERT OR REPLACE INTO `move_names` (`move_name`,`count`,`activity_guid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveNameEntity value) {
        if (value.getMoveName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMoveName());
        }
        // The int count is widened and bound as a long. The nullable activity id may be bound as
        // NULL.
        stmt.bindLong(2, value.getCount());
        if (value.getActivityGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityGuid());
        }
      }
    };
    this.__insertionAdapterOfMoveNameEntity_1 = new EntityInsertionAdapter<MoveNameEntity>(__db) {
      @Override
      public String createQuery() {
        // With ABORT, a name that already exists raises a constraint exception. In a list insert
        // that exception skips setTransactionSuccessful, so the whole batch is rolled back.
        return "INSERT OR ABORT INTO `move_names` (`move_name`,`count`,`activity_guid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveNameEntity value) {
        if (value.getMoveName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMoveName());
        }
        stmt.bindLong(2, value.getCount());
        if (value.getActivityGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityGuid());
        }
      }
    };
    this.__updateAdapterOfMoveNameEntity = new EntityDeletionOrUpdateAdapter<MoveNameEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on the entity's own move_name, which parameter 4 binds again,
        // so this update can change count and activity_guid but never the key. If no row has that
        // name, nothing changes.
        return "UPDATE OR REPLACE `move_names` SET `move_name` = ?,`count` = ?,`activity_guid` = ? WHERE `move_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveNameEntity value) {
        if (value.getMoveName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMoveName());
        }
        stmt.bindLong(2, value.getCount());
        if (value.getActivityGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityGuid());
        }
        if (value.getMoveName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMoveName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM move_names WHERE move_name LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insertReplace(final List<MoveNameEntity> moveNames) {
    // Refuses to run inside a suspending transaction; the call blocks the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row goes into one transaction, so either all rows are written or, if any row throws,
      // none are.
      __insertionAdapterOfMoveNameEntity.insert(moveNames);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MoveNameEntity> moveNames) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveNameEntity_1.insert(moveNames);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MoveNameEntity moveName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveNameEntity_1.insert(moveName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MoveNameEntity moveName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for the one entity; the affected-row count it returns is not used.
      __updateAdapterOfMoveNameEntity.handle(moveName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String moveName) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released only in the finally block after endTransaction, so it
    // returns to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The argument is a LIKE pattern: % and _ act as wildcards, and SQLite compares ASCII letters
    // case-insensitively by default. So delete("s%") removes every name starting with s or S.
    if (moveName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moveName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int getCount(final String moveName) {
    // If the pattern matches several rows, ORDER BY count makes the first row the one with the
    // smallest count. For example, counts 7 and 3 give 3.
    final String _sql = "SELECT count FROM move_names WHERE move_name LIKE ? ORDER BY count";
    // The query is taken from a pool with room for one argument; release in the finally block
    // gives it back after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moveName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moveName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public MoveNameEntity getMoveNameEntity(final String moveName) {
    // No ORDER BY goes with LIMIT 1, so when the pattern matches several names, which one is
    // returned is not defined. With no match the method returns null.
    final String _sql = "SELECT * FROM move_names WHERE move_name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moveName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moveName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before reading rows, and each lookup throws if
      // its column is absent.
      final int _cursorIndexOfMoveName = CursorUtil.getColumnIndexOrThrow(_cursor, "move_name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfActivityGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_guid");
      final MoveNameEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMoveName;
        _tmpMoveName = _cursor.getString(_cursorIndexOfMoveName);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpActivityGuid;
        _tmpActivityGuid = _cursor.getString(_cursorIndexOfActivityGuid);
        _result = new MoveNameEntity(_tmpMoveName,_tmpCount,_tmpActivityGuid);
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
  public List<MoveNameEntity> getMoveNames() {
    // Rows come back with the highest count first. An empty table gives an empty list, not null.
    final String _sql = "SELECT * FROM move_names ORDER BY count DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMoveName = CursorUtil.getColumnIndexOrThrow(_cursor, "move_name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfActivityGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_guid");
      // The list is sized to the cursor's row count, so adding rows never resizes it.
      final List<MoveNameEntity> _result = new ArrayList<MoveNameEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoveNameEntity _item;
        final String _tmpMoveName;
        _tmpMoveName = _cursor.getString(_cursorIndexOfMoveName);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpActivityGuid;
        _tmpActivityGuid = _cursor.getString(_cursorIndexOfActivityGuid);
        _item = new MoveNameEntity(_tmpMoveName,_tmpCount,_tmpActivityGuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<MoveNameEntity>> getMoveNamesSingle() {
    final String _sql = "SELECT * FROM move_names ORDER BY count DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs when the Single is subscribed, not when this method returns, and it reads
    // with the same bound statement each time.
    return RxRoom.createSingle(new Callable<List<MoveNameEntity>>() {
      @Override
      public List<MoveNameEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMoveName = CursorUtil.getColumnIndexOrThrow(_cursor, "move_name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfActivityGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_guid");
          final List<MoveNameEntity> _result = new ArrayList<MoveNameEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoveNameEntity _item;
            final String _tmpMoveName;
            _tmpMoveName = _cursor.getString(_cursorIndexOfMoveName);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpActivityGuid;
            _tmpActivityGuid = _cursor.getString(_cursorIndexOfActivityGuid);
            _item = new MoveNameEntity(_tmpMoveName,_tmpCount,_tmpActivityGuid);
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

      // The pooled statement is released only when this Callable is finalized, because later
      // subscriptions still need the statement after the first query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertAndUpdate(final List<MoveNameEntity> moveNames) {
    // The body lives in the interface's default implementation. Passing this lets that body call
    // the insert, update and query methods above.
    MoveNameDao.DefaultImpls.insertAndUpdate(MoveNameDao_Impl.this, moveNames);
  }

  @Override
  public void incrementCount(final String moveName) {
    MoveNameDao.DefaultImpls.incrementCount(MoveNameDao_Impl.this, moveName);
  }

  @Override
  public void decrementCount(final String moveName) {
    MoveNameDao.DefaultImpls.decrementCount(MoveNameDao_Impl.this, moveName);
  }
}
