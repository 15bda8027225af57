/*
 * Holds the details part of a push notification as columns embedded in the push-notification row,
 * and converts it to the cache-layer Details model.
 */
package com.melsario.myzoneble.features.inbox.database.entities

import androidx.room.ColumnInfo
import com.melsario.myzoneble.features.inbox.cache.Details
import com.melsario.myzoneble.features.inbox.database.NOTIFICATION_DETAILS_COLUMN_GOAL_TYPE
import com.melsario.myzoneble.features.inbox.database.NOTIFICATION_DETAILS_COLUMN_GUID
import com.melsario.myzoneble.features.inbox.database.NOTIFICATION_DETAILS_COLUMN_MESSAGE
import com.melsario.myzoneble.features.inbox.database.NOTIFICATION_DETAILS_COLUMN_USER
import com.melsario.myzoneble.features.inbox.database.NOTIFICATION_DETAILS_COLUMN_ZONES

data class DetailsEntity(
  val chalCtIndex: String?,
  val end: String?,
  @ColumnInfo(name = NOTIFICATION_DETAILS_COLUMN_GOAL_TYPE) val goalType: String?,
  @ColumnInfo(name = NOTIFICATION_DETAILS_COLUMN_GUID) val guid: String?,
  @ColumnInfo(name = NOTIFICATION_DETAILS_COLUMN_MESSAGE) val message: String?,
  val start: String?,
  val subtitle: String?,
  val target: Int?,
  val title: String?,
  val uGUID: String?,
  @ColumnInfo(name = NOTIFICATION_DETAILS_COLUMN_USER) val user: String?,
  @ColumnInfo(name = NOTIFICATION_DETAILS_COLUMN_ZONES) val zones: String?,
  val facility: String?
) {
  /**
   * Copies each field one to one into Details. The only renaming is uGUID to userGuid. No value is
   * changed or checked, so nulls pass straight through.
   */
  fun toV3(): Details {
    return Details(
      guid = guid,
      title = title,
      message = message,
      start = start,
      end = end,
      target = target,
      chalCtIndex = chalCtIndex,
      zones = zones,
      user = user,
      facility = facility,
      userGuid = uGUID,
      subtitle = subtitle,
      goalType = goalType,
    )
  }
}
