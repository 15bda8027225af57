/*
 * Room data-access object for the inbox_items table, which picks rows by the string Status column.
 * Reads come in two shapes: Single-wrapped queries for reactive callers, and plain synchronous
 * calls, which Room by default refuses on the main thread. The non-response group is Status '0' or
 * '1', and the response group is '10', '11' or '12'. Paged reads combine a dateTimeUTC cut-off
 * with DESC order and LIMIT, so passing the oldest timestamp of one page fetches the next. Insert,
 * update and delete calls stand alone and need no set order.
 */
package com.melsario.myzoneble.features.inbox.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Single

@Dao
interface InboxDao {

    /**
     * Inclusive cut-off: a row stamped exactly at before is returned, so a page that starts from
     * the previous page's oldest timestamp repeats that row.
     */
    @Query("SELECT * FROM inbox_items WHERE (Status = '1' OR Status = '0') AND dateTimeUTC <= :before ORDER BY dateTimeUTC DESC LIMIT :number")
    fun getNonResponseNotificationsBefore(before: Int, number: Int): Single<List<InboxNotificationEntity>>

    /**
     * Exclusive cut-off, unlike getNonResponseNotificationsBefore: with notAfter 100, a row
     * stamped 100 is left out.
     */
    @Query("SELECT * FROM inbox_items WHERE (Status = '1' OR Status = '0') AND dateTimeUTC < :notAfter ORDER BY dateTimeUTC DESC LIMIT :number")
    fun getNonResponseNotificationsNotAfter(notAfter: Int, number: Int): Single<List<InboxNotificationEntity>>

    /**
     * The number newest non-response rows, with no time bound.
     */
    @Query("SELECT * FROM inbox_items WHERE Status = '1' OR Status = '0' ORDER BY dateTimeUTC DESC LIMIT :number")
    fun getNonResponseNotifications(number: Int): Single<List<InboxNotificationEntity>>

    /**
     * Synchronous and unordered, returning every non-response row.
     */
    @Query("SELECT * FROM inbox_items WHERE Status = '1' OR Status = '0'")
    fun getNonResponseNotifications2(): List<InboxNotificationEntity>

    /**
     * Same inclusive bound as getNonResponseNotificationsBefore, but returns every matching row
     * with no LIMIT.
     */
    @Query("SELECT * FROM inbox_items WHERE (Status = '1' OR Status = '0') AND dateTimeUTC <= :before ORDER BY dateTimeUTC DESC")
    fun getNonResponseNotifications2(before: Int): List<InboxNotificationEntity>

    @Query("SELECT * FROM inbox_items WHERE Status = '10'OR Status = '11'OR Status = '12' ORDER BY dateTimeUTC DESC")
    fun getAllResponseNotifications(): Single<List<InboxNotificationEntity>>

    /**
     * Reads only the timestamp column of the newest response row.
     */
    @Query("SELECT dateTimeUTC FROM inbox_items WHERE Status = '10'OR Status = '11'OR Status = '12' ORDER BY dateTimeUTC DESC LIMIT 1")
    fun newestResponseDateTime(): Int

    @Query("SELECT dateTimeUTC FROM inbox_items WHERE Status = '0'OR Status = '1' ORDER BY dateTimeUTC DESC LIMIT 1")
    fun newestNonResponseDateTime(): Int

    /**
     * AND binds tighter than OR, so this means (Status '6' and matching foodGUID) or (Status '17'
     * and matching foodGUID); it returns the newest match, or null when there is none.
     */
    @Query("SELECT * FROM inbox_items WHERE Status = '6' AND foodGUID = :foodGuid OR Status = '17' AND foodGUID = :foodGuid ORDER BY dateTimeUTC DESC LIMIT 1")
    fun getFoodLikeNotification(foodGuid: String): InboxNotificationEntity?

    @Query("SELECT GUID FROM inbox_items WHERE Status = '6' OR Status = '17' ORDER BY dateTimeUTC DESC")
    fun getAllFoodLikesGuids(): List<String>

    @Query("SELECT GUID FROM inbox_items WHERE Status = '23' OR Status = '5' ORDER BY dateTimeUTC DESC")
    fun getAllMoveCommentsGuids(): List<String>

    /**
     * Status '17' is in both the food-like and the food-comment sets, so these lists and their
     * delete calls can cover the same rows.
     */
    @Query("SELECT GUID FROM inbox_items WHERE Status = '17' OR Status = '12' ORDER BY dateTimeUTC DESC")
    fun getAllFoodCommentsGuids(): List<String>

    @Query("SELECT GUID FROM inbox_items WHERE Status = '4' OR Status = '8' ORDER BY dateTimeUTC DESC")
    fun getAllMoveLikesGuids(): List<String>

    @Query("DELETE FROM inbox_items WHERE Status = '10'OR Status = '11'OR Status = '12'")
    fun deleteResponseNotifications()

    @Query("DELETE FROM inbox_items WHERE Status = '0'OR Status = '1'")
    fun deleteNonResponseNotifications()

    /**
     * Strict <, so rows stamped exactly at before remain.
     */
    @Query("DELETE FROM inbox_items WHERE (Status = '0'OR Status = '1') AND dateTimeUTC < :before")
    fun deleteNonResponseBefore(before: Int)

    @Query("DELETE FROM inbox_items WHERE GUID = :notificationsGuid")
    fun delete(notificationsGuid: String)

    @Query("DELETE FROM inbox_items")
    fun deleteAll()

    /**
     * Same precedence as getFoodLikeNotification; this removes every matching row, not just the
     * newest.
     */
    @Query("DELETE FROM inbox_items WHERE Status = '6' AND foodGUID = :foodGuid OR Status = '17' AND foodGUID = :foodGuid")
    fun deleteFoodLikeNotification(foodGuid: String)

    @Query("DELETE FROM inbox_items WHERE Status = '5' AND moveGUID = :moveGuid OR Status = '23' AND moveGUID = :moveGuid")
    fun deleteMoveCommentNotification(moveGuid: String)

    @Query("DELETE FROM inbox_items WHERE Status = '12' AND foodGUID = :foodGuid OR Status = '17' AND foodGUID = :foodGuid")
    fun deleteFoodCommentNotification(foodGuid: String)

    @Query("DELETE FROM inbox_items WHERE Status = '4' AND moveGUID = :moveGuid OR Status = '8' AND moveGUID = :moveGuid")
    fun deleteMoveLikeNotification(moveGuid: String)

    @Query("SELECT * FROM inbox_items WHERE Status = '8' AND moveGUID = :moveGuid OR Status = '4' AND moveGUID = :moveGuid ORDER BY dateTimeUTC DESC LIMIT 1")
    fun getMoveLikeNotification(moveGuid: String): InboxNotificationEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertNew(notifications: List<InboxNotificationEntity>)

    /**
     * REPLACE deletes a conflicting stored row and writes the incoming one, whereas insertNew's
     * IGNORE keeps the stored row and drops the incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOld(notifications: List<InboxNotificationEntity>)

    /**
     * Matches rows by primary key; an entity with no stored row is not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(notifications: List<InboxNotificationEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(notification: InboxNotificationEntity)

    /**
     * Same status-and-moveGUID OR pairing as getMoveLikeNotification, returning the newest match
     * or null.
     */
    @Query("SELECT * FROM inbox_items WHERE Status = '5' AND moveGUID = :moveGuid OR Status = '23' AND moveGUID = :moveGuid ORDER BY dateTimeUTC DESC LIMIT 1")
    fun getMoveCommentNotification(moveGuid: String): InboxNotificationEntity?

    @Query("SELECT * FROM inbox_items WHERE Status = '12' AND foodGUID = :foodGuid OR Status = '17' AND foodGUID = :foodGuid ORDER BY dateTimeUTC DESC LIMIT 1")
    fun getFoodCommentNotification(foodGuid: String): InboxNotificationEntity?

}
