/*
 * A mutable top-level value, shared by the whole process, that holds the selected class type and
 * starts at LIVE.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable

var SAVED_CLASS_TYPE_SELECTED: FragmentBookingTimetable2.ClassTypeSelected = FragmentBookingTimetable2.ClassTypeSelected.LIVE
