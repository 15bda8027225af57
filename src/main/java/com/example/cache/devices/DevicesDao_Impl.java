/*
 * Keeps a local table of devices, keyed by an integer _id, and reads and writes it through the
 * Room database passed to the constructor. The constructor prepares one upsert adapter, one
 * full-row update adapter and four shared statements: clear all, update battery, update firmware,
 * and delete by id. Each write asserts it is not in a suspending transaction and runs inside its
 * own transaction, and shared statements are always released after the transaction ends. Reads
 * return a Flowable that re-emits on any change to devices, Singles that query once per
 * subscription and fail when a single device is absent, or blocking results on the caller's
 * thread. Every read maps rows the same way, checking battery for NULL before reading it so a
 * missing value stays null.
 */
package com.example.cache.devices;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DevicesDao_Impl implements DevicesDao {
  // Database that every adapter and statement below is bound to; queries and transactions all go
  // through it.
  private final RoomDatabase __db;

  // Upserts whole rows: INSERT OR REPLACE overwrites any existing row with the same _id.
  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  // Updates a whole row located by its _id; unlike the insertion adapter, it never creates a row.
  private final EntityDeletionOrUpdateAdapter<DeviceEntity> __updateAdapterOfDeviceEntity;

  // Deletes every row; compiled once and shared between callers through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfClearDevices;

  // Sets only the battery column of one row, leaving the other columns untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBattery;

  // Sets only the firmware column of one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFirmware;

  // Removes one row by _id.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DevicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `devices` (`_id`,`name`,`config`,`type`,`created`,`last_seen_battery`,`last_seen_firmware`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        // id is a primitive int, so slot 1 always gets a number and never NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getConfig() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConfig());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated());
        }
        // A null Integer battery is stored as SQL NULL rather than 0, so "unknown" stays distinct
        // from an empty battery.
        if (value.getBattery() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBattery());
        }
        if (value.getFirmware() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirmware());
        }
      }
    };
    this.__updateAdapterOfDeviceEntity = new EntityDeletionOrUpdateAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // _id is both set and matched, so the row's id is rewritten to the same value and an
        // update never moves a row to another id.
        return "UPDATE OR ABORT `devices` SET `_id` = ?,`name` = ?,`config` = ?,`type` = ?,`created` = ?,`last_seen_battery` = ?,`last_seen_firmware` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getConfig() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConfig());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBattery());
        }
        if (value.getFirmware() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirmware());
        }
        // Slot 8 is the WHERE _id value, bound from the same getter as slot 1, so the two always
        // agree.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfClearDevices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM devices";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBattery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE devices SET last_seen_battery = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFirmware = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE devices SET last_seen_firmware = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM devices WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<DeviceEntity> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceEntity.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DeviceEntity device) {
    // Room throws here rather than let this blocking write run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceEntity.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // An entity whose _id has no row changes nothing; the update adapter matches and never inserts.
  @Override
  public void update(final DeviceEntity device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds one entity and runs the UPDATE, and its returned row count is not used.
      __updateAdapterOfDeviceEntity.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearDevices() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; it is released in the finally block only after endTransaction,
    // so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDevices.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in one statement; observers of getDevices then see an empty list after
      // the commit.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDevices.release(_stmt);
    }
  }

  @Override
  public void updateBattery(final int id, final int battery) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBattery.acquire();
    // Slots follow the order of the ? marks in the SQL, so battery binds before id; for example
    // updateBattery(5, 80) binds 80 then 5, giving SET last_seen_battery = 80 WHERE _id = 5.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, battery);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no row updates nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBattery.release(_stmt);
    }
  }

  @Override
  public void updateFirmware(final int id, final String firmware) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFirmware.acquire();
    int _argIndex = 1;
    // Passing null clears the stored firmware to NULL instead of leaving the old value.
    if (firmware == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firmware);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFirmware.release(_stmt);
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binds the id to the only placeholder; deleting an id that has no row is a no-op.
    _stmt.bindLong(_argIndex, id);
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
  public Flowable<List<DeviceEntity>> getDevices() {
    final String _sql = "SELECT * FROM devices";
    // Pooled query with no arguments, released in finalize because the Flowable re-runs it on
    // every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each committed write to devices, including those from this DAO's own methods, re-runs call()
    // and emits a complete new list.
    return RxRoom.createFlowable(__db, false, new String[]{"devices"}, new Callable<List<DeviceEntity>>() {
      @Override
      public List<DeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name on each run; getColumnIndexOrThrow throws if the
          // result lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_battery");
          final int _cursorIndexOfFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_firmware");
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpConfig;
            _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final Integer _tmpBattery;
            // On Android's SQLite cursor, getInt on a NULL column returns 0, so this check keeps a
            // missing battery as null instead of reading it as 0.
            if (_cursor.isNull(_cursorIndexOfBattery)) {
              _tmpBattery = null;
            } else {
              _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            }
            final String _tmpFirmware;
            _tmpFirmware = _cursor.getString(_cursorIndexOfFirmware);
            // Rows are mapped in cursor order, and an empty table gives an empty list.
            _item = new DeviceEntity(_tmpId,_tmpName,_tmpConfig,_tmpType,_tmpCreated,_tmpBattery,_tmpFirmware);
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
  public Single<List<DeviceEntity>> getDevices(final List<String> types) {
    // The SQL is built at call time because the IN list has one placeholder per type; for example
    // two types give "SELECT * FROM devices WHERE type IN (?,?)" with an argument count of 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM devices WHERE type IN (");
    // A null types list throws NullPointerException here, before any query is built.
    final int _inputSize = types.size();
    // An empty list produces "IN ()", which SQLite accepts and which matches no row, so the Single
    // emits an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order starting at slot 1; a repeated type just repeats a placeholder and
    // cannot duplicate rows.
    for (String _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs the query once per subscription; later changes to devices are not re-emitted.
    return RxRoom.createSingle(new Callable<List<DeviceEntity>>() {
      @Override
      public List<DeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_battery");
          final int _cursorIndexOfFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_firmware");
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Named _item_1 because _item is already the loop variable of the binding loop above
            // in the same method.
            final DeviceEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpConfig;
            _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final Integer _tmpBattery;
            if (_cursor.isNull(_cursorIndexOfBattery)) {
              _tmpBattery = null;
            } else {
              _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            }
            final String _tmpFirmware;
            _tmpFirmware = _cursor.getString(_cursorIndexOfFirmware);
            _item_1 = new DeviceEntity(_tmpId,_tmpName,_tmpConfig,_tmpType,_tmpCreated,_tmpBattery,_tmpFirmware);
            _result.add(_item_1);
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
  public List<DeviceEntity> getDevicesList() {
    final String _sql = "SELECT * FROM devices";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_battery");
      final int _cursorIndexOfFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_firmware");
      final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpConfig;
        _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final Integer _tmpBattery;
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _tmpBattery = null;
        } else {
          _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        }
        final String _tmpFirmware;
        _tmpFirmware = _cursor.getString(_cursorIndexOfFirmware);
        _item = new DeviceEntity(_tmpId,_tmpName,_tmpConfig,_tmpType,_tmpCreated,_tmpBattery,_tmpFirmware);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single run, since no reactive wrapper keeps this query for reuse.
      _statement.release();
    }
  }

  @Override
  public DeviceEntity getDevice(final int id) {
    final String _sql = "SELECT * FROM devices WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the assertion and the query, and the pooled statement is released in
    // the finally block.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_battery");
      final int _cursorIndexOfFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_firmware");
      final DeviceEntity _result;
      // With no matching row, moveToFirst is false and the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpConfig;
        _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final Integer _tmpBattery;
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _tmpBattery = null;
        } else {
          _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        }
        final String _tmpFirmware;
        _tmpFirmware = _cursor.getString(_cursorIndexOfFirmware);
        _result = new DeviceEntity(_tmpId,_tmpName,_tmpConfig,_tmpType,_tmpCreated,_tmpBattery,_tmpFirmware);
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
  public Single<DeviceEntity> getDeviceSingle(final int id) {
    final String _sql = "SELECT * FROM devices WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at call time, so each subscription looks up the same id.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<DeviceEntity>() {
      @Override
      public DeviceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_battery");
          final int _cursorIndexOfFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_firmware");
          final DeviceEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpConfig;
            _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final Integer _tmpBattery;
            if (_cursor.isNull(_cursorIndexOfBattery)) {
              _tmpBattery = null;
            } else {
              _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            }
            final String _tmpFirmware;
            _tmpFirmware = _cursor.getString(_cursorIndexOfFirmware);
            _result = new DeviceEntity(_tmpId,_tmpName,_tmpConfig,_tmpType,_tmpCreated,_tmpBattery,_tmpFirmware);
          } else {
            _result = null;
          }
          if(_result == null) {
            // A Single cannot emit null, so a missing row becomes an EmptyResultSetException whose
            // message includes the SQL.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once this callable is garbage collected, so repeated
        // subscriptions reuse the same bound statement until then.
        _statement.release();
      }
    });
  }
}
