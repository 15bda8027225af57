/*
 * Stores inbox notifications in the inbox_items SQLite table through Room and maps them back into
 * InboxNotificationEntity objects. The constructor attaches three entity adapters and nine
 * reusable delete statements to one RoomDatabase, and every later call goes through one of them or
 * through a RoomSQLiteQuery built for that call. Writes and deletes wrap a single statement in
 * beginTransaction, setTransactionSuccessful and endTransaction. Most reads run at once on the
 * calling thread, while some list reads return an RxJava Single that runs the query when
 * subscribed. The nested Details and Move objects are flattened into columns 23 to 35 and 36 to 37
 * and rebuilt on read.
 */
package com.melsario.myzoneble.features.inbox.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

/**
 * Room DAO for the inbox_items table. Every write runs inside its own transaction, and every read
 * maps rows back into InboxNotificationEntity through the same fixed column-to-field mapping. The
 * Status sets used below ('10', '11' and '12' for response rows, '0' and '1' for the others; the
 * specific values in the move and food queries) are repeated literally in many statements. Change
 * them together, or the delete, newest-timestamp and list queries will disagree about which rows
 * they cover.
 */
public final class InboxDao_Impl implements InboxDao {
  /**
   * The database that every adapter, shared statement and query in this class is bound to. The
   * constructor hands it to each of them, and its beginTransaction, setTransactionSuccessful and
   * endTransaction calls bracket every write and delete below, so all of them share its
   * transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertNew. Because the statement is INSERT OR IGNORE, a row that would violate a
   * uniqueness constraint is skipped silently and the stored row keeps all of its current column
   * values.
   */
  private final EntityInsertionAdapter<InboxNotificationEntity> __insertionAdapterOfInboxNotificationEntity;

  /**
   * Used by insertOld. It binds exactly like the adapter above, but with INSERT OR REPLACE, so on
   * a uniqueness conflict the stored row is removed and the incoming one is written in full. The
   * two adapters must keep identical column lists and bind orders, or the same entity would be
   * stored differently depending on which insert method was called.
   */
  private final EntityInsertionAdapter<InboxNotificationEntity> __insertionAdapterOfInboxNotificationEntity_1;

  /**
   * Used by both update overloads. Its UPDATE statement finds the stored row by GUID, so an entity
   * whose GUID is null or not in the table changes nothing. The OR REPLACE clause only matters
   * when the new values collide with a different row on a uniqueness constraint; in that case
   * SQLite deletes that other row so the update can go ahead.
   */
  private final EntityDeletionOrUpdateAdapter<InboxNotificationEntity> __updateAdapterOfInboxNotificationEntity;

  /**
   * Reusable DELETE for the response Status set. It has no placeholders, so
   * deleteResponseNotifications acquires and executes it without binding anything.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteResponseNotifications;

  /**
   * Reusable DELETE for rows with Status '0' or '1' at any timestamp. The time-bounded variant
   * used by deleteNonResponseBefore has its own statement below.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonResponseNotifications;

  /**
   * Reusable DELETE with two placeholders. Both take the same move GUID, one for each Status in
   * the comment pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMoveCommentNotification;

  /**
   * Reusable DELETE for the like pair on a move. Like the comment statement above it, it needs the
   * move GUID bound twice.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMoveLikeNotification;

  /**
   * Reusable DELETE for comment rows tied to a food item. It filters on foodGUID, not moveGUID,
   * and its two placeholders both take the food GUID.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFoodCommentNotification;

  /**
   * Reusable DELETE for like rows tied to a food item. It has two placeholders, both bound to the
   * same food GUID.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFoodLikeNotification;

  /**
   * Reusable DELETE of the row whose GUID equals its single placeholder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable DELETE of non-response rows whose dateTimeUTC is strictly below a bound value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonResponseBefore;

  /**
   * Reusable DELETE with no filter. It removes every row of inbox_items.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Nothing runs against the database here. Each adapter and statement only supplies its SQL
   * through createQuery and, for the adapters, its parameter values through bind, and these are
   * used when a write or delete method first acquires them.
   */
  public InboxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxNotificationEntity = new EntityInsertionAdapter<InboxNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The 37 column names and the 37 placeholders line up one to one with the bind indexes
        // below: index 1 is GUID, 20 is Status, 23 to 35 hold the Details fields and 36 to 37 the
        // Move fields. To add a column, add a name, a placeholder and a bind call at the same
        // position, and extend the UPDATE adapter and every reader the same way.
        return "INSERT OR IGNORE INTO `inbox_items` (`GUID`,`typeVal`,`dateTimeUTC`,`countMerged`,`countUnseen`,`image`,`image_food`,`foodGUID`,`numberOfLikes`,`numberOfComments`,`comment`,`groupGUID`,`groupName`,`msgJSON`,`groupImageMsg`,`moveGUID`,`uName`,`className`,`facilityName`,`Status`,`autoAccept`,`class_start`,`challenge_guid`,`title`,`message`,`start`,`end`,`target`,`chalCtIndex`,`zones`,`user`,`facility`,`uGUID`,`subtitle`,`goalType`,`name`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once for each entity that insert writes. Every path binds all 37 parameters, either
      // with a value or with NULL, so each executed row gets an explicit value for every column
      // whichever branches run.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          InboxNotificationEntity value) {
        // A null GUID is bound as SQL NULL rather than skipped, which keeps every later index in
        // place. The same null-or-value pattern repeats for each nullable String and Integer
        // below.
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        // typeVal, dateTimeUTC, countMerged and countUnseen are primitives on the entity, so they
        // are always bound as integers and never as NULL.
        stmt.bindLong(2, value.getTypeVal());
        // dateTimeUTC comes from an int getter and is widened to a long for binding. The readers
        // narrow it back with getInt, so stored timestamps stay within the int range in both
        // directions.
        stmt.bindLong(3, value.getDateTimeUtc());
        stmt.bindLong(4, value.getCountMerged());
        stmt.bindLong(5, value.getCountUnseen());
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getImageFood() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageFood());
        }
        if (value.getFoodGuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFoodGuid());
        }
        // The like and comment counts are boxed Integers. Null is stored as NULL, which the
        // readers turn back into null through isNull, while 0 is stored as the integer 0, so an
        // absent count and a zero count stay distinct after a round trip.
        if (value.getNumberOfLikes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumberOfLikes());
        }
        if (value.getNumberOfComments() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getNumberOfComments());
        }
        if (value.getComment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComment());
        }
        if (value.getGroupGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupGuid());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupName());
        }
        if (value.getMsgJson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMsgJson());
        }
        if (value.getGroupImageMsg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGroupImageMsg());
        }
        // moveGUID here and foodGUID at index 8 are the columns that the per-move and per-food
        // delete and lookup methods filter on. An entity stored with NULL in the relevant column
        // can't be found or removed by those methods.
        if (value.getMoveGuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMoveGuid());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserName());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClassName());
        }
        if (value.getFacilityName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFacilityName());
        }
        // Status is bound as a string, and every query in this class compares it against quoted
        // literals such as '0' or '10'.
        if (value.getStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStatus());
        }
        // The Boolean is reduced to an Integer first so that null can survive: true becomes 1,
        // false becomes 0 and null becomes NULL. The readers reverse this by treating any nonzero
        // stored value as true.
        final Integer _tmp;
        if (value.getAutoAccept() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAutoAccept() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp);
        }
        // class_start maps to a Long on the entity. It is bound with bindLong and read back with
        // getLong, so unlike the int-based columns its full 64-bit range is kept.
        if (value.getClassStart() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getClassStart());
        }
        // Details has no column of its own; its 13 fields are flattened into indexes 23 to 35.
        // When Details itself is null, all 13 are bound NULL. The readers rebuild Details only
        // when at least one of those columns is non-NULL, so a Details whose fields are all null
        // is read back as null, not as an empty object.
        final Details _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getGuid() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetails.getGuid());
          }
          if (_tmpDetails.getTitle() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDetails.getTitle());
          }
          if (_tmpDetails.getMessage() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDetails.getMessage());
          }
          if (_tmpDetails.getStart() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDetails.getStart());
          }
          if (_tmpDetails.getEnd() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDetails.getEnd());
          }
          // target is the only numeric Details field. It is bound with bindLong from an Integer
          // and read back with getInt, guarded by isNull.
          if (_tmpDetails.getTarget() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpDetails.getTarget());
          }
          if (_tmpDetails.getChalCtIndex() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDetails.getChalCtIndex());
          }
          if (_tmpDetails.getZones() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDetails.getZones());
          }
          if (_tmpDetails.getUser() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpDetails.getUser());
          }
          if (_tmpDetails.getFacility() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpDetails.getFacility());
          }
          if (_tmpDetails.getUserGuid() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpDetails.getUserGuid());
          }
          if (_tmpDetails.getSubtitle() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpDetails.getSubtitle());
          }
          if (_tmpDetails.getGoalType() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpDetails.getGoalType());
          }
        } else {
          // Every Details index is bound even without a Details, so the 13 columns get an explicit
          // NULL for this entity whichever branch ran.
          stmt.bindNull(23);
          stmt.bindNull(24);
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
        }
        // Move is flattened the same way into name (36) and date (37). With a null Move both are
        // NULL, and a Move whose name and date are both null also reads back as null.
        final Move _tmpMove = value.getMove();
        if (_tmpMove != null) {
          if (_tmpMove.getName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpMove.getName());
          }
          if (_tmpMove.getDate() == null) {
            stmt.bindNull(37);
          } else {
            // Move's date is an Integer widened for binding. The readers take it back with getInt,
            // so it round-trips within the int range.
            stmt.bindLong(37, _tmpMove.getDate());
          }
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    this.__insertionAdapterOfInboxNotificationEntity_1 = new EntityInsertionAdapter<InboxNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // Because REPLACE deletes the conflicting row before inserting, columns the incoming
        // entity leaves null are stored as NULL instead of keeping their old values. For example,
        // re-inserting a notification whose comment is now null clears the stored comment, where
        // insertNew would have left the old row untouched.
        return "INSERT OR REPLACE INTO `inbox_items` (`GUID`,`typeVal`,`dateTimeUTC`,`countMerged`,`countUnseen`,`image`,`image_food`,`foodGUID`,`numberOfLikes`,`numberOfComments`,`comment`,`groupGUID`,`groupName`,`msgJSON`,`groupImageMsg`,`moveGUID`,`uName`,`className`,`facilityName`,`Status`,`autoAccept`,`class_start`,`challenge_guid`,`title`,`message`,`start`,`end`,`target`,`chalCtIndex`,`zones`,`user`,`facility`,`uGUID`,`subtitle`,`goalType`,`name`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This bind matches the first adapter index for index. Each entity passed to insertOld goes
      // through it once, inside the transaction that insertOld opens.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          InboxNotificationEntity value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        stmt.bindLong(2, value.getTypeVal());
        stmt.bindLong(3, value.getDateTimeUtc());
        stmt.bindLong(4, value.getCountMerged());
        stmt.bindLong(5, value.getCountUnseen());
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getImageFood() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageFood());
        }
        if (value.getFoodGuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFoodGuid());
        }
        if (value.getNumberOfLikes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumberOfLikes());
        }
        if (value.getNumberOfComments() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getNumberOfComments());
        }
        if (value.getComment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComment());
        }
        if (value.getGroupGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupGuid());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupName());
        }
        if (value.getMsgJson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMsgJson());
        }
        if (value.getGroupImageMsg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGroupImageMsg());
        }
        if (value.getMoveGuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMoveGuid());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserName());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClassName());
        }
        if (value.getFacilityName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFacilityName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStatus());
        }
        // This is the same 1, 0 or NULL encoding as the first adapter. A change to it here has to
        // be matched there, in the UPDATE adapter, and in every reader's nonzero-means-true
        // conversion.
        final Integer _tmp;
        if (value.getAutoAccept() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAutoAccept() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp);
        }
        if (value.getClassStart() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getClassStart());
        }
        // The Details and Move flattening must match the first adapter exactly, because rows
        // written by either adapter are read back through one shared column mapping.
        final Details _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getGuid() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetails.getGuid());
          }
          if (_tmpDetails.getTitle() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDetails.getTitle());
          }
          if (_tmpDetails.getMessage() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDetails.getMessage());
          }
          if (_tmpDetails.getStart() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDetails.getStart());
          }
          if (_tmpDetails.getEnd() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDetails.getEnd());
          }
          if (_tmpDetails.getTarget() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpDetails.getTarget());
          }
          if (_tmpDetails.getChalCtIndex() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDetails.getChalCtIndex());
          }
          if (_tmpDetails.getZones() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDetails.getZones());
          }
          if (_tmpDetails.getUser() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpDetails.getUser());
          }
          if (_tmpDetails.getFacility() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpDetails.getFacility());
          }
          if (_tmpDetails.getUserGuid() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpDetails.getUserGuid());
          }
          if (_tmpDetails.getSubtitle() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpDetails.getSubtitle());
          }
          if (_tmpDetails.getGoalType() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpDetails.getGoalType());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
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
        }
        final Move _tmpMove = value.getMove();
        if (_tmpMove != null) {
          if (_tmpMove.getName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpMove.getName());
          }
          if (_tmpMove.getDate() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmpMove.getDate());
          }
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    this.__updateAdapterOfInboxNotificationEntity = new EntityDeletionOrUpdateAdapter<InboxNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all 37 columns, GUID included, from the entity and finds the target row through a
        // 38th placeholder in the WHERE clause. Both the SET value and the WHERE value come from
        // getGuid, so GUID is rewritten to its current value and update can't be used to change a
        // row's key.
        return "UPDATE OR REPLACE `inbox_items` SET `GUID` = ?,`typeVal` = ?,`dateTimeUTC` = ?,`countMerged` = ?,`countUnseen` = ?,`image` = ?,`image_food` = ?,`foodGUID` = ?,`numberOfLikes` = ?,`numberOfComments` = ?,`comment` = ?,`groupGUID` = ?,`groupName` = ?,`msgJSON` = ?,`groupImageMsg` = ?,`moveGUID` = ?,`uName` = ?,`className` = ?,`facilityName` = ?,`Status` = ?,`autoAccept` = ?,`class_start` = ?,`challenge_guid` = ?,`title` = ?,`message` = ?,`start` = ?,`end` = ?,`target` = ?,`chalCtIndex` = ?,`zones` = ?,`user` = ?,`facility` = ?,`uGUID` = ?,`subtitle` = ?,`goalType` = ?,`name` = ?,`date` = ? WHERE `GUID` = ?";
      }

      // Indexes 1 to 37 follow the insert adapters position for position; index 38 is the only
      // extra parameter.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          InboxNotificationEntity value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        stmt.bindLong(2, value.getTypeVal());
        stmt.bindLong(3, value.getDateTimeUtc());
        stmt.bindLong(4, value.getCountMerged());
        stmt.bindLong(5, value.getCountUnseen());
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getImageFood() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageFood());
        }
        if (value.getFoodGuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFoodGuid());
        }
        if (value.getNumberOfLikes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumberOfLikes());
        }
        if (value.getNumberOfComments() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getNumberOfComments());
        }
        if (value.getComment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComment());
        }
        if (value.getGroupGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupGuid());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupName());
        }
        if (value.getMsgJson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMsgJson());
        }
        if (value.getGroupImageMsg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGroupImageMsg());
        }
        if (value.getMoveGuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMoveGuid());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserName());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClassName());
        }
        if (value.getFacilityName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFacilityName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStatus());
        }
        // The same Boolean-to-Integer encoding as the inserts, so an updated row reads back
        // identically to an inserted one.
        final Integer _tmp;
        if (value.getAutoAccept() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAutoAccept() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp);
        }
        if (value.getClassStart() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getClassStart());
        }
        // As with the inserts, a null Details clears columns 23 to 35 on update. Updating with an
        // entity that lacks Details therefore erases any Details the stored row had.
        final Details _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getGuid() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetails.getGuid());
          }
          if (_tmpDetails.getTitle() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDetails.getTitle());
          }
          if (_tmpDetails.getMessage() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDetails.getMessage());
          }
          if (_tmpDetails.getStart() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDetails.getStart());
          }
          if (_tmpDetails.getEnd() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDetails.getEnd());
          }
          if (_tmpDetails.getTarget() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpDetails.getTarget());
          }
          if (_tmpDetails.getChalCtIndex() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDetails.getChalCtIndex());
          }
          if (_tmpDetails.getZones() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDetails.getZones());
          }
          if (_tmpDetails.getUser() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpDetails.getUser());
          }
          if (_tmpDetails.getFacility() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpDetails.getFacility());
          }
          if (_tmpDetails.getUserGuid() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpDetails.getUserGuid());
          }
          if (_tmpDetails.getSubtitle() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpDetails.getSubtitle());
          }
          if (_tmpDetails.getGoalType() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpDetails.getGoalType());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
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
        }
        // A null Move clears name and date in the stored row, just as a null Details clears its 13
        // columns.
        final Move _tmpMove = value.getMove();
        if (_tmpMove != null) {
          if (_tmpMove.getName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpMove.getName());
          }
          if (_tmpMove.getDate() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmpMove.getDate());
          }
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        // Index 38 feeds WHERE GUID = ?. A null GUID binds NULL, and because GUID = NULL is never
        // true in SQL, such an entity updates no row.
        if (value.getGuid() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getGuid());
        }
      }
    };
    this.__preparedStmtOfDeleteResponseNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each quoted literal runs straight into OR with no space, as in '10'OR. SQLite's
        // tokenizer ends a string literal at its closing quote, so this still parses as Status =
        // '10' OR Status = '11' OR Status = '12'.
        final String _query = "DELETE FROM inbox_items WHERE Status = '10'OR Status = '11'OR Status = '12'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonResponseNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose Status is '0' or '1', whatever their timestamp. The same
        // touching-quote form parses as described for the response delete above.
        final String _query = "DELETE FROM inbox_items WHERE Status = '0'OR Status = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMoveCommentNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // AND binds tighter than OR in SQL, so this reads as (Status = '5' AND moveGUID = ?) OR
        // (Status = '23' AND moveGUID = ?). That grouping is why deleteMoveCommentNotification
        // binds the same move GUID to both placeholders.
        final String _query = "DELETE FROM inbox_items WHERE Status = '5' AND moveGUID = ? OR Status = '23' AND moveGUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMoveLikeNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the comment delete, pairing Status '4' and '8' with the move GUID. Rows of
        // either Status that belong to other moves are kept.
        final String _query = "DELETE FROM inbox_items WHERE Status = '4' AND moveGUID = ? OR Status = '8' AND moveGUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFoodCommentNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Grouped as (Status '12' AND foodGUID = ?) OR (Status '17' AND foodGUID = ?). It filters
        // on foodGUID, so rows that only carry a moveGUID never match.
        final String _query = "DELETE FROM inbox_items WHERE Status = '12' AND foodGUID = ? OR Status = '17' AND foodGUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFoodLikeNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Grouped as (Status '6' AND foodGUID = ?) OR (Status '17' AND foodGUID = ?), with both
        // placeholders taking the food GUID.
        final String _query = "DELETE FROM inbox_items WHERE Status = '6' AND foodGUID = ? OR Status = '17' AND foodGUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows whose GUID equals the bound value. A NULL argument matches nothing, since
        // equality with NULL is never true.
        final String _query = "delete from inbox_items where GUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonResponseBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses make the time bound apply to both Status values. Without them, AND would
        // attach only to Status = '1', and every Status '0' row would be deleted regardless of its
        // timestamp.
        final String _query = "DELETE FROM inbox_items WHERE (Status = '0'OR Status = '1') AND dateTimeUTC < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition 1 is true for every row, so this empties inbox_items.
        final String _query = "delete from inbox_items where 1";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction using INSERT OR REPLACE. If any insert throws,
   * endTransaction runs without setTransactionSuccessful and every row from this call is rolled
   * back. If two entities in the same list conflict on a unique column, the later one ends up
   * stored, because each replaces what came before it.
   */
  @Override
  public void insertOld(List<InboxNotificationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInboxNotificationEntity_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction handling, but with INSERT OR IGNORE. Rows already stored, and later
   * duplicates within the same list, are left as they are, so the first occurrence of a
   * conflicting entity is what remains. An empty list just opens and commits an empty transaction.
   */
  @Override
  public void insertNew(List<InboxNotificationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInboxNotificationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the GUID-matched UPDATE for one entity in its own transaction. handle reports how many
   * rows changed, but that count is dropped here, so the caller can't tell whether the GUID
   * existed.
   */
  @Override
  public void update(InboxNotificationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInboxNotificationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity in turn inside one transaction. Either every update in the list is
   * committed, or, if one throws, none of them are.
   */
  @Override
  public void update(List<InboxNotificationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInboxNotificationEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears every response-type row (Status '10', '11' or '12'), leaving the others in place.
   */
  @Override
  public void deleteResponseNotifications() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction. It is handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResponseNotifications.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResponseNotifications.release(_stmt);
    }
  }

  /**
   * Clears every non-response row (Status '0' or '1').
   */
  @Override
  public void deleteNonResponseNotifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonResponseNotifications.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method ignores.
      // Deleting when no row has Status '0' or '1' simply commits an unchanged table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNonResponseNotifications.release(_stmt);
    }
  }

  /**
   * Removes the comment rows for one move under either comment Status. The GUID is bound to
   * placeholders 1 and 2 because each OR branch has its own moveGUID comparison. A null moveGuid
   * binds NULL to both, and since moveGUID = NULL never holds, nothing is deleted.
   */
  @Override
  public void deleteMoveCommentNotification(String moveGuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoveCommentNotification.acquire();
    int _argIndex = 1;
    if (moveGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moveGuid);
    }
    _argIndex = 2;
    if (moveGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moveGuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMoveCommentNotification.release(_stmt);
    }
  }

  /**
   * Binds the same way as deleteMoveCommentNotification, but for the like pair '4' and '8'.
   * Comment rows for the same move are left in place.
   */
  @Override
  public void deleteMoveLikeNotification(String moveGuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoveLikeNotification.acquire();
    int _argIndex = 1;
    if (moveGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moveGuid);
    }
    _argIndex = 2;
    if (moveGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moveGuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMoveLikeNotification.release(_stmt);
    }
  }

  /**
   * Binds the food GUID twice, once for each OR branch of the statement. Rows are matched on
   * foodGUID only, and a null foodGuid deletes nothing.
   */
  @Override
  public void deleteFoodCommentNotification(String foodGuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodCommentNotification.acquire();
    int _argIndex = 1;
    if (foodGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foodGuid);
    }
    _argIndex = 2;
    if (foodGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foodGuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFoodCommentNotification.release(_stmt);
    }
  }

  /**
   * Binds the food GUID to both placeholders of the '6' or '17' statement inside one transaction,
   * then releases the shared statement in finally.
   */
  @Override
  public void deleteFoodLikeNotification(String foodGuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodLikeNotification.acquire();
    int _argIndex = 1;
    if (foodGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foodGuid);
    }
    _argIndex = 2;
    if (foodGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foodGuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFoodLikeNotification.release(_stmt);
    }
  }

  /**
   * Removes the row keyed by guid in its own transaction. Deleting a GUID that isn't stored, or
   * passing null, changes nothing and raises no error.
   */
  @Override
  public void delete(String guid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Prunes non-response rows strictly older than dateTimeUTC; a row stamped exactly at that value
   * is kept. For example, with rows at 100, 200 and 300 and an argument of 200, only the row at
   * 100 is deleted. Response rows are never touched, whatever their age.
   */
  @Override
  public void deleteNonResponseBefore(int dateTimeUTC) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonResponseBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dateTimeUTC);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNonResponseBefore.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction. No Status filter applies, so response and non-response
   * rows alike are removed.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the largest dateTimeUTC among response rows by sorting newest first and keeping one
   * row. With no such rows the cursor is empty and the method returns 0, so a caller can't tell an
   * empty set from a newest row stamped 0.
   */
  @Override
  public int newestResponseDateTime() {
    final String _sql = "SELECT dateTimeUTC FROM inbox_items WHERE Status = '10'OR Status = '11'OR Status = '12' ORDER BY dateTimeUTC DESC LIMIT 1";
    // The query has no placeholders, hence the argument count of 0. The statement is released in
    // the finally block together with the cursor, so each call acquires a fresh one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column, so it is read by position rather than by name.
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

  /**
   * The same lookup over Status '0' and '1'. It returns 0 when no such row exists, and its int
   * result uses the scale that deleteNonResponseBefore and the dated list reads compare against.
   */
  @Override
  public int newestNonResponseDateTime() {
    final String _sql = "SELECT dateTimeUTC FROM inbox_items WHERE Status = '0'OR Status = '1' ORDER BY dateTimeUTC DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  /**
   * Returns every response row, newest first, wrapped in a Single. The statement is built here,
   * but the query only runs inside call, once per subscription. Each subscription re-reads the
   * table, so it sees writes made after this method returned.
   */
  @Override
  public Single<List<InboxNotificationEntity>> getAllResponseNotifications() {
    final String _sql = "SELECT * FROM inbox_items WHERE Status = '10'OR Status = '11'OR Status = '12' ORDER BY dateTimeUTC DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<InboxNotificationEntity>>() {
      @Override
      public List<InboxNotificationEntity> call() throws Exception {
        // Maps the cursor into entities. Column indexes are looked up by name once, before the
        // loop, and getColumnIndexOrThrow throws if SELECT * no longer returns one of the 37
        // expected columns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "GUID");
          final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
          final int _cursorIndexOfDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeUTC");
          final int _cursorIndexOfCountMerged = CursorUtil.getColumnIndexOrThrow(_cursor, "countMerged");
          final int _cursorIndexOfCountUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "countUnseen");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "image_food");
          final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
          final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
          final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfGroupGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJSON");
          final int _cursorIndexOfGroupImageMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImageMsg");
          final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAccept");
          final int _cursorIndexOfClassStart = CursorUtil.getColumnIndexOrThrow(_cursor, "class_start");
          final int _cursorIndexOfChallengeGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_guid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chalCtIndex");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
          final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uGUID");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The list is sized to the row count up front. An empty result gives an empty list,
          // never null.
          final List<InboxNotificationEntity> _result = new ArrayList<InboxNotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InboxNotificationEntity _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final int _tmpTypeVal;
            // typeVal, dateTimeUTC, countMerged and countUnseen map to primitive ints, so there is
            // no null branch for them, unlike the boxed columns below.
            _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
            final int _tmpDateTimeUtc;
            _tmpDateTimeUtc = _cursor.getInt(_cursorIndexOfDateTimeUtc);
            final int _tmpCountMerged;
            _tmpCountMerged = _cursor.getInt(_cursorIndexOfCountMerged);
            final int _tmpCountUnseen;
            _tmpCountUnseen = _cursor.getInt(_cursorIndexOfCountUnseen);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpImageFood;
            _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
            final String _tmpFoodGuid;
            _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
            final Integer _tmpNumberOfLikes;
            // Nullable numeric columns are checked with isNull first, because getInt can't return
            // null. This keeps a stored NULL distinct from 0.
            if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
              _tmpNumberOfLikes = null;
            } else {
              _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
            }
            final Integer _tmpNumberOfComments;
            if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
              _tmpNumberOfComments = null;
            } else {
              _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
            }
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpGroupGuid;
            _tmpGroupGuid = _cursor.getString(_cursorIndexOfGroupGuid);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final String _tmpMsgJson;
            _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
            final String _tmpGroupImageMsg;
            _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImageMsg);
            final String _tmpMoveGuid;
            _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpClassName;
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            final String _tmpFacilityName;
            _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final Boolean _tmpAutoAccept;
            final Integer _tmp;
            // Reverses the write-side encoding: NULL gives null, 0 gives false, and any other
            // integer gives true. A stored 2, for example, also reads as true.
            if (_cursor.isNull(_cursorIndexOfAutoAccept)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAutoAccept);
            }
            if (_tmp == null) {
              _tmpAutoAccept = null;
            } else {
              _tmpAutoAccept = _tmp != 0;
            }
            final Long _tmpClassStart;
            if (_cursor.isNull(_cursorIndexOfClassStart)) {
              _tmpClassStart = null;
            } else {
              _tmpClassStart = _cursor.getLong(_cursorIndexOfClassStart);
            }
            final Details _tmpDetails;
            // Details is rebuilt when at least one of its 13 columns is non-NULL, and stays null
            // only when all 13 are NULL. For example, a row with only title set yields a Details
            // whose other 12 fields are null.
            if (_cursor.isNull(_cursorIndexOfChallengeGuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfFacility) && _cursor.isNull(_cursorIndexOfUserGuid) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfGoalType)) {
              _tmpDetails = null;
            } else {
              final String _tmpGuid1;
              _tmpGuid1 = _cursor.getString(_cursorIndexOfChallengeGuid);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              final String _tmpStart;
              _tmpStart = _cursor.getString(_cursorIndexOfStart);
              final String _tmpEnd;
              _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
              final Integer _tmpTarget;
              if (_cursor.isNull(_cursorIndexOfTarget)) {
                _tmpTarget = null;
              } else {
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
              }
              final String _tmpChalCtIndex;
              _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
              final String _tmpZones;
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
              final String _tmpUser;
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
              final String _tmpFacility;
              _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
              final String _tmpUserGuid;
              _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
              final String _tmpSubtitle;
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              final String _tmpGoalType;
              _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType);
              // The arguments follow the Details constructor's order, with challenge_guid feeding
              // the first parameter. Most of these are Strings, so a reordering here would swap
              // field values without any type error.
              _tmpDetails = new Details(_tmpGuid1,_tmpTitle,_tmpMessage,_tmpStart,_tmpEnd,_tmpTarget,_tmpChalCtIndex,_tmpZones,_tmpUser,_tmpFacility,_tmpUserGuid,_tmpSubtitle,_tmpGoalType);
            }
            final Move _tmpMove;
            // Move is rebuilt unless both name and date are NULL. A row with only date set yields
            // a Move with a null name.
            if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate)) {
              _tmpMove = null;
            } else {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Integer _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getInt(_cursorIndexOfDate);
              }
              _tmpMove = new Move(_tmpName,_tmpDate);
            }
            // The entity constructor takes the 24 values in this fixed order. Details and Move are
            // passed as whole objects and may be null.
            _item = new InboxNotificationEntity(_tmpGuid,_tmpTypeVal,_tmpDateTimeUtc,_tmpCountMerged,_tmpCountUnseen,_tmpImage,_tmpImageFood,_tmpFoodGuid,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpComment,_tmpGroupGuid,_tmpGroupName,_tmpMsgJson,_tmpGroupImageMsg,_tmpMoveGuid,_tmpUserName,_tmpClassName,_tmpFacilityName,_tmpStatus,_tmpAutoAccept,_tmpClassStart,_tmpDetails,_tmpMove);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws. The statement is kept, because later
          // subscriptions re-run it.
          _cursor.close();
        }
      }

      // The bound statement lives as long as this Callable, so re-subscribing to the Single can
      // reuse it. It goes back to Room only when the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Newest non-response rows, at most limit of them, delivered as a Single. limit is bound when
   * this method is called, not at subscription. In SQLite a LIMIT of 0 returns no rows and a
   * negative LIMIT removes the cap; for example, limit 20 with 50 matching rows emits the 20 with
   * the highest dateTimeUTC.
   */
  @Override
  public Single<List<InboxNotificationEntity>> getNonResponseNotifications(int limit) {
    final String _sql = "SELECT * FROM inbox_items WHERE Status = '1' OR Status = '0' ORDER BY dateTimeUTC DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<InboxNotificationEntity>>() {
      @Override
      public List<InboxNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column lookup and row mapping are the same as in getAllResponseNotifications. A
          // change to the entity's columns has to be made in each copy of this mapping in the
          // class.
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "GUID");
          final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
          final int _cursorIndexOfDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeUTC");
          final int _cursorIndexOfCountMerged = CursorUtil.getColumnIndexOrThrow(_cursor, "countMerged");
          final int _cursorIndexOfCountUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "countUnseen");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "image_food");
          final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
          final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
          final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfGroupGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJSON");
          final int _cursorIndexOfGroupImageMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImageMsg");
          final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAccept");
          final int _cursorIndexOfClassStart = CursorUtil.getColumnIndexOrThrow(_cursor, "class_start");
          final int _cursorIndexOfChallengeGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_guid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chalCtIndex");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
          final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uGUID");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<InboxNotificationEntity> _result = new ArrayList<InboxNotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InboxNotificationEntity _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final int _tmpTypeVal;
            _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
            final int _tmpDateTimeUtc;
            _tmpDateTimeUtc = _cursor.getInt(_cursorIndexOfDateTimeUtc);
            final int _tmpCountMerged;
            _tmpCountMerged = _cursor.getInt(_cursorIndexOfCountMerged);
            final int _tmpCountUnseen;
            _tmpCountUnseen = _cursor.getInt(_cursorIndexOfCountUnseen);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpImageFood;
            _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
            final String _tmpFoodGuid;
            _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
            final Integer _tmpNumberOfLikes;
            if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
              _tmpNumberOfLikes = null;
            } else {
              _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
            }
            final Integer _tmpNumberOfComments;
            if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
              _tmpNumberOfComments = null;
            } else {
              _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
            }
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpGroupGuid;
            _tmpGroupGuid = _cursor.getString(_cursorIndexOfGroupGuid);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final String _tmpMsgJson;
            _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
            final String _tmpGroupImageMsg;
            _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImageMsg);
            final String _tmpMoveGuid;
            _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpClassName;
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            final String _tmpFacilityName;
            _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final Boolean _tmpAutoAccept;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAutoAccept)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAutoAccept);
            }
            if (_tmp == null) {
              _tmpAutoAccept = null;
            } else {
              _tmpAutoAccept = _tmp != 0;
            }
            final Long _tmpClassStart;
            if (_cursor.isNull(_cursorIndexOfClassStart)) {
              _tmpClassStart = null;
            } else {
              _tmpClassStart = _cursor.getLong(_cursorIndexOfClassStart);
            }
            final Details _tmpDetails;
            // Same all-NULL test as the other readers: a non-response row with no Details column
            // set yields a null Details.
            if (_cursor.isNull(_cursorIndexOfChallengeGuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfFacility) && _cursor.isNull(_cursorIndexOfUserGuid) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfGoalType)) {
              _tmpDetails = null;
            } else {
              final String _tmpGuid1;
              _tmpGuid1 = _cursor.getString(_cursorIndexOfChallengeGuid);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              final String _tmpStart;
              _tmpStart = _cursor.getString(_cursorIndexOfStart);
              final String _tmpEnd;
              _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
              final Integer _tmpTarget;
              if (_cursor.isNull(_cursorIndexOfTarget)) {
                _tmpTarget = null;
              } else {
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
              }
              final String _tmpChalCtIndex;
              _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
              final String _tmpZones;
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
              final String _tmpUser;
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
              final String _tmpFacility;
              _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
              final String _tmpUserGuid;
              _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
              final String _tmpSubtitle;
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              final String _tmpGoalType;
              _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType);
              _tmpDetails = new Details(_tmpGuid1,_tmpTitle,_tmpMessage,_tmpStart,_tmpEnd,_tmpTarget,_tmpChalCtIndex,_tmpZones,_tmpUser,_tmpFacility,_tmpUserGuid,_tmpSubtitle,_tmpGoalType);
            }
            final Move _tmpMove;
            if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate)) {
              _tmpMove = null;
            } else {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Integer _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getInt(_cursorIndexOfDate);
              }
              _tmpMove = new Move(_tmpName,_tmpDate);
            }
            // The entity is built in the constructor order shared by every reader here, and rows
            // are appended in the query's newest-first order.
            _item = new InboxNotificationEntity(_tmpGuid,_tmpTypeVal,_tmpDateTimeUtc,_tmpCountMerged,_tmpCountUnseen,_tmpImage,_tmpImageFood,_tmpFoodGuid,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpComment,_tmpGroupGuid,_tmpGroupName,_tmpMsgJson,_tmpGroupImageMsg,_tmpMoveGuid,_tmpUserName,_tmpClassName,_tmpFacilityName,_tmpStatus,_tmpAutoAccept,_tmpClassStart,_tmpDetails,_tmpMove);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other Single reads, the statement holding the bound limit is released only when
      // this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages backwards through non-response rows, returning up to limit rows strictly older than
   * maxDateTime, newest first. Passing the dateTimeUTC of the last row already shown gives the
   * next page without repeating that row. For example, after a page ending at 1000, a call with
   * 1000 returns rows at 999 and below, and another row also stamped 1000 is not included.
   */
  @Override
  public Single<List<InboxNotificationEntity>> getNonResponseNotificationsNotAfter(
      int maxDateTime, int limit) {
    final String _sql = "SELECT * FROM inbox_items WHERE (Status = '1' OR Status = '0') AND dateTimeUTC < ? ORDER BY dateTimeUTC DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the time bound and placeholder 2 the LIMIT, matching the order in which
    // they appear in the SQL.
    _statement.bindLong(_argIndex, maxDateTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<InboxNotificationEntity>>() {
      @Override
      public List<InboxNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "GUID");
          final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
          final int _cursorIndexOfDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeUTC");
          final int _cursorIndexOfCountMerged = CursorUtil.getColumnIndexOrThrow(_cursor, "countMerged");
          final int _cursorIndexOfCountUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "countUnseen");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "image_food");
          final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
          final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
          final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfGroupGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJSON");
          final int _cursorIndexOfGroupImageMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImageMsg");
          final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAccept");
          final int _cursorIndexOfClassStart = CursorUtil.getColumnIndexOrThrow(_cursor, "class_start");
          final int _cursorIndexOfChallengeGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_guid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chalCtIndex");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
          final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uGUID");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The list holds at most limit entries, since the cursor already carries the LIMIT from
          // the bound statement.
          final List<InboxNotificationEntity> _result = new ArrayList<InboxNotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InboxNotificationEntity _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final int _tmpTypeVal;
            _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
            final int _tmpDateTimeUtc;
            _tmpDateTimeUtc = _cursor.getInt(_cursorIndexOfDateTimeUtc);
            final int _tmpCountMerged;
            _tmpCountMerged = _cursor.getInt(_cursorIndexOfCountMerged);
            final int _tmpCountUnseen;
            _tmpCountUnseen = _cursor.getInt(_cursorIndexOfCountUnseen);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpImageFood;
            _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
            final String _tmpFoodGuid;
            _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
            final Integer _tmpNumberOfLikes;
            if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
              _tmpNumberOfLikes = null;
            } else {
              _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
            }
            final Integer _tmpNumberOfComments;
            if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
              _tmpNumberOfComments = null;
            } else {
              _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
            }
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpGroupGuid;
            _tmpGroupGuid = _cursor.getString(_cursorIndexOfGroupGuid);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final String _tmpMsgJson;
            _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
            final String _tmpGroupImageMsg;
            _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImageMsg);
            final String _tmpMoveGuid;
            _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpClassName;
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            final String _tmpFacilityName;
            _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final Boolean _tmpAutoAccept;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAutoAccept)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAutoAccept);
            }
            if (_tmp == null) {
              _tmpAutoAccept = null;
            } else {
              _tmpAutoAccept = _tmp != 0;
            }
            final Long _tmpClassStart;
            if (_cursor.isNull(_cursorIndexOfClassStart)) {
              _tmpClassStart = null;
            } else {
              _tmpClassStart = _cursor.getLong(_cursorIndexOfClassStart);
            }
            final Details _tmpDetails;
            // The Details and Move rebuild rules here are identical to those in the other readers,
            // so an entity round-trips the same way whichever list method loads it.
            if (_cursor.isNull(_cursorIndexOfChallengeGuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfFacility) && _cursor.isNull(_cursorIndexOfUserGuid) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfGoalType)) {
              _tmpDetails = null;
            } else {
              final String _tmpGuid1;
              _tmpGuid1 = _cursor.getString(_cursorIndexOfChallengeGuid);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              final String _tmpStart;
              _tmpStart = _cursor.getString(_cursorIndexOfStart);
              final String _tmpEnd;
              _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
              final Integer _tmpTarget;
              if (_cursor.isNull(_cursorIndexOfTarget)) {
                _tmpTarget = null;
              } else {
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
              }
              final String _tmpChalCtIndex;
              _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
              final String _tmpZones;
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
              final String _tmpUser;
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
              final String _tmpFacility;
              _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
              final String _tmpUserGuid;
              _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
              final String _tmpSubtitle;
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              final String _tmpGoalType;
              _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType);
              _tmpDetails = new Details(_tmpGuid1,_tmpTitle,_tmpMessage,_tmpStart,_tmpEnd,_tmpTarget,_tmpChalCtIndex,_tmpZones,_tmpUser,_tmpFacility,_tmpUserGuid,_tmpSubtitle,_tmpGoalType);
            }
            final Move _tmpMove;
            if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate)) {
              _tmpMove = null;
            } else {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Integer _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getInt(_cursorIndexOfDate);
              }
              _tmpMove = new Move(_tmpName,_tmpDate);
            }
            _item = new InboxNotificationEntity(_tmpGuid,_tmpTypeVal,_tmpDateTimeUtc,_tmpCountMerged,_tmpCountUnseen,_tmpImage,_tmpImageFood,_tmpFoodGuid,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpComment,_tmpGroupGuid,_tmpGroupName,_tmpMsgJson,_tmpGroupImageMsg,_tmpMoveGuid,_tmpUserName,_tmpClassName,_tmpFacilityName,_tmpStatus,_tmpAutoAccept,_tmpClassStart,_tmpDetails,_tmpMove);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement holding both bound values stays with this Callable until it is collected, so
      // every subscription repeats the same page query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same paging query but with <=, so rows stamped exactly minDateTime are included. For
   * example, with rows at 900, 1000 and 1100, minDateTime 1000 and limit 5 yields the rows at 1000
   * and 900, in that order. Passing the last shown row's timestamp therefore returns that row
   * again.
   */
  @Override
  public Single<List<InboxNotificationEntity>> getNonResponseNotificationsBefore(int minDateTime,
      int limit) {
    final String _sql = "SELECT * FROM inbox_items WHERE (Status = '1' OR Status = '0') AND dateTimeUTC <= ? ORDER BY dateTimeUTC DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // minDateTime fills the <= bound and limit the LIMIT clause. Both are fixed for every
    // subscription to the returned Single.
    _statement.bindLong(_argIndex, minDateTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<InboxNotificationEntity>>() {
      @Override
      public List<InboxNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "GUID");
          final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
          final int _cursorIndexOfDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeUTC");
          final int _cursorIndexOfCountMerged = CursorUtil.getColumnIndexOrThrow(_cursor, "countMerged");
          final int _cursorIndexOfCountUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "countUnseen");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "image_food");
          final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
          final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
          final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfGroupGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJSON");
          final int _cursorIndexOfGroupImageMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImageMsg");
          final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAccept");
          final int _cursorIndexOfClassStart = CursorUtil.getColumnIndexOrThrow(_cursor, "class_start");
          final int _cursorIndexOfChallengeGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_guid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chalCtIndex");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
          final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uGUID");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Like the other paged reads, this returns an empty list rather than null when no row is
          // at or before the bound.
          final List<InboxNotificationEntity> _result = new ArrayList<InboxNotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InboxNotificationEntity _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final int _tmpTypeVal;
            _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
            final int _tmpDateTimeUtc;
            _tmpDateTimeUtc = _cursor.getInt(_cursorIndexOfDateTimeUtc);
            final int _tmpCountMerged;
            _tmpCountMerged = _cursor.getInt(_cursorIndexOfCountMerged);
            final int _tmpCountUnseen;
            _tmpCountUnseen = _cursor.getInt(_cursorIndexOfCountUnseen);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpImageFood;
            _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
            final String _tmpFoodGuid;
            _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
            final Integer _tmpNumberOfLikes;
            if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
              _tmpNumberOfLikes = null;
            } else {
              _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
            }
            final Integer _tmpNumberOfComments;
            if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
              _tmpNumberOfComments = null;
            } else {
              _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
            }
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpGroupGuid;
            _tmpGroupGuid = _cursor.getString(_cursorIndexOfGroupGuid);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final String _tmpMsgJson;
            _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
            final String _tmpGroupImageMsg;
            _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImageMsg);
            final String _tmpMoveGuid;
            _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpClassName;
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            final String _tmpFacilityName;
            _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final Boolean _tmpAutoAccept;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAutoAccept)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAutoAccept);
            }
            if (_tmp == null) {
              _tmpAutoAccept = null;
            } else {
              _tmpAutoAccept = _tmp != 0;
            }
            final Long _tmpClassStart;
            if (_cursor.isNull(_cursorIndexOfClassStart)) {
              _tmpClassStart = null;
            } else {
              _tmpClassStart = _cursor.getLong(_cursorIndexOfClassStart);
            }
            final Details _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfChallengeGuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfFacility) && _cursor.isNull(_cursorIndexOfUserGuid) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfGoalType)) {
              _tmpDetails = null;
            } else {
              final String _tmpGuid1;
              _tmpGuid1 = _cursor.getString(_cursorIndexOfChallengeGuid);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              final String _tmpStart;
              _tmpStart = _cursor.getString(_cursorIndexOfStart);
              final String _tmpEnd;
              _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
              final Integer _tmpTarget;
              if (_cursor.isNull(_cursorIndexOfTarget)) {
                _tmpTarget = null;
              } else {
                _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
              }
              final String _tmpChalCtIndex;
              _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
              final String _tmpZones;
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
              final String _tmpUser;
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
              final String _tmpFacility;
              _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
              final String _tmpUserGuid;
              _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
              final String _tmpSubtitle;
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              final String _tmpGoalType;
              _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType);
              _tmpDetails = new Details(_tmpGuid1,_tmpTitle,_tmpMessage,_tmpStart,_tmpEnd,_tmpTarget,_tmpChalCtIndex,_tmpZones,_tmpUser,_tmpFacility,_tmpUserGuid,_tmpSubtitle,_tmpGoalType);
            }
            final Move _tmpMove;
            if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate)) {
              _tmpMove = null;
            } else {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Integer _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getInt(_cursorIndexOfDate);
              }
              _tmpMove = new Move(_tmpName,_tmpDate);
            }
            // Each row becomes a new entity built in the shared constructor order, so callers get
            // fresh objects on every subscription.
            _item = new InboxNotificationEntity(_tmpGuid,_tmpTypeVal,_tmpDateTimeUtc,_tmpCountMerged,_tmpCountUnseen,_tmpImage,_tmpImageFood,_tmpFoodGuid,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpComment,_tmpGroupGuid,_tmpGroupName,_tmpMsgJson,_tmpGroupImageMsg,_tmpMoveGuid,_tmpUserName,_tmpClassName,_tmpFacilityName,_tmpStatus,_tmpAutoAccept,_tmpClassStart,_tmpDetails,_tmpMove);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is collected, matching the other
      // Single-returning reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Collects the GUID of every move-comment row (Status '23' or '5'), newest first, on the calling
   * thread. Only one column is selected, so the value is read by position. A row whose GUID is
   * NULL would add null to the list.
   */
  @Override
  public List<String> getAllMoveCommentsGuids() {
    final String _sql = "SELECT GUID FROM inbox_items WHERE Status = '23' OR Status = '5' ORDER BY dateTimeUTC DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same shape for the move-like pair '4' and '8'. It returns an empty list, not null, when there
   * are none.
   */
  @Override
  public List<String> getAllMoveLikesGuids() {
    final String _sql = "SELECT GUID FROM inbox_items WHERE Status = '4' OR Status = '8' ORDER BY dateTimeUTC DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same GUID-only read for Status '17' or '12', newest first, with the statement released in
   * finally.
   */
  @Override
  public List<String> getAllFoodCommentsGuids() {
    final String _sql = "SELECT GUID FROM inbox_items WHERE Status = '17' OR Status = '12' ORDER BY dateTimeUTC DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same GUID-only read for Status '6' or '17'. It runs synchronously, and its statement is
   * released together with the cursor.
   */
  @Override
  public List<String> getAllFoodLikesGuids() {
    final String _sql = "SELECT GUID FROM inbox_items WHERE Status = '6' OR Status = '17' ORDER BY dateTimeUTC DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest row for one move under either comment Status, or null when none matches.
   * ORDER BY and LIMIT apply to the combined OR result, so a '23' row newer than every '5' row is
   * the one returned. A null moveGuid binds NULL to both placeholders and matches nothing.
   */
  @Override
  public InboxNotificationEntity getMoveCommentNotification(String moveGuid) {
    final String _sql = "SELECT * FROM inbox_items WHERE Status = '5' AND moveGUID = ? OR Status = '23' AND moveGUID = ? ORDER BY dateTimeUTC DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (moveGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moveGuid);
    }
    _argIndex = 2;
    if (moveGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moveGuid);
    }
    // Unlike the Single reads, this query runs immediately on the calling thread and its statement
    // is released in the finally block.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "GUID");
      final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
      final int _cursorIndexOfDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeUTC");
      final int _cursorIndexOfCountMerged = CursorUtil.getColumnIndexOrThrow(_cursor, "countMerged");
      final int _cursorIndexOfCountUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "countUnseen");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "image_food");
      final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
      final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfGroupGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJSON");
      final int _cursorIndexOfGroupImageMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImageMsg");
      final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAccept");
      final int _cursorIndexOfClassStart = CursorUtil.getColumnIndexOrThrow(_cursor, "class_start");
      final int _cursorIndexOfChallengeGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_guid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chalCtIndex");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
      final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uGUID");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final InboxNotificationEntity _result;
      // moveToFirst is false on an empty cursor, and that is the only way this method returns
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final int _tmpTypeVal;
        _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
        final int _tmpDateTimeUtc;
        _tmpDateTimeUtc = _cursor.getInt(_cursorIndexOfDateTimeUtc);
        final int _tmpCountMerged;
        _tmpCountMerged = _cursor.getInt(_cursorIndexOfCountMerged);
        final int _tmpCountUnseen;
        _tmpCountUnseen = _cursor.getInt(_cursorIndexOfCountUnseen);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpImageFood;
        _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
        final String _tmpFoodGuid;
        _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
        final Integer _tmpNumberOfLikes;
        if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
          _tmpNumberOfLikes = null;
        } else {
          _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
        }
        final Integer _tmpNumberOfComments;
        if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
          _tmpNumberOfComments = null;
        } else {
          _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpGroupGuid;
        _tmpGroupGuid = _cursor.getString(_cursorIndexOfGroupGuid);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpMsgJson;
        _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
        final String _tmpGroupImageMsg;
        _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImageMsg);
        final String _tmpMoveGuid;
        _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        final String _tmpFacilityName;
        _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Boolean _tmpAutoAccept;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAutoAccept)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAutoAccept);
        }
        if (_tmp == null) {
          _tmpAutoAccept = null;
        } else {
          _tmpAutoAccept = _tmp != 0;
        }
        final Long _tmpClassStart;
        if (_cursor.isNull(_cursorIndexOfClassStart)) {
          _tmpClassStart = null;
        } else {
          _tmpClassStart = _cursor.getLong(_cursorIndexOfClassStart);
        }
        // Same rebuild rule as elsewhere: Details is null only when all 13 of its columns are
        // NULL.
        final Details _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfChallengeGuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfFacility) && _cursor.isNull(_cursorIndexOfUserGuid) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfGoalType)) {
          _tmpDetails = null;
        } else {
          final String _tmpGuid1;
          _tmpGuid1 = _cursor.getString(_cursorIndexOfChallengeGuid);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          final String _tmpStart;
          _tmpStart = _cursor.getString(_cursorIndexOfStart);
          final String _tmpEnd;
          _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
          final Integer _tmpTarget;
          if (_cursor.isNull(_cursorIndexOfTarget)) {
            _tmpTarget = null;
          } else {
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
          }
          final String _tmpChalCtIndex;
          _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
          final String _tmpZones;
          _tmpZones = _cursor.getString(_cursorIndexOfZones);
          final String _tmpUser;
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
          final String _tmpFacility;
          _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
          final String _tmpUserGuid;
          _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
          final String _tmpSubtitle;
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          final String _tmpGoalType;
          _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType);
          _tmpDetails = new Details(_tmpGuid1,_tmpTitle,_tmpMessage,_tmpStart,_tmpEnd,_tmpTarget,_tmpChalCtIndex,_tmpZones,_tmpUser,_tmpFacility,_tmpUserGuid,_tmpSubtitle,_tmpGoalType);
        }
        final Move _tmpMove;
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate)) {
          _tmpMove = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final Integer _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
          }
          _tmpMove = new Move(_tmpName,_tmpDate);
        }
        // The single matching row is built with the same constructor order the list readers use.
        _result = new InboxNotificationEntity(_tmpGuid,_tmpTypeVal,_tmpDateTimeUtc,_tmpCountMerged,_tmpCountUnseen,_tmpImage,_tmpImageFood,_tmpFoodGuid,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpComment,_tmpGroupGuid,_tmpGroupName,_tmpMsgJson,_tmpGroupImageMsg,_tmpMoveGuid,_tmpUserName,_tmpClassName,_tmpFacilityName,_tmpStatus,_tmpAutoAccept,_tmpClassStart,_tmpDetails,_tmpMove);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest like row for the move under Status '8' or '4', or null. Right after
   * deleteMoveLikeNotification for the same move this returns null, because both use the same
   * Status pair and moveGUID filter.
   */
  @Override
  public InboxNotificationEntity getMoveLikeNotification(String moveGuid) {
    final String _sql = "SELECT * FROM inbox_items WHERE Status = '8' AND moveGUID = ? OR Status = '4' AND moveGUID = ? ORDER BY dateTimeUTC DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (moveGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moveGuid);
    }
    _argIndex = 2;
    if (moveGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moveGuid);
    }
    // The two placeholders were both bound to moveGuid above, one per OR branch, before the query
    // runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "GUID");
      final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
      final int _cursorIndexOfDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeUTC");
      final int _cursorIndexOfCountMerged = CursorUtil.getColumnIndexOrThrow(_cursor, "countMerged");
      final int _cursorIndexOfCountUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "countUnseen");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "image_food");
      final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
      final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfGroupGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJSON");
      final int _cursorIndexOfGroupImageMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImageMsg");
      final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAccept");
      final int _cursorIndexOfClassStart = CursorUtil.getColumnIndexOrThrow(_cursor, "class_start");
      final int _cursorIndexOfChallengeGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_guid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chalCtIndex");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
      final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uGUID");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final InboxNotificationEntity _result;
      // An empty cursor skips all mapping and returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final int _tmpTypeVal;
        _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
        final int _tmpDateTimeUtc;
        _tmpDateTimeUtc = _cursor.getInt(_cursorIndexOfDateTimeUtc);
        final int _tmpCountMerged;
        _tmpCountMerged = _cursor.getInt(_cursorIndexOfCountMerged);
        final int _tmpCountUnseen;
        _tmpCountUnseen = _cursor.getInt(_cursorIndexOfCountUnseen);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpImageFood;
        _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
        final String _tmpFoodGuid;
        _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
        final Integer _tmpNumberOfLikes;
        if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
          _tmpNumberOfLikes = null;
        } else {
          _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
        }
        final Integer _tmpNumberOfComments;
        if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
          _tmpNumberOfComments = null;
        } else {
          _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpGroupGuid;
        _tmpGroupGuid = _cursor.getString(_cursorIndexOfGroupGuid);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpMsgJson;
        _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
        final String _tmpGroupImageMsg;
        _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImageMsg);
        final String _tmpMoveGuid;
        _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        final String _tmpFacilityName;
        _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Boolean _tmpAutoAccept;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAutoAccept)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAutoAccept);
        }
        if (_tmp == null) {
          _tmpAutoAccept = null;
        } else {
          _tmpAutoAccept = _tmp != 0;
        }
        final Long _tmpClassStart;
        if (_cursor.isNull(_cursorIndexOfClassStart)) {
          _tmpClassStart = null;
        } else {
          _tmpClassStart = _cursor.getLong(_cursorIndexOfClassStart);
        }
        // Details and Move follow the shared all-NULL rules, so a like row with no challenge or
        // move data carries null for both.
        final Details _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfChallengeGuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfFacility) && _cursor.isNull(_cursorIndexOfUserGuid) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfGoalType)) {
          _tmpDetails = null;
        } else {
          final String _tmpGuid1;
          _tmpGuid1 = _cursor.getString(_cursorIndexOfChallengeGuid);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          final String _tmpStart;
          _tmpStart = _cursor.getString(_cursorIndexOfStart);
          final String _tmpEnd;
          _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
          final Integer _tmpTarget;
          if (_cursor.isNull(_cursorIndexOfTarget)) {
            _tmpTarget = null;
          } else {
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
          }
          final String _tmpChalCtIndex;
          _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
          final String _tmpZones;
          _tmpZones = _cursor.getString(_cursorIndexOfZones);
          final String _tmpUser;
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
          final String _tmpFacility;
          _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
          final String _tmpUserGuid;
          _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
          final String _tmpSubtitle;
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          final String _tmpGoalType;
          _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType);
          _tmpDetails = new Details(_tmpGuid1,_tmpTitle,_tmpMessage,_tmpStart,_tmpEnd,_tmpTarget,_tmpChalCtIndex,_tmpZones,_tmpUser,_tmpFacility,_tmpUserGuid,_tmpSubtitle,_tmpGoalType);
        }
        final Move _tmpMove;
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate)) {
          _tmpMove = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final Integer _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
          }
          _tmpMove = new Move(_tmpName,_tmpDate);
        }
        _result = new InboxNotificationEntity(_tmpGuid,_tmpTypeVal,_tmpDateTimeUtc,_tmpCountMerged,_tmpCountUnseen,_tmpImage,_tmpImageFood,_tmpFoodGuid,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpComment,_tmpGroupGuid,_tmpGroupName,_tmpMsgJson,_tmpGroupImageMsg,_tmpMoveGuid,_tmpUserName,_tmpClassName,_tmpFacilityName,_tmpStatus,_tmpAutoAccept,_tmpClassStart,_tmpDetails,_tmpMove);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest food-comment row for foodGuid under Status '12' or '17', or null. It uses
   * the same Status pair and foodGUID filter as deleteFoodCommentNotification, so a row this finds
   * is one that delete would remove.
   */
  @Override
  public InboxNotificationEntity getFoodCommentNotification(String foodGuid) {
    final String _sql = "SELECT * FROM inbox_items WHERE Status = '12' AND foodGUID = ? OR Status = '17' AND foodGUID = ? ORDER BY dateTimeUTC DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (foodGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foodGuid);
    }
    _argIndex = 2;
    if (foodGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foodGuid);
    }
    // foodGuid is bound to both placeholders, and a null value matches no row.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "GUID");
      final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
      final int _cursorIndexOfDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeUTC");
      final int _cursorIndexOfCountMerged = CursorUtil.getColumnIndexOrThrow(_cursor, "countMerged");
      final int _cursorIndexOfCountUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "countUnseen");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "image_food");
      final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
      final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfGroupGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJSON");
      final int _cursorIndexOfGroupImageMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImageMsg");
      final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAccept");
      final int _cursorIndexOfClassStart = CursorUtil.getColumnIndexOrThrow(_cursor, "class_start");
      final int _cursorIndexOfChallengeGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_guid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chalCtIndex");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
      final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uGUID");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final InboxNotificationEntity _result;
      // When no row matches, the method returns null without reading any column.
      if(_cursor.moveToFirst()) {
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final int _tmpTypeVal;
        _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
        final int _tmpDateTimeUtc;
        _tmpDateTimeUtc = _cursor.getInt(_cursorIndexOfDateTimeUtc);
        final int _tmpCountMerged;
        _tmpCountMerged = _cursor.getInt(_cursorIndexOfCountMerged);
        final int _tmpCountUnseen;
        _tmpCountUnseen = _cursor.getInt(_cursorIndexOfCountUnseen);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpImageFood;
        _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
        final String _tmpFoodGuid;
        _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
        final Integer _tmpNumberOfLikes;
        if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
          _tmpNumberOfLikes = null;
        } else {
          _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
        }
        final Integer _tmpNumberOfComments;
        if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
          _tmpNumberOfComments = null;
        } else {
          _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpGroupGuid;
        _tmpGroupGuid = _cursor.getString(_cursorIndexOfGroupGuid);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpMsgJson;
        _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
        final String _tmpGroupImageMsg;
        _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImageMsg);
        final String _tmpMoveGuid;
        _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        final String _tmpFacilityName;
        _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Boolean _tmpAutoAccept;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAutoAccept)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAutoAccept);
        }
        if (_tmp == null) {
          _tmpAutoAccept = null;
        } else {
          _tmpAutoAccept = _tmp != 0;
        }
        final Long _tmpClassStart;
        if (_cursor.isNull(_cursorIndexOfClassStart)) {
          _tmpClassStart = null;
        } else {
          _tmpClassStart = _cursor.getLong(_cursorIndexOfClassStart);
        }
        final Details _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfChallengeGuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfFacility) && _cursor.isNull(_cursorIndexOfUserGuid) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfGoalType)) {
          _tmpDetails = null;
        } else {
          final String _tmpGuid1;
          _tmpGuid1 = _cursor.getString(_cursorIndexOfChallengeGuid);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          final String _tmpStart;
          _tmpStart = _cursor.getString(_cursorIndexOfStart);
          final String _tmpEnd;
          _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
          final Integer _tmpTarget;
          if (_cursor.isNull(_cursorIndexOfTarget)) {
            _tmpTarget = null;
          } else {
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
          }
          final String _tmpChalCtIndex;
          _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
          final String _tmpZones;
          _tmpZones = _cursor.getString(_cursorIndexOfZones);
          final String _tmpUser;
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
          final String _tmpFacility;
          _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
          final String _tmpUserGuid;
          _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
          final String _tmpSubtitle;
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          final String _tmpGoalType;
          _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType);
          _tmpDetails = new Details(_tmpGuid1,_tmpTitle,_tmpMessage,_tmpStart,_tmpEnd,_tmpTarget,_tmpChalCtIndex,_tmpZones,_tmpUser,_tmpFacility,_tmpUserGuid,_tmpSubtitle,_tmpGoalType);
        }
        final Move _tmpMove;
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate)) {
          _tmpMove = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final Integer _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
          }
          _tmpMove = new Move(_tmpName,_tmpDate);
        }
        _result = new InboxNotificationEntity(_tmpGuid,_tmpTypeVal,_tmpDateTimeUtc,_tmpCountMerged,_tmpCountUnseen,_tmpImage,_tmpImageFood,_tmpFoodGuid,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpComment,_tmpGroupGuid,_tmpGroupName,_tmpMsgJson,_tmpGroupImageMsg,_tmpMoveGuid,_tmpUserName,_tmpClassName,_tmpFacilityName,_tmpStatus,_tmpAutoAccept,_tmpClassStart,_tmpDetails,_tmpMove);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest food-like row for foodGuid under Status '6' or '17', or null. It uses the
   * same filter as deleteFoodLikeNotification.
   */
  @Override
  public InboxNotificationEntity getFoodLikeNotification(String foodGuid) {
    final String _sql = "SELECT * FROM inbox_items WHERE Status = '6' AND foodGUID = ? OR Status = '17' AND foodGUID = ? ORDER BY dateTimeUTC DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (foodGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foodGuid);
    }
    _argIndex = 2;
    if (foodGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foodGuid);
    }
    // The query runs synchronously, so this must be called off any thread that can't block on disk
    // access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "GUID");
      final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
      final int _cursorIndexOfDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeUTC");
      final int _cursorIndexOfCountMerged = CursorUtil.getColumnIndexOrThrow(_cursor, "countMerged");
      final int _cursorIndexOfCountUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "countUnseen");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "image_food");
      final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
      final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfGroupGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJSON");
      final int _cursorIndexOfGroupImageMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImageMsg");
      final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAccept");
      final int _cursorIndexOfClassStart = CursorUtil.getColumnIndexOrThrow(_cursor, "class_start");
      final int _cursorIndexOfChallengeGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_guid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chalCtIndex");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
      final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uGUID");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final InboxNotificationEntity _result;
      // Only the first, newest row is mapped; LIMIT 1 means the cursor never holds more.
      if(_cursor.moveToFirst()) {
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final int _tmpTypeVal;
        _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
        final int _tmpDateTimeUtc;
        _tmpDateTimeUtc = _cursor.getInt(_cursorIndexOfDateTimeUtc);
        final int _tmpCountMerged;
        _tmpCountMerged = _cursor.getInt(_cursorIndexOfCountMerged);
        final int _tmpCountUnseen;
        _tmpCountUnseen = _cursor.getInt(_cursorIndexOfCountUnseen);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpImageFood;
        _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
        final String _tmpFoodGuid;
        _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
        final Integer _tmpNumberOfLikes;
        if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
          _tmpNumberOfLikes = null;
        } else {
          _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
        }
        final Integer _tmpNumberOfComments;
        if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
          _tmpNumberOfComments = null;
        } else {
          _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpGroupGuid;
        _tmpGroupGuid = _cursor.getString(_cursorIndexOfGroupGuid);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpMsgJson;
        _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
        final String _tmpGroupImageMsg;
        _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImageMsg);
        final String _tmpMoveGuid;
        _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        final String _tmpFacilityName;
        _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Boolean _tmpAutoAccept;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAutoAccept)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAutoAccept);
        }
        if (_tmp == null) {
          _tmpAutoAccept = null;
        } else {
          _tmpAutoAccept = _tmp != 0;
        }
        final Long _tmpClassStart;
        if (_cursor.isNull(_cursorIndexOfClassStart)) {
          _tmpClassStart = null;
        } else {
          _tmpClassStart = _cursor.getLong(_cursorIndexOfClassStart);
        }
        final Details _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfChallengeGuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfFacility) && _cursor.isNull(_cursorIndexOfUserGuid) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfGoalType)) {
          _tmpDetails = null;
        } else {
          final String _tmpGuid1;
          _tmpGuid1 = _cursor.getString(_cursorIndexOfChallengeGuid);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          final String _tmpStart;
          _tmpStart = _cursor.getString(_cursorIndexOfStart);
          final String _tmpEnd;
          _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
          final Integer _tmpTarget;
          if (_cursor.isNull(_cursorIndexOfTarget)) {
            _tmpTarget = null;
          } else {
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
          }
          final String _tmpChalCtIndex;
          _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
          final String _tmpZones;
          _tmpZones = _cursor.getString(_cursorIndexOfZones);
          final String _tmpUser;
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
          final String _tmpFacility;
          _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
          final String _tmpUserGuid;
          _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
          final String _tmpSubtitle;
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          final String _tmpGoalType;
          _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType);
          _tmpDetails = new Details(_tmpGuid1,_tmpTitle,_tmpMessage,_tmpStart,_tmpEnd,_tmpTarget,_tmpChalCtIndex,_tmpZones,_tmpUser,_tmpFacility,_tmpUserGuid,_tmpSubtitle,_tmpGoalType);
        }
        final Move _tmpMove;
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate)) {
          _tmpMove = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final Integer _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
          }
          _tmpMove = new Move(_tmpName,_tmpDate);
        }
        _result = new InboxNotificationEntity(_tmpGuid,_tmpTypeVal,_tmpDateTimeUtc,_tmpCountMerged,_tmpCountUnseen,_tmpImage,_tmpImageFood,_tmpFoodGuid,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpComment,_tmpGroupGuid,_tmpGroupName,_tmpMsgJson,_tmpGroupImageMsg,_tmpMoveGuid,_tmpUserName,_tmpClassName,_tmpFacilityName,_tmpStatus,_tmpAutoAccept,_tmpClassStart,_tmpDetails,_tmpMove);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every non-response row at once, on the calling thread, with no LIMIT and no ORDER BY.
   * The list order is whatever SQLite produces, so a caller that needs newest first must sort the
   * list itself.
   */
  @Override
  public List<InboxNotificationEntity> getNonResponseNotifications2() {
    final String _sql = "SELECT * FROM inbox_items WHERE Status = '1' OR Status = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "GUID");
      final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
      final int _cursorIndexOfDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeUTC");
      final int _cursorIndexOfCountMerged = CursorUtil.getColumnIndexOrThrow(_cursor, "countMerged");
      final int _cursorIndexOfCountUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "countUnseen");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "image_food");
      final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
      final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfGroupGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJSON");
      final int _cursorIndexOfGroupImageMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImageMsg");
      final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAccept");
      final int _cursorIndexOfClassStart = CursorUtil.getColumnIndexOrThrow(_cursor, "class_start");
      final int _cursorIndexOfChallengeGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_guid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chalCtIndex");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
      final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uGUID");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // The list is sized to the full row count, which here is every '0' or '1' row in the table.
      final List<InboxNotificationEntity> _result = new ArrayList<InboxNotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InboxNotificationEntity _item;
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final int _tmpTypeVal;
        _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
        final int _tmpDateTimeUtc;
        _tmpDateTimeUtc = _cursor.getInt(_cursorIndexOfDateTimeUtc);
        final int _tmpCountMerged;
        _tmpCountMerged = _cursor.getInt(_cursorIndexOfCountMerged);
        final int _tmpCountUnseen;
        _tmpCountUnseen = _cursor.getInt(_cursorIndexOfCountUnseen);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpImageFood;
        _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
        final String _tmpFoodGuid;
        _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
        final Integer _tmpNumberOfLikes;
        if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
          _tmpNumberOfLikes = null;
        } else {
          _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
        }
        final Integer _tmpNumberOfComments;
        if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
          _tmpNumberOfComments = null;
        } else {
          _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpGroupGuid;
        _tmpGroupGuid = _cursor.getString(_cursorIndexOfGroupGuid);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpMsgJson;
        _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
        final String _tmpGroupImageMsg;
        _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImageMsg);
        final String _tmpMoveGuid;
        _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        final String _tmpFacilityName;
        _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Boolean _tmpAutoAccept;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAutoAccept)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAutoAccept);
        }
        if (_tmp == null) {
          _tmpAutoAccept = null;
        } else {
          _tmpAutoAccept = _tmp != 0;
        }
        final Long _tmpClassStart;
        if (_cursor.isNull(_cursorIndexOfClassStart)) {
          _tmpClassStart = null;
        } else {
          _tmpClassStart = _cursor.getLong(_cursorIndexOfClassStart);
        }
        final Details _tmpDetails;
        // Same Details rebuild rule as the other readers.
        if (_cursor.isNull(_cursorIndexOfChallengeGuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfFacility) && _cursor.isNull(_cursorIndexOfUserGuid) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfGoalType)) {
          _tmpDetails = null;
        } else {
          final String _tmpGuid1;
          _tmpGuid1 = _cursor.getString(_cursorIndexOfChallengeGuid);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          final String _tmpStart;
          _tmpStart = _cursor.getString(_cursorIndexOfStart);
          final String _tmpEnd;
          _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
          final Integer _tmpTarget;
          if (_cursor.isNull(_cursorIndexOfTarget)) {
            _tmpTarget = null;
          } else {
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
          }
          final String _tmpChalCtIndex;
          _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
          final String _tmpZones;
          _tmpZones = _cursor.getString(_cursorIndexOfZones);
          final String _tmpUser;
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
          final String _tmpFacility;
          _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
          final String _tmpUserGuid;
          _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
          final String _tmpSubtitle;
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          final String _tmpGoalType;
          _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType);
          _tmpDetails = new Details(_tmpGuid1,_tmpTitle,_tmpMessage,_tmpStart,_tmpEnd,_tmpTarget,_tmpChalCtIndex,_tmpZones,_tmpUser,_tmpFacility,_tmpUserGuid,_tmpSubtitle,_tmpGoalType);
        }
        final Move _tmpMove;
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate)) {
          _tmpMove = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final Integer _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
          }
          _tmpMove = new Move(_tmpName,_tmpDate);
        }
        // Rows are added in cursor order, which this query doesn't fix.
        _item = new InboxNotificationEntity(_tmpGuid,_tmpTypeVal,_tmpDateTimeUtc,_tmpCountMerged,_tmpCountUnseen,_tmpImage,_tmpImageFood,_tmpFoodGuid,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpComment,_tmpGroupGuid,_tmpGroupName,_tmpMsgJson,_tmpGroupImageMsg,_tmpMoveGuid,_tmpUserName,_tmpClassName,_tmpFacilityName,_tmpStatus,_tmpAutoAccept,_tmpClassStart,_tmpDetails,_tmpMove);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads all non-response rows at or before minDateTime, newest first, with no cap on the count.
   * It is a synchronous, uncapped version of getNonResponseNotificationsBefore and uses the same
   * <= bound, so a row stamped exactly minDateTime is included.
   */
  @Override
  public List<InboxNotificationEntity> getNonResponseNotifications2(int minDateTime) {
    final String _sql = "SELECT * FROM inbox_items WHERE (Status = '1' OR Status = '0') AND dateTimeUTC <= ? ORDER BY dateTimeUTC DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder is the <= time bound.
    _statement.bindLong(_argIndex, minDateTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "GUID");
      final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVal");
      final int _cursorIndexOfDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeUTC");
      final int _cursorIndexOfCountMerged = CursorUtil.getColumnIndexOrThrow(_cursor, "countMerged");
      final int _cursorIndexOfCountUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "countUnseen");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageFood = CursorUtil.getColumnIndexOrThrow(_cursor, "image_food");
      final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "foodGUID");
      final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfGroupGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupGUID");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfMsgJson = CursorUtil.getColumnIndexOrThrow(_cursor, "msgJSON");
      final int _cursorIndexOfGroupImageMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "groupImageMsg");
      final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "moveGUID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAccept");
      final int _cursorIndexOfClassStart = CursorUtil.getColumnIndexOrThrow(_cursor, "class_start");
      final int _cursorIndexOfChallengeGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_guid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfChalCtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chalCtIndex");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "facility");
      final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uGUID");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // There is no LIMIT, so the list can hold every non-response row up to the bound.
      final List<InboxNotificationEntity> _result = new ArrayList<InboxNotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InboxNotificationEntity _item;
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final int _tmpTypeVal;
        _tmpTypeVal = _cursor.getInt(_cursorIndexOfTypeVal);
        final int _tmpDateTimeUtc;
        _tmpDateTimeUtc = _cursor.getInt(_cursorIndexOfDateTimeUtc);
        final int _tmpCountMerged;
        _tmpCountMerged = _cursor.getInt(_cursorIndexOfCountMerged);
        final int _tmpCountUnseen;
        _tmpCountUnseen = _cursor.getInt(_cursorIndexOfCountUnseen);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpImageFood;
        _tmpImageFood = _cursor.getString(_cursorIndexOfImageFood);
        final String _tmpFoodGuid;
        _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
        final Integer _tmpNumberOfLikes;
        if (_cursor.isNull(_cursorIndexOfNumberOfLikes)) {
          _tmpNumberOfLikes = null;
        } else {
          _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
        }
        final Integer _tmpNumberOfComments;
        if (_cursor.isNull(_cursorIndexOfNumberOfComments)) {
          _tmpNumberOfComments = null;
        } else {
          _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpGroupGuid;
        _tmpGroupGuid = _cursor.getString(_cursorIndexOfGroupGuid);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpMsgJson;
        _tmpMsgJson = _cursor.getString(_cursorIndexOfMsgJson);
        final String _tmpGroupImageMsg;
        _tmpGroupImageMsg = _cursor.getString(_cursorIndexOfGroupImageMsg);
        final String _tmpMoveGuid;
        _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        final String _tmpFacilityName;
        _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Boolean _tmpAutoAccept;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAutoAccept)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAutoAccept);
        }
        if (_tmp == null) {
          _tmpAutoAccept = null;
        } else {
          _tmpAutoAccept = _tmp != 0;
        }
        final Long _tmpClassStart;
        if (_cursor.isNull(_cursorIndexOfClassStart)) {
          _tmpClassStart = null;
        } else {
          _tmpClassStart = _cursor.getLong(_cursorIndexOfClassStart);
        }
        final Details _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfChallengeGuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfChalCtIndex) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfFacility) && _cursor.isNull(_cursorIndexOfUserGuid) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfGoalType)) {
          _tmpDetails = null;
        } else {
          final String _tmpGuid1;
          _tmpGuid1 = _cursor.getString(_cursorIndexOfChallengeGuid);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          final String _tmpStart;
          _tmpStart = _cursor.getString(_cursorIndexOfStart);
          final String _tmpEnd;
          _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
          final Integer _tmpTarget;
          if (_cursor.isNull(_cursorIndexOfTarget)) {
            _tmpTarget = null;
          } else {
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
          }
          final String _tmpChalCtIndex;
          _tmpChalCtIndex = _cursor.getString(_cursorIndexOfChalCtIndex);
          final String _tmpZones;
          _tmpZones = _cursor.getString(_cursorIndexOfZones);
          final String _tmpUser;
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
          final String _tmpFacility;
          _tmpFacility = _cursor.getString(_cursorIndexOfFacility);
          final String _tmpUserGuid;
          _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
          final String _tmpSubtitle;
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          final String _tmpGoalType;
          _tmpGoalType = _cursor.getString(_cursorIndexOfGoalType);
          _tmpDetails = new Details(_tmpGuid1,_tmpTitle,_tmpMessage,_tmpStart,_tmpEnd,_tmpTarget,_tmpChalCtIndex,_tmpZones,_tmpUser,_tmpFacility,_tmpUserGuid,_tmpSubtitle,_tmpGoalType);
        }
        final Move _tmpMove;
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate)) {
          _tmpMove = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final Integer _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
          }
          _tmpMove = new Move(_tmpName,_tmpDate);
        }
        // Each row becomes an entity in the shared constructor order, and the list keeps the
        // newest-first order of the query.
        _item = new InboxNotificationEntity(_tmpGuid,_tmpTypeVal,_tmpDateTimeUtc,_tmpCountMerged,_tmpCountUnseen,_tmpImage,_tmpImageFood,_tmpFoodGuid,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpComment,_tmpGroupGuid,_tmpGroupName,_tmpMsgJson,_tmpGroupImageMsg,_tmpMoveGuid,_tmpUserName,_tmpClassName,_tmpFacilityName,_tmpStatus,_tmpAutoAccept,_tmpClassStart,_tmpDetails,_tmpMove);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are both released here, even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
