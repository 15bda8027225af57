/*
 * Stores timestamped location samples in the locations table, each with ISO time text, latitude,
 * longitude and an effort value, and reads them back by time range. Writes use one INSERT OR
 * REPLACE adapter for single entities and whole lists, plus a shared DELETE that drops samples
 * older than a cutoff, each in its own transaction. Reads come as Singles that run their query on
 * each subscription, or as blocking lists that run on the calling thread and release their query
 * at once. getLocationsSingle(since) and getLocations(since, before) compare strictly, while
 * getLocationsSingle(since, before) includes both ends, so callers must pick the boundaries they
 * need.
 */
package com.example.maps.cache;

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

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationsDao_Impl implements LocationsDao {
  private final RoomDatabase __db;

  // Shared by both insert overloads; turns each entity into the five bound values of one INSERT OR
  // REPLACE.
  private final EntityInsertionAdapter<LocationsEntity> __insertionAdapterOfLocationsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LocationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationsEntity = new EntityInsertionAdapter<LocationsEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders take the columns in this order: timestamp, isoTime, latitude, longitude,
        // effort; bind below must follow it.
        return "INSERT OR REPLACE INTO `locations` (`timestamp`,`isoTime`,`latitude`,`longitude`,`effort`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationsEntity value) {
        stmt.bindLong(1, value.getTimestamp());
        if (value.getIsoTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIsoTime());
        }
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindLong(5, value.getEffort());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly less than: a sample whose timestamp equals the cutoff is kept, so before = 1000
        // deletes a sample at 999 but not one at 1000.
        final String _query = "DELETE FROM locations WHERE timestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocationsEntity locationsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationsEntity.insert(locationsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction, so if any row fails, nothing from the list is
  // committed; an empty list commits without changes.
  @Override
  public void insert(final List<LocationsEntity> locations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationsEntity.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long before) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally, so the shared statement is returned even
    // when the delete throws; the cutoff is rebound on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, before);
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
  public Single<List<LocationsEntity>> getLocationsSingle(final long since) {
    // Returns samples strictly after since: for since = 1000 a sample at 1000 is excluded and one
    // at 1001 included.
    final String _sql = "SELECT * FROM locations WHERE timestamp >  COALESCE(?, timestamp)";
    // The pooled query stays bound until the callable is garbage collected (see finalize), because
    // each subscription reruns call() with the same since.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    return RxRoom.createSingle(new Callable<List<LocationsEntity>>() {
      @Override
      public List<LocationsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isoTime");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
          // A fresh list is built on each run; when nothing matches the Single succeeds with an
          // empty list rather than failing.
          final List<LocationsEntity> _result = new ArrayList<LocationsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationsEntity _item;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpIsoTime;
            _tmpIsoTime = _cursor.getString(_cursorIndexOfIsoTime);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpEffort;
            _tmpEffort = _cursor.getInt(_cursorIndexOfEffort);
            // The constructor takes the columns in the same order the insert binds them.
            _item = new LocationsEntity(_tmpTimestamp,_tmpIsoTime,_tmpLatitude,_tmpLongitude,_tmpEffort);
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
  public Single<List<LocationsEntity>> getLocationsSingle() {
    // No filter and no ORDER BY, so the rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LocationsEntity>>() {
      @Override
      public List<LocationsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isoTime");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
          final List<LocationsEntity> _result = new ArrayList<LocationsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationsEntity _item;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpIsoTime;
            _tmpIsoTime = _cursor.getString(_cursorIndexOfIsoTime);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpEffort;
            _tmpEffort = _cursor.getInt(_cursorIndexOfEffort);
            _item = new LocationsEntity(_tmpTimestamp,_tmpIsoTime,_tmpLatitude,_tmpLongitude,_tmpEffort);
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
  public Single<List<LocationsEntity>> getLocationsSingle(final long since, final long before) {
    // BETWEEN includes both ends: since = 100 and before = 200 return samples at 100 and at 200,
    // whereas getLocations(100, 200) returns neither.
    final String _sql = "SELECT * FROM locations WHERE timestamp BETWEEN COALESCE(?, timestamp) AND COALESCE(?, timestamp)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    _argIndex = 2;
    _statement.bindLong(_argIndex, before);
    return RxRoom.createSingle(new Callable<List<LocationsEntity>>() {
      @Override
      public List<LocationsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isoTime");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
          final List<LocationsEntity> _result = new ArrayList<LocationsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationsEntity _item;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpIsoTime;
            _tmpIsoTime = _cursor.getString(_cursorIndexOfIsoTime);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpEffort;
            _tmpEffort = _cursor.getInt(_cursorIndexOfEffort);
            _item = new LocationsEntity(_tmpTimestamp,_tmpIsoTime,_tmpLatitude,_tmpLongitude,_tmpEffort);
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

  // The blocking variants query on the caller's thread right away and release the query in
  // finally, since it is used exactly once.
  @Override
  public List<LocationsEntity> getLocations() {
    final String _sql = "SELECT * FROM locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking read from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isoTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
      final List<LocationsEntity> _result = new ArrayList<LocationsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocationsEntity _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpIsoTime;
        _tmpIsoTime = _cursor.getString(_cursorIndexOfIsoTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final int _tmpEffort;
        _tmpEffort = _cursor.getInt(_cursorIndexOfEffort);
        _item = new LocationsEntity(_tmpTimestamp,_tmpIsoTime,_tmpLatitude,_tmpLongitude,_tmpEffort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor first, then releasing, returns the query object to the pool for the
      // next caller.
      _statement.release();
    }
  }

  @Override
  public List<LocationsEntity> getLocations(final long since, final long before) {
    // Both bounds are exclusive, unlike the inclusive BETWEEN in getLocationsSingle(since,
    // before).
    final String _sql = "SELECT * FROM locations WHERE timestamp > ? AND timestamp < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    _argIndex = 2;
    _statement.bindLong(_argIndex, before);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isoTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
      final List<LocationsEntity> _result = new ArrayList<LocationsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocationsEntity _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpIsoTime;
        _tmpIsoTime = _cursor.getString(_cursorIndexOfIsoTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final int _tmpEffort;
        _tmpEffort = _cursor.getInt(_cursorIndexOfEffort);
        _item = new LocationsEntity(_tmpTimestamp,_tmpIsoTime,_tmpLatitude,_tmpLongitude,_tmpEffort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
