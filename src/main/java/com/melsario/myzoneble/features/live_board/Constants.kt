/*
 * Holds the live class table and column names together with a time margin in milliseconds.
 */
package com.melsario.myzoneble.features.live_board

const val COLUMN_LIVE_CLASS_ID = "live_class_id"
const val COLUMN_LIVE_CLASS_BOOKING_GUID = "live_class_booking_guid"
const val COLUMN_LIVE_CLASS_START = "live_class_start"
const val COLUMN_LIVE_CLASS_DURATION = "live_class_duration"
const val COLUMN_LIVE_CLASS_NAME = "live_class_name"
const val COLUMN_LIVE_CLASS_VIMEO_URL = "live_class_vimeo_url"
const val COLUMN_LIVE_CLASS_LINKS = "live_class_links"
const val COLUMN_LIVE_CLASS_TOKEN = "live_class_token"
const val COLUMN_LIVE_CLASS_LEFT = "live_class_left"

/**
 * Matches the table name written literally into the LiveBoardDao queries.
 */
const val TABLE_LIVE_CLASS = "live_class"

/**
 * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
 */
const val TIME_PADDING = 5L * 60 * 1000
