/*
 * Defines the Room row that caches one inbox notification, keyed by its guid. The secondary
 * constructor copies a network Notification into the row field by field. Along the way it converts
 * typeVal to Int and rebuilds the nested details and move objects as Details and Move values.
 * Because those two fields are embedded, Room flattens their properties into columns of the same
 * inbox_items table instead of using separate tables.
 */
package com.melsario.myzoneble.features.inbox.cache

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melsario.myzoneble.Retrofit.notifications.v3.Notification

/**
 * With autoGenerate off, the server guid itself is the primary key, so each cached notification
 * needs a distinct guid.
 */
@Entity(tableName = InboxTables.INBOX_ITEMS)
data class InboxNotificationEntity(
        @PrimaryKey(autoGenerate = false)
        var guid: String,
        var typeVal: Int,
        var dateTimeUtc: Int,
        var countMerged: Int,
        var countUnseen: Int,
        var image: String?,
        var imageFood: String?,
        var foodGuid: String?,
        var numberOfLikes: Int?,
        var numberOfComments: Int?,
        var comment: String?,
        var groupGuid: String?,
        var groupName: String?,
        var msgJson: String?,
        var groupImageMsg: String?,
        var moveGuid: String?,
        var userName: String?,
        var className: String?,
        var facilityName: String?,
        var status: String?,
        var autoAccept: Boolean?,
        var classStart: Long?,
        @Embedded
        var details: Details?,
        @Embedded
        var move: Move?
) {

    /**
     * The source's gUID, typeVal, dateTimeUTC, countMerged and countUnseen must be non-null,
     * because each !! throws NullPointerException and no row is built.
     */
    constructor(notification: Notification) : this(
        notification.gUID!!,
        notification.typeVal!!.toInt(),
        notification.dateTimeUTC!!,
        notification.countMerged!!,
        notification.countUnseen!!,
        notification.image,
        notification.imageFood,
        notification.foodGUID,
        notification.numberOfLikes,
        notification.numberOfComments,
        notification.comment,
        notification.groupGUID,
        notification.groupName,
        notification.msgJson,
        notification.groupImageMsg,
        notification.moveGUID,
        notification.uName,
        notification.className,
        notification.facilityName,
        notification.status,
        notification.autoAccept,
        notification.classStart,
        notification.details?.let {
            // Copies the nested details positionally into the constructor order of Details.
            Details(
                it.guid, it.title,it.message,it.start,it.end,
                it.target,it.chalCtIndex,it.zones,it.user,it.facility,it.uGUID,
                it.subtitle,it.goalType
                )
        },
        notification.move?.let {
            // A null move on the source leaves move null, so Room stores null in both its name and
            // date columns.
            Move(
                it.name,
                it.date
            )
        }

    )


}
