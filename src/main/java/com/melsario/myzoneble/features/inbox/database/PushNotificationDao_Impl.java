/*
 * Stores and reads push notifications in the PushNotifications table through a Room database,
 * keeping each PushNotificationEntity in one row with its nested DetailsEntity spread over
 * thirteen extra columns. Writes use one insertion adapter and three shared update or delete
 * statements, all built in the constructor, and each write runs in its own transaction. Reads come
 * in two forms: RxJava Single queries, which run their SQL only when subscribed, and blocking
 * queries, which run on the calling thread. Every read maps cursor rows back to entities the same
 * way and rebuilds the details object only when at least one of its columns is non-null. The
 * show_offline flag ties the methods together: insert sets it per entity, markAllToNotDisplay sets
 * it to 1 on every row, and the pending and non-pending queries split the table on it.
 */
package com.melsario.myzoneble.features.inbox.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melsario.myzoneble.features.inbox.database.entities.DetailsEntity;
import com.melsario.myzoneble.features.inbox.database.entities.PushNotificationEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set once in the constructor. The read methods build a new query object
 * on each call, while the write methods reuse the four helpers held below.
 */
public final class PushNotificationDao_Impl implements PushNotificationDao {
  /**
   * Database that every statement and query runs against. The write methods also call its
   * transaction methods around each statement.
   */
  private final RoomDatabase __db;

  /**
   * Turns one PushNotificationEntity into the 37 bound arguments of an INSERT OR REPLACE
   * statement. Only insert uses it.
   */
  private final EntityInsertionAdapter<PushNotificationEntity> __insertionAdapterOfPushNotificationEntity;

  /**
   * Reusable UPDATE with no placeholders, so a caller only needs to acquire, execute and release
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllToNotDisplay;

  /**
   * Reusable DELETE with no placeholders that clears the whole table. Only deleteAll uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable DELETE with one placeholder for the guid. delete binds it fresh on each call before
   * running it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Stores the database and creates the four helpers. Each helper asks for its SQL only when
   * acquire first needs a compiled statement, so building them here touches no data.
   */
  public PushNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushNotificationEntity = new EntityInsertionAdapter<PushNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the 1-based argument numbers that bind must follow:
        // guid is 1, show_offline is 24, and the thirteen details columns take 25 to 37. With OR
        // REPLACE, a new row that collides on a primary key or unique constraint deletes the old
        // row and takes its place instead of failing, so inserting the same notification twice
        // leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `PushNotifications` (`guid`,`status`,`autoread`,`chalGUID`,`comment`,`dateTime`,`foodGUID`,`goalType`,`groupGUID`,`groupImgMsg`,`msgJson`,`groupName`,`image`,`imageFood`,`imageType`,`message`,`moveGUID`,`numberOfComments`,`numberOfLikes`,`seen`,`type`,`typeVal`,`uName`,`show_offline`,`details_chalCtIndex`,`details_end`,`details_goalType`,`details_guid`,`details_message`,`details_start`,`details_subtitle`,`details_target`,`details_title`,`details_uguid`,`details_user`,`details_zones`,`facility`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Argument numbers here must match the column order in createQuery one for one. The SQL has
      // 37 placeholders, and this method sets each of them exactly once on every path, including
      // the branch where details is null.
      @Override
      public void bind(SupportSQLiteStatement stmt, PushNotificationEntity value) {
        // A null getter becomes SQL NULL and a non-null string is bound as text. This same
        // null-or-value pattern repeats for every nullable column below.
        if (value.getGUID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGUID());
        }

        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }

        // autoread is a nullable Boolean stored as an integer: true is written as 1, false as 0
        // and null as NULL. All three states therefore survive a round trip, and the read methods
        // turn any non-zero value back into true.
        final Integer _tmp;
        if (value.getAutoread() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAutoread() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }

        if (value.getChalGUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChalGUID());
        }

        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }

        if (value.getDateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateTime());
        }

        if (value.getFoodGUID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFoodGUID());
        }

        if (value.getGoalType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGoalType());
        }

        if (value.getGroupGUID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupGUID());
        }

        if (value.getGroupImageMsg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupImageMsg());
        }

        if (value.getMsgJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMsgJson());
        }

        if (value.getGroupName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupName());
        }

        if (value.getImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImage());
        }

        if (value.getImageFood() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageFood());
        }

        if (value.getImageType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageType());
        }

        if (value.getMessage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMessage());
        }

        if (value.getMoveGUID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMoveGUID());
        }

        // The counts are nullable Integers widened to long for binding. A null count is written as
        // NULL rather than 0, so the read side can still tell a missing count from zero.
        if (value.getNumberOfComments() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getNumberOfComments());
        }

        if (value.getNumberOfLikes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getNumberOfLikes());
        }

        // seen is written as text, not as a 0/1 flag like autoread, so whatever string the entity
        // holds is stored unchanged.
        if (value.getSeen() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSeen());
        }

        if (value.getType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getType());
        }

        // typeVal is a primitive int, so it has no null case and is always written, 0 included.
        stmt.bindLong(22, value.getTypeVal());

        if (value.getUName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUName());
        }

        // showOffline is a primitive boolean, so column 24 always gets 0 or 1 and never NULL. This
        // is the flag that getPendingToDisplay and getNonPendingToDisplay compare against.
        final int _tmp_1;
        _tmp_1 = value.getShowOffline() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);

        // The nested DetailsEntity has no table of its own; its fields fill columns 25 to 37 of
        // the same row. Reading it once into a local saves calling getDetails for every field.
        final DetailsEntity _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getChalCtIndex() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDetails.getChalCtIndex());
          }

          if (_tmpDetails.getEnd() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDetails.getEnd());
          }

          if (_tmpDetails.getGoalType() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDetails.getGoalType());
          }

          if (_tmpDetails.getGuid() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDetails.getGuid());
          }

          if (_tmpDetails.getMessage() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDetails.getMessage());
          }

          if (_tmpDetails.getStart() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDetails.getStart());
          }

          if (_tmpDetails.getSubtitle() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpDetails.getSubtitle());
          }

          // target is the one numeric details field. Like the counts, it is a nullable Integer
          // widened to long, with null kept as NULL.
          if (_tmpDetails.getTarget() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmpDetails.getTarget());
          }

          if (_tmpDetails.getTitle() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpDetails.getTitle());
          }

          if (_tmpDetails.getUGUID() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpDetails.getUGUID());
          }

          if (_tmpDetails.getUser() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpDetails.getUser());
          }

          if (_tmpDetails.getZones() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpDetails.getZones());
          }

          // Slot 37 is the column named facility, which has no details_ prefix, yet it is filled
          // from the details object. The read methods likewise count it among the thirteen details
          // columns when deciding whether details exist.
          if (_tmpDetails.getFacility() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpDetails.getFacility());
          }
        } else {
          // With no details object, all thirteen details slots are NULL. Reading treats a row
          // whose thirteen details columns are all NULL as having no details, so a DetailsEntity
          // whose every field is null also comes back as null rather than as an empty object.
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    // Built like the adapter: the SQL text below is handed over only when the statement is first
    // compiled.
    this.__preparedStmtOfMarkAllToNotDisplay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row ends with show_offline 1, whatever it held
        // before. After this runs, getPendingToDisplay returns an empty list until a row with
        // showOffline false is inserted.
        final String _query = "UPDATE PushNotifications SET show_offline = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is always true, so every row is removed. The table and its schema stay in place.
        final String _query = "DELETE FROM PushNotifications WHERE 1";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An exact match on guid with one argument, so only rows whose guid equals the argument
        // are deleted. A NULL argument matches nothing, because guid = NULL is never true in SQL.
        final String _query = "DELETE FROM PushNotifications WHERE guid = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one entity, replacing any row it conflicts with, inside a transaction on the calling
   * thread.
   */
  @Override
  public void insert(final PushNotificationEntity pushNotificationEntity) {
    // Room throws IllegalStateException here if the caller is inside a coroutine-based transaction
    // context but not on its transaction thread. The same check opens each method below that
    // touches the database directly.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write all-or-nothing. setTransactionSuccessful is reached only
    // when the adapter returns normally, and endTransaction in the finally block then commits; if
    // the adapter threw, endTransaction rolls back.
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, fills it through bind above, executes the
      // insert and hands the statement back.
      __insertionAdapterOfPushNotificationEntity.insert(pushNotificationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets show_offline to 1 on every row in one transaction. This moves every row out of
   * getPendingToDisplay's result and into getNonPendingToDisplay's.
   */
  @Override
  public void markAllToNotDisplay() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. That order returns it to the shared helper only once the transaction has
    // committed or rolled back, even when the update throws. A statement left unreleased would
    // make later calls compile a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllToNotDisplay.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, but the count is dropped, so
      // callers cannot tell an empty table from a table that was updated.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllToNotDisplay.release(_stmt);
    }
  }

  /**
   * Removes every notification in one transaction, using the same acquire, transaction and release
   * order as markAllToNotDisplay.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // On an empty table the delete changes nothing and still commits without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes the row or rows whose guid equals the argument, inside a transaction.
   */
  @Override
  public void delete(final String string) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The argument is bound after acquire, because only the acquired statement takes arguments. A
    // null string is bound as SQL NULL instead of failing, so delete(null) runs, commits and
    // removes no rows.
    if (string == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, string);
    }
    // For example, with two rows whose guids are a and b, delete("a") leaves only b, and calling
    // it again with "a" changes nothing. The match is exact, so unlike
    // getMatchingPushNotification, % in the argument is not a wildcard.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // As in the other write methods, the statement is released only after the transaction ends,
      // and the release sits in finally so that a failed delete still returns it.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Reads every row, unordered, as a Single. Calling this method only prepares the query; the
   * SELECT runs each time the returned Single is subscribed.
   */
  @Override
  public Single<List<PushNotificationEntity>> getAll() {
    final String _sql = "SELECT * FROM PushNotifications WHERE 1";
    // The 0 is the number of bind arguments. RoomSQLiteQuery.acquire hands out a pooled query
    // object sized for that many.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle calls the Callable on the subscribing thread and does not switch threads
    // itself, so callers choose the thread with subscribeOn. A null result would arrive as an
    // error, but this Callable always returns a list, which is empty when the table has no rows.
    return RxRoom.createSingle(new Callable<List<PushNotificationEntity>>() {
      @Override
      public List<PushNotificationEntity> call() throws Exception {
        // The false asks for no copy of the cursor and the null gives no cancellation signal. The
        // cursor stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the column order of
          // SELECT * does not matter. getColumnIndexOrThrow throws if a column this mapping needs
          // is missing from the table.
          final int _cursorIndexOfGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAutoread = CursorUtil.getColumnIndexOrThrow(_cursor, "autoread");
          final int _cursorIndexOfChalGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "chalGUID");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfFoodGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGroupGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
          final int _cursorIndexOfGroupImgMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImgMsg");
          final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJson");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFood");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMoveGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
          final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
          final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
          final int _cursorIndexOfUName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
          final int _cursorIndexOfShowOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "show_offline");
          final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "details_chalCtIndex");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "details_end");
          final int _cursorIndexOfGoalType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details_goalType");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "details_guid");
          final int _cursorIndexOfMessage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details_message");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "details_start");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "details_subtitle");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "details_target");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "details_title");
          final int _cursorIndexOfUGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "details_uguid");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "details_user");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "details_zones");
          // facility carries no details_ prefix but belongs to the details group checked and read
          // below.
          final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
          // The list is presized from the cursor's row count. An empty result gives an empty list,
          // never null.
          final List<PushNotificationEntity> _result = new ArrayList<PushNotificationEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the loop visits each row once. There is no
          // ORDER BY in getAll, so the query does not fix the order of the list.
          while (_cursor.moveToNext()) {
            final DetailsEntity _tmpDetails;
            // details is rebuilt only when at least one of its thirteen columns is non-null. For
            // example, a row with only details_title set gives a DetailsEntity with that title and
            // twelve nulls, while a row with all thirteen NULL gives null.
            if (_cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfGoalType1) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfMessage1) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUGUID) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfFacility)) {
              _tmpDetails = null;
            } else {
              final String _tmpChalCtIndex;
              // For the SQLite cursor used here, getString returns null for a NULL column, so the
              // string fields need no separate check, unlike the Integer target.
              _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
              final String _tmpEnd;
              _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
              final String _tmpGoalType;
              _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType1);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage1);
              final String _tmpStart;
              _tmpStart = _cursor.getString(_cursorIndexOfStart);
              final String _tmpSubtitle;
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              // target needs its own check because getInt cannot return null. Without the check, a
              // NULL target would reach the entity as a number instead of as null.
              final Integer _tmpTarget;
              if (_cursor.isNull(_cursorIndexOfTarget)) {
                _tmpTarget = null;
              } else {
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpUGUID;
              _tmpUGUID = _cursor.getString(_cursorIndexOfUGUID);
              final String _tmpUser;
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
              final String _tmpZones;
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
              final String _tmpFacility;
              _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
              // The DetailsEntity constructor takes its thirteen values by position, in the same
              // order as the details columns. Swapping two of the String arguments would still
              // compile but would quietly put values in the wrong fields.
              _tmpDetails = new DetailsEntity(_tmpChalCtIndex,_tmpEnd,_tmpGoalType,_tmpGuid,_tmpMessage,_tmpStart,_tmpSubtitle,_tmpTarget,_tmpTitle,_tmpUGUID,_tmpUser,_tmpZones,_tmpFacility);
            }
            final PushNotificationEntity _item;
            // PushNotificationEntity is built with a no-argument constructor and then filled
            // through setters, unlike DetailsEntity, which receives all its values at once.
            _item = new PushNotificationEntity();
            final String _tmpGUID;
            _tmpGUID = _cursor.getString(_cursorIndexOfGUID);
            _item.setGUID(_tmpGUID);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Boolean _tmpAutoread;
            final Integer _tmp;
            // autoread is decoded in two steps so that NULL stays null. A stored 0 becomes false,
            // and 1, or any other non-zero value such as 2, becomes true.
            if (_cursor.isNull(_cursorIndexOfAutoread)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAutoread);
            }
            if (_tmp == null) {
              _tmpAutoread = null;
            } else {
              _tmpAutoread = _tmp != 0;
            }
            _item.setAutoread(_tmpAutoread);
            final String _tmpChalGUID;
            _tmpChalGUID = _cursor.getString(_cursorIndexOfChalGUID);
            _item.setChalGUID(_tmpChalGUID);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item.setComment(_tmpComment);
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            _item.setDateTime(_tmpDateTime);
            final String _tmpFoodGUID;
            _tmpFoodGUID = _cursor.getString(_cursorIndexOfFoodGUID);
            _item.setFoodGUID(_tmpFoodGUID);
            // _tmpGoalType1 holds the top-level goalType column. The details copy was read from
            // details_goalType above, so the two goal types stay separate despite their similar
            // local names.
            final String _tmpGoalType1;
            _tmpGoalType1 = _cursor.getString(_cursorIndexOfGoalType);
            _item.setGoalType(_tmpGoalType1);
            final String _tmpGroupGUID;
            _tmpGroupGUID = _cursor.getString(_cursorIndexOfGroupGUID);
            _item.setGroupGUID(_tmpGroupGUID);
            final String _tmpGroupImageMsg;
            // The column is groupImgMsg while the entity property is groupImageMsg. The link
            // between them is only the column-name string used in the index lookup above.
            _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImgMsg);
            _item.setGroupImageMsg(_tmpGroupImageMsg);
            final String _tmpMsgJson;
            _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
            _item.setMsgJson(_tmpMsgJson);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final String _tmpImageFood;
            _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
            _item.setImageFood(_tmpImageFood);
            final String _tmpImageType;
            _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
            _item.setImageType(_tmpImageType);
            final String _tmpMessage1;
            _tmpMessage1 = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage1);
            final String _tmpMoveGUID;
            _tmpMoveGUID = _cursor.getString(_cursorIndexOfMoveGUID);
            _item.setMoveGUID(_tmpMoveGUID);
            final Integer _tmpNumberOfComments;
            // Each count is checked for NULL before getInt, so a missing numberOfComments or
            // numberOfLikes reaches the entity as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
              _tmpNumberOfComments = null;
            } else {
              _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
            }
            _item.setNumberOfComments(_tmpNumberOfComments);
            final Integer _tmpNumberOfLikes;
            if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
              _tmpNumberOfLikes = null;
            } else {
              _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
            }
            _item.setNumberOfLikes(_tmpNumberOfLikes);
            final String _tmpSeen;
            _tmpSeen = _cursor.getString(_cursorIndexOfSeen);
            _item.setSeen(_tmpSeen);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            // typeVal has no null check, which matches the insert side, where it is always written
            // as a primitive.
            final int _tmpTypeVal;
            _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
            _item.setTypeVal(_tmpTypeVal);
            final String _tmpUName;
            _tmpUName = _cursor.getString(_cursorIndexOfUName);
            _item.setUName(_tmpUName);
            // show_offline is decoded with non-zero meaning true. This is the same flag that the
            // pending queries compare against 0 and 1.
            final boolean _tmpShowOffline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowOffline);
            _tmpShowOffline = _tmp_1 != 0;
            _item.setShowOffline(_tmpShowOffline);
            // Details are attached after every top-level field is set, using the object, or null,
            // decided at the start of this row.
            _item.setDetails(_tmpDetails);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a conversion throws
          // partway through the loop.
          _cursor.close();
        }
      }

      // The pooled query goes back to RoomSQLiteQuery only when this Callable is garbage
      // collected, not after each run. It has to stay usable because every later subscription to
      // the same Single runs the Callable again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns, as a Single, the rows stored with showOffline false, sorted by dateTime in descending
   * order.
   */
  @Override
  public Single<List<PushNotificationEntity>> getPendingToDisplay() {
    // show_offline like 0 keeps the rows whose flag is 0. LIKE compares the values as text, which
    // works as equality for the 0 and 1 that insert writes. dateTime is bound as a string, so
    // ORDER BY sorts it as text: for example, "9" comes before "10" in descending order, and
    // newest-first holds only if the stored format sorts that way.
    final String _sql = "SELECT * from PushNotifications WHERE show_offline like 0 ORDER BY dateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Apart from the WHERE and ORDER BY clauses, the row mapping below is identical to getAll's. A
    // change to the entity's columns therefore has to be repeated in every read method of this
    // class.
    return RxRoom.createSingle(new Callable<List<PushNotificationEntity>>() {
      @Override
      public List<PushNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAutoread = CursorUtil.getColumnIndexOrThrow(_cursor, "autoread");
          final int _cursorIndexOfChalGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "chalGUID");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfFoodGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGroupGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
          final int _cursorIndexOfGroupImgMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImgMsg");
          final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJson");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFood");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMoveGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
          final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
          final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
          final int _cursorIndexOfUName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
          final int _cursorIndexOfShowOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "show_offline");
          final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "details_chalCtIndex");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "details_end");
          final int _cursorIndexOfGoalType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details_goalType");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "details_guid");
          final int _cursorIndexOfMessage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details_message");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "details_start");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "details_subtitle");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "details_target");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "details_title");
          final int _cursorIndexOfUGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "details_uguid");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "details_user");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "details_zones");
          final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
          // Rows come out of the cursor already sorted by the query, and appending them in cursor
          // order keeps that order in the returned list.
          final List<PushNotificationEntity> _result = new ArrayList<PushNotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DetailsEntity _tmpDetails;
            // The && chain stops at the first non-null column, so a row with details_chalCtIndex
            // set skips the other twelve null checks and goes straight to building details.
            if (_cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfGoalType1) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfMessage1) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUGUID) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfFacility)) {
              _tmpDetails = null;
            } else {
              final String _tmpChalCtIndex;
              _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
              final String _tmpEnd;
              _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
              final String _tmpGoalType;
              _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType1);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage1);
              final String _tmpStart;
              _tmpStart = _cursor.getString(_cursorIndexOfStart);
              final String _tmpSubtitle;
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              final Integer _tmpTarget;
              if (_cursor.isNull(_cursorIndexOfTarget)) {
                _tmpTarget = null;
              } else {
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpUGUID;
              _tmpUGUID = _cursor.getString(_cursorIndexOfUGUID);
              final String _tmpUser;
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
              final String _tmpZones;
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
              final String _tmpFacility;
              _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
              _tmpDetails = new DetailsEntity(_tmpChalCtIndex,_tmpEnd,_tmpGoalType,_tmpGuid,_tmpMessage,_tmpStart,_tmpSubtitle,_tmpTarget,_tmpTitle,_tmpUGUID,_tmpUser,_tmpZones,_tmpFacility);
            }
            final PushNotificationEntity _item;
            _item = new PushNotificationEntity();
            final String _tmpGUID;
            _tmpGUID = _cursor.getString(_cursorIndexOfGUID);
            _item.setGUID(_tmpGUID);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Boolean _tmpAutoread;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAutoread)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAutoread);
            }
            if (_tmp == null) {
              _tmpAutoread = null;
            } else {
              _tmpAutoread = _tmp != 0;
            }
            _item.setAutoread(_tmpAutoread);
            final String _tmpChalGUID;
            _tmpChalGUID = _cursor.getString(_cursorIndexOfChalGUID);
            _item.setChalGUID(_tmpChalGUID);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item.setComment(_tmpComment);
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            _item.setDateTime(_tmpDateTime);
            final String _tmpFoodGUID;
            _tmpFoodGUID = _cursor.getString(_cursorIndexOfFoodGUID);
            _item.setFoodGUID(_tmpFoodGUID);
            final String _tmpGoalType1;
            _tmpGoalType1 = _cursor.getString(_cursorIndexOfGoalType);
            _item.setGoalType(_tmpGoalType1);
            final String _tmpGroupGUID;
            _tmpGroupGUID = _cursor.getString(_cursorIndexOfGroupGUID);
            _item.setGroupGUID(_tmpGroupGUID);
            final String _tmpGroupImageMsg;
            _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImgMsg);
            _item.setGroupImageMsg(_tmpGroupImageMsg);
            final String _tmpMsgJson;
            _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
            _item.setMsgJson(_tmpMsgJson);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final String _tmpImageFood;
            _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
            _item.setImageFood(_tmpImageFood);
            final String _tmpImageType;
            _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
            _item.setImageType(_tmpImageType);
            final String _tmpMessage1;
            _tmpMessage1 = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage1);
            final String _tmpMoveGUID;
            _tmpMoveGUID = _cursor.getString(_cursorIndexOfMoveGUID);
            _item.setMoveGUID(_tmpMoveGUID);
            final Integer _tmpNumberOfComments;
            if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
              _tmpNumberOfComments = null;
            } else {
              _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
            }
            _item.setNumberOfComments(_tmpNumberOfComments);
            final Integer _tmpNumberOfLikes;
            if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
              _tmpNumberOfLikes = null;
            } else {
              _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
            }
            _item.setNumberOfLikes(_tmpNumberOfLikes);
            final String _tmpSeen;
            _tmpSeen = _cursor.getString(_cursorIndexOfSeen);
            _item.setSeen(_tmpSeen);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpTypeVal;
            _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
            _item.setTypeVal(_tmpTypeVal);
            final String _tmpUName;
            _tmpUName = _cursor.getString(_cursorIndexOfUName);
            _item.setUName(_tmpUName);
            final boolean _tmpShowOffline;
            final int _tmp_1;
            // Every row matched by this query has a stored flag of 0, so showOffline always
            // decodes to false here.
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowOffline);
            _tmpShowOffline = _tmp_1 != 0;
            _item.setShowOffline(_tmpShowOffline);
            _item.setDetails(_tmpDetails);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization, as in getAll. This query has no arguments, so reusing it across
      // subscriptions needs no rebinding.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The counterpart of getPendingToDisplay: returns, as a Single, the rows whose show_offline is
   * 1, newest dateTime text first.
   */
  @Override
  public Single<List<PushNotificationEntity>> getNonPendingToDisplay() {
    // Right after markAllToNotDisplay, every row matches here. Since insert writes only 0 or 1,
    // each row written through this class lands in exactly one of the two lists.
    final String _sql = "SELECT * from PushNotifications WHERE show_offline like 1 ORDER BY dateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PushNotificationEntity>>() {
      @Override
      public List<PushNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAutoread = CursorUtil.getColumnIndexOrThrow(_cursor, "autoread");
          final int _cursorIndexOfChalGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "chalGUID");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfFoodGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGroupGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
          final int _cursorIndexOfGroupImgMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImgMsg");
          final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJson");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFood");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMoveGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
          final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
          final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
          final int _cursorIndexOfUName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
          final int _cursorIndexOfShowOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "show_offline");
          final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "details_chalCtIndex");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "details_end");
          final int _cursorIndexOfGoalType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details_goalType");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "details_guid");
          final int _cursorIndexOfMessage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details_message");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "details_start");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "details_subtitle");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "details_target");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "details_title");
          final int _cursorIndexOfUGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "details_uguid");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "details_user");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "details_zones");
          final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
          // An empty table, or one with no flagged rows, gives an empty list, which the Single
          // delivers as a normal success rather than an error.
          final List<PushNotificationEntity> _result = new ArrayList<PushNotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DetailsEntity _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfGoalType1) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfMessage1) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUGUID) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfFacility)) {
              _tmpDetails = null;
            } else {
              final String _tmpChalCtIndex;
              _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
              final String _tmpEnd;
              _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
              final String _tmpGoalType;
              _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType1);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage1);
              final String _tmpStart;
              _tmpStart = _cursor.getString(_cursorIndexOfStart);
              final String _tmpSubtitle;
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              final Integer _tmpTarget;
              if (_cursor.isNull(_cursorIndexOfTarget)) {
                _tmpTarget = null;
              } else {
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpUGUID;
              _tmpUGUID = _cursor.getString(_cursorIndexOfUGUID);
              final String _tmpUser;
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
              final String _tmpZones;
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
              final String _tmpFacility;
              _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
              _tmpDetails = new DetailsEntity(_tmpChalCtIndex,_tmpEnd,_tmpGoalType,_tmpGuid,_tmpMessage,_tmpStart,_tmpSubtitle,_tmpTarget,_tmpTitle,_tmpUGUID,_tmpUser,_tmpZones,_tmpFacility);
            }
            final PushNotificationEntity _item;
            _item = new PushNotificationEntity();
            final String _tmpGUID;
            _tmpGUID = _cursor.getString(_cursorIndexOfGUID);
            _item.setGUID(_tmpGUID);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Boolean _tmpAutoread;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAutoread)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAutoread);
            }
            if (_tmp == null) {
              _tmpAutoread = null;
            } else {
              _tmpAutoread = _tmp != 0;
            }
            _item.setAutoread(_tmpAutoread);
            final String _tmpChalGUID;
            _tmpChalGUID = _cursor.getString(_cursorIndexOfChalGUID);
            _item.setChalGUID(_tmpChalGUID);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item.setComment(_tmpComment);
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            _item.setDateTime(_tmpDateTime);
            final String _tmpFoodGUID;
            _tmpFoodGUID = _cursor.getString(_cursorIndexOfFoodGUID);
            _item.setFoodGUID(_tmpFoodGUID);
            final String _tmpGoalType1;
            _tmpGoalType1 = _cursor.getString(_cursorIndexOfGoalType);
            _item.setGoalType(_tmpGoalType1);
            final String _tmpGroupGUID;
            _tmpGroupGUID = _cursor.getString(_cursorIndexOfGroupGUID);
            _item.setGroupGUID(_tmpGroupGUID);
            final String _tmpGroupImageMsg;
            _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImgMsg);
            _item.setGroupImageMsg(_tmpGroupImageMsg);
            final String _tmpMsgJson;
            _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
            _item.setMsgJson(_tmpMsgJson);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final String _tmpImageFood;
            _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
            _item.setImageFood(_tmpImageFood);
            final String _tmpImageType;
            _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
            _item.setImageType(_tmpImageType);
            final String _tmpMessage1;
            _tmpMessage1 = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage1);
            final String _tmpMoveGUID;
            _tmpMoveGUID = _cursor.getString(_cursorIndexOfMoveGUID);
            _item.setMoveGUID(_tmpMoveGUID);
            final Integer _tmpNumberOfComments;
            if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
              _tmpNumberOfComments = null;
            } else {
              _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
            }
            _item.setNumberOfComments(_tmpNumberOfComments);
            final Integer _tmpNumberOfLikes;
            if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
              _tmpNumberOfLikes = null;
            } else {
              _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
            }
            _item.setNumberOfLikes(_tmpNumberOfLikes);
            final String _tmpSeen;
            _tmpSeen = _cursor.getString(_cursorIndexOfSeen);
            _item.setSeen(_tmpSeen);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpTypeVal;
            _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
            _item.setTypeVal(_tmpTypeVal);
            final String _tmpUName;
            _tmpUName = _cursor.getString(_cursorIndexOfUName);
            _item.setUName(_tmpUName);
            final boolean _tmpShowOffline;
            final int _tmp_1;
            // Every row matched by this query has a stored flag of 1, so showOffline always
            // decodes to true here.
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowOffline);
            _tmpShowOffline = _tmp_1 != 0;
            _item.setShowOffline(_tmpShowOffline);
            _item.setDetails(_tmpDetails);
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

  /**
   * Looks up one row by guid and dateTime, blocking on the calling thread. It returns null when
   * nothing matches.
   */
  @Override
  public PushNotificationEntity getMatchingPushNotification(final String moveGUID,
      final String dateTime) {
    // Both arguments are LIKE patterns, so % and _ inside them act as wildcards and ASCII letters
    // match regardless of case; an argument with no wildcards behaves as a case-insensitive
    // equality. The first argument is compared with the guid column, not with moveGUID. LIMIT 1
    // caps the result at one row, and with several matches any of them may come back because there
    // is no ORDER BY.
    final String _sql = "SELECT * from PushNotifications where guid like ? and dateTime like ? LIMIT 1";
    // The 2 sizes the pooled query for its two placeholders, which are numbered from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and LIKE NULL is never true, so passing null for either
    // moveGUID or dateTime always gives a null result.
    if (moveGUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moveGUID);
    }
    _argIndex = 2;
    if (dateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTime);
    }
    // Unlike the Single queries, this one runs at once on the caller's thread and blocks until the
    // row has been read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAutoread = CursorUtil.getColumnIndexOrThrow(_cursor, "autoread");
      final int _cursorIndexOfChalGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "chalGUID");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfFoodGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfGroupGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
      final int _cursorIndexOfGroupImgMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImgMsg");
      final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJson");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFood");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMoveGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
      final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
      final int _cursorIndexOfUName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
      final int _cursorIndexOfShowOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "show_offline");
      final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "details_chalCtIndex");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "details_end");
      final int _cursorIndexOfGoalType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details_goalType");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "details_guid");
      final int _cursorIndexOfMessage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details_message");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "details_start");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "details_subtitle");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "details_target");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "details_title");
      final int _cursorIndexOfUGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "details_uguid");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "details_user");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "details_zones");
      final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
      // _result is final but declared before the if. Each branch assigns it exactly once, which
      // the compiler checks.
      final PushNotificationEntity _result;
      // moveToFirst returns false for an empty result, and that is the only path that returns
      // null, so callers must check for it. When it succeeds, only this first row is read,
      // matching LIMIT 1.
      if(_cursor.moveToFirst()) {
        final DetailsEntity _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfGoalType1) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfMessage1) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUGUID) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfFacility)) {
          _tmpDetails = null;
        } else {
          final String _tmpChalCtIndex;
          _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
          final String _tmpEnd;
          _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
          final String _tmpGoalType;
          _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType1);
          final String _tmpGuid;
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage1);
          final String _tmpStart;
          _tmpStart = _cursor.getString(_cursorIndexOfStart);
          final String _tmpSubtitle;
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          final Integer _tmpTarget;
          if (_cursor.isNull(_cursorIndexOfTarget)) {
            _tmpTarget = null;
          } else {
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
          }
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpUGUID;
          _tmpUGUID = _cursor.getString(_cursorIndexOfUGUID);
          final String _tmpUser;
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
          final String _tmpZones;
          _tmpZones = _cursor.getString(_cursorIndexOfZones);
          final String _tmpFacility;
          _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
          _tmpDetails = new DetailsEntity(_tmpChalCtIndex,_tmpEnd,_tmpGoalType,_tmpGuid,_tmpMessage,_tmpStart,_tmpSubtitle,_tmpTarget,_tmpTitle,_tmpUGUID,_tmpUser,_tmpZones,_tmpFacility);
        }
        _result = new PushNotificationEntity();
        final String _tmpGUID;
        _tmpGUID = _cursor.getString(_cursorIndexOfGUID);
        _result.setGUID(_tmpGUID);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Boolean _tmpAutoread;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAutoread)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAutoread);
        }
        if (_tmp == null) {
          _tmpAutoread = null;
        } else {
          _tmpAutoread = _tmp != 0;
        }
        _result.setAutoread(_tmpAutoread);
        final String _tmpChalGUID;
        _tmpChalGUID = _cursor.getString(_cursorIndexOfChalGUID);
        _result.setChalGUID(_tmpChalGUID);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpDateTime;
        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        _result.setDateTime(_tmpDateTime);
        final String _tmpFoodGUID;
        _tmpFoodGUID = _cursor.getString(_cursorIndexOfFoodGUID);
        _result.setFoodGUID(_tmpFoodGUID);
        final String _tmpGoalType1;
        _tmpGoalType1 = _cursor.getString(_cursorIndexOfGoalType);
        _result.setGoalType(_tmpGoalType1);
        final String _tmpGroupGUID;
        _tmpGroupGUID = _cursor.getString(_cursorIndexOfGroupGUID);
        _result.setGroupGUID(_tmpGroupGUID);
        final String _tmpGroupImageMsg;
        _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImgMsg);
        _result.setGroupImageMsg(_tmpGroupImageMsg);
        final String _tmpMsgJson;
        _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
        _result.setMsgJson(_tmpMsgJson);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.setGroupName(_tmpGroupName);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpImageFood;
        _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
        _result.setImageFood(_tmpImageFood);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        _result.setImageType(_tmpImageType);
        final String _tmpMessage1;
        _tmpMessage1 = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage1);
        final String _tmpMoveGUID;
        _tmpMoveGUID = _cursor.getString(_cursorIndexOfMoveGUID);
        _result.setMoveGUID(_tmpMoveGUID);
        final Integer _tmpNumberOfComments;
        if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
          _tmpNumberOfComments = null;
        } else {
          _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        }
        _result.setNumberOfComments(_tmpNumberOfComments);
        final Integer _tmpNumberOfLikes;
        if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
          _tmpNumberOfLikes = null;
        } else {
          _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
        }
        _result.setNumberOfLikes(_tmpNumberOfLikes);
        final String _tmpSeen;
        _tmpSeen = _cursor.getString(_cursorIndexOfSeen);
        _result.setSeen(_tmpSeen);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpTypeVal;
        _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
        _result.setTypeVal(_tmpTypeVal);
        final String _tmpUName;
        _tmpUName = _cursor.getString(_cursorIndexOfUName);
        _result.setUName(_tmpUName);
        final boolean _tmpShowOffline;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowOffline);
        _tmpShowOffline = _tmp_1 != 0;
        _result.setShowOffline(_tmpShowOffline);
        _result.setDetails(_tmpDetails);
      } else {
        // No row matched; for example, getMatchingPushNotification("x%", "%") returns null on a
        // table with no guid starting with x or X.
        _result = null;
      }
      return _result;
    } finally {
      // The query is released right after the cursor closes, because the row has been fully read
      // before returning and nothing else keeps the query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row, like getAll, but blocks on the calling thread and returns the list directly
   * instead of a Single.
   */
  @Override
  public List<PushNotificationEntity> getAll2() {
    // This is the same SQL as getAll, with no ORDER BY, so the order of the list is not fixed by
    // the query here either.
    final String _sql = "SELECT * FROM PushNotifications WHERE 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads open no transaction; a single SELECT already sees a consistent view of the table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAutoread = CursorUtil.getColumnIndexOrThrow(_cursor, "autoread");
      final int _cursorIndexOfChalGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "chalGUID");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfFoodGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfGroupGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
      final int _cursorIndexOfGroupImgMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImgMsg");
      final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJson");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFood");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMoveGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
      final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
      final int _cursorIndexOfUName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
      final int _cursorIndexOfShowOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "show_offline");
      final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "details_chalCtIndex");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "details_end");
      final int _cursorIndexOfGoalType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details_goalType");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "details_guid");
      final int _cursorIndexOfMessage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details_message");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "details_start");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "details_subtitle");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "details_target");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "details_title");
      final int _cursorIndexOfUGUID = CursorUtil.getColumnIndexOrThrow(_cursor, "details_uguid");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "details_user");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "details_zones");
      final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
      // If the table is empty, the loop never runs and the empty list is returned as is.
      final List<PushNotificationEntity> _result = new ArrayList<PushNotificationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailsEntity _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfGoalType1) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfMessage1) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUGUID) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfFacility)) {
          _tmpDetails = null;
        } else {
          final String _tmpChalCtIndex;
          _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
          final String _tmpEnd;
          _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
          final String _tmpGoalType;
          _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType1);
          final String _tmpGuid;
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage1);
          final String _tmpStart;
          _tmpStart = _cursor.getString(_cursorIndexOfStart);
          final String _tmpSubtitle;
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          final Integer _tmpTarget;
          if (_cursor.isNull(_cursorIndexOfTarget)) {
            _tmpTarget = null;
          } else {
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
          }
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpUGUID;
          _tmpUGUID = _cursor.getString(_cursorIndexOfUGUID);
          final String _tmpUser;
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
          final String _tmpZones;
          _tmpZones = _cursor.getString(_cursorIndexOfZones);
          final String _tmpFacility;
          _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
          _tmpDetails = new DetailsEntity(_tmpChalCtIndex,_tmpEnd,_tmpGoalType,_tmpGuid,_tmpMessage,_tmpStart,_tmpSubtitle,_tmpTarget,_tmpTitle,_tmpUGUID,_tmpUser,_tmpZones,_tmpFacility);
        }
        final PushNotificationEntity _item;
        _item = new PushNotificationEntity();
        final String _tmpGUID;
        _tmpGUID = _cursor.getString(_cursorIndexOfGUID);
        _item.setGUID(_tmpGUID);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final Boolean _tmpAutoread;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAutoread)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAutoread);
        }
        if (_tmp == null) {
          _tmpAutoread = null;
        } else {
          _tmpAutoread = _tmp != 0;
        }
        _item.setAutoread(_tmpAutoread);
        final String _tmpChalGUID;
        _tmpChalGUID = _cursor.getString(_cursorIndexOfChalGUID);
        _item.setChalGUID(_tmpChalGUID);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpDateTime;
        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final String _tmpFoodGUID;
        _tmpFoodGUID = _cursor.getString(_cursorIndexOfFoodGUID);
        _item.setFoodGUID(_tmpFoodGUID);
        final String _tmpGoalType1;
        _tmpGoalType1 = _cursor.getString(_cursorIndexOfGoalType);
        _item.setGoalType(_tmpGoalType1);
        final String _tmpGroupGUID;
        _tmpGroupGUID = _cursor.getString(_cursorIndexOfGroupGUID);
        _item.setGroupGUID(_tmpGroupGUID);
        final String _tmpGroupImageMsg;
        _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImgMsg);
        _item.setGroupImageMsg(_tmpGroupImageMsg);
        final String _tmpMsgJson;
        _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
        _item.setMsgJson(_tmpMsgJson);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpImageFood;
        _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
        _item.setImageFood(_tmpImageFood);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        _item.setImageType(_tmpImageType);
        final String _tmpMessage1;
        _tmpMessage1 = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage1);
        final String _tmpMoveGUID;
        _tmpMoveGUID = _cursor.getString(_cursorIndexOfMoveGUID);
        _item.setMoveGUID(_tmpMoveGUID);
        final Integer _tmpNumberOfComments;
        if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
          _tmpNumberOfComments = null;
        } else {
          _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        }
        _item.setNumberOfComments(_tmpNumberOfComments);
        final Integer _tmpNumberOfLikes;
        if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
          _tmpNumberOfLikes = null;
        } else {
          _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
        }
        _item.setNumberOfLikes(_tmpNumberOfLikes);
        final String _tmpSeen;
        _tmpSeen = _cursor.getString(_cursorIndexOfSeen);
        _item.setSeen(_tmpSeen);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpTypeVal;
        _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
        _item.setTypeVal(_tmpTypeVal);
        final String _tmpUName;
        _tmpUName = _cursor.getString(_cursorIndexOfUName);
        _item.setUName(_tmpUName);
        final boolean _tmpShowOffline;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowOffline);
        _tmpShowOffline = _tmp_1 != 0;
        _item.setShowOffline(_tmpShowOffline);
        _item.setDetails(_tmpDetails);
        _result.add(_item);
      }
      // The returned list is a new ArrayList owned by the caller. Changing it does not change the
      // database.
      return _result;
    } finally {
      _cursor.close();
      // Released here, unlike getAll's finalize, because no later subscription can run this query
      // again.
      _statement.release();
    }
  }
}
