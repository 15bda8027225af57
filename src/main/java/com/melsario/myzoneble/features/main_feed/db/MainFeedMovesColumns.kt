/*
 * Column names for the moves table, used by FeedMove's column mappings and by every moves query in
 * MainFeedDao. Changing a value renames the SQL column, so the database version must rise, and
 * because the database is built with destructive fallback, stored feed rows are then dropped.
 */
package com.melsario.myzoneble.features.main_feed.db

public object MainFeedMovesColumns {

    public const val USER_NAME = "user_name"
    public const val USER_GUID = "user_guid"
    public const val MOVE_GUID = "move_guid"
    public const val DATE_TIME = "date_time"
    public const val TITLE = "title"
    public const val RANK_MONTHS = "rank_months"
    public const val MOVE_IMAGE_URL = "move_image_url"
    public const val ENCODED_IMAGE_PAR = "encoded_image_par"
    public const val AVERAGE_EFFORT = "average_effort"
    public const val DURATION = "duration"
    public const val MEPS = "meps"
    public const val CALORIES = "calories"
    public const val ZONE_0_MINS = "zone_0_mins"
    public const val ZONE_1_MINS = "zone_1_mins"
    public const val ZONE_2_MINS = "zone_2_mins"
    public const val ZONE_3_MINS = "zone_3_mins"
    public const val ZONE_4_MINS = "zone_4_mins"
    public const val ZONE_5_MINS = "zone_5_mins"
    /**
     * The Kotlin name lastUpdated maps to a column called updated.
     */
    public const val LAST_UPDATED = "updated"
    public const val THIS_USER_MOVE = "this_user_guid"
    public const val LIKES = "likes"
    public const val COMMENTS = "comments"
    public const val YOU_LIKE = "you_like"
    public const val CLASS_NAME = "class_name"
    public const val START = "start"
    public const val NEXT_MOVE = "next_move"
}
