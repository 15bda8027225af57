/*
 * Declares the Room queries over the push-notification table: a single-row lookup, full and
 * flag-filtered reads, deletes, a bulk flag update and a replacing insert. Reads that return
 * Single run their query when subscribed. The other methods run synchronously on the calling
 * thread.
 */
package com.melsario.myzoneble.features.inbox.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melsario.myzoneble.features.inbox.database.entities.PushNotificationEntity

import io.reactivex.Single

@Dao
interface PushNotificationDao {
  /**
   * LIKE without wildcards acts as a case-insensitive match for ASCII text. The first parameter is
   * compared against the guid column, and the method returns null when no row matches.
   */
  @Query("SELECT * from $NOTIFICATION_TABLE_PUSH_NOTIFICATIONS where guid like :moveGuid and dateTime like :dateTime LIMIT 1")
  fun getMatchingPushNotification(moveGuid: String?, dateTime: String?): PushNotificationEntity?

  @Query("SELECT * from $NOTIFICATION_TABLE_PUSH_NOTIFICATIONS")
  fun getAll2(): MutableList<PushNotificationEntity?>

  @Query("SELECT * from $NOTIFICATION_TABLE_PUSH_NOTIFICATIONS")
  fun getAll(): Single<MutableList<PushNotificationEntity>?>

  /**
   * Sorting by text gives time order only because dateTime strings are fixed-width and year-first.
   */
  @Query("SELECT * from $NOTIFICATION_TABLE_PUSH_NOTIFICATIONS WHERE $PUSH_NOTIFICATION_COLUMN_DISPLAY like 0 ORDER BY $NOTIFICATION_COLUMN_DATE_TIME DESC")
  fun getPendingToDisplay(): Single<MutableList<PushNotificationEntity>?>

  @Query("SELECT * from $NOTIFICATION_TABLE_PUSH_NOTIFICATIONS WHERE $PUSH_NOTIFICATION_COLUMN_DISPLAY like 1 ORDER BY $NOTIFICATION_COLUMN_DATE_TIME DESC")
  fun getNonPendingToDisplay(): Single<MutableList<PushNotificationEntity>?>

  @Query("DELETE from $NOTIFICATION_TABLE_PUSH_NOTIFICATIONS")
  fun deleteAll()

  @Query("DELETE FROM $NOTIFICATION_TABLE_PUSH_NOTIFICATIONS WHERE guid = :notificationsGuid")
  fun delete(notificationsGuid: String?)

  /**
   * After this runs, getPendingToDisplay returns an empty list until a row with the flag at 0 is
   * written.
   */
  @Query("UPDATE $NOTIFICATION_TABLE_PUSH_NOTIFICATIONS SET $PUSH_NOTIFICATION_COLUMN_DISPLAY = 1")
  fun markAllToNotDisplay()

  /**
   * A row with the same GUID is overwritten rather than rejected.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(pushNotificationEntity: PushNotificationEntity?)
}
