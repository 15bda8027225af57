/*
 * String constants that name the booking database file, its tables and its columns, so that each
 * name is spelled in one place.
 */
package com.melsario.myzoneble.features.booking.room.dao;

public class BookingContract {

    public static final String DATABASE_NAME = "booking_database";

    public static final String TABLE_SITE_CONFIGURATION = "site_configuration";
    /**
     * Matches the table that BookingCurrentWeekDao_Impl reads and writes; each of its rows holds a
     * token and a data string.
     */
    public static final String TABLE_CURRENT_WEEK_SCHEDULE = "current_week_schedule";
    public static final String TABLE_NEXT_WEEK_SCHEDULE = "next_week_schedule";
    public static final String TABLE_BOOKING_PAST_CLASSES = "booking_past_classes";
    public static final String TABLE_BOOKING_FAVOURITES = "booking_favourites";
    public static final String TABLE_MY_BOOKINGS = "my_bookings";
    public static final String TABLE_CHECKED_IN_MEMBER = "class_member";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TOKEN = "token";
    public static final String COLUMN_DATA = "data";
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_SCHED = "schedule";

    public static final String COLUMN_CLASS_GUID = "class_guid";
    public static final String COLUMN_CLASS_NAME = "class_name";
    public static final String COLUMN_COACH_GUID = "coach_guid";
    public static final String COLUMN_ROOM_GUID = "room_guid";

    /**
     * These two columns, together with COLUMN_TOKEN, make up the three columns of
     * fv_booking_checked_in_class_members.
     */
    public static final String COLUMN_UNIQUE_CLASS_IDENTIFIER = "unique_class_identifier";
    public static final String COLUMN_MEMBER_GUID = "member_guid";

}
