/*
 * Saves and loads rows of the challenges table through Room. The constructor builds one insertion
 * adapter whose SQL column list and bind order must line up one for one. insert runs that adapter
 * over a whole list inside a single transaction. getChallenges wraps a select of every row in an
 * RxJava Single that opens a cursor, maps each row back into an entity using the same
 * column-to-field pairing, and closes the cursor. The two paths share only the RoomDatabase passed
 * to the constructor.
 */
package com.example.cache.challenge_history;

import android.database.Cursor;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoricChallengeDao_Impl implements HistoricChallengeDao {
  // Database handle used both by the transaction in insert and by the cursor query in
  // getChallenges.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<HistoricChallengeEntity> __insertionAdapterOfHistoricChallengeEntity;

  public HistoricChallengeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoricChallengeEntity = new EntityInsertionAdapter<HistoricChallengeEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that breaks a uniqueness constraint replaces the existing
        // row instead of failing. bind fills the thirteen placeholders in exactly this column
        // order.
        return "INSERT OR REPLACE INTO `challenges` (`challenge_guid`,`name`,`message`,`date_range`,`start_year`,`start_month`,`start_day`,`challengers`,`zone_0`,`zone_1`,`zone_2`,`zone_3`,`zone_4`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricChallengeEntity value) {
        // Placeholder indexes are 1-based and follow the column list in createQuery. Each of the
        // four string columns binds SQL NULL when its getter returns null.
        if (value.getChalGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChalGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getDateRange() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateRange());
        }
        // Numeric fields are bound as 64-bit integers with no null handling.
        stmt.bindLong(5, value.getStartYear());
        stmt.bindLong(6, value.getStartMonth());
        stmt.bindLong(7, value.getStartDay());
        stmt.bindLong(8, value.getChallengers());
        final int _tmp;
        // SQLite has no boolean type, so each zone flag is stored as 1 or 0.
        _tmp = value.getZone0() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getZone1() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getZone2() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getZone3() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getZone4() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
      }
    };
  }

  @Override
  public void insert(final List<HistoricChallengeEntity> challenges) {
    // Rejects a call made inside a suspending transaction, then wraps the whole batch in one
    // blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts entities in list order. If two entities in the list conflict, the later one
      // replaces the earlier. An empty list writes nothing and the transaction still commits.
      __insertionAdapterOfHistoricChallengeEntity.insert(challenges);
      // Reached only if every row was inserted. If any insert throws, the transaction is left
      // unmarked and endTransaction rolls back the whole batch, so a list is saved entirely or not
      // at all.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<HistoricChallengeEntity>> getChallenges() {
    // The statement has zero bind arguments. It is taken from Room's shared pool and returned in
    // finalize below.
    final String _sql = "select * from challenges";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is queried until subscription. Each subscriber gets a fresh read of the table's
    // current rows.
    return RxRoom.createSingle(new Callable<List<HistoricChallengeEntity>>() {
      @Override
      public List<HistoricChallengeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, so the order from select * does not
          // matter. A missing column throws before any row is read.
          final int _cursorIndexOfChalGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "date_range");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "start_year");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "start_month");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "start_day");
          final int _cursorIndexOfChallengers = CursorUtil.getColumnIndexOrThrow(_cursor, "challengers");
          final int _cursorIndexOfZone0 = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_0");
          final int _cursorIndexOfZone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_1");
          final int _cursorIndexOfZone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_2");
          final int _cursorIndexOfZone3 = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_3");
          final int _cursorIndexOfZone4 = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_4");
          // Sized to the row count. An empty table yields an empty list, never null.
          final List<HistoricChallengeEntity> _result = new ArrayList<HistoricChallengeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoricChallengeEntity _item;
            final String _tmpChalGuid;
            // A NULL string column comes back as null, matching what bind writes for null getters.
            _tmpChalGuid = _cursor.getString(_cursorIndexOfChalGuid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpDateRange;
            _tmpDateRange = _cursor.getString(_cursorIndexOfDateRange);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpChallengers;
            _tmpChallengers = _cursor.getInt(_cursorIndexOfChallengers);
            final boolean _tmpZone0;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfZone0);
            // Any nonzero integer maps to true, the reverse of the 1 or 0 written by bind.
            _tmpZone0 = _tmp != 0;
            final boolean _tmpZone1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfZone1);
            _tmpZone1 = _tmp_1 != 0;
            final boolean _tmpZone2;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfZone2);
            _tmpZone2 = _tmp_2 != 0;
            final boolean _tmpZone3;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfZone3);
            _tmpZone3 = _tmp_3 != 0;
            final boolean _tmpZone4;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfZone4);
            _tmpZone4 = _tmp_4 != 0;
            // Arguments are positional and must stay in the same order as the entity constructor's
            // parameters.
            _item = new HistoricChallengeEntity(_tmpChalGuid,_tmpName,_tmpMessage,_tmpDateRange,_tmpStartYear,_tmpStartMonth,_tmpStartDay,_tmpChallengers,_tmpZone0,_tmpZone1,_tmpZone2,_tmpZone3,_tmpZone4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a column lookup or row mapping
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the callable is garbage collected. Until then it stays
        // held, because the Single may be subscribed to repeatedly and each run needs it.
        _statement.release();
      }
    });
  }
}
