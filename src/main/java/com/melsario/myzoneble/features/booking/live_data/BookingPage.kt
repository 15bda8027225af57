/*
 * Six booking pages; BookingCurrentPageLiveData uses LANDING as its starting value.
 */
package com.melsario.myzoneble.features.booking.live_data

enum class BookingPage{LANDING, CLASS_COVER, TIMETABLE,MY_CLASSES, LIST, PURCHASE_CREDITS}
