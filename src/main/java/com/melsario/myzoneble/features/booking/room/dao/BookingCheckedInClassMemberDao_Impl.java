/*
 * Room data access for rows of fv_booking_checked_in_class_members, each holding a token, a unique
 * class identifier and a member GUID. The constructor builds two reusable adapters that bind an
 * entity's fields into SQL: an insert-or-replace and a delete that matches all three columns.
 * insert and delete each run their adapter inside a transaction of their own. get runs a
 * three-parameter select and maps at most one row back into an entity.
 */
package com.melsario.myzoneble.features.booking.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melsario.myzoneble.features.booking.room.models.BookingCheckedInClassMember;

public final class BookingCheckedInClassMemberDao_Impl implements BookingCheckedInClassMemberDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookingCheckedInClassMember> __insertionAdapterOfBookingCheckedInClassMember;

  private final EntityDeletionOrUpdateAdapter<BookingCheckedInClassMember> __deletionAdapterOfBookingCheckedInClassMember;

  public BookingCheckedInClassMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingCheckedInClassMember = new EntityInsertionAdapter<BookingCheckedInClassMember>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose primary key already exists. The key is member_guid
        // plus token, so checking the same member in again under the same token replaces the
        // stored class identifier instead of adding a second row.
        return "INSERT OR REPLACE INTO `fv_booking_checked_in_class_members` (`token`,`unique_class_identifier`,`member_guid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingCheckedInClassMember value) {
        // Every placeholder has to be bound, so a null field is bound as SQL NULL. The table
        // declares all three columns NOT NULL, so a row with a null field fails that constraint.
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        if (value.getUniqueClassIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUniqueClassIdentifier());
        }
        if (value.getMemberGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMemberGuid());
        }
      }
    };
    this.__deletionAdapterOfBookingCheckedInClassMember = new EntityDeletionOrUpdateAdapter<BookingCheckedInClassMember>(__db) {
      @Override
      public String createQuery() {
        // The match uses the class identifier as well as the key columns, so nothing is deleted
        // when the stored class identifier differs from the entity's. handle reports the affected
        // count, which delete discards.
        return "DELETE FROM `fv_booking_checked_in_class_members` WHERE `unique_class_identifier` = ? AND `member_guid` = ? AND `token` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingCheckedInClassMember value) {
        // Binding follows this statement's placeholder order (class identifier, member GUID,
        // token), which differs from the insert's column order.
        if (value.getUniqueClassIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueClassIdentifier());
        }
        if (value.getMemberGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMemberGuid());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
      }
    };
  }

  @Override
  public void insert(BookingCheckedInClassMember checkedInClassMember) {
    // Room refuses a blocking call made inside a suspending transaction. The explicit transaction
    // is committed only when the insert returns normally; otherwise endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingCheckedInClassMember.insert(checkedInClassMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(BookingCheckedInClassMember checkedInClassMember) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookingCheckedInClassMember.handle(checkedInClassMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BookingCheckedInClassMember get(String token, String uniqueClassIdent, String memberGuid) {
    final String _sql = "SELECT * FROM fv_booking_checked_in_class_members WHERE token = ? AND unique_class_identifier = ? AND member_guid = ?";
    // The statement comes from a pool and is sized for three arguments. The release in finally
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound in the order 2, 3, 1, but each index matches its placeholder in the SQL:
    // token is the first, the class identifier the second and the member GUID the third.
    int _argIndex = 2;
    if (uniqueClassIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueClassIdent);
    }
    _argIndex = 3;
    if (memberGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberGuid);
    }
    _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, without copying the cursor and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name and an exception is thrown if one is missing, so renaming a
      // column breaks this method at once rather than returning wrong data.
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUniqueClassIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_class_identifier");
      final int _cursorIndexOfMemberGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "member_guid");
      final BookingCheckedInClassMember _result;
      // Only the first row is read; with member GUID and token forming the key, at most one row
      // can match. No match returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpUniqueClassIdentifier;
        _tmpUniqueClassIdentifier = _cursor.getString(_cursorIndexOfUniqueClassIdentifier);
        final String _tmpMemberGuid;
        _tmpMemberGuid = _cursor.getString(_cursorIndexOfMemberGuid);
        _result = new BookingCheckedInClassMember(_tmpToken,_tmpUniqueClassIdentifier,_tmpMemberGuid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
