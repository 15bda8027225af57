/*
 * Stores one push notification per row, keyed by GUID, with its details flattened into the same
 * row via @Embedded. setFromNotification fills every field from a network Notification.
 * toInboxNotification turns a stored row into the InboxNotification model, converting the seen
 * text into a number and the date text into Unix seconds along the way.
 */
package com.melsario.myzoneble.features.inbox.database.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melsario.myzoneble.Retrofit.notifications.v2.Notification
import com.melsario.myzoneble.features.inbox.cache.InboxNotification
import com.melsario.myzoneble.features.inbox.cache.InboxNotificationEntity
import com.melsario.myzoneble.features.inbox.database.NOTIFICATION_TABLE_PUSH_NOTIFICATIONS

import org.joda.time.format.DateTimeFormat

@Entity(tableName = NOTIFICATION_TABLE_PUSH_NOTIFICATIONS)
open class PushNotificationEntity {

  /**
   * The key is non-null, so a Notification without gUID is stored under the empty string. With the
   * REPLACE insert, all such notifications overwrite one another.
   */
  @PrimaryKey
  var GUID: String = ""
  var status: String? = null
  var autoread: Boolean? = null
  var chalGUID: String? = null
  var comment: String? = null
  var dateTime: String? = null

  /**
   * Room returns null here when every embedded column of a row is null.
   */
  @Embedded
  var details: DetailsEntity? = null


  var foodGUID: String? = null
  var goalType: String? = null
  var groupGUID: String? = null
  var groupImageMsg: String? = null
  var msgJson: String? = null
  var groupName: String? = null
  var image: String? = null
  var imageFood: String? = null
  var imageType: String? = null
  var message: String? = null
  var moveGUID: String? = null
  var numberOfComments: Int? =null
  var numberOfLikes: Int? = null
  var seen: String? = null
  var type: String? = null
  var typeVal: Int = 0
  var uName: String? = null

  // If it should be displayed when offline
  var showOffline: Boolean = true

  fun setFromNotification(notification: Notification) {
    GUID = notification.gUID ?: ""
    status = notification.status
    autoread = notification.autoread
    chalGUID = notification.chalGUID
    comment = notification.comment
    dateTime = notification.dateTime

    // A DetailsEntity is always created, even when notification.details is null; in that case all
    // of its fields are null.
    details = DetailsEntity(
      chalCtIndex = notification.details?.chalCtIndex,
      end = notification.details?.end,
      goalType = notification.details?.goalType,
      guid = notification.details?.guid,
      message = notification.details?.message,
      start = notification.details?.start,
      subtitle = notification.details?.subtitle,
      target = notification.details?.target,
      title = notification.details?.title,
      uGUID = notification.details?.uGUID,
      user = notification.details?.user,
      zones = notification.details?.zones,
      facility = notification.details?.facility,
    )

    foodGUID = notification.foodGUID
    goalType = notification.goalType
    groupGUID = notification.groupGUID
    groupImageMsg = notification.groupImageMsg
    groupName = notification.groupName
    image = notification.image
    imageFood = notification.imageFood
    imageType = notification.imageType
    message = notification.message
    moveGUID = notification.moveGUID
    numberOfComments = notification.numberOfComments
    numberOfLikes = notification.numberOfLikes
    seen = notification.seen
    type = notification.type
    typeVal = notification.typeVal ?: 0
    uName = notification.uName

    // Each call resets showOffline to true, overriding any value set earlier.
    showOffline = true
  }

  fun toInboxNotification(): InboxNotification {
    // Inverts the text flag into a number: seen "1" gives 0, while "0", null or any other text
    // gives 1.
    val seenStatus = if (seen != "1") 1 else 0
    // The text is read as UTC, so the result does not depend on the device time zone. Text that
    // does not fit the pattern makes parseDateTime throw.
    val formatter = DateTimeFormat.forPattern("YYYY-MM-dd HH:mm:ss")
      .withZoneUTC()
    val parsedDateTime = formatter.parseDateTime(dateTime)
    // Converts milliseconds to whole seconds by integer division, so 1234567 ms gives 1234.
    val dateTimeUnix = (parsedDateTime.millis / 1000).toInt()

    val inboxNotificationEntity = InboxNotificationEntity(
      GUID,
      typeVal,
      dateTimeUnix,
      seenStatus,
      1,
      image,
      imageFood,
      foodGUID,
      numberOfLikes,
      numberOfComments,
      comment,
      groupGUID,
      groupName,
      msgJson,
      groupImageMsg,
      moveGUID,
      uName,
      "",
      "",
      status,
      null,
      null,
      details?.toV3(),
      null,
    )
    // The push flag and the message are set on the wrapper after construction rather than passed
    // to the entity constructor.
    val notification = InboxNotification(inboxNotificationEntity)
    notification.isPushNotification = true
    notification.message = message

    return notification
  }
}
