package com.melsario.myzoneble.features.inbox.cache

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melsario.myzoneble.Retrofit.notifications.v3.Notification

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
     * Throws NullPointerException if guid, typeVal, dateTimeUTC, countMerged or countUnseen is
     * null, since these columns are non-null; typeVal is narrowed to Int.
     */
    constructor(n: Notification) : this(
        n.gUID!!,
        n.typeVal!!.toInt(),
        n.dateTimeUTC!!,
        n.countMerged!!,
        n.countUnseen!!,
        n.image,
        n.imageFood,
        n.foodGUID,
        n.numberOfLikes,
        n.numberOfComments,
        n.comment,
        n.groupGUID,
        n.groupName,
        n.msgJson,
        n.groupImageMsg,
        n.moveGUID,
        n.uName,
        n.className,
        n.facilityName,
        n.status,
        n.autoAccept,
        n.classStart,
        n.details?.let {
            // A null details or move stays null; otherwise its fields are copied into the cache's
            // own type.
            Details(
                it.guid, it.title,it.message,it.start,it.end,
                it.target,it.chalCtIndex,it.zones,it.user,it.facility,it.uGUID,
                it.subtitle,it.goalType
                )
        },
        n.move?.let {
            Move(
                it.name,
                it.date
            )
        }

    )


}
