/*
 * Declares the Room reads and writes for the feed's moves, date ranges and food shots. Inserts
 * replace rows with the same primary key, while annotated update and delete match by key. Moves
 * are filtered on the integer start column, ranges on start_date and end_date within a tag, and
 * food shots on food_date, and most lists come back newest first. Maybe and Single methods run
 * their query on subscription, and the others run on the calling thread.
 */
package com.melsario.myzoneble.features.main_feed.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
public interface MainFeedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insert(feedMove: FeedMove)

    /**
     * Batch form of the insert above; within the list, a later duplicate guid overwrites an
     * earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insert(feedMoves: List<FeedMove>)

    /**
     * Among ranges with this tag that contain the timestamp, with both ends inclusive, picks the
     * one with the earliest start. Example: ranges 100–200 and 150–300 both match timestamp 180,
     * and 100–200 is returned. Timestamp 350 matches neither, and the Maybe completes empty.
     */
    @Query("SELECT * FROM " + MainFeedTables.DATE_RANGES + " WHERE  ${MainFeedDateRangesColumns.TAG}" + "=  :tag AND ${MainFeedDateRangesColumns.START_DATE} <= :timestamp AND ${MainFeedDateRangesColumns.END_DATE} >= :timestamp ORDER BY ${MainFeedDateRangesColumns.START_DATE} ASC LIMIT 1")
    public fun getMostOldestDateRangeWithTimestamp(tag: String, timestamp: Int): Maybe<DateRange>

    /**
     * Finds tagged ranges that overlap start..end inclusively: a range overlaps when it starts no
     * later than end and ends no earlier than start. Example: query 50..120 returns 100–200, and a
     * range ending exactly at 50 also counts.
     */
    @Query("SELECT * FROM " + MainFeedTables.DATE_RANGES + " WHERE  ${MainFeedDateRangesColumns.TAG}" + "=  :tag AND ${MainFeedDateRangesColumns.START_DATE} <= :end AND ${MainFeedDateRangesColumns.END_DATE} >= :start")
    public fun getAllOverlappingDataRanges(start: Int, end: Int, tag: String): List<DateRange>

    /**
     * Largest end date across all tags, not just one.
     */
    @Query("SELECT " + "max(${MainFeedDateRangesColumns.END_DATE}" + ") FROM " + MainFeedTables.DATE_RANGES)
    public fun getMostRecentDateRangeEnd(): Maybe<Int>

    @Query("SELECT " + "max(${MainFeedDateRangesColumns.START_DATE}" + ") FROM " + MainFeedTables.DATE_RANGES)
    public fun getMostRecentDateRangeStart(): Maybe<Int>

    @Query("SELECT * FROM " + MainFeedTables.DATE_RANGES + " WHERE  ${MainFeedDateRangesColumns.TAG}" + "=  :tag ORDER BY ${MainFeedDateRangesColumns.END_DATE} DESC LIMIT 1")
    public fun getMostRecentDateRangeForTag(tag: String): Maybe<DateRange>

    /**
     * Largest updated value among moves, or null when the table has no rows.
     */
    @Query("SELECT ${MainFeedMovesColumns.LAST_UPDATED} FROM " + MainFeedTables.MOVES + " ORDER BY ${MainFeedMovesColumns.LAST_UPDATED} DESC LIMIT 1")
    public fun getMostRecentUpdateValue(): Int?

    @Query("SELECT ${MainFeedMovesColumns.LAST_UPDATED} FROM " + MainFeedTables.MOVES + " ORDER BY ${MainFeedMovesColumns.LAST_UPDATED} DESC LIMIT 1")
    public fun getMostRecentUpdate(): Maybe<Int>

    @Query("SELECT * FROM " + MainFeedTables.DATE_RANGES + " order by ${MainFeedDateRangesColumns.START_DATE} DESC")
    public fun getAllDateRanges(): Single<List<DateRange>>

    /**
     * Returns only ranges that start strictly before the given value; a range starting exactly at
     * it is left out.
     */
    @Query("SELECT * FROM " + MainFeedTables.DATE_RANGES + " WHERE ${MainFeedDateRangesColumns.START_DATE}" + " < :before " + " order by ${MainFeedDateRangesColumns.START_DATE} DESC")
    public fun getAllDateRanges(before: Int): Single<List<DateRange>>

    /**
     * These four reads differ only in how they compare start with the argument: below, above, at
     * or above, or at or below. All of them sort by start, descending.
     */
    @Query("SELECT * FROM " + MainFeedTables.MOVES + " WHERE ${MainFeedMovesColumns.START}" + " < :before " + " order by ${MainFeedMovesColumns.START} DESC")
    public fun getLastUpdatedResultsBefore(before: Int): Single<List<FeedMove>>

    @Query("SELECT * FROM " + MainFeedTables.MOVES + " WHERE ${MainFeedMovesColumns.START}" + " > :after " + " order by ${MainFeedMovesColumns.START} DESC")
    public fun getLastUpdatedResultsAfter(after: Int): Single<List<FeedMove>>

    @Query("SELECT * FROM " + MainFeedTables.MOVES + " WHERE ${MainFeedMovesColumns.START}" + " >= :notBefore " + " order by ${MainFeedMovesColumns.START} DESC")
    public fun getLastUpdatedResultsNotBefore(notBefore: Int): Single<List<FeedMove>>

    @Query("SELECT * FROM " + MainFeedTables.MOVES + " WHERE ${MainFeedMovesColumns.START}" + " <= :notAfter " + " order by ${MainFeedMovesColumns.START} DESC")
    public fun getLastUpdatedResultsNotAfter(notAfter: Int): Single<List<FeedMove>>

    /**
     * Half-open window: notBefore is included and before is not, and before comes first in the
     * argument list. Example: before 200 with notBefore 100 returns starts 100 through 199.
     */
    @Query("SELECT * FROM " + MainFeedTables.MOVES + " WHERE ${MainFeedMovesColumns.START}" + " < :before" + " AND " + "${MainFeedMovesColumns.START}" + " >= :notBefore order by ${MainFeedMovesColumns.START} DESC")
    public fun getAllResultsInBetween(before: Int, notBefore: Int): Single<List<FeedMove>>

    /**
     * Closed window with both bounds included, so notAfter 200 with notBefore 100 also returns a
     * move starting at 200.
     */
    @Query("SELECT * FROM " + MainFeedTables.MOVES + " WHERE ${MainFeedMovesColumns.START}" + " <= :notAfter" + " AND " + "${MainFeedMovesColumns.START}" + " >= :notBefore order by ${MainFeedMovesColumns.START} DESC")
    public fun getAllResultsInBetweenInclusive(notAfter: Int, notBefore: Int): Single<List<FeedMove>>

    @Query("SELECT * FROM " + MainFeedTables.MOVES + " WHERE ${MainFeedMovesColumns.USER_GUID}" + " = :myUserGuid order by ${MainFeedMovesColumns.DATE_TIME} DESC")
    public fun getAllMyMostMoves(myUserGuid: String): Single<List<FeedMove>>

    /**
     * Returns only the first row of the same ordering as the query above; empty when the user has
     * no moves.
     */
    @Query("SELECT * FROM " + MainFeedTables.MOVES + " WHERE ${MainFeedMovesColumns.USER_GUID}" + " = :myUserGuid order by ${MainFeedMovesColumns.DATE_TIME} DESC LIMIT 1")
    public fun getMyMostRecentMove(myUserGuid: String): Maybe<FeedMove>

    @Query("SELECT ${MainFeedMovesColumns.MOVE_GUID} FROM " + MainFeedTables.MOVES + " WHERE ${MainFeedMovesColumns.USER_GUID}" + " = :myUserGuid order by ${MainFeedMovesColumns.DATE_TIME} DESC LIMIT 1")
    public fun getMyMostRecentMoveGuid(myUserGuid: String): String

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertNewDateRange(dateRange: DateRange)

    /**
     * Prunes by start, so a move starting exactly at before is kept.
     */
    @Query("DELETE FROM " + MainFeedTables.MOVES + " WHERE ${MainFeedMovesColumns.START}" + " < :before")
    public fun deleteMoves(before: Int)

    @Query("DELETE FROM " + MainFeedTables.MOVES + " WHERE ${MainFeedMovesColumns.USER_GUID}" + " = :userGuid")
    public fun deleteMoves(userGuid: String)

    @Query("DELETE FROM " + MainFeedTables.MOVES)
    public fun deleteAllMoves()

    @Query("DELETE FROM " + MainFeedTables.MOVES + " WHERE ${MainFeedMovesColumns.MOVE_GUID}" + " LIKE :moveGuid")
    public fun deleteMove(moveGuid: String)

    @Query("DELETE FROM " + MainFeedTables.DATE_RANGES)
    public fun deleteAllDateRanges()

    @Delete
    public fun deleteDateRanges(dateRanges: List<DateRange>)

    /**
     * Prunes by end date: a range that began earlier but still ends at or after before survives.
     */
    @Query("DELETE FROM " + MainFeedTables.DATE_RANGES + " WHERE ${MainFeedDateRangesColumns.END_DATE}" + " < :before")
    public fun deleteDateRanges(before: Int)

    /**
     * Updates rows by primary key only; a range that is not already stored is not inserted.
     */
    @Update
    public fun updateDateRanges(dateRanges: List<DateRange>)

    @Update
    public fun updateMove(feedMove: FeedMove)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertFoodShots(feedFoodShots: List<FeedFoodShot>)

    @Query("SELECT * FROM " + MainFeedTables.FOOD_SHOTS + " WHERE ${MainFeedFoodShotsColumns.FOOD_DATE}" + " > :after " + " order by ${MainFeedFoodShotsColumns.FOOD_DATE} DESC")
    public fun getFoodShotsAfter(after: Int): List<FeedFoodShot>

    @Query("SELECT * FROM " + MainFeedTables.FOOD_SHOTS + " WHERE ${MainFeedFoodShotsColumns.FOOD_DATE}" + " < :before " + " order by ${MainFeedFoodShotsColumns.FOOD_DATE} DESC")
    public fun getFoodShotsBefore(before: Int): List<FeedFoodShot>

    /**
     * Both bounds are exclusive, so after 100 with before 200 returns food dates 101 through 199.
     */
    @Query("SELECT * FROM " + MainFeedTables.FOOD_SHOTS + " WHERE ${MainFeedFoodShotsColumns.FOOD_DATE} > :after AND ${MainFeedFoodShotsColumns.FOOD_DATE} < :before order by ${MainFeedFoodShotsColumns.FOOD_DATE} DESC")
    public fun getFoodShotsInBetween(after: Int, before: Int): List<FeedFoodShot>

    @Query("SELECT * FROM " + MainFeedTables.FOOD_SHOTS + " order by ${MainFeedFoodShotsColumns.FOOD_DATE} DESC")
    public fun getFoodShotsAll(): List<FeedFoodShot>

    @Update
    public fun updateFoodShot(feedFoodShot: FeedFoodShot)

    @Query("DELETE FROM " + MainFeedTables.FOOD_SHOTS + " WHERE ${MainFeedFoodShotsColumns.USER_GUID}" + " = :userGuid")
    public fun deleteFoodShots(userGuid: String)

    /**
     * Unlike the reads, this prune compares the timestamp column, not food_date.
     */
    @Query("DELETE FROM " + MainFeedTables.FOOD_SHOTS + " WHERE ${MainFeedFoodShotsColumns.TIMESTAMP}" + " < :before")
    public fun deleteFoodShots(before: Int)

    @Query("DELETE FROM " + MainFeedTables.FOOD_SHOTS)
    public fun deleteAllFoodShots()

    @Delete
    public fun deleteFoodShot(feedFoodShot: FeedFoodShot)

}
