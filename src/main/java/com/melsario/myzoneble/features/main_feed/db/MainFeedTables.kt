/*
 * Table names shared by the entity annotations and by the SQL inside MainFeedDao.
 */
package com.melsario.myzoneble.features.main_feed.db

object MainFeedTables {

    const val MOVES = "moves"
    const val LIKES_AND_COMMENTS = "likes_and_comments"
    const val DATE_RANGES = "date_ranges"
    const val FOOD_SHOTS = "food_shots"
    const val NEW_CONNECTIONS = "new_connections"

}
