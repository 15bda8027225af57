/*
 * Implements MainFeedDao on a Room database over three SQLite tables: moves, food_shots and
 * date_ranges. The constructor builds one adapter or shared statement per write operation, each
 * pairing SQL text with a bind routine that copies entity fields into numbered placeholders in
 * column order. Write methods run those statements inside a transaction that commits only if no
 * exception escapes. Read methods bind a pooled RoomSQLiteQuery, walk a Cursor and rebuild
 * FeedMove, FeedFoodShot or DateRange objects field by field. Some reads run at once on the
 * calling thread, while others return RxJava Single or Maybe values that run the query again on
 * each subscription.
 */
package com.melsario.myzoneble.features.main_feed.db;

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

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainFeedDao_Impl implements MainFeedDao {
    // The one RoomDatabase that every adapter, shared statement and query in this class is built
    // against. Transactions, cursors and statement compilation all go through it, and the class
    // keeps no other mutable state of its own beyond the statement holders below.
    private final RoomDatabase __db;

    // Writes complete FeedMove rows to the moves table. Its SQL uses INSERT OR REPLACE, so when a
    // new row clashes with a stored one on a unique or primary key, SQLite deletes the old row and
    // stores the new one instead of failing. Both insert overloads go through this adapter, so
    // inserting a move again overwrites the stored copy rather than throwing.
    private final EntityInsertionAdapter<FeedMove> __insertionAdapterOfFeedMove;

    // Replace-on-conflict insert for food_shots rows, used by insertFoodShots; the thirteen bound
    // values follow the column list in its createQuery string.
    private final EntityInsertionAdapter<FeedFoodShot> __insertionAdapterOfFeedFoodShot;

    // Insert-or-replace for date_ranges, used by insertNewDateRange. Its id placeholder is wrapped
    // in nullif, which changes how an id of zero is stored; see the SQL text below.
    private final EntityInsertionAdapter<DateRange> __insertionAdapterOfDateRange;

    // Deletes food_shots rows whose food_guid equals the given entity's food_guid; no other field
    // of the entity takes part in the match.
    private final EntityDeletionOrUpdateAdapter<FeedFoodShot> __deletionAdapterOfFeedFoodShot;

    // Deletes date_ranges rows by id only, running the statement once per entity when given a
    // list.
    private final EntityDeletionOrUpdateAdapter<DateRange> __deletionAdapterOfDateRange;

    // Rewrites every moves column of the row whose move_guid matches the entity, using UPDATE OR
    // ABORT so a constraint violation stops the statement instead of replacing another row.
    private final EntityDeletionOrUpdateAdapter<FeedMove> __updateAdapterOfFeedMove;

    // Full-row update for food_shots, keyed on food_guid, with the same OR ABORT conflict rule as
    // the moves update.
    private final EntityDeletionOrUpdateAdapter<FeedFoodShot> __updateAdapterOfFeedFoodShot;

    // Full-row update for date_ranges, keyed on id.
    private final EntityDeletionOrUpdateAdapter<DateRange> __updateAdapterOfDateRange;

    // Each SharedSQLiteStatement below holds one fixed DELETE text. Callers acquire the compiled
    // statement, bind any argument, run it, and release it in a finally block, which lets later
    // calls reuse the same compiled statement. This one removes a single move by move_guid for
    // deleteMove.
    private final SharedSQLiteStatement __preparedStmtOfDeleteMove;

    // Deletes every move of one user, matched on user_guid; backs deleteMoves(String).
    private final SharedSQLiteStatement __preparedStmtOfDeleteMoves;

    // Backs the int overload deleteMoves(int), which shares its name with the user-based overload
    // above; it removes moves by their updated value instead of by user.
    private final SharedSQLiteStatement __preparedStmtOfDeleteMoves_1;

    // Deletes every food shot of one user, matched on user_guid; backs deleteFoodShots(String).
    private final SharedSQLiteStatement __preparedStmtOfDeleteFoodShots;

    // Backs deleteFoodShots(int): removes food shots whose timestamp lies below the bound.
    private final SharedSQLiteStatement __preparedStmtOfDeleteFoodShots_1;

    // Backs deleteDateRanges(int): removes ranges whose start_date lies below the bound,
    // independent of their end_date.
    private final SharedSQLiteStatement __preparedStmtOfDeleteDateRanges;

    // Unconditional wipe of the moves table, used by deleteAllMoves; the next two fields do the
    // same for food_shots and date_ranges.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMoves;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllFoodShots;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllDateRanges;

    // Builds every write helper up front and keeps them for the life of the DAO. Each holder
    // supplies its SQL through createQuery and, for entity adapters, a bind method that fills the
    // numbered placeholders; the numbering in bind has to stay in step with the column order in
    // the SQL text.
    public MainFeedDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFeedMove = new EntityInsertionAdapter<FeedMove>(__db) {
            @Override
            public String createQuery() {
                // Placeholder n receives the nth column named here, so bind below writes move_guid
                // to 1, user_guid to 2 and so on up to class_name at 22. Adding or moving a column
                // means changing this list, the placeholder count and every bind index together,
                // otherwise values land in the wrong columns.
                return "INSERT OR REPLACE INTO `moves` (`move_guid`,`user_guid`,`user_name`,`date_time`,`title`,`rank_months`,`move_image_url`,`encoded_image_par`,`average_effort`,`duration`,`meps`,`calories`,`zone_0_mins`,`zone_1_mins`,`zone_2_mins`,`zone_3_mins`,`zone_4_mins`,`zone_5_mins`,`start`,`updated`,`this_user_guid`,`class_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one FeedMove into the statement. Nullable String fields are checked first and
            // written with bindNull when absent, so a missing title or image URL is stored as SQL
            // NULL; int fields go straight to bindLong.
            @Override
            public void bind(SupportSQLiteStatement stmt, FeedMove value) {
                if (value.getMoveGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMoveGuid());
                }
                if (value.getUserGuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserGuid());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserName());
                }
                if (value.getDateTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDateTime());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                // rank_months comes from an int getter widened to long; SQLite stores it as an
                // integer, and the readers in this class narrow it back with getInt.
                stmt.bindLong(6, value.getRankMonths());
                if (value.getMoveImageUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMoveImageUrl());
                }
                if (value.getEncodedImagePar() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEncodedImagePar());
                }
                // The effort, duration, meps, calories and six zone-minute counts are all ints
                // bound without null checks, in positions 9 to 18 exactly as the column list
                // orders them.
                stmt.bindLong(9, value.getAverageEffort());
                stmt.bindLong(10, value.getDuration());
                stmt.bindLong(11, value.getMeps());
                stmt.bindLong(12, value.getCalories());
                stmt.bindLong(13, value.getZone0Mins());
                stmt.bindLong(14, value.getZone1Mins());
                stmt.bindLong(15, value.getZone2Mins());
                stmt.bindLong(16, value.getZone3Mins());
                stmt.bindLong(17, value.getZone4Mins());
                stmt.bindLong(18, value.getZone5Mins());
                // start and updated are bound as plain integers; later queries sort and filter on
                // these same values, for example getMyMostRecentMove orders by start and the feed
                // paging queries filter on updated.
                stmt.bindLong(19, value.getStart());
                stmt.bindLong(20, value.getLastUpdated());
                // SQLite has no boolean type, so getThisUserMove is stored as 1 for true and 0 for
                // false in the this_user_guid column; readers turn it back with a non-zero test.
                final int _tmp;
                _tmp = value.getThisUserMove() ? 1 : 0;
                stmt.bindLong(21, _tmp);
                if (value.getClassName() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getClassName());
                }
            }
        };
        // Follows the same pattern as the move adapter, but its first column is the numeric
        // timestamp and two boolean fields need the 1/0 conversion.
        this.__insertionAdapterOfFeedFoodShot = new EntityInsertionAdapter<FeedFoodShot>(__db) {
            @Override
            public String createQuery() {
                // Thirteen columns, one placeholder each. The timestamp comes first and is bound
                // with bindLong; the image URL getter is written to the column named
                // move_image_url at position 9, and the food-shot readers further down read that
                // same column back into the food image field.
                return "INSERT OR REPLACE INTO `food_shots` (`timestamp`,`user_guid`,`user_name`,`rank`,`this_user_guid`,`food_guid`,`food_date`,`date_time`,`move_image_url`,`title`,`likes`,`comments`,`you_like`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FeedFoodShot value) {
                stmt.bindLong(1, value.getTimestamp());
                if (value.getUserGuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserGuid());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserName());
                }
                if (value.getRank() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRank());
                }
                // The thisUserMove flag goes to column 5 and youLike to column 13, each stored as
                // 1 or 0.
                final int _tmp;
                _tmp = value.getThisUserMove() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getFoodGuid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFoodGuid());
                }
                // food_date is an int field, bound without a null check like the timestamp and the
                // likes and comments counts.
                stmt.bindLong(7, value.getFoodDate());
                if (value.getDateTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDateTime());
                }
                // getFoodImageUrl fills placeholder 9, which the column list above names
                // move_image_url.
                if (value.getFoodImageUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFoodImageUrl());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTitle());
                }
                stmt.bindLong(11, value.getLikes());
                stmt.bindLong(12, value.getComments());
                final int _tmp_1;
                _tmp_1 = value.getYouLike() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
            }
        };
        // Binds only four values; the SQL, not the bind code, decides what happens to an id of
        // zero.
        this.__insertionAdapterOfDateRange = new EntityInsertionAdapter<DateRange>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL. If id is an integer primary key,
                // SQLite then picks a new rowid, so a DateRange built with id 0 gets a fresh row,
                // while any other id targets that row and, on a clash, OR REPLACE overwrites it.
                // Example: id 0 inserts a new row; id 7 replaces the stored row 7.
                return "INSERT OR REPLACE INTO `date_ranges` (`id`,`start_date`,`end_date`,`tag`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DateRange value) {
                // The id is bound first to match the nullif placeholder; start, end and tag follow
                // in column order start_date, end_date, tag.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getStart());
                stmt.bindLong(3, value.getEnd());
                if (value.getTag() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTag());
                }
            }
        };
        // Delete adapters bind only the key, so their bind methods fill a single placeholder.
        this.__deletionAdapterOfFeedFoodShot = new EntityDeletionOrUpdateAdapter<FeedFoodShot>(__db) {
            @Override
            public String createQuery() {
                // Every row whose food_guid equals the bound value is removed. A null food_guid is
                // bound as NULL, and since NULL never compares equal in SQL, such an entity
                // deletes nothing.
                return "DELETE FROM `food_shots` WHERE `food_guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FeedFoodShot value) {
                if (value.getFoodGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFoodGuid());
                }
            }
        };
        this.__deletionAdapterOfDateRange = new EntityDeletionOrUpdateAdapter<DateRange>(__db) {
            @Override
            public String createQuery() {
                // Only the id identifies the row; start, end and tag of the passed DateRange play
                // no part in the match.
                return "DELETE FROM `date_ranges` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DateRange value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Update adapters bind the full row and then the key again for the WHERE clause, so their
        // placeholder count is one more than the column count.
        this.__updateAdapterOfFeedMove = new EntityDeletionOrUpdateAdapter<FeedMove>(__db) {
            @Override
            public String createQuery() {
                // Twenty-two SET placeholders followed by one WHERE placeholder, 23 in all. OR
                // ABORT makes a constraint failure undo this statement's changes and raise an
                // error, which escapes handle and keeps the surrounding transaction from being
                // marked successful. When no row has the given move_guid, the statement changes
                // nothing and reports no error.
                return "UPDATE OR ABORT `moves` SET `move_guid` = ?,`user_guid` = ?,`user_name` = ?,`date_time` = ?,`title` = ?,`rank_months` = ?,`move_image_url` = ?,`encoded_image_par` = ?,`average_effort` = ?,`duration` = ?,`meps` = ?,`calories` = ?,`zone_0_mins` = ?,`zone_1_mins` = ?,`zone_2_mins` = ?,`zone_3_mins` = ?,`zone_4_mins` = ?,`zone_5_mins` = ?,`start` = ?,`updated` = ?,`this_user_guid` = ?,`class_name` = ? WHERE `move_guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FeedMove value) {
                // Positions 1 to 22 mirror the insert binding exactly, so both adapters write the
                // same column layout.
                if (value.getMoveGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMoveGuid());
                }
                if (value.getUserGuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserGuid());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserName());
                }
                if (value.getDateTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDateTime());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                stmt.bindLong(6, value.getRankMonths());
                if (value.getMoveImageUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMoveImageUrl());
                }
                if (value.getEncodedImagePar() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEncodedImagePar());
                }
                stmt.bindLong(9, value.getAverageEffort());
                stmt.bindLong(10, value.getDuration());
                stmt.bindLong(11, value.getMeps());
                stmt.bindLong(12, value.getCalories());
                stmt.bindLong(13, value.getZone0Mins());
                stmt.bindLong(14, value.getZone1Mins());
                stmt.bindLong(15, value.getZone2Mins());
                stmt.bindLong(16, value.getZone3Mins());
                stmt.bindLong(17, value.getZone4Mins());
                stmt.bindLong(18, value.getZone5Mins());
                stmt.bindLong(19, value.getStart());
                stmt.bindLong(20, value.getLastUpdated());
                final int _tmp;
                _tmp = value.getThisUserMove() ? 1 : 0;
                stmt.bindLong(21, _tmp);
                if (value.getClassName() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getClassName());
                }
                // Placeholder 23 is the WHERE key. It is the same move_guid already written to
                // position 1, so the key column is rewritten with its own value and an update
                // never moves a row to a different guid.
                if (value.getMoveGuid() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getMoveGuid());
                }
            }
        };
        this.__updateAdapterOfFeedFoodShot = new EntityDeletionOrUpdateAdapter<FeedFoodShot>(__db) {
            @Override
            public String createQuery() {
                // Thirteen SET values plus food_guid in the WHERE clause. As with moves, food_guid
                // is also set from the same getter, so the key stays unchanged; the image URL
                // again goes to move_image_url.
                return "UPDATE OR ABORT `food_shots` SET `timestamp` = ?,`user_guid` = ?,`user_name` = ?,`rank` = ?,`this_user_guid` = ?,`food_guid` = ?,`food_date` = ?,`date_time` = ?,`move_image_url` = ?,`title` = ?,`likes` = ?,`comments` = ?,`you_like` = ? WHERE `food_guid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FeedFoodShot value) {
                stmt.bindLong(1, value.getTimestamp());
                if (value.getUserGuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserGuid());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserName());
                }
                if (value.getRank() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRank());
                }
                final int _tmp;
                _tmp = value.getThisUserMove() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getFoodGuid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFoodGuid());
                }
                stmt.bindLong(7, value.getFoodDate());
                if (value.getDateTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDateTime());
                }
                if (value.getFoodImageUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFoodImageUrl());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTitle());
                }
                stmt.bindLong(11, value.getLikes());
                stmt.bindLong(12, value.getComments());
                final int _tmp_1;
                _tmp_1 = value.getYouLike() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                // Placeholder 14 selects the row; with a null food_guid the WHERE test is never
                // true and no row is updated.
                if (value.getFoodGuid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getFoodGuid());
                }
            }
        };
        this.__updateAdapterOfDateRange = new EntityDeletionOrUpdateAdapter<DateRange>(__db) {
            @Override
            public String createQuery() {
                // The id is written in SET and matched in WHERE with the same value, so the row
                // keeps its id and only start_date, end_date and tag change.
                return "UPDATE OR ABORT `date_ranges` SET `id` = ?,`start_date` = ?,`end_date` = ?,`tag` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DateRange value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getStart());
                stmt.bindLong(3, value.getEnd());
                if (value.getTag() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTag());
                }
                stmt.bindLong(5, value.getId());
            }
        };
        this.__preparedStmtOfDeleteMove = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the move with this move_guid, or every row sharing it if several exist.
                final String _query = "delete from moves where move_guid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMoves = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes all moves of one user whatever their dates.
                final String _query = "delete from moves where user_guid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMoves_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes moves whose updated value is below the bound but not negative. Example:
                // with bound 1000, rows with updated 0, 500 and 999 are deleted, while 1000 and -1
                // stay. Rows with a negative updated value are never removed by this statement.
                final String _query = "delete from moves where updated < ? and updated >= 0";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFoodShots = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes all food shots whose user_guid equals the bound argument.
                final String _query = "delete from food_shots where user_guid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFoodShots_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Strictly below: with bound 1000, a shot at 999 is deleted and one at 1000 is
                // kept. There is no lower limit, so negative timestamps are deleted too.
                final String _query = "delete from food_shots where timestamp < ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteDateRanges = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Compares only start_date, so a range that starts before the bound is deleted
                // even if its end_date lies after it. Example: bound 100 deletes the range
                // 90..120.
                final String _query = "delete from date_ranges where start_date < ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllMoves = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // where 1 is always true, so every row of the table is deleted; the same form is
                // used for food_shots and date_ranges below.
                final String _query = "delete from moves where 1";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllFoodShots = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from food_shots where 1";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllDateRanges = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from date_ranges where 1";
                return _query;
            }
        };
    }

    // Stores one move through the replace-on-conflict adapter. After Room's suspending-transaction
    // guard, the insert runs in its own transaction, which commits only when
    // setTransactionSuccessful is reached.
    @Override
    public void insert(final FeedMove move) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds the move and runs its INSERT; nothing about the resulting row is
            // handed back to the caller.
            __insertionAdapterOfFeedMove.insert(move);
            // Marking success before endTransaction is what makes the write commit; an exception
            // from the insert skips this line, and endTransaction then rolls the work back.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed on both the success and
            // the failure path.
            __db.endTransaction();
        }
    }

    // Inserts a whole list inside one transaction, so either every move is stored or, if any row
    // fails, none is. An empty list commits a transaction that writes nothing. Rows are written in
    // list order, so when two moves clash on a key, the later one is the copy left stored.
    @Override
    public void insert(final List<FeedMove> moves) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFeedMove.insert(moves);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // All-or-nothing batch insert for food shots; a shot that clashes with a stored key replaces
    // it.
    @Override
    public void insertFoodShots(final List<FeedFoodShot> foodShots) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFeedFoodShot.insert(foodShots);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Stores one range; an id of 0 becomes NULL in the SQL, so a new row is created when id is an
    // integer primary key. No id is returned, so the caller's DateRange object keeps its old id
    // value.
    @Override
    public void insertNewDateRange(final DateRange dateRange) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDateRange.insert(dateRange);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes by food_guid only, so a shot carrying the right guid is enough whatever its other
    // fields; all rows sharing that guid go in one statement.
    @Override
    public void deleteFoodShot(final FeedFoodShot foodShot) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfFeedFoodShot.handle(foodShot);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes each listed range by id inside one transaction. handleMultiple runs the delete once
    // per element, so an empty list changes nothing and ids with no stored row simply affect no
    // rows.
    @Override
    public void deleteDateRanges(final List<DateRange> dateRanges) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfDateRange.handleMultiple(dateRanges);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites the stored move that has the same move_guid with every field of feedMove. When no
    // such row exists, nothing is inserted and no error is raised, unlike insert, which would add
    // the row.
    @Override
    public void updateMove(final FeedMove feedMove) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfFeedMove.handle(feedMove);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Full-row update of one food shot chosen by food_guid, in its own transaction; a missing row
    // stays missing.
    @Override
    public void updateFoodShot(final FeedFoodShot foodShot) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfFeedFoodShot.handle(foodShot);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates each range by id inside one transaction; if one update aborts on a constraint, the
    // exception escapes before the commit and earlier updates from the same list are rolled back
    // too.
    @Override
    public void updateDateRanges(final List<DateRange> dateRanges) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDateRange.handleMultiple(dateRanges);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes one move by guid. The argument is bound before the transaction begins; the finally
    // block ends the transaction first and then releases the statement, so the compiled statement
    // is returned for the next caller even when the delete throws.
    @Override
    public void deleteMove(final String moveGuid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMove.acquire();
        int _argIndex = 1;
        // A null guid is bound as NULL, and because move_guid = NULL is never true in SQL, the
        // call then deletes nothing.
        if (moveGuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, moveGuid);
        }
        __db.beginTransaction();
        try {
            // The affected-row count returned here is discarded, so callers cannot tell whether a
            // move was found.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMove.release(_stmt);
        }
    }

    // Clears all moves of one user in a single statement inside a transaction; a null userGuid
    // removes nothing for the same NULL-comparison reason as deleteMove.
    @Override
    public void deleteMoves(final String userGuid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoves.acquire();
        int _argIndex = 1;
        if (userGuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userGuid);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMoves.release(_stmt);
        }
    }

    // Time-window cleanup of moves. Example: deleteMoves(1000) removes rows whose updated lies in
    // 0..999 and keeps 1000 and above as well as negative values.
    @Override
    public void deleteMoves(final int timestamp) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoves_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMoves_1.release(_stmt);
        }
    }

    // Food-shot counterpart of deleteMoves(String): every shot whose user_guid matches is removed,
    // and a null argument removes none.
    @Override
    public void deleteFoodShots(final String userGuid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodShots.acquire();
        int _argIndex = 1;
        if (userGuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userGuid);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFoodShots.release(_stmt);
        }
    }

    // Removes shots with timestamp strictly below the bound, in one statement and one transaction.
    @Override
    public void deleteFoodShots(final int timestamp) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodShots_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFoodShots_1.release(_stmt);
        }
    }

    // Drops ranges that start before date, including ones reaching past it. The List overload
    // deletes by id; this one works on start_date alone.
    @Override
    public void deleteDateRanges(final int date) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDateRanges.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteDateRanges.release(_stmt);
        }
    }

    // Empties moves in one statement. The transaction and the acquire/release pairing are the same
    // as in the keyed deletes, so the shared statement is released in finally here too.
    @Override
    public void deleteAllMoves() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMoves.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllMoves.release(_stmt);
        }
    }

    // Empties food_shots the same way; date ranges and moves are untouched.
    @Override
    public void deleteAllFoodShots() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFoodShots.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllFoodShots.release(_stmt);
        }
    }

    // Empties date_ranges the same way; moves and food shots are untouched.
    @Override
    public void deleteAllDateRanges() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDateRanges.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllDateRanges.release(_stmt);
        }
    }

    // Gives the largest updated value among stored moves, or completes empty when the table has no
    // rows. Nothing runs until subscription; each subscriber re-runs the query on the same
    // statement object, which goes back to Room's pool only when the callable is finalized by the
    // garbage collector.
    @Override
    public Maybe<Integer> getMostRecentUpdate() {
        final String _sql = "select updated from moves order by updated desc limit 1";
        // Zero arguments, as the query has no placeholders. The statement is acquired now but used
        // later, inside call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // moveToFirst is false for an empty table, giving null; Maybe.fromCallable
                    // turns a null result into an empty completion rather than an error.
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // NULL sorts lowest in SQLite, so a NULL in the first row of this
                        // descending sort means every row's updated is NULL; that also gives null
                        // and an empty Maybe.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query only when this callable is collected, because call may run
            // once per subscription and each run needs the same bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Same query as getMostRecentUpdate, run at once on the calling thread; it returns null
    // instead of completing empty, and releases the statement in finally right after its single
    // use.
    @Override
    public Integer getMostRecentUpdateValue() {
        final String _sql = "select updated from moves order by updated desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is opened now, and the finally block closes it before releasing the statement
        // back to the pool.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Emits the move of the given user with the greatest start value, or completes empty when the
    // user has none. Only the first row is mapped; ORDER BY start DESC with LIMIT 1 makes it the
    // latest by start.
    @Override
    public Maybe<FeedMove> getMyMostRecentMove(final String userGuid) {
        final String _sql = "select * from moves where user_guid = ? order by start desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userGuid binds NULL, which matches no row, so the Maybe completes empty.
        if (userGuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userGuid);
        }
        return Maybe.fromCallable(new Callable<FeedMove>() {
            @Override
            public FeedMove call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run, so the column order
                    // returned by select * does not matter. If any of these names is missing from
                    // the table, getColumnIndexOrThrow throws and the subscriber receives the
                    // error.
                    final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
                    final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfRankMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_months");
                    final int _cursorIndexOfMoveImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "move_image_url");
                    final int _cursorIndexOfEncodedImagePar = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_image_par");
                    final int _cursorIndexOfAverageEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "average_effort");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfMeps = CursorUtil.getColumnIndexOrThrow(_cursor, "meps");
                    final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
                    final int _cursorIndexOfZone0Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_0_mins");
                    final int _cursorIndexOfZone1Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_1_mins");
                    final int _cursorIndexOfZone2Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_2_mins");
                    final int _cursorIndexOfZone3Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_3_mins");
                    final int _cursorIndexOfZone4Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_4_mins");
                    final int _cursorIndexOfZone5Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_5_mins");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfThisUserMove = CursorUtil.getColumnIndexOrThrow(_cursor, "this_user_guid");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
                    final FeedMove _result;
                    if (_cursor.moveToFirst()) {
                        // Text columns are read behind an isNull check, so SQL NULL maps
                        // explicitly to a Java null field.
                        final String _tmpMoveGuid;
                        if (_cursor.isNull(_cursorIndexOfMoveGuid)) {
                            _tmpMoveGuid = null;
                        } else {
                            _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
                        }
                        final String _tmpUserGuid;
                        if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                            _tmpUserGuid = null;
                        } else {
                            _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpDateTime;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmpDateTime = null;
                        } else {
                            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final int _tmpRankMonths;
                        // Numeric columns such as rank_months are read with getInt and no null
                        // check, straight into int fields.
                        _tmpRankMonths = _cursor.getInt(_cursorIndexOfRankMonths);
                        final String _tmpMoveImageUrl;
                        if (_cursor.isNull(_cursorIndexOfMoveImageUrl)) {
                            _tmpMoveImageUrl = null;
                        } else {
                            _tmpMoveImageUrl = _cursor.getString(_cursorIndexOfMoveImageUrl);
                        }
                        final String _tmpEncodedImagePar;
                        if (_cursor.isNull(_cursorIndexOfEncodedImagePar)) {
                            _tmpEncodedImagePar = null;
                        } else {
                            _tmpEncodedImagePar = _cursor.getString(_cursorIndexOfEncodedImagePar);
                        }
                        final int _tmpAverageEffort;
                        _tmpAverageEffort = _cursor.getInt(_cursorIndexOfAverageEffort);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final int _tmpMeps;
                        _tmpMeps = _cursor.getInt(_cursorIndexOfMeps);
                        final int _tmpCalories;
                        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
                        final int _tmpZone0Mins;
                        _tmpZone0Mins = _cursor.getInt(_cursorIndexOfZone0Mins);
                        final int _tmpZone1Mins;
                        _tmpZone1Mins = _cursor.getInt(_cursorIndexOfZone1Mins);
                        final int _tmpZone2Mins;
                        _tmpZone2Mins = _cursor.getInt(_cursorIndexOfZone2Mins);
                        final int _tmpZone3Mins;
                        _tmpZone3Mins = _cursor.getInt(_cursorIndexOfZone3Mins);
                        final int _tmpZone4Mins;
                        _tmpZone4Mins = _cursor.getInt(_cursorIndexOfZone4Mins);
                        final int _tmpZone5Mins;
                        _tmpZone5Mins = _cursor.getInt(_cursorIndexOfZone5Mins);
                        final int _tmpStart;
                        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
                        final int _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                        final boolean _tmpThisUserMove;
                        final int _tmp;
                        // Reads the 1/0 flag written by the adapters; any non-zero value counts as
                        // true.
                        _tmp = _cursor.getInt(_cursorIndexOfThisUserMove);
                        _tmpThisUserMove = _tmp != 0;
                        final String _tmpClassName;
                        if (_cursor.isNull(_cursorIndexOfClassName)) {
                            _tmpClassName = null;
                        } else {
                            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        }
                        // Arguments follow the FeedMove constructor order; every moves reader in
                        // this class builds the object the same way, so a change to that
                        // constructor touches each of them.
                        _result = new FeedMove(_tmpMoveGuid,_tmpUserGuid,_tmpUserName,_tmpDateTime,_tmpTitle,_tmpRankMonths,_tmpMoveImageUrl,_tmpEncodedImagePar,_tmpAverageEffort,_tmpDuration,_tmpMeps,_tmpCalories,_tmpZone0Mins,_tmpZone1Mins,_tmpZone2Mins,_tmpZone3Mins,_tmpZone4Mins,_tmpZone5Mins,_tmpStart,_tmpLastUpdated,_tmpThisUserMove,_tmpClassName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement lives as long as this callable, so later subscriptions can re-run the
            // bound query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Runs at once and returns only the move_guid of the user's latest move by start. It yields
    // null both when the user has no moves and when that row's move_guid is NULL, and callers
    // cannot tell those two cases apart.
    @Override
    public String getMyMostRecentMoveGuid(final String userGuid) {
        final String _sql = "select move_guid from moves where user_guid = ? order by start desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userGuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userGuid);
        }
        // The guard and the query run on the calling thread; the statement is pooled again in
        // finally after this one use.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if(_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // All moves of one user, newest start first, as a Single list. The list built in call is never
    // null, so a user without moves gets an empty list rather than an error.
    @Override
    public Single<List<FeedMove>> getAllMyMostMoves(final String userGuid) {
        final String _sql = "select * from moves where user_guid = ? order by start desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userGuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userGuid);
        }
        return RxRoom.createSingle(new Callable<List<FeedMove>>() {
            @Override
            public List<FeedMove> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
                    final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfRankMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_months");
                    final int _cursorIndexOfMoveImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "move_image_url");
                    final int _cursorIndexOfEncodedImagePar = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_image_par");
                    final int _cursorIndexOfAverageEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "average_effort");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfMeps = CursorUtil.getColumnIndexOrThrow(_cursor, "meps");
                    final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
                    final int _cursorIndexOfZone0Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_0_mins");
                    final int _cursorIndexOfZone1Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_1_mins");
                    final int _cursorIndexOfZone2Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_2_mins");
                    final int _cursorIndexOfZone3Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_3_mins");
                    final int _cursorIndexOfZone4Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_4_mins");
                    final int _cursorIndexOfZone5Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_5_mins");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfThisUserMove = CursorUtil.getColumnIndexOrThrow(_cursor, "this_user_guid");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
                    // The list is sized from getCount so appends need no resizing; rows arrive in
                    // ORDER BY order and are kept in that order.
                    final List<FeedMove> _result = new ArrayList<FeedMove>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one; an empty result skips the loop entirely.
                    while(_cursor.moveToNext()) {
                        final FeedMove _item;
                        final String _tmpMoveGuid;
                        if (_cursor.isNull(_cursorIndexOfMoveGuid)) {
                            _tmpMoveGuid = null;
                        } else {
                            _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
                        }
                        final String _tmpUserGuid;
                        if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                            _tmpUserGuid = null;
                        } else {
                            _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpDateTime;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmpDateTime = null;
                        } else {
                            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final int _tmpRankMonths;
                        _tmpRankMonths = _cursor.getInt(_cursorIndexOfRankMonths);
                        final String _tmpMoveImageUrl;
                        if (_cursor.isNull(_cursorIndexOfMoveImageUrl)) {
                            _tmpMoveImageUrl = null;
                        } else {
                            _tmpMoveImageUrl = _cursor.getString(_cursorIndexOfMoveImageUrl);
                        }
                        final String _tmpEncodedImagePar;
                        if (_cursor.isNull(_cursorIndexOfEncodedImagePar)) {
                            _tmpEncodedImagePar = null;
                        } else {
                            _tmpEncodedImagePar = _cursor.getString(_cursorIndexOfEncodedImagePar);
                        }
                        final int _tmpAverageEffort;
                        _tmpAverageEffort = _cursor.getInt(_cursorIndexOfAverageEffort);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final int _tmpMeps;
                        _tmpMeps = _cursor.getInt(_cursorIndexOfMeps);
                        final int _tmpCalories;
                        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
                        final int _tmpZone0Mins;
                        _tmpZone0Mins = _cursor.getInt(_cursorIndexOfZone0Mins);
                        final int _tmpZone1Mins;
                        _tmpZone1Mins = _cursor.getInt(_cursorIndexOfZone1Mins);
                        final int _tmpZone2Mins;
                        _tmpZone2Mins = _cursor.getInt(_cursorIndexOfZone2Mins);
                        final int _tmpZone3Mins;
                        _tmpZone3Mins = _cursor.getInt(_cursorIndexOfZone3Mins);
                        final int _tmpZone4Mins;
                        _tmpZone4Mins = _cursor.getInt(_cursorIndexOfZone4Mins);
                        final int _tmpZone5Mins;
                        _tmpZone5Mins = _cursor.getInt(_cursorIndexOfZone5Mins);
                        final int _tmpStart;
                        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
                        final int _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                        final boolean _tmpThisUserMove;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfThisUserMove);
                        _tmpThisUserMove = _tmp != 0;
                        final String _tmpClassName;
                        if (_cursor.isNull(_cursorIndexOfClassName)) {
                            _tmpClassName = null;
                        } else {
                            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        }
                        _item = new FeedMove(_tmpMoveGuid,_tmpUserGuid,_tmpUserName,_tmpDateTime,_tmpTitle,_tmpRankMonths,_tmpMoveImageUrl,_tmpEncodedImagePar,_tmpAverageEffort,_tmpDuration,_tmpMeps,_tmpCalories,_tmpZone0Mins,_tmpZone1Mins,_tmpZone2Mins,_tmpZone3Mins,_tmpZone4Mins,_tmpZone5Mins,_tmpStart,_tmpLastUpdated,_tmpThisUserMove,_tmpClassName);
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

    // One feed page ending at timestamp inclusive: up to 20 moves with updated in 1..timestamp,
    // newest first. Example: with updated values 990, 1000 and 1010 stored, a call with 1000
    // returns 1000 then 990.
    @Override
    public Single<List<FeedMove>> getLastUpdatedResultsNotAfter(final int timestamp) {
        // updated > 0 excludes rows with 0 or negative values from every paging query in this
        // group, whatever the bound.
        final String _sql = "select * from moves where updated > 0 and updated <= ? order by updated desc limit 20";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        return RxRoom.createSingle(new Callable<List<FeedMove>>() {
            @Override
            public List<FeedMove> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
                    final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfRankMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_months");
                    final int _cursorIndexOfMoveImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "move_image_url");
                    final int _cursorIndexOfEncodedImagePar = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_image_par");
                    final int _cursorIndexOfAverageEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "average_effort");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfMeps = CursorUtil.getColumnIndexOrThrow(_cursor, "meps");
                    final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
                    final int _cursorIndexOfZone0Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_0_mins");
                    final int _cursorIndexOfZone1Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_1_mins");
                    final int _cursorIndexOfZone2Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_2_mins");
                    final int _cursorIndexOfZone3Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_3_mins");
                    final int _cursorIndexOfZone4Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_4_mins");
                    final int _cursorIndexOfZone5Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_5_mins");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfThisUserMove = CursorUtil.getColumnIndexOrThrow(_cursor, "this_user_guid");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
                    // The capacity from getCount is at most 20 here because of the LIMIT.
                    final List<FeedMove> _result = new ArrayList<FeedMove>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FeedMove _item;
                        final String _tmpMoveGuid;
                        if (_cursor.isNull(_cursorIndexOfMoveGuid)) {
                            _tmpMoveGuid = null;
                        } else {
                            _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
                        }
                        final String _tmpUserGuid;
                        if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                            _tmpUserGuid = null;
                        } else {
                            _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpDateTime;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmpDateTime = null;
                        } else {
                            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final int _tmpRankMonths;
                        _tmpRankMonths = _cursor.getInt(_cursorIndexOfRankMonths);
                        final String _tmpMoveImageUrl;
                        if (_cursor.isNull(_cursorIndexOfMoveImageUrl)) {
                            _tmpMoveImageUrl = null;
                        } else {
                            _tmpMoveImageUrl = _cursor.getString(_cursorIndexOfMoveImageUrl);
                        }
                        final String _tmpEncodedImagePar;
                        if (_cursor.isNull(_cursorIndexOfEncodedImagePar)) {
                            _tmpEncodedImagePar = null;
                        } else {
                            _tmpEncodedImagePar = _cursor.getString(_cursorIndexOfEncodedImagePar);
                        }
                        final int _tmpAverageEffort;
                        _tmpAverageEffort = _cursor.getInt(_cursorIndexOfAverageEffort);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final int _tmpMeps;
                        _tmpMeps = _cursor.getInt(_cursorIndexOfMeps);
                        final int _tmpCalories;
                        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
                        final int _tmpZone0Mins;
                        _tmpZone0Mins = _cursor.getInt(_cursorIndexOfZone0Mins);
                        final int _tmpZone1Mins;
                        _tmpZone1Mins = _cursor.getInt(_cursorIndexOfZone1Mins);
                        final int _tmpZone2Mins;
                        _tmpZone2Mins = _cursor.getInt(_cursorIndexOfZone2Mins);
                        final int _tmpZone3Mins;
                        _tmpZone3Mins = _cursor.getInt(_cursorIndexOfZone3Mins);
                        final int _tmpZone4Mins;
                        _tmpZone4Mins = _cursor.getInt(_cursorIndexOfZone4Mins);
                        final int _tmpZone5Mins;
                        _tmpZone5Mins = _cursor.getInt(_cursorIndexOfZone5Mins);
                        final int _tmpStart;
                        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
                        final int _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                        final boolean _tmpThisUserMove;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfThisUserMove);
                        _tmpThisUserMove = _tmp != 0;
                        final String _tmpClassName;
                        if (_cursor.isNull(_cursorIndexOfClassName)) {
                            _tmpClassName = null;
                        } else {
                            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        }
                        _item = new FeedMove(_tmpMoveGuid,_tmpUserGuid,_tmpUserName,_tmpDateTime,_tmpTitle,_tmpRankMonths,_tmpMoveImageUrl,_tmpEncodedImagePar,_tmpAverageEffort,_tmpDuration,_tmpMeps,_tmpCalories,_tmpZone0Mins,_tmpZone1Mins,_tmpZone2Mins,_tmpZone3Mins,_tmpZone4Mins,_tmpZone5Mins,_tmpStart,_tmpLastUpdated,_tmpThisUserMove,_tmpClassName);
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

    // Same page as getLastUpdatedResultsNotAfter but with a strict bound, so the row equal to
    // timestamp is left out. Example: with 990, 1000 and 1010 stored, a call with 1000 returns
    // only 990.
    @Override
    public Single<List<FeedMove>> getLastUpdatedResultsBefore(final int timestamp) {
        final String _sql = "select * from moves where updated > 0 and updated < ? order by updated desc limit 20";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        return RxRoom.createSingle(new Callable<List<FeedMove>>() {
            @Override
            public List<FeedMove> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
                    final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfRankMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_months");
                    final int _cursorIndexOfMoveImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "move_image_url");
                    final int _cursorIndexOfEncodedImagePar = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_image_par");
                    final int _cursorIndexOfAverageEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "average_effort");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfMeps = CursorUtil.getColumnIndexOrThrow(_cursor, "meps");
                    final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
                    final int _cursorIndexOfZone0Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_0_mins");
                    final int _cursorIndexOfZone1Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_1_mins");
                    final int _cursorIndexOfZone2Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_2_mins");
                    final int _cursorIndexOfZone3Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_3_mins");
                    final int _cursorIndexOfZone4Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_4_mins");
                    final int _cursorIndexOfZone5Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_5_mins");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfThisUserMove = CursorUtil.getColumnIndexOrThrow(_cursor, "this_user_guid");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
                    final List<FeedMove> _result = new ArrayList<FeedMove>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FeedMove _item;
                        final String _tmpMoveGuid;
                        if (_cursor.isNull(_cursorIndexOfMoveGuid)) {
                            _tmpMoveGuid = null;
                        } else {
                            _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
                        }
                        final String _tmpUserGuid;
                        if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                            _tmpUserGuid = null;
                        } else {
                            _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpDateTime;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmpDateTime = null;
                        } else {
                            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final int _tmpRankMonths;
                        _tmpRankMonths = _cursor.getInt(_cursorIndexOfRankMonths);
                        final String _tmpMoveImageUrl;
                        if (_cursor.isNull(_cursorIndexOfMoveImageUrl)) {
                            _tmpMoveImageUrl = null;
                        } else {
                            _tmpMoveImageUrl = _cursor.getString(_cursorIndexOfMoveImageUrl);
                        }
                        final String _tmpEncodedImagePar;
                        if (_cursor.isNull(_cursorIndexOfEncodedImagePar)) {
                            _tmpEncodedImagePar = null;
                        } else {
                            _tmpEncodedImagePar = _cursor.getString(_cursorIndexOfEncodedImagePar);
                        }
                        final int _tmpAverageEffort;
                        _tmpAverageEffort = _cursor.getInt(_cursorIndexOfAverageEffort);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final int _tmpMeps;
                        _tmpMeps = _cursor.getInt(_cursorIndexOfMeps);
                        final int _tmpCalories;
                        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
                        final int _tmpZone0Mins;
                        _tmpZone0Mins = _cursor.getInt(_cursorIndexOfZone0Mins);
                        final int _tmpZone1Mins;
                        _tmpZone1Mins = _cursor.getInt(_cursorIndexOfZone1Mins);
                        final int _tmpZone2Mins;
                        _tmpZone2Mins = _cursor.getInt(_cursorIndexOfZone2Mins);
                        final int _tmpZone3Mins;
                        _tmpZone3Mins = _cursor.getInt(_cursorIndexOfZone3Mins);
                        final int _tmpZone4Mins;
                        _tmpZone4Mins = _cursor.getInt(_cursorIndexOfZone4Mins);
                        final int _tmpZone5Mins;
                        _tmpZone5Mins = _cursor.getInt(_cursorIndexOfZone5Mins);
                        final int _tmpStart;
                        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
                        final int _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                        final boolean _tmpThisUserMove;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfThisUserMove);
                        _tmpThisUserMove = _tmp != 0;
                        final String _tmpClassName;
                        if (_cursor.isNull(_cursorIndexOfClassName)) {
                            _tmpClassName = null;
                        } else {
                            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        }
                        _item = new FeedMove(_tmpMoveGuid,_tmpUserGuid,_tmpUserName,_tmpDateTime,_tmpTitle,_tmpRankMonths,_tmpMoveImageUrl,_tmpEncodedImagePar,_tmpAverageEffort,_tmpDuration,_tmpMeps,_tmpCalories,_tmpZone0Mins,_tmpZone1Mins,_tmpZone2Mins,_tmpZone3Mins,_tmpZone4Mins,_tmpZone5Mins,_tmpStart,_tmpLastUpdated,_tmpThisUserMove,_tmpClassName);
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

    // Moves with updated above timestamp, newest first, capped at 20. Because the sort is
    // descending, the cap keeps the 20 newest, not the 20 closest to timestamp. Example: with
    // updated values 1001 to 1050 stored, a call with 1000 returns 1050 down to 1031.
    @Override
    public Single<List<FeedMove>> getLastUpdatedResultsAfter(final int timestamp) {
        final String _sql = "select * from moves where updated > 0 and updated > ? order by updated desc limit 20";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        return RxRoom.createSingle(new Callable<List<FeedMove>>() {
            @Override
            public List<FeedMove> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
                    final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfRankMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_months");
                    final int _cursorIndexOfMoveImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "move_image_url");
                    final int _cursorIndexOfEncodedImagePar = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_image_par");
                    final int _cursorIndexOfAverageEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "average_effort");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfMeps = CursorUtil.getColumnIndexOrThrow(_cursor, "meps");
                    final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
                    final int _cursorIndexOfZone0Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_0_mins");
                    final int _cursorIndexOfZone1Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_1_mins");
                    final int _cursorIndexOfZone2Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_2_mins");
                    final int _cursorIndexOfZone3Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_3_mins");
                    final int _cursorIndexOfZone4Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_4_mins");
                    final int _cursorIndexOfZone5Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_5_mins");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfThisUserMove = CursorUtil.getColumnIndexOrThrow(_cursor, "this_user_guid");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
                    final List<FeedMove> _result = new ArrayList<FeedMove>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FeedMove _item;
                        final String _tmpMoveGuid;
                        if (_cursor.isNull(_cursorIndexOfMoveGuid)) {
                            _tmpMoveGuid = null;
                        } else {
                            _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
                        }
                        final String _tmpUserGuid;
                        if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                            _tmpUserGuid = null;
                        } else {
                            _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpDateTime;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmpDateTime = null;
                        } else {
                            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final int _tmpRankMonths;
                        _tmpRankMonths = _cursor.getInt(_cursorIndexOfRankMonths);
                        final String _tmpMoveImageUrl;
                        if (_cursor.isNull(_cursorIndexOfMoveImageUrl)) {
                            _tmpMoveImageUrl = null;
                        } else {
                            _tmpMoveImageUrl = _cursor.getString(_cursorIndexOfMoveImageUrl);
                        }
                        final String _tmpEncodedImagePar;
                        if (_cursor.isNull(_cursorIndexOfEncodedImagePar)) {
                            _tmpEncodedImagePar = null;
                        } else {
                            _tmpEncodedImagePar = _cursor.getString(_cursorIndexOfEncodedImagePar);
                        }
                        final int _tmpAverageEffort;
                        _tmpAverageEffort = _cursor.getInt(_cursorIndexOfAverageEffort);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final int _tmpMeps;
                        _tmpMeps = _cursor.getInt(_cursorIndexOfMeps);
                        final int _tmpCalories;
                        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
                        final int _tmpZone0Mins;
                        _tmpZone0Mins = _cursor.getInt(_cursorIndexOfZone0Mins);
                        final int _tmpZone1Mins;
                        _tmpZone1Mins = _cursor.getInt(_cursorIndexOfZone1Mins);
                        final int _tmpZone2Mins;
                        _tmpZone2Mins = _cursor.getInt(_cursorIndexOfZone2Mins);
                        final int _tmpZone3Mins;
                        _tmpZone3Mins = _cursor.getInt(_cursorIndexOfZone3Mins);
                        final int _tmpZone4Mins;
                        _tmpZone4Mins = _cursor.getInt(_cursorIndexOfZone4Mins);
                        final int _tmpZone5Mins;
                        _tmpZone5Mins = _cursor.getInt(_cursorIndexOfZone5Mins);
                        final int _tmpStart;
                        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
                        final int _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                        final boolean _tmpThisUserMove;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfThisUserMove);
                        _tmpThisUserMove = _tmp != 0;
                        final String _tmpClassName;
                        if (_cursor.isNull(_cursorIndexOfClassName)) {
                            _tmpClassName = null;
                        } else {
                            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        }
                        _item = new FeedMove(_tmpMoveGuid,_tmpUserGuid,_tmpUserName,_tmpDateTime,_tmpTitle,_tmpRankMonths,_tmpMoveImageUrl,_tmpEncodedImagePar,_tmpAverageEffort,_tmpDuration,_tmpMeps,_tmpCalories,_tmpZone0Mins,_tmpZone1Mins,_tmpZone2Mins,_tmpZone3Mins,_tmpZone4Mins,_tmpZone5Mins,_tmpStart,_tmpLastUpdated,_tmpThisUserMove,_tmpClassName);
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

    // Inclusive form of getLastUpdatedResultsAfter: with 990, 1000 and 1010 stored, a call with
    // 1000 returns 1010 then 1000, again at most the newest 20.
    @Override
    public Single<List<FeedMove>> getLastUpdatedResultsNotBefore(final int timestamp) {
        final String _sql = "select * from moves where updated > 0 and updated >= ? order by updated desc limit 20";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        return RxRoom.createSingle(new Callable<List<FeedMove>>() {
            @Override
            public List<FeedMove> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
                    final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfRankMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_months");
                    final int _cursorIndexOfMoveImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "move_image_url");
                    final int _cursorIndexOfEncodedImagePar = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_image_par");
                    final int _cursorIndexOfAverageEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "average_effort");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfMeps = CursorUtil.getColumnIndexOrThrow(_cursor, "meps");
                    final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
                    final int _cursorIndexOfZone0Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_0_mins");
                    final int _cursorIndexOfZone1Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_1_mins");
                    final int _cursorIndexOfZone2Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_2_mins");
                    final int _cursorIndexOfZone3Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_3_mins");
                    final int _cursorIndexOfZone4Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_4_mins");
                    final int _cursorIndexOfZone5Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_5_mins");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfThisUserMove = CursorUtil.getColumnIndexOrThrow(_cursor, "this_user_guid");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
                    final List<FeedMove> _result = new ArrayList<FeedMove>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FeedMove _item;
                        final String _tmpMoveGuid;
                        if (_cursor.isNull(_cursorIndexOfMoveGuid)) {
                            _tmpMoveGuid = null;
                        } else {
                            _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
                        }
                        final String _tmpUserGuid;
                        if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                            _tmpUserGuid = null;
                        } else {
                            _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpDateTime;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmpDateTime = null;
                        } else {
                            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final int _tmpRankMonths;
                        _tmpRankMonths = _cursor.getInt(_cursorIndexOfRankMonths);
                        final String _tmpMoveImageUrl;
                        if (_cursor.isNull(_cursorIndexOfMoveImageUrl)) {
                            _tmpMoveImageUrl = null;
                        } else {
                            _tmpMoveImageUrl = _cursor.getString(_cursorIndexOfMoveImageUrl);
                        }
                        final String _tmpEncodedImagePar;
                        if (_cursor.isNull(_cursorIndexOfEncodedImagePar)) {
                            _tmpEncodedImagePar = null;
                        } else {
                            _tmpEncodedImagePar = _cursor.getString(_cursorIndexOfEncodedImagePar);
                        }
                        final int _tmpAverageEffort;
                        _tmpAverageEffort = _cursor.getInt(_cursorIndexOfAverageEffort);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final int _tmpMeps;
                        _tmpMeps = _cursor.getInt(_cursorIndexOfMeps);
                        final int _tmpCalories;
                        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
                        final int _tmpZone0Mins;
                        _tmpZone0Mins = _cursor.getInt(_cursorIndexOfZone0Mins);
                        final int _tmpZone1Mins;
                        _tmpZone1Mins = _cursor.getInt(_cursorIndexOfZone1Mins);
                        final int _tmpZone2Mins;
                        _tmpZone2Mins = _cursor.getInt(_cursorIndexOfZone2Mins);
                        final int _tmpZone3Mins;
                        _tmpZone3Mins = _cursor.getInt(_cursorIndexOfZone3Mins);
                        final int _tmpZone4Mins;
                        _tmpZone4Mins = _cursor.getInt(_cursorIndexOfZone4Mins);
                        final int _tmpZone5Mins;
                        _tmpZone5Mins = _cursor.getInt(_cursorIndexOfZone5Mins);
                        final int _tmpStart;
                        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
                        final int _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                        final boolean _tmpThisUserMove;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfThisUserMove);
                        _tmpThisUserMove = _tmp != 0;
                        final String _tmpClassName;
                        if (_cursor.isNull(_cursorIndexOfClassName)) {
                            _tmpClassName = null;
                        } else {
                            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        }
                        _item = new FeedMove(_tmpMoveGuid,_tmpUserGuid,_tmpUserName,_tmpDateTime,_tmpTitle,_tmpRankMonths,_tmpMoveImageUrl,_tmpEncodedImagePar,_tmpAverageEffort,_tmpDuration,_tmpMeps,_tmpCalories,_tmpZone0Mins,_tmpZone1Mins,_tmpZone2Mins,_tmpZone3Mins,_tmpZone4Mins,_tmpZone5Mins,_tmpStart,_tmpLastUpdated,_tmpThisUserMove,_tmpClassName);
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

    // Every move with updated between newer and older, both ends included, newest first and with
    // no row cap. The first argument is the upper bound. Example: older 500, newer 300 returns
    // rows updated 300..500; with older below newer no row can match. Unlike the paging queries,
    // rows with updated 0 or below are included when the range covers them.
    @Override
    public Single<List<FeedMove>> getAllResultsInBetweenInclusive(final int older, final int newer) {
        final String _sql = "select * from moves where updated <= ? and updated >= ? order by updated desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // older fills the <= placeholder and newer the >= placeholder, in that order.
        _statement.bindLong(_argIndex, older);
        _argIndex = 2;
        _statement.bindLong(_argIndex, newer);
        return RxRoom.createSingle(new Callable<List<FeedMove>>() {
            @Override
            public List<FeedMove> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
                    final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfRankMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_months");
                    final int _cursorIndexOfMoveImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "move_image_url");
                    final int _cursorIndexOfEncodedImagePar = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_image_par");
                    final int _cursorIndexOfAverageEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "average_effort");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfMeps = CursorUtil.getColumnIndexOrThrow(_cursor, "meps");
                    final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
                    final int _cursorIndexOfZone0Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_0_mins");
                    final int _cursorIndexOfZone1Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_1_mins");
                    final int _cursorIndexOfZone2Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_2_mins");
                    final int _cursorIndexOfZone3Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_3_mins");
                    final int _cursorIndexOfZone4Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_4_mins");
                    final int _cursorIndexOfZone5Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_5_mins");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfThisUserMove = CursorUtil.getColumnIndexOrThrow(_cursor, "this_user_guid");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
                    final List<FeedMove> _result = new ArrayList<FeedMove>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FeedMove _item;
                        final String _tmpMoveGuid;
                        if (_cursor.isNull(_cursorIndexOfMoveGuid)) {
                            _tmpMoveGuid = null;
                        } else {
                            _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
                        }
                        final String _tmpUserGuid;
                        if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                            _tmpUserGuid = null;
                        } else {
                            _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpDateTime;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmpDateTime = null;
                        } else {
                            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final int _tmpRankMonths;
                        _tmpRankMonths = _cursor.getInt(_cursorIndexOfRankMonths);
                        final String _tmpMoveImageUrl;
                        if (_cursor.isNull(_cursorIndexOfMoveImageUrl)) {
                            _tmpMoveImageUrl = null;
                        } else {
                            _tmpMoveImageUrl = _cursor.getString(_cursorIndexOfMoveImageUrl);
                        }
                        final String _tmpEncodedImagePar;
                        if (_cursor.isNull(_cursorIndexOfEncodedImagePar)) {
                            _tmpEncodedImagePar = null;
                        } else {
                            _tmpEncodedImagePar = _cursor.getString(_cursorIndexOfEncodedImagePar);
                        }
                        final int _tmpAverageEffort;
                        _tmpAverageEffort = _cursor.getInt(_cursorIndexOfAverageEffort);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final int _tmpMeps;
                        _tmpMeps = _cursor.getInt(_cursorIndexOfMeps);
                        final int _tmpCalories;
                        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
                        final int _tmpZone0Mins;
                        _tmpZone0Mins = _cursor.getInt(_cursorIndexOfZone0Mins);
                        final int _tmpZone1Mins;
                        _tmpZone1Mins = _cursor.getInt(_cursorIndexOfZone1Mins);
                        final int _tmpZone2Mins;
                        _tmpZone2Mins = _cursor.getInt(_cursorIndexOfZone2Mins);
                        final int _tmpZone3Mins;
                        _tmpZone3Mins = _cursor.getInt(_cursorIndexOfZone3Mins);
                        final int _tmpZone4Mins;
                        _tmpZone4Mins = _cursor.getInt(_cursorIndexOfZone4Mins);
                        final int _tmpZone5Mins;
                        _tmpZone5Mins = _cursor.getInt(_cursorIndexOfZone5Mins);
                        final int _tmpStart;
                        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
                        final int _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                        final boolean _tmpThisUserMove;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfThisUserMove);
                        _tmpThisUserMove = _tmp != 0;
                        final String _tmpClassName;
                        if (_cursor.isNull(_cursorIndexOfClassName)) {
                            _tmpClassName = null;
                        } else {
                            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        }
                        _item = new FeedMove(_tmpMoveGuid,_tmpUserGuid,_tmpUserName,_tmpDateTime,_tmpTitle,_tmpRankMonths,_tmpMoveImageUrl,_tmpEncodedImagePar,_tmpAverageEffort,_tmpDuration,_tmpMeps,_tmpCalories,_tmpZone0Mins,_tmpZone1Mins,_tmpZone2Mins,_tmpZone3Mins,_tmpZone4Mins,_tmpZone5Mins,_tmpStart,_tmpLastUpdated,_tmpThisUserMove,_tmpClassName);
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

    // Half-open form: updated in [newer, older), so with older 500 and newer 300 the row at 500 is
    // left out while 300 is kept.
    @Override
    public Single<List<FeedMove>> getAllResultsInBetween(final int older, final int newer) {
        final String _sql = "select * from moves where updated < ? and updated >= ? order by updated desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, older);
        _argIndex = 2;
        _statement.bindLong(_argIndex, newer);
        return RxRoom.createSingle(new Callable<List<FeedMove>>() {
            @Override
            public List<FeedMove> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
                    final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfRankMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_months");
                    final int _cursorIndexOfMoveImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "move_image_url");
                    final int _cursorIndexOfEncodedImagePar = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_image_par");
                    final int _cursorIndexOfAverageEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "average_effort");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfMeps = CursorUtil.getColumnIndexOrThrow(_cursor, "meps");
                    final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
                    final int _cursorIndexOfZone0Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_0_mins");
                    final int _cursorIndexOfZone1Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_1_mins");
                    final int _cursorIndexOfZone2Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_2_mins");
                    final int _cursorIndexOfZone3Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_3_mins");
                    final int _cursorIndexOfZone4Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_4_mins");
                    final int _cursorIndexOfZone5Mins = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_5_mins");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfThisUserMove = CursorUtil.getColumnIndexOrThrow(_cursor, "this_user_guid");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
                    final List<FeedMove> _result = new ArrayList<FeedMove>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FeedMove _item;
                        final String _tmpMoveGuid;
                        if (_cursor.isNull(_cursorIndexOfMoveGuid)) {
                            _tmpMoveGuid = null;
                        } else {
                            _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
                        }
                        final String _tmpUserGuid;
                        if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                            _tmpUserGuid = null;
                        } else {
                            _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpDateTime;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmpDateTime = null;
                        } else {
                            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final int _tmpRankMonths;
                        _tmpRankMonths = _cursor.getInt(_cursorIndexOfRankMonths);
                        final String _tmpMoveImageUrl;
                        if (_cursor.isNull(_cursorIndexOfMoveImageUrl)) {
                            _tmpMoveImageUrl = null;
                        } else {
                            _tmpMoveImageUrl = _cursor.getString(_cursorIndexOfMoveImageUrl);
                        }
                        final String _tmpEncodedImagePar;
                        if (_cursor.isNull(_cursorIndexOfEncodedImagePar)) {
                            _tmpEncodedImagePar = null;
                        } else {
                            _tmpEncodedImagePar = _cursor.getString(_cursorIndexOfEncodedImagePar);
                        }
                        final int _tmpAverageEffort;
                        _tmpAverageEffort = _cursor.getInt(_cursorIndexOfAverageEffort);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final int _tmpMeps;
                        _tmpMeps = _cursor.getInt(_cursorIndexOfMeps);
                        final int _tmpCalories;
                        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
                        final int _tmpZone0Mins;
                        _tmpZone0Mins = _cursor.getInt(_cursorIndexOfZone0Mins);
                        final int _tmpZone1Mins;
                        _tmpZone1Mins = _cursor.getInt(_cursorIndexOfZone1Mins);
                        final int _tmpZone2Mins;
                        _tmpZone2Mins = _cursor.getInt(_cursorIndexOfZone2Mins);
                        final int _tmpZone3Mins;
                        _tmpZone3Mins = _cursor.getInt(_cursorIndexOfZone3Mins);
                        final int _tmpZone4Mins;
                        _tmpZone4Mins = _cursor.getInt(_cursorIndexOfZone4Mins);
                        final int _tmpZone5Mins;
                        _tmpZone5Mins = _cursor.getInt(_cursorIndexOfZone5Mins);
                        final int _tmpStart;
                        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
                        final int _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
                        final boolean _tmpThisUserMove;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfThisUserMove);
                        _tmpThisUserMove = _tmp != 0;
                        final String _tmpClassName;
                        if (_cursor.isNull(_cursorIndexOfClassName)) {
                            _tmpClassName = null;
                        } else {
                            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        }
                        _item = new FeedMove(_tmpMoveGuid,_tmpUserGuid,_tmpUserName,_tmpDateTime,_tmpTitle,_tmpRankMonths,_tmpMoveImageUrl,_tmpEncodedImagePar,_tmpAverageEffort,_tmpDuration,_tmpMeps,_tmpCalories,_tmpZone0Mins,_tmpZone1Mins,_tmpZone2Mins,_tmpZone3Mins,_tmpZone4Mins,_tmpZone5Mins,_tmpStart,_tmpLastUpdated,_tmpThisUserMove,_tmpClassName);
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

    // Runs at once and returns every food shot whose timestamp is at or above the argument. The
    // query has no ORDER BY, so no list order is promised.
    @Override
    public List<FeedFoodShot> getFoodShotsBefore(final int timestamp) {
        final String _sql = "select * from food_shots where timestamp >= ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        // Unlike the Rx queries, the guard check and the query both happen right now on the
        // calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            final int _cursorIndexOfThisUserMove = CursorUtil.getColumnIndexOrThrow(_cursor, "this_user_guid");
            final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "food_guid");
            final int _cursorIndexOfFoodDate = CursorUtil.getColumnIndexOrThrow(_cursor, "food_date");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
            // The food image URL is read from the move_image_url column, the same column the
            // insert adapter writes it to.
            final int _cursorIndexOfFoodImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "move_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfYouLike = CursorUtil.getColumnIndexOrThrow(_cursor, "you_like");
            final List<FeedFoodShot> _result = new ArrayList<FeedFoodShot>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FeedFoodShot _item;
                // timestamp is read as an int and passed as the first constructor argument,
                // matching column 1 of the insert.
                final int _tmpTimestamp;
                _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
                final String _tmpUserGuid;
                if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                    _tmpUserGuid = null;
                } else {
                    _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpRank;
                if (_cursor.isNull(_cursorIndexOfRank)) {
                    _tmpRank = null;
                } else {
                    _tmpRank = _cursor.getString(_cursorIndexOfRank);
                }
                // this_user_guid holds the 1/0 flag, not a guid; non-zero reads as true. you_like
                // below is decoded the same way.
                final boolean _tmpThisUserMove;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfThisUserMove);
                _tmpThisUserMove = _tmp != 0;
                final String _tmpFoodGuid;
                if (_cursor.isNull(_cursorIndexOfFoodGuid)) {
                    _tmpFoodGuid = null;
                } else {
                    _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
                }
                final int _tmpFoodDate;
                _tmpFoodDate = _cursor.getInt(_cursorIndexOfFoodDate);
                final String _tmpDateTime;
                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                    _tmpDateTime = null;
                } else {
                    _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                }
                final String _tmpFoodImageUrl;
                if (_cursor.isNull(_cursorIndexOfFoodImageUrl)) {
                    _tmpFoodImageUrl = null;
                } else {
                    _tmpFoodImageUrl = _cursor.getString(_cursorIndexOfFoodImageUrl);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpLikes;
                _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                final int _tmpComments;
                _tmpComments = _cursor.getInt(_cursorIndexOfComments);
                final boolean _tmpYouLike;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfYouLike);
                _tmpYouLike = _tmp_1 != 0;
                // Argument order matches the FeedFoodShot constructor as used by every food-shot
                // reader in this class.
                _item = new FeedFoodShot(_tmpTimestamp,_tmpUserGuid,_tmpUserName,_tmpRank,_tmpThisUserMove,_tmpFoodGuid,_tmpFoodDate,_tmpDateTime,_tmpFoodImageUrl,_tmpTitle,_tmpLikes,_tmpComments,_tmpYouLike);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released in finally, so an exception
            // while mapping still frees both.
            _cursor.close();
            _statement.release();
        }
    }

    // Runs at once and returns shots whose timestamp is at or below the argument, in no promised
    // order. Example: with shots at 100, 200 and 300, a call with 200 returns the 100 and 200
    // shots.
    @Override
    public List<FeedFoodShot> getFoodShotsAfter(final int timestamp) {
        final String _sql = "select * from food_shots where timestamp <= ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            final int _cursorIndexOfThisUserMove = CursorUtil.getColumnIndexOrThrow(_cursor, "this_user_guid");
            final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "food_guid");
            final int _cursorIndexOfFoodDate = CursorUtil.getColumnIndexOrThrow(_cursor, "food_date");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
            final int _cursorIndexOfFoodImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "move_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfYouLike = CursorUtil.getColumnIndexOrThrow(_cursor, "you_like");
            final List<FeedFoodShot> _result = new ArrayList<FeedFoodShot>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FeedFoodShot _item;
                final int _tmpTimestamp;
                _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
                final String _tmpUserGuid;
                if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                    _tmpUserGuid = null;
                } else {
                    _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpRank;
                if (_cursor.isNull(_cursorIndexOfRank)) {
                    _tmpRank = null;
                } else {
                    _tmpRank = _cursor.getString(_cursorIndexOfRank);
                }
                final boolean _tmpThisUserMove;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfThisUserMove);
                _tmpThisUserMove = _tmp != 0;
                final String _tmpFoodGuid;
                if (_cursor.isNull(_cursorIndexOfFoodGuid)) {
                    _tmpFoodGuid = null;
                } else {
                    _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
                }
                final int _tmpFoodDate;
                _tmpFoodDate = _cursor.getInt(_cursorIndexOfFoodDate);
                final String _tmpDateTime;
                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                    _tmpDateTime = null;
                } else {
                    _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                }
                final String _tmpFoodImageUrl;
                if (_cursor.isNull(_cursorIndexOfFoodImageUrl)) {
                    _tmpFoodImageUrl = null;
                } else {
                    _tmpFoodImageUrl = _cursor.getString(_cursorIndexOfFoodImageUrl);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpLikes;
                _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                final int _tmpComments;
                _tmpComments = _cursor.getInt(_cursorIndexOfComments);
                final boolean _tmpYouLike;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfYouLike);
                _tmpYouLike = _tmp_1 != 0;
                _item = new FeedFoodShot(_tmpTimestamp,_tmpUserGuid,_tmpUserName,_tmpRank,_tmpThisUserMove,_tmpFoodGuid,_tmpFoodDate,_tmpDateTime,_tmpFoodImageUrl,_tmpTitle,_tmpLikes,_tmpComments,_tmpYouLike);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Shots with timestamp in start..end, both inclusive; end is the first argument and fills the
    // <= placeholder. Example: end 300, start 100 returns shots at 100, 200 and 300; with end
    // below start the result is empty.
    @Override
    public List<FeedFoodShot> getFoodShotsInBetween(final int end, final int start) {
        final String _sql = "select * from food_shots where timestamp <= ? and timestamp >= ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, end);
        _argIndex = 2;
        _statement.bindLong(_argIndex, start);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            final int _cursorIndexOfThisUserMove = CursorUtil.getColumnIndexOrThrow(_cursor, "this_user_guid");
            final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "food_guid");
            final int _cursorIndexOfFoodDate = CursorUtil.getColumnIndexOrThrow(_cursor, "food_date");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
            final int _cursorIndexOfFoodImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "move_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfYouLike = CursorUtil.getColumnIndexOrThrow(_cursor, "you_like");
            final List<FeedFoodShot> _result = new ArrayList<FeedFoodShot>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FeedFoodShot _item;
                final int _tmpTimestamp;
                _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
                final String _tmpUserGuid;
                if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                    _tmpUserGuid = null;
                } else {
                    _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpRank;
                if (_cursor.isNull(_cursorIndexOfRank)) {
                    _tmpRank = null;
                } else {
                    _tmpRank = _cursor.getString(_cursorIndexOfRank);
                }
                final boolean _tmpThisUserMove;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfThisUserMove);
                _tmpThisUserMove = _tmp != 0;
                final String _tmpFoodGuid;
                if (_cursor.isNull(_cursorIndexOfFoodGuid)) {
                    _tmpFoodGuid = null;
                } else {
                    _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
                }
                final int _tmpFoodDate;
                _tmpFoodDate = _cursor.getInt(_cursorIndexOfFoodDate);
                final String _tmpDateTime;
                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                    _tmpDateTime = null;
                } else {
                    _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                }
                final String _tmpFoodImageUrl;
                if (_cursor.isNull(_cursorIndexOfFoodImageUrl)) {
                    _tmpFoodImageUrl = null;
                } else {
                    _tmpFoodImageUrl = _cursor.getString(_cursorIndexOfFoodImageUrl);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpLikes;
                _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                final int _tmpComments;
                _tmpComments = _cursor.getInt(_cursorIndexOfComments);
                final boolean _tmpYouLike;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfYouLike);
                _tmpYouLike = _tmp_1 != 0;
                _item = new FeedFoodShot(_tmpTimestamp,_tmpUserGuid,_tmpUserName,_tmpRank,_tmpThisUserMove,_tmpFoodGuid,_tmpFoodDate,_tmpDateTime,_tmpFoodImageUrl,_tmpTitle,_tmpLikes,_tmpComments,_tmpYouLike);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Loads every food shot at once, unordered and unpaged, so the list size follows the table
    // size.
    @Override
    public List<FeedFoodShot> getFoodShotsAll() {
        final String _sql = "select * from food_shots";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_guid");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            final int _cursorIndexOfThisUserMove = CursorUtil.getColumnIndexOrThrow(_cursor, "this_user_guid");
            final int _cursorIndexOfFoodGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "food_guid");
            final int _cursorIndexOfFoodDate = CursorUtil.getColumnIndexOrThrow(_cursor, "food_date");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
            final int _cursorIndexOfFoodImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "move_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfYouLike = CursorUtil.getColumnIndexOrThrow(_cursor, "you_like");
            final List<FeedFoodShot> _result = new ArrayList<FeedFoodShot>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FeedFoodShot _item;
                final int _tmpTimestamp;
                _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
                final String _tmpUserGuid;
                if (_cursor.isNull(_cursorIndexOfUserGuid)) {
                    _tmpUserGuid = null;
                } else {
                    _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpRank;
                if (_cursor.isNull(_cursorIndexOfRank)) {
                    _tmpRank = null;
                } else {
                    _tmpRank = _cursor.getString(_cursorIndexOfRank);
                }
                final boolean _tmpThisUserMove;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfThisUserMove);
                _tmpThisUserMove = _tmp != 0;
                final String _tmpFoodGuid;
                if (_cursor.isNull(_cursorIndexOfFoodGuid)) {
                    _tmpFoodGuid = null;
                } else {
                    _tmpFoodGuid = _cursor.getString(_cursorIndexOfFoodGuid);
                }
                final int _tmpFoodDate;
                _tmpFoodDate = _cursor.getInt(_cursorIndexOfFoodDate);
                final String _tmpDateTime;
                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                    _tmpDateTime = null;
                } else {
                    _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                }
                final String _tmpFoodImageUrl;
                if (_cursor.isNull(_cursorIndexOfFoodImageUrl)) {
                    _tmpFoodImageUrl = null;
                } else {
                    _tmpFoodImageUrl = _cursor.getString(_cursorIndexOfFoodImageUrl);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpLikes;
                _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                final int _tmpComments;
                _tmpComments = _cursor.getInt(_cursorIndexOfComments);
                final boolean _tmpYouLike;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfYouLike);
                _tmpYouLike = _tmp_1 != 0;
                _item = new FeedFoodShot(_tmpTimestamp,_tmpUserGuid,_tmpUserName,_tmpRank,_tmpThisUserMove,_tmpFoodGuid,_tmpFoodDate,_tmpDateTime,_tmpFoodImageUrl,_tmpTitle,_tmpLikes,_tmpComments,_tmpYouLike);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs at once and searches date_ranges for rows whose tag equals userGuid. The second
    // alternative in the WHERE clause keeps ranges that enclose start..end: with start 100 and end
    // 200, a stored range 50..250 matches and 120..180 does not. The first alternative compares
    // start_date against end and end_date against start, as bound below.
    @Override
    public List<DateRange> getAllOverlappingDataRanges(final int start, final int end, final String userGuid) {
        final String _sql = "select * from date_ranges where tag = ? and ((start_date  >= ? and end_date <= ?) or (start_date <= ? and end_date >= ?))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (userGuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userGuid);
        }
        _argIndex = 2;
        // Placeholder order is tag, end, start, start, end; each bound appears twice because the
        // two alternatives take separate placeholders.
        _statement.bindLong(_argIndex, end);
        _argIndex = 3;
        _statement.bindLong(_argIndex, start);
        _argIndex = 4;
        _statement.bindLong(_argIndex, start);
        _argIndex = 5;
        _statement.bindLong(_argIndex, end);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final List<DateRange> _result = new ArrayList<DateRange>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DateRange _item;
                final int _tmpStart;
                _tmpStart = _cursor.getInt(_cursorIndexOfStart);
                final int _tmpEnd;
                _tmpEnd = _cursor.getInt(_cursorIndexOfEnd);
                final String _tmpTag;
                if (_cursor.isNull(_cursorIndexOfTag)) {
                    _tmpTag = null;
                } else {
                    _tmpTag = _cursor.getString(_cursorIndexOfTag);
                }
                // DateRange is built from start, end and tag, and the id is set afterwards with
                // setId, since this constructor call takes no id.
                _item = new DateRange(_tmpStart,_tmpEnd,_tmpTag);
                final long _tmpId;
                // The id is read with getLong, while start and end are read with getInt.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Every stored date range as a Single list, unfiltered and unordered; the query re-runs on
    // each subscription, and the statement is released when the callable is finalized.
    @Override
    public Single<List<DateRange>> getAllDateRanges() {
        final String _sql = "select * from date_ranges";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<DateRange>>() {
            @Override
            public List<DateRange> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                    final List<DateRange> _result = new ArrayList<DateRange>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DateRange _item;
                        final int _tmpStart;
                        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
                        final int _tmpEnd;
                        _tmpEnd = _cursor.getInt(_cursorIndexOfEnd);
                        final String _tmpTag;
                        if (_cursor.isNull(_cursorIndexOfTag)) {
                            _tmpTag = null;
                        } else {
                            _tmpTag = _cursor.getString(_cursorIndexOfTag);
                        }
                        _item = new DateRange(_tmpStart,_tmpEnd,_tmpTag);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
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

    // Start of the range tagged -1 with the greatest start_date, or an empty Maybe when none
    // exists. The -1 is part of the SQL text rather than a bound argument, so it is the same for
    // every call.
    @Override
    public Maybe<Integer> getMostRecentDateRangeStart() {
        final String _sql = "select start_date from date_ranges where tag = -1 order by start_date desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // An empty result gives null here, which Maybe.fromCallable reports as
                    // completion without a value.
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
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
    public Maybe<Integer> getMostRecentDateRangeEnd() {
        // End of the tag -1 range with the greatest start_date. The row is chosen by start_date,
        // not end_date, so this reads the same row as getMostRecentDateRangeStart as long as the
        // table does not change between the two subscriptions and start_date has no ties.
        final String _sql = "select end_date from date_ranges where tag = -1 order by start_date desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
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

    // Whole DateRange with the greatest start_date for one tag, or empty. A null tag matches
    // nothing because tag = NULL is never true.
    @Override
    public Maybe<DateRange> getMostRecentDateRangeForTag(final String tag) {
        final String _sql = "select * from date_ranges where tag = ? order by start_date desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tag);
        }
        return Maybe.fromCallable(new Callable<DateRange>() {
            @Override
            public DateRange call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                    final DateRange _result;
                    // Only the first row is mapped; without a matching row the callable returns
                    // null and the Maybe completes empty.
                    if(_cursor.moveToFirst()) {
                        final int _tmpStart;
                        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
                        final int _tmpEnd;
                        _tmpEnd = _cursor.getInt(_cursorIndexOfEnd);
                        final String _tmpTag;
                        if (_cursor.isNull(_cursorIndexOfTag)) {
                            _tmpTag = null;
                        } else {
                            _tmpTag = _cursor.getString(_cursorIndexOfTag);
                        }
                        _result = new DateRange(_tmpStart,_tmpEnd,_tmpTag);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                    } else {
                        _result = null;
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

    // Binds timestamp to both the start_date >= test and the end_date <= test, then the tag, and
    // takes the matching row with the smallest end_date. Example: with timestamp 100, a range
    // stored as 100..100 meets both tests.
    @Override
    public Maybe<DateRange> getMostOldestDateRangeWithTimestamp(final String tag,
            final int timestamp) {
        final String _sql = "select * from date_ranges where start_date >= ? and end_date <= ? and tag = ? order by end_date asc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, timestamp);
        _argIndex = 3;
        if (tag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tag);
        }
        return Maybe.fromCallable(new Callable<DateRange>() {
            @Override
            public DateRange call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                    final DateRange _result;
                    // If several rows share the smallest end_date, SQLite decides which one comes
                    // first.
                    if(_cursor.moveToFirst()) {
                        final int _tmpStart;
                        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
                        final int _tmpEnd;
                        _tmpEnd = _cursor.getInt(_cursorIndexOfEnd);
                        final String _tmpTag;
                        if (_cursor.isNull(_cursorIndexOfTag)) {
                            _tmpTag = null;
                        } else {
                            _tmpTag = _cursor.getString(_cursorIndexOfTag);
                        }
                        _result = new DateRange(_tmpStart,_tmpEnd,_tmpTag);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                    } else {
                        _result = null;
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

    // Ranges that end strictly before start, as a Single list in no promised order. Example: with
    // start 100, a range 10..99 is included and 10..100 is not. The statement is bound once here
    // and reused for every subscription.
    @Override
    public Single<List<DateRange>> getAllDateRanges(final int start) {
        final String _sql = "select * from date_ranges where end_date < ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        return RxRoom.createSingle(new Callable<List<DateRange>>() {
            @Override
            public List<DateRange> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                    final List<DateRange> _result = new ArrayList<DateRange>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DateRange _item;
                        final int _tmpStart;
                        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
                        final int _tmpEnd;
                        _tmpEnd = _cursor.getInt(_cursorIndexOfEnd);
                        final String _tmpTag;
                        if (_cursor.isNull(_cursorIndexOfTag)) {
                            _tmpTag = null;
                        } else {
                            _tmpTag = _cursor.getString(_cursorIndexOfTag);
                        }
                        _item = new DateRange(_tmpStart,_tmpEnd,_tmpTag);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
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
