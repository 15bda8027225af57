/*
 * Stores and reads UserClassEntity rows in the user_classes table through a RoomDatabase. The
 * constructor builds an insert adapter, an update adapter and two reusable SQL statements. Each
 * write method runs its statement inside a transaction. Each read binds its arguments, opens a
 * cursor, maps rows to UserClassEntity by column name, then closes the cursor and releases the
 * query in a finally block. Every method first asserts that it is not running inside a suspending
 * transaction.
 */
package com.melsario.myzoneble.features.booking.userclasses;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserClassDao_Impl implements UserClassDao {
  // Database that every adapter and shared statement is bound to; it also owns the transactions
  // the write methods open.
  private final RoomDatabase __db;

  // Used by insert; its query is INSERT OR REPLACE, so a row whose class_instance_guid already
  // exists is replaced rather than rejected.
  private final EntityInsertionAdapter<UserClassEntity> __insertionAdapterOfUserClassEntity;

  private final EntityDeletionOrUpdateAdapter<UserClassEntity> __updateAdapterOfUserClassEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetEndTime;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserClassEntity = new EntityInsertionAdapter<UserClassEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_classes` (`class_instance_guid`,`sched_guid`,`start_timestamp`,`end_timestamp`,`user_guid`,`zmGuid`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserClassEntity value) {
        // Placeholders 1 to 6 follow the column order in createQuery; nullable string getters are
        // bound as SQL NULL instead of calling bindString with null.
        if (value.getClassInstanceGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClassInstanceGuid());
        }
        if (value.getSchedGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchedGuid());
        }
        // Timestamps are primitive longs, so they are bound directly with no null branch.
        stmt.bindLong(3, value.getStartTimeStamp());
        stmt.bindLong(4, value.getEndTimeStamp());
        if (value.getUserGuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserGuid());
        }
        if (value.getZmGuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZmGuid());
        }
      }
    };
    // Placeholders 1 to 6 set every column and placeholder 7 is the WHERE key. With UPDATE OR
    // REPLACE, a constraint conflict deletes the conflicting row instead of aborting.
    this.__updateAdapterOfUserClassEntity = new EntityDeletionOrUpdateAdapter<UserClassEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `user_classes` SET `class_instance_guid` = ?,`sched_guid` = ?,`start_timestamp` = ?,`end_timestamp` = ?,`user_guid` = ?,`zmGuid` = ? WHERE `class_instance_guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserClassEntity value) {
        if (value.getClassInstanceGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClassInstanceGuid());
        }
        if (value.getSchedGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchedGuid());
        }
        stmt.bindLong(3, value.getStartTimeStamp());
        stmt.bindLong(4, value.getEndTimeStamp());
        if (value.getUserGuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserGuid());
        }
        if (value.getZmGuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZmGuid());
        }
        // The key is read from the same getter as placeholder 1, so an update always rewrites the
        // row it matched and cannot move it to another guid.
        if (value.getClassInstanceGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClassInstanceGuid());
        }
      }
    };
    // Compiled once and shared; each caller must acquire it, bind, execute, then release it so
    // that later calls can reuse it.
    this.__preparedStmtOfSetEndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update user_classes set end_timestamp = ? where class_instance_guid = ?";
        return _query;
      }
    };
    // The comparison is strict: delete(1000) removes a row ending at 999 but keeps one ending at
    // 1000.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_classes where end_timestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserClassEntity userClassEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally rolls
      // the write back.
      __insertionAdapterOfUserClassEntity.insert(userClassEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserClassEntity userClassEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this entity's class_instance_guid, the update changes nothing and no
      // exception is raised.
      __updateAdapterOfUserClassEntity.handle(userClassEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setEndTime(final String classInstanceGuid, final long endTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetEndTime.acquire();
    int _argIndex = 1;
    // The end time goes to placeholder 1 and the guid to placeholder 2, matching the order of the
    // SET and WHERE clauses.
    _stmt.bindLong(_argIndex, endTime);
    _argIndex = 2;
    if (classInstanceGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classInstanceGuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and runs on failure too, so the shared statement always
      // goes back to the pool.
      __preparedStmtOfSetEndTime.release(_stmt);
    }
  }

  @Override
  public void delete(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The only placeholder is the cutoff timestamp compared against end_timestamp.
    _stmt.bindLong(_argIndex, timestamp);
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
  public List<UserClassEntity> getUserClasses() {
    final String _sql = "select * from user_classes";
    // The second argument is the placeholder count, which is zero because this query binds no
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before the loop, so a column missing from the
      // table fails here rather than part-way through the rows.
      final int _cursorIndexOfClassInstanceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "class_instance_guid");
      final int _cursorIndexOfSchedGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_guid");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
      final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
      final int _cursorIndexOfZmGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zmGuid");
      // The list is sized to the cursor's row count, so adding rows never triggers a resize.
      final List<UserClassEntity> _result = new ArrayList<UserClassEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserClassEntity _item;
        final String _tmpClassInstanceGuid;
        // Only the string columns get an isNull check; both timestamps are read directly with
        // getLong.
        if (_cursor.isNull(_cursorIndexOfClassInstanceGuid)) {
          _tmpClassInstanceGuid = null;
        } else {
          _tmpClassInstanceGuid = _cursor.getString(_cursorIndexOfClassInstanceGuid);
        }
        final String _tmpSchedGuid;
        if (_cursor.isNull(_cursorIndexOfSchedGuid)) {
          _tmpSchedGuid = null;
        } else {
          _tmpSchedGuid = _cursor.getString(_cursorIndexOfSchedGuid);
        }
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final String _tmpUserGuid;
        if (_cursor.isNull(_cursorIndexOfUserGuid)) {
          _tmpUserGuid = null;
        } else {
          _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
        }
        final String _tmpZmGuid;
        if (_cursor.isNull(_cursorIndexOfZmGuid)) {
          _tmpZmGuid = null;
        } else {
          _tmpZmGuid = _cursor.getString(_cursorIndexOfZmGuid);
        }
        // Constructor arguments must keep this order: instance guid, schedule guid, start, end,
        // user guid, zmGuid.
        _item = new UserClassEntity(_tmpClassInstanceGuid,_tmpSchedGuid,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpUserGuid,_tmpZmGuid);
        _result.add(_item);
      }
      // An empty table yields an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserClassEntity getUserClass(final String guid) {
    // LIMIT 1 stops after the first match; the primary key allows at most one match anyway.
    final String _sql = "SELECT * FROM user_classes WHERE class_instance_guid = ? LIMIT 1";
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
      final int _cursorIndexOfClassInstanceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "class_instance_guid");
      final int _cursorIndexOfSchedGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_guid");
      final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
      final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
      final int _cursorIndexOfZmGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zmGuid");
      final UserClassEntity _result;
      // moveToFirst is false when no row matches, and the method then returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpClassInstanceGuid;
        if (_cursor.isNull(_cursorIndexOfClassInstanceGuid)) {
          _tmpClassInstanceGuid = null;
        } else {
          _tmpClassInstanceGuid = _cursor.getString(_cursorIndexOfClassInstanceGuid);
        }
        final String _tmpSchedGuid;
        if (_cursor.isNull(_cursorIndexOfSchedGuid)) {
          _tmpSchedGuid = null;
        } else {
          _tmpSchedGuid = _cursor.getString(_cursorIndexOfSchedGuid);
        }
        final long _tmpStartTimeStamp;
        _tmpStartTimeStamp = _cursor.getLong(_cursorIndexOfStartTimeStamp);
        final long _tmpEndTimeStamp;
        _tmpEndTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        final String _tmpUserGuid;
        if (_cursor.isNull(_cursorIndexOfUserGuid)) {
          _tmpUserGuid = null;
        } else {
          _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
        }
        final String _tmpZmGuid;
        if (_cursor.isNull(_cursorIndexOfZmGuid)) {
          _tmpZmGuid = null;
        } else {
          _tmpZmGuid = _cursor.getString(_cursorIndexOfZmGuid);
        }
        _result = new UserClassEntity(_tmpClassInstanceGuid,_tmpSchedGuid,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpUserGuid,_tmpZmGuid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The database uses this to record that the DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
