/*
 * Kinds of booking events carried by BookingEvent: data loading started or finished, showing or
 * hiding screens, and landing-page clicks.
 */
package com.melsario.myzoneble.features.booking.live_data;

public enum BookingEventType {
    FETCHING_DATA_STARTED,
    FETCHING_DATA_FINISHED,
    HIDE_CLASS_COVER,
    LANDING_PAGE_MY_CLASSES_CLICKED,
    SHOW_CLASS_COVER,
    LANDING_PAGE_TIMETABLE_CLICKED,
    LANDING_PAGE_PURCHASE_CLICKED,
    SHOW_LANDING_PAGE,
    SHOW_COACH_LIST,
    HIDE_MEMBERS_LIST,
    SHOW_LANDING_PAGE_ON_STOP,
    SHOW_EXTERNAL_PAGE,

}
