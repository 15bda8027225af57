/*
 * Stores and reads exclusion areas, each a latitude, longitude, integer distance and id, in the
 * `exclusion_areas` table through Room. The constructor builds three statement adapters that bind
 * an ExclusionArea's getters to positional parameters, and insert, delete and update each run one
 * adapter inside its own transaction. Two reads map each row of the table to an ExclusionArea: the
 * Single runs the query once per subscription, while the Flowable registers on `exclusion_areas`
 * and runs it again whenever Room reports that table changed.
 */
package com.example.maps.exclusionareas.cache;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExclusionAreaDao_Impl implements ExclusionAreaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExclusionArea> __insertionAdapterOfExclusionArea;

  private final EntityDeletionOrUpdateAdapter<ExclusionArea> __deletionAdapterOfExclusionArea;

  private final EntityDeletionOrUpdateAdapter<ExclusionArea> __updateAdapterOfExclusionArea;

  public ExclusionAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExclusionArea = new EntityInsertionAdapter<ExclusionArea>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a fresh autoincrement id: an area
        // with id 0 becomes a new row, while one with id 7 replaces any existing row 7 because of
        // OR REPLACE.
        return "INSERT OR REPLACE INTO `exclusion_areas` (`latitude`,`longitude`,`distance`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExclusionArea value) {
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        stmt.bindLong(3, value.getDistance());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfExclusionArea = new EntityDeletionOrUpdateAdapter<ExclusionArea>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed area need not match the stored
        // row; an unknown id deletes nothing.
        return "DELETE FROM `exclusion_areas` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExclusionArea value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfExclusionArea = new EntityDeletionOrUpdateAdapter<ExclusionArea>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes this statement's change on a constraint violation; an id with no
        // matching row updates nothing and raises no error.
        return "UPDATE OR ABORT `exclusion_areas` SET `latitude` = ?,`longitude` = ?,`distance` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExclusionArea value) {
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        stmt.bindLong(3, value.getDistance());
        // Parameter 4 writes the id and parameter 5 selects the row by it; both come from the same
        // getter, so this statement never changes a row's id.
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final ExclusionArea exclusionArea) {
    // Refused inside a suspending transaction; endTransaction in finally rolls the insert back if
    // it threw before setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExclusionArea.insert(exclusionArea);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ExclusionArea exclusionArea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExclusionArea.handle(exclusionArea);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExclusionArea exclusionArea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExclusionArea.handle(exclusionArea);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<ExclusionArea>> getExcludedAreasSingle() {
    final String _sql = "select * from exclusion_areas";
    // A zero-argument statement taken from Room's pool; finalize returns it once the callable is
    // collected, so each subscription of this Single reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ExclusionArea>>() {
      @Override
      public List<ExclusionArea> call() throws Exception {
        // false runs the read outside a transaction; the finally block closes the cursor even if
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name, so the column order of select * does not matter; a
          // missing column throws.
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the row count; an empty table yields an empty list.
          final List<ExclusionArea> _result = new ArrayList<ExclusionArea>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExclusionArea _item;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new ExclusionArea(_tmpLatitude,_tmpLongitude,_tmpDistance,_tmpId);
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
  public Flowable<List<ExclusionArea>> getExcludedAreasFlowable() {
    final String _sql = "select * from exclusion_areas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable again whenever the invalidation tracker reports a write to
    // `exclusion_areas`, such as from insert, update or delete, and emits the new list.
    return RxRoom.createFlowable(__db, false, new String[]{"exclusion_areas"}, new Callable<List<ExclusionArea>>() {
      @Override
      public List<ExclusionArea> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ExclusionArea> _result = new ArrayList<ExclusionArea>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExclusionArea _item;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new ExclusionArea(_tmpLatitude,_tmpLongitude,_tmpDistance,_tmpId);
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
}
