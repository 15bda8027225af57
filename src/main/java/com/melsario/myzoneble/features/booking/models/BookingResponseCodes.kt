/*
 * Names booking outcome codes, each with a fixed integer id; ids 0 to 11 are booking results and
 * 97 to 99 are system-issue codes.
 */
package com.melsario.myzoneble.features.booking.models

enum class BookingResponseCodes(val id: Int) {
    SUCCESS(0),
    ADDED_TO_WAIT_LIST(1),
    INVALID_GUID(2),
    INVALID_DATE(3),
    CANCELLED(4),
    ALREADY_BOOKED(5),
    ALREADY_ON_WAIT_LIST(6),
    CLASS_FULL_NO_WAITING_LIST(7),
    NO_MAP_AVAILABLE(8),
    SPOT_ALREADY_TAKEN(9),
    INVALID_SPOT_REQUESTED(10),
    USER_NOT_REGISTERD_AT_FACILITY(11),
    SYSTEM_ISSUE_CREATION(97),
    SYSTEM_ISSUE_ERROR_CONFIG(98),
    SYSTEM_ISSUE_UNKNOWN(99)
}
