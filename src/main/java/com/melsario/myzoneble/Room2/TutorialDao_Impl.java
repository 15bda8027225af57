/*
 * Implements TutorialDao on a RoomDatabase. insertTutorials writes a whole list in one transaction
 * through an adapter that skips rows clashing with a unique key. setSeen reuses one shared UPDATE
 * statement. The two reads bind a pooled RoomSQLiteQuery, walk the cursor and release the query.
 * Booleans are stored and read as 0 and 1.
 */
package com.melsario.myzoneble.Room2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TutorialDao_Impl implements TutorialDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tutorial> __insertionAdapterOfTutorial;

  private final SharedSQLiteStatement __preparedStmtOfSetSeen;

  public TutorialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTutorial = new EntityInsertionAdapter<Tutorial>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE applies to every unique constraint, both the (token, choreographerId) index
        // and the id. A list item that clashes with a stored row is skipped while the rest still
        // insert. nullif(?, 0) gives items with id 0 a generated id.
        return "INSERT OR IGNORE INTO `tutorials` (`id`,`token`,`appVersion`,`choreographerId`,`seen`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tutorial value) {
        stmt.bindLong(1, value.id);
        if (value.token == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.token);
        }
        stmt.bindLong(3, value.appVersion);
        stmt.bindLong(4, value.choreographerId);
        final int _tmp;
        _tmp = value.seen ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfSetSeen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tutorials SET seen = ? WHERE token = ? AND choreographerId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTutorials(final List<Tutorial> tutorials) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so either every non-ignored item is stored or, if one
    // throws, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTutorial.insert(tutorials);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSeen(final String token, final int choreographerId, final boolean seen) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSeen.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = seen ? 1 : 0;
    // seen goes to the first ? because it sits in the SET clause; token and choreographerId follow
    // in WHERE order.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, choreographerId);
    __db.beginTransaction();
    try {
      // Changes only the row for this token and choreographerId pair; the unique index means at
      // most one row matches.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSeen.release(_stmt);
    }
  }

  @Override
  public int getSeenCountForCurrentVersion(final String token, final int appVersion) {
    // Counts rows of the given version only, so tutorials seen under another appVersion do not add
    // to the count.
    final String _sql = "SELECT COUNT(*) FROM tutorials WHERE token = ? AND appVersion = ? AND seen = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, appVersion);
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
  public List<Integer> getNotSeenTutorials(final String token, final boolean seen) {
    final String _sql = "SELECT choreographerId FROM tutorials WHERE token = ? AND seen = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = seen ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // When nothing matches, the result is an empty list, never null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL choreographerId would come back as a null element rather than 0. The adapter
        // always binds the int field as a number, so rows it writes never hold NULL there.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
