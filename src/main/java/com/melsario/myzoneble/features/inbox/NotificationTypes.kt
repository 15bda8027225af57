/*
 * Defines integer codes for inbox notification types, text labels, and two lists that sort the
 * codes into request and non-request sets. The hex codes run without gaps from 0x01 to 0x1D. The
 * custom codes start at 100000, so they stay clear of that range.
 */
package com.melsario.myzoneble.features.inbox

//real
const val NOTIFICATION_MOVES = 0x01
const val NOTIFICATION_CHALLENGE_INVITE_USER = 0x02
const val NOTIFICATION_FRIEND_REQUEST = 0x03
const val NOTIFICATION_MESSAGE = 0x04
const val NOTIFICATION_MOVES_COMMENTS = 0x05
const val NOTIFICATION_ACHIEVEMENTS = 0x06
const val NOTIFICATION_BODY_SHOTS = 0x07
const val NOTIFICATION_FOOD_SHOTS = 0x08
const val NOTIFICATION_BIOMETRICS = 0x09
const val NOTIFICATION_CHALLENGE_COMPLETE = 0x0A
const val NOTIFICATION_FRIEND_ACCEPT = 0x0B
const val NOTIFICATION_FOOD_COMMENTS = 0x0C
const val NOTIFICATION_BODY_COMMENTS = 0x0D
const val NOTIFICATION_BIOMETRICS_COMMENTS = 0x0E
const val NOTIFICATION_ACHIEVEMENTS_COMMENTS = 0x0F
const val NOTIFICATION_CHALLENGE_COMMENTS = 0x10
const val NOTIFICATION_MOVE_LIKE = 0x11
const val NOTIFICATION_STATUS_BRONZE = 0x12
const val NOTIFICATION_STATUS_SILVER = 0x13
const val NOTIFICATION_STATUS_GOLD = 0x14
const val NOTIFICATION_STATUS_PLATINUM = 0x15
const val NOTIFICATION_STATUS_DIAMOND = 0x16
const val NOTIFICATION_MOVES_NEW_COMMENT = 0x17
const val NOTIFICATION_STATUS_IRON = 0x19
const val NOTIFICATION_STATUS_HALLOFFAME = 0x1A
const val NOTIFICATION_FOOD_LIKE = 0x1B
const val NOTIFICATION_GROUP_MESSAGE = 0x1C
const val NOTIFICATION_WAITINGLIST_PROMOTION = 0x1D
/**
 * Declared last, but its value 0x18 falls between MOVES_NEW_COMMENT and STATUS_IRON.
 */
const val NOTIFICATION_CHALLENGE_INVITE_FACILITY = 0x18

//custom
const val NOTIFICATION_CLASS_INVITATION = 100002
const val NOTIFICATION_AD_0 = 100001
const val NOTIFICATION_LOADING = 100000

/**
 * These text labels are kept separate from the integer codes, and nothing here maps one to the
 * other.
 */
val MOVE_COMMENT = "Move CommentNetwork"
val FOOD_COMMENT = "Food CommentNetwork"
val FOOD_LIKE = "Food LikeNetwork"
val CHALLENGE_COMMENT = "Challenge CommentNetwork"
val FRIEND_REQUEST = "Friend Request"
val CHALLENGE_INVITE = "Challenge Invite"
val FRIEND_ACCEPT = "Friend Accept"
val MOVE_LIKE = "Move LikeNetwork"
val STATUS = "Status"
val GROUP_MESSAGE = "Group Message"
val WAITINGLIST_PROMOTION = "Waitinglist Promotion"


/**
 * Holds 15 codes. MOVES, MESSAGE, the shot, biometric and achievement types, CHALLENGE_COMPLETE
 * and four comment types are in neither this list nor the request list.
 */
val nonRequestNotificationTypes = listOf(
        NOTIFICATION_MOVES_COMMENTS,
        NOTIFICATION_FRIEND_ACCEPT,
        NOTIFICATION_FOOD_COMMENTS,
        NOTIFICATION_MOVE_LIKE,
        NOTIFICATION_STATUS_BRONZE,
        NOTIFICATION_STATUS_SILVER,
        NOTIFICATION_STATUS_GOLD,
        NOTIFICATION_STATUS_PLATINUM,
        NOTIFICATION_STATUS_DIAMOND,
        NOTIFICATION_MOVES_NEW_COMMENT,
        NOTIFICATION_STATUS_IRON,
        NOTIFICATION_STATUS_HALLOFFAME,
        NOTIFICATION_FOOD_LIKE,
        NOTIFICATION_GROUP_MESSAGE,
        NOTIFICATION_WAITINGLIST_PROMOTION)

val requestNotificationTypes = listOf(NOTIFICATION_CHALLENGE_INVITE_USER,
        NOTIFICATION_FRIEND_REQUEST,
        NOTIFICATION_CHALLENGE_INVITE_FACILITY)

/**
 * Concatenates into a new 18-element list, with the non-request codes first, built once when the
 * file's class loads. It covers only the two lists, not every constant above.
 */
val allNotificationTypes = nonRequestNotificationTypes + requestNotificationTypes
