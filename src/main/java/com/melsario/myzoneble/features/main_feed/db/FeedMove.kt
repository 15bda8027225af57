/*
 * Defines one row of the moves table: a feed entry keyed by its move guid and mapped column by
 * column through the MainFeedMovesColumns names. MainFeedDao writes these rows with
 * replace-on-conflict, reads them back by the start and updated integers, and filters them by user
 * guid.
 */
package com.melsario.myzoneble.features.main_feed.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each move is keyed by moveGuid, so inserting a move whose guid is already stored replaces the
 * whole row. start and lastUpdated are plain integers the DAO compares and sorts on, while
 * dateTime is stored as text.
 */
@Entity(tableName = MainFeedTables.MOVES)
public data class FeedMove(
        @PrimaryKey
        @ColumnInfo(name = MainFeedMovesColumns.MOVE_GUID)
        var moveGuid: String,
        @ColumnInfo(name = MainFeedMovesColumns.USER_GUID)
        var userGuid: String,
        @ColumnInfo(name = MainFeedMovesColumns.USER_NAME)
        var userName: String,
        @ColumnInfo(name = MainFeedMovesColumns.DATE_TIME)
        var dateTime: String,
        @ColumnInfo(name = MainFeedMovesColumns.TITLE)
        var title: String,
        @ColumnInfo(name = MainFeedMovesColumns.RANK_MONTHS)
        var rankMonths: Int,
        @ColumnInfo(name = MainFeedMovesColumns.MOVE_IMAGE_URL)
        var moveImageUrl: String,
        @ColumnInfo(name = MainFeedMovesColumns.ENCODED_IMAGE_PAR)
        var encodedImagePar: String?,
        @ColumnInfo(name = MainFeedMovesColumns.AVERAGE_EFFORT)
        var averageEffort: Int,
        @ColumnInfo(name = MainFeedMovesColumns.DURATION)
        var duration: Int,
        @ColumnInfo(name = MainFeedMovesColumns.MEPS)
        var meps: Int,
        @ColumnInfo(name = MainFeedMovesColumns.CALORIES)
        var calories: Int,
        @ColumnInfo(name = MainFeedMovesColumns.ZONE_0_MINS)
        var zone0Mins: Int,
        @ColumnInfo(name = MainFeedMovesColumns.ZONE_1_MINS)
        var zone1Mins: Int,
        @ColumnInfo(name = MainFeedMovesColumns.ZONE_2_MINS)
        var zone2Mins: Int,
        @ColumnInfo(name = MainFeedMovesColumns.ZONE_3_MINS)
        var zone3Mins: Int,
        @ColumnInfo(name = MainFeedMovesColumns.ZONE_4_MINS)
        var zone4Mins: Int,
        @ColumnInfo(name = MainFeedMovesColumns.ZONE_5_MINS)
        var zone5Mins: Int,
        @ColumnInfo(name = MainFeedMovesColumns.START)
        var start: Int,
        @ColumnInfo(name = MainFeedMovesColumns.LAST_UPDATED)
        var lastUpdated: Int,
        @ColumnInfo(name = MainFeedMovesColumns.THIS_USER_MOVE)
        var thisUserMove: Boolean,
        @ColumnInfo(name = MainFeedMovesColumns.CLASS_NAME)
        var className: String?
) {
    // No-argument constructor that fills every non-null string with empty text and every count
    // with 0, sets encodedImagePar and className to null, and sets thisUserMove to true.
    constructor() : this("", "", "", "", "", 0, "", null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, true, null)
}
