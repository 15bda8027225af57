/*
 * Defines the table name and column names for the push-notification store. The DAO builds its SQL
 * from these constants through string templates, and DetailsEntity uses some of them in
 * @ColumnInfo annotations. This keeps the query text and the annotated fields pointing at the same
 * columns.
 */
package com.melsario.myzoneble.features.inbox.database

const val NOTIFICATION_TABLE_PUSH_NOTIFICATIONS = "PushNotifications"

const val PUSH_NOTIFICATION_COLUMN_DISPLAY = "show_offline"

const val NOTIFICATION_MSG_JSON = "msgJson"
const val NOTIFICATION_COLUMN_STATUS = "status"
const val NOTIFICATION_COLUMN_AUTOREAD = "autoread"
const val NOTIFICATION_COLUMN_CHAL_GUID = "chalGUID"
const val NOTIFICATION_COLUMN_COMMENT = "comment"
/**
 * The DAO sorts by this column. It matches the entity property dateTime, which Room stores under
 * its own name.
 */
const val NOTIFICATION_COLUMN_DATE_TIME = "dateTime"

/**
 * The details_ prefix keeps the columns of the embedded details object apart from top-level
 * columns that have the same property names, such as goalType and message.
 */
const val NOTIFICATION_DETAILS_COLUMN_GUID = "details_guid"
const val NOTIFICATION_DETAILS_COLUMN_TITLE = "details_title"
const val NOTIFICATION_DETAILS_COLUMN_MESSAGE = "details_message"
const val NOTIFICATION_DETAILS_COLUMN_TARGET = "details_target"
const val NOTIFICATION_DETAILS_COLUMN_START = "details_start"
const val NOTIFICATION_DETAILS_COLUMN_END = "details_end"
const val NOTIFICATION_DETAILS_COLUMN_CHAL_CT_INDEX = "details_chalCtIndex"
const val NOTIFICATION_DETAILS_COLUMN_GOAL_TYPE = "details_goalType"
const val NOTIFICATION_DETAILS_COLUMN_SUBTITLE = "details_subtitle"

const val NOTIFICATION_DETAILS_COLUMN_ZONES = "details_zones"
const val NOTIFICATION_DETAILS_COLUMN_TARGET_ZONE = "details_target_zone"

const val NOTIFICATION_DETAILS_COLUMN_USER = "details_user"

const val NOTIFICATION_DETAILS_COLUMN_FACILITY = "facility"

const val NOTIFICATION_DETAILS_COLUMN_UGUID = "details_uguid"


const val NOTIFICATION_COLUMN_FOOD_GUID = "foodGUID"
const val NOTIFICATION_COLUMN_GOAL_TYPE = "goalType"
const val NOTIFICATION_COLUMN_GROUP_GUID = "groupGUID"
const val NOTIFICATION_COLUMN_GROUP_IMAGE_MSG = "groupImgMsg"
const val NOTIFICATION_COLUMN_GROUP_NAME = "groupName"
/**
 * SQLite compares identifiers without regard to case, so "guid" matches the GUID primary-key
 * column.
 */
const val NOTIFICATION_COLUMN_GUID = "guid"
const val NOTIFICATION_COLUMN_IMAGE = "image"
const val NOTIFICATION_COLUMN_IMAGE_FOOD = "imageFood"
const val NOTIFICATION_COLUMN_IMAGE_TYPE = "imageType"
const val NOTIFICATION_COLUMN_MESSAGE = "message"
const val NOTIFICATION_COLUMN_MOVE_GUID = "moveGUID"
const val NOTIFICATION_COLUMN_NUMBER_OF_COMMENTS = "numberOfComments"
const val NOTIFICATION_COLUMN_NUMBER_OF_LIKES = "numberOfLikes"
const val NOTIFICATION_COLUMN_SEEN = "seen"
const val NOTIFICATION_COLUMN_TYPE = "type"
const val NOTIFICATION_COLUMN_TYPE_VAL = "typeVal"
const val NOTIFICATION_COLUMN_UNAME = "uName"
