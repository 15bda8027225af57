/*
 * Reads and writes the credentials table through the shared RoomDatabase. insertCredentials wraps
 * the prepared insertion adapter in a transaction inside a Completable, and credentialsForUser
 * runs a one-argument select inside a Single built by RxRoom. Neither method touches the database
 * until its result is subscribed to. A lookup with no row fails the Single instead of emitting
 * null.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.data;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpotifyDao_Impl implements SpotifyDao {
  private final RoomDatabase __db;

  // The adapter uses INSERT OR ABORT, and the table's primary key is the myzone token, so a second
  // insert for the same token fails the Completable with a constraint error instead of replacing
  // the row.
  private final EntityInsertionAdapter<SpotifyCredentials> __insertionAdapterOfSpotifyCredentials;

  public SpotifyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpotifyCredentials = new EntityInsertionAdapter<SpotifyCredentials>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `credentials` (`credentials_myzone_token`,`credentials_expiry`,`credentials_token`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpotifyCredentials value) {
        // Bind positions 1 to 3 follow the column order in createQuery. The schema declares every
        // column NOT NULL, so a null token bound here makes the insert abort.
        if (value.getMyzoneToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMyzoneToken());
        }
        // Expiry is a primitive long, so it needs no null branch.
        stmt.bindLong(2, value.getExpiry());
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
      }
    };
  }

  @Override
  public Completable insertCredentials(final SpotifyCredentials credential) {
    // fromCallable defers the insert until subscription. If insert throws,
    // setTransactionSuccessful is never reached, and endTransaction in the finally block rolls the
    // transaction back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSpotifyCredentials.insert(credential);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<SpotifyCredentials> credentialsForUser(final String myzoneToken) {
    final String _sql = "select * from credentials where credentials_myzone_token = ?";
    // The statement is acquired with one argument slot and is bound once here. Each subscription
    // to the returned Single reruns the query with this same token.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token is bound as SQL NULL. In SQL, "= NULL" matches no row, so this lookup ends in
    // EmptyResultSetException.
    if (myzoneToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myzoneToken);
    }
    return RxRoom.createSingle(new Callable<SpotifyCredentials>() {
      @Override
      public SpotifyCredentials call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order that "select *" returns does not matter. A
          // missing column throws.
          final int _cursorIndexOfMyzoneToken = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_myzone_token");
          final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_expiry");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_token");
          final SpotifyCredentials _result;
          // Only the first row is read. Since the token is the primary key, at most one row can
          // match.
          if(_cursor.moveToFirst()) {
            final String _tmpMyzoneToken;
            _tmpMyzoneToken = _cursor.getString(_cursorIndexOfMyzoneToken);
            final long _tmpExpiry;
            _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _result = new SpotifyCredentials(_tmpMyzoneToken,_tmpExpiry,_tmpToken);
          } else {
            _result = null;
          }
          if(_result == null) {
            // An empty result reaches the subscriber as onError carrying this exception, with the
            // query text in the message.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on both the normal path and the exception path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when the callable is finalized, not
        // after each query.
        _statement.release();
      }
    });
  }
}
