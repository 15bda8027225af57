/*
 * Defines the Room table of cached timetable rows and the entity that stores one scheduled class
 * instance for a token. The column-name constants are shared between the entity annotations and
 * any query that names these columns. The entity also derives readable start and end times from
 * the stored timestamp in seconds and the duration in minutes. Both times are formatted in the
 * device's time zone and locale.
 */
package com.melsario.myzoneble.features.booking.room.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val TABLE_NAME = "booking_timetable_day_entry"
const val COLUMN_ID = "id"
const val COLUMN_TOKEN = "token"
const val COLUMN_HAS_FAV_BUTTON = "has_fav_button"
const val COLUMN_DURATION_MINS = "duration_mins"
const val COLUMN_CLASS_NAME = "class_name"
const val COLUMN_IS_FAVOURITE = "is_favourite"
const val COLUMN_SEPARATOR_TITLE = "separator_title"
const val COLUMN_INSTANCE_IDENTIFIER = "instance_identifier"
const val COLUMN_TIMESTAMP_UTC = "timestamp_utc"
const val COLUMN_ENTRY_TYPE = "entry_type"
const val COLUMN_ROOM_NAME = "room_name"
const val COLUMN_COAC_NAME = "coac_name"
const val COLUMN_COACH_USR_GUID = "coach_usr_guid"
const val COLUMN_COACH_GUID = "coach_guid"
const val COLUMN_CUTTOFF_HOURS = "cutoff_hours"
const val COLUMN_CANCEL_CUTOFF_HOURS = "cancel_cutoff_hours"
const val COLUMN_DATE_UNIQUE = "date_unique"
const val COLUMN_HAS_DATEAND_TIME = "has_dateand_time"
const val COLUMN_COST = "cost"
const val COLUMN_LEAD_DAYS = "lead_days"
const val COLUMN_LIVE_BOARD_ENABLED = "live_board_enabled"
const val COLUMN_LIVE_BOARD_ID = "live_board_id"
const val COLUMN_CANCELLED = "cancelled"
const val COLUMN_END_TIME = "end_time"
const val COLUMN_START_TIME = "start_time"

/**
 * The key is token plus instance identifier plus timestamp, so one class instance is stored once
 * per token, and a repeated instance identifier at a different time stays a separate row.
 */
@Entity(tableName = TABLE_NAME,
        primaryKeys = [ COLUMN_TOKEN, COLUMN_INSTANCE_IDENTIFIER, COLUMN_TIMESTAMP_UTC])
/**
 * The fields from classGuid onward have no ColumnInfo, so Room names their columns after the
 * property names; id is nullable and is not part of the key.
 */
data class BookingTimetableDayEntry(
        @ColumnInfo(name = COLUMN_ID) val id: Int?,
        @ColumnInfo(name = COLUMN_TOKEN) val token: String,
        @ColumnInfo(name = COLUMN_HAS_FAV_BUTTON) val hasFavButton: Boolean,
        @ColumnInfo(name = COLUMN_SEPARATOR_TITLE) val separatorTitle: String?,
        @ColumnInfo(name = COLUMN_IS_FAVOURITE) val isFavourite: Boolean,
        @ColumnInfo(name = COLUMN_INSTANCE_IDENTIFIER) val instanceIdentifier: String,
        @ColumnInfo(name = COLUMN_TIMESTAMP_UTC) val timestampUTC: Long,
        @ColumnInfo(name = COLUMN_ENTRY_TYPE) val entryType: Int,
        @ColumnInfo(name = COLUMN_CLASS_NAME) val className: String,
        @ColumnInfo(name = COLUMN_HAS_DATEAND_TIME) val hasDateAndTime: Boolean,
        @ColumnInfo(name = COLUMN_ROOM_NAME) val roomName: String,
        @ColumnInfo(name = COLUMN_COAC_NAME) val coacName: String,
        @ColumnInfo(name = COLUMN_COACH_USR_GUID) val coachUsrGuid: String,
        @ColumnInfo(name = COLUMN_COACH_GUID) val coachGuid: String?,
        @ColumnInfo(name = COLUMN_CUTTOFF_HOURS) val cutOffHours: Int,
        @ColumnInfo(name = COLUMN_DURATION_MINS) val durationMins: Int,
        @ColumnInfo(name = COLUMN_DATE_UNIQUE) val dateUnique: String,
        @ColumnInfo(name = COLUMN_COST) val cost: Double,
        @ColumnInfo(name = COLUMN_LEAD_DAYS) val leadDays: Int,
        @ColumnInfo(name = COLUMN_CANCEL_CUTOFF_HOURS) val cancelCutOffHours: Int,
        @ColumnInfo(name = COLUMN_LIVE_BOARD_ENABLED) val liveBoardEnabled: Boolean,
        @ColumnInfo(name = COLUMN_LIVE_BOARD_ID) val liveBoardId: Int,
        @ColumnInfo(name = COLUMN_CANCELLED) val cancelled: Boolean,
        val classGuid: String,
        val roomGuid: String?,
        val placesLeft: Int,
        val scheduleGuid: String?,
        val bookings: Int,
        val vimeoImageUrl: String?
        ) {
    // Room ignores this field, so it is never persisted. It uses a 12-hour "hh:mm aa" pattern.
    // SimpleDateFormat is not thread-safe, and each getter resets its time zone before use, so
    // concurrent reads on one instance share this formatter.
    @Ignore
    private val format = SimpleDateFormat("hh:mm aa", Locale.getDefault())

    val startTime: String
        get() {
            format.timeZone = TimeZone.getDefault()
            // timestampUTC holds seconds, so it is scaled to milliseconds for Date; for example,
            // 1600000000 becomes 1600000000000.
            return format.format(Date(timestampUTC * 1000L))
        }

    val endTime: String
        get() {
            // The duration is turned into seconds before it is added: a start of 36000 with 45
            // minutes gives 36000 + 2700 = 38700, and the Int product is widened to Long by the
            // addition.
            val endTimestamp = timestampUTC + (durationMins * 60)
            format.timeZone = TimeZone.getDefault()
            return format.format(Date(endTimestamp * 1000L))
        }
}
