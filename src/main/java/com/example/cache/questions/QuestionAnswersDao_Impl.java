/*
 * Reads and writes QuestionAnswerEntity rows in the `answers` table through the RoomDatabase given
 * to the constructor. insert goes through a prepared INSERT OR REPLACE adapter, so writing an
 * answer for an existing question_guid overwrites the earlier one. delete reuses one shared
 * compiled statement, and getQuestionAnswers maps every row into a new list. Each write runs in
 * its own transaction, and every method blocks the calling thread until SQLite returns.
 */
package com.example.cache.questions;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionAnswersDao_Impl implements QuestionAnswersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestionAnswerEntity> __insertionAdapterOfQuestionAnswerEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public QuestionAnswersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionAnswerEntity = new EntityInsertionAdapter<QuestionAnswerEntity>(__db) {
      @Override
      public String createQuery() {
        // With question_guid as the primary key, OR REPLACE turns insert into an upsert: a second
        // answer for the same guid replaces the first instead of failing.
        return "INSERT OR REPLACE INTO `answers` (`question_guid`,`answer`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionAnswerEntity value) {
        // Placeholders are 1-based: index 1 is question_guid and index 2 is answer, in the column
        // order of the query above.
        if (value.getQuestionGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionGuid());
        }
        stmt.bindLong(2, value.getAnswer());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in the argument as wildcards and compares ASCII letters without
        // regard to case, so the bound value is matched as a pattern, not as an exact key.
        final String _query = "DELETE FROM answers WHERE question_guid LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final QuestionAnswerEntity questionAnswerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionAnswerEntity.insert(questionAnswerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String questionGuid) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared by every call on this DAO. The release in the finally block
    // returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (questionGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questionGuid);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a guid with no matching row simply commits an
      // unchanged table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<QuestionAnswerEntity> getQuestionAnswers() {
    final String _sql = "SELECT * FROM answers";
    // Zero bind arguments. This pooled query object goes back to the pool in the finally block,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuestionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "question_guid");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      // Presized from the row count, so an empty table yields an empty list rather than null.
      final List<QuestionAnswerEntity> _result = new ArrayList<QuestionAnswerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionAnswerEntity _item;
        final String _tmpQuestionGuid;
        _tmpQuestionGuid = _cursor.getString(_cursorIndexOfQuestionGuid);
        final int _tmpAnswer;
        _tmpAnswer = _cursor.getInt(_cursorIndexOfAnswer);
        _item = new QuestionAnswerEntity(_tmpQuestionGuid,_tmpAnswer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
