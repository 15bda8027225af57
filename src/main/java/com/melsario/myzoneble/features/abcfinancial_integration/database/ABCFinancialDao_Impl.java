/*
 * Implements ABCFinancialDao on a Room database for three tables looked up by myzone_token:
 * access_token, member_info and member_details. The constructor builds one insertion adapter per
 * table, and each adapter maps an entity's getters to the placeholders of an INSERT OR REPLACE
 * statement. Each insert method runs its adapter inside its own transaction. Each get method binds
 * a token to a one-row SELECT, reads the columns by name from the cursor and builds the entity, or
 * returns null when no row matches.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ABCFinancialDao_Impl implements ABCFinancialDao {
  // Database shared by the adapters and the queries; every method runs against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccessToken> __insertionAdapterOfAccessToken;

  private final EntityInsertionAdapter<MemberInfo> __insertionAdapterOfMemberInfo;

  private final EntityInsertionAdapter<MemberDetails> __insertionAdapterOfMemberDetails;

  public ABCFinancialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccessToken = new EntityInsertionAdapter<AccessToken>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one take its place instead of
        // raising an error; the column order here sets the placeholder numbers used in bind.
        return "INSERT OR REPLACE INTO `access_token` (`myzone_token`,`token`,`refresh_token`,`expiry`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessToken value) {
        // Placeholders are 1-based: 1 myzone_token, 2 token, 3 refresh_token, 4 expiry. Null
        // strings go through bindNull so the column holds SQL NULL.
        if (value.getMyzoneToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMyzoneToken());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }
        // Expiry is a primitive long, so it needs no null check and is always bound as a number.
        stmt.bindLong(4, value.getExpiry());
      }
    };
    this.__insertionAdapterOfMemberInfo = new EntityInsertionAdapter<MemberInfo>(__db) {
      @Override
      public String createQuery() {
        // Same replace rule as access_token, with three placeholders that all take nullable
        // strings.
        return "INSERT OR REPLACE INTO `member_info` (`myzone_token`,`club_number`,`member_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberInfo value) {
        if (value.getMyzoneToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMyzoneToken());
        }
        if (value.getClubNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClubNumber());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMemberId());
        }
      }
    };
    this.__insertionAdapterOfMemberDetails = new EntityInsertionAdapter<MemberDetails>(__db) {
      @Override
      public String createQuery() {
        // Two columns, myzone_token and barcode, each bound as text or NULL.
        return "INSERT OR REPLACE INTO `member_details` (`myzone_token`,`barcode`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberDetails value) {
        if (value.getMyzoneToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMyzoneToken());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcode());
        }
      }
    };
  }

  @Override
  public void insertAccessToken(final AccessToken newToken) {
    // Room throws here if called from within a suspending transaction, so this blocking insert
    // must not run inside one.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccessToken.insert(newToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMemberInfo(final MemberInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMemberDetails(final MemberDetails details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberDetails.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AccessToken getAccessToken(final String myzoneToken) {
    // LIMIT 1 returns at most one row even if several rows share the token.
    final String _sql = "SELECT * FROM access_token WHERE myzone_token = ? LIMIT 1";
    // Takes a pooled statement with one argument slot; the release call in the finally block hands
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token is bound as NULL. In SQL, myzone_token = NULL is never true, so the query then
    // finds no row and the method returns null.
    if (myzoneToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myzoneToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, and a missing column throws instead of reading the wrong
      // index.
      final int _cursorIndexOfMyzoneToken = CursorUtil.getColumnIndexOrThrow(_cursor, "myzone_token");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final AccessToken _result;
      // moveToFirst is false on an empty result, which is how a missing match becomes a null
      // return.
      if(_cursor.moveToFirst()) {
        final String _tmpMyzoneToken;
        _tmpMyzoneToken = _cursor.getString(_cursorIndexOfMyzoneToken);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpRefreshToken;
        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        final long _tmpExpiry;
        _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
        _result = new AccessToken(_tmpMyzoneToken,_tmpToken,_tmpRefreshToken,_tmpExpiry);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on both the normal return and any
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MemberInfo getMemberInfo(final String myzoneToken) {
    // Same shape as getAccessToken, reading club_number and member_id into a MemberInfo.
    final String _sql = "SELECT * FROM member_info WHERE myzone_token = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (myzoneToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myzoneToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMyzoneToken = CursorUtil.getColumnIndexOrThrow(_cursor, "myzone_token");
      final int _cursorIndexOfClubNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "club_number");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final MemberInfo _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMyzoneToken;
        _tmpMyzoneToken = _cursor.getString(_cursorIndexOfMyzoneToken);
        final String _tmpClubNumber;
        _tmpClubNumber = _cursor.getString(_cursorIndexOfClubNumber);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        _result = new MemberInfo(_tmpMyzoneToken,_tmpClubNumber,_tmpMemberId);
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
  public MemberDetails getMemberDetails(final String myzoneToken) {
    // Same lookup for member_details, giving a MemberDetails or null.
    final String _sql = "SELECT * FROM member_details WHERE myzone_token = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (myzoneToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myzoneToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMyzoneToken = CursorUtil.getColumnIndexOrThrow(_cursor, "myzone_token");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final MemberDetails _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMyzoneToken;
        _tmpMyzoneToken = _cursor.getString(_cursorIndexOfMyzoneToken);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _result = new MemberDetails(_tmpMyzoneToken,_tmpBarcode);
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
