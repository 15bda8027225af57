/*
 * Implements the tutorial-message queries on a RoomDatabase. Inserts go through one insertion
 * adapter that holds the INSERT text and binds fields by position. Each insert runs inside a
 * transaction that is ended in finally. The count query binds its two arguments, reads the single
 * COUNT row, and then closes its cursor and releases its statement. Neither method may run inside
 * a suspending transaction, because each one first asserts that it is not in one.
 */
package com.melsario.myzoneble.Room2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TutorialMessageDao_Impl implements TutorialMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TutorialMessage> __insertionAdapterOfTutorialMessage;

  public TutorialMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTutorialMessage = new EntityInsertionAdapter<TutorialMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid, while a nonzero
        // id is stored as given. OR IGNORE drops a row whose token and appVersion already exist.
        return "INSERT OR IGNORE INTO `TutorialMessage` (`id`,`token`,`appVersion`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TutorialMessage value) {
        stmt.bindLong(1, value.id);
        if (value.token == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.token);
        }
        stmt.bindLong(3, value.appVersion);
      }
    };
  }

  @Override
  public void insertTutorialMessage(final TutorialMessage tutorialMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTutorialMessage.insert(tutorialMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getOccurances(final String token, final int appVersion) {
    final String _sql = "SELECT COUNT(*) FROM TutorialMessage WHERE token = ? AND appVersion = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // With a null token the WHERE clause compares token = NULL, which is never true in SQL, so the
    // count is 0.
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
      // COUNT(*) always yields exactly one row, so the 0 fallback only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // release hands the statement back to Room's pool, so it must not be touched after this.
      _statement.release();
    }
  }
}
