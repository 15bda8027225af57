/*
 * Wraps one stored inbox row and adds view state on top of it. The constructor parses the row's
 * msgJson with Gson into a booking share message and keeps its schedule GUID, instance and
 * timestamp, using null and -1 when there is no JSON. The group image URL stays null until
 * setGroupMessageImageUrl is called with a token. mergeKey gives equal keys to like or comment
 * rows of one type group that point at the same move or food item.
 */
package com.melsario.myzoneble.features.inbox.cache

import com.google.gson.Gson
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.inbox.NOTIFICATION_FOOD_COMMENTS
import com.melsario.myzoneble.features.inbox.NOTIFICATION_FOOD_LIKE
import com.melsario.myzoneble.features.inbox.NOTIFICATION_MOVES_COMMENTS
import com.melsario.myzoneble.features.inbox.NOTIFICATION_MOVES_NEW_COMMENT
import com.melsario.myzoneble.features.inbox.NOTIFICATION_MOVE_LIKE
import com.melsario.myzoneble.features.mz_chat.conversation.ui.ClassDetails
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.BookingShareChatMessage
import com.melsario.myzoneble.Staticts.WebUrls

@Suppress("NAME_SHADOWING")
class InboxNotification(val entity: InboxNotificationEntity) {
    /**
     * Written only by setGroupMessageImageUrl, so it stays null until that call finds both fields
     * it needs.
     */
    var groupMessageImageUrl: String? = null
        private set
    var moveBarData: MoveBarData? = null

    val classInvitationSchedGuid: String?
    val classInvitationTimestampUTC: Int
    val classInvitationInstance: String?
    var classInvitationDetails: ClassDetails? = null

    var isPushNotification: Boolean = false

    var userSelf: Boolean = false

    var responsePending: Boolean = false

    var message: String? = null

    public var potentiallyMoreResponse: Boolean = false

    init {
        if (entity.msgJson != null) {
            val gson = Gson()
            val chatMessage = gson.fromJson(entity.msgJson, BookingShareChatMessage::class.java)
            classInvitationSchedGuid = chatMessage.schedGUID
            // A message with no dateTimeUTC falls back to -1, the same value used when msgJson is
            // absent.
            classInvitationTimestampUTC = chatMessage.dateTimeUTC?.toInt() ?: -1
            classInvitationInstance = chatMessage.instance
        } else {
            classInvitationSchedGuid = null
            classInvitationTimestampUTC = -1
            classInvitationInstance = null
        }
    }

    /**
     * Does nothing unless the row has both a group GUID and an image name, so any earlier URL is
     * kept.
     */
    fun setGroupMessageImageUrl(token: String) {
        if (entity.groupGuid != null && entity.groupImageMsg != null) {
            groupMessageImageUrl = WebUrls.getMyzonePrefix() + "v1/conversation/imagemessage/get/?token=$token&groupGUID=${entity.groupGuid}&image=${entity.groupImageMsg}"
        }
    }

    /**
     * Both move comment types share the prefix moveComment, so they get equal keys. For example,
     * moveGuid "m1" with no foodGuid gives "moveCommentm1", while a type outside the list uses the
     * row's own guid.
     */
    val mergeKey: String
        get() {
            val mergedTypes = listOf(NOTIFICATION_MOVES_COMMENTS, NOTIFICATION_MOVES_NEW_COMMENT, NOTIFICATION_FOOD_COMMENTS, NOTIFICATION_MOVE_LIKE, NOTIFICATION_FOOD_LIKE)
            return if (entity.typeVal in mergedTypes) {
                val typeVal = if (entity.typeVal == NOTIFICATION_MOVES_COMMENTS || entity.typeVal == NOTIFICATION_MOVES_NEW_COMMENT) {
                    "moveComment"
                } else {
                    entity.typeVal.toString()
                }
                "$typeVal${entity.moveGuid ?: ""}${entity.foodGuid ?: ""}"
            } else {
                entity.guid
            }
        }
}
