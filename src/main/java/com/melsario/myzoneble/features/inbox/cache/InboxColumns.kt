/*
 * Column-name constants for inbox rows. The values GUID, Status, dateTimeUTC, foodGUID and
 * moveGUID are also written as literals in InboxDao's SQL, so changing one of these constants
 * means editing those query strings by hand.
 */
package com.melsario.myzoneble.features.inbox.cache

object InboxColumns {
    const val GUID = "GUID"
    const val TYPE_VAL = "typeVal"
    const val DATE_TIME_UTC = "dateTimeUTC"
    const val USER_NAME = "uName"
    const val STATUS = "Status"
    const val IMAGE = "image"
    const val COMMENT = "comment"
    const val FOOD_GUID = "foodGUID"
    const val MOVE_GUID = "moveGUID"
    const val GROUP_GUID = "groupGUID"
    const val GROUP_NAME = "groupName"
    const val GROUP_IMAGE_MESSAGE = "groupImageMsg"

    const val IMAGE_FOOD = "image_food"

    const val NUMBER_OF_LIKES = "numberOfLikes"
    const val NUMBER_OF_COMMENTS = "numberOfComments"

    const val CLASS_NAME = "className"
    const val CLASS_START = "class_start"
    const val FACILITY_NAME = "facilityName"

    const val MSG_JSON = "msgJSON"
    const val MOVE = "move"
    const val AUTO_ACCEPT = "autoAccept"

    const val COUNT_UNSEEN = "countUnseen"
    const val COUNT_MERGED = "countMerged"

    const val POTENTIALLY_MORE_RESPONSE = "potentially_more_response"
}
