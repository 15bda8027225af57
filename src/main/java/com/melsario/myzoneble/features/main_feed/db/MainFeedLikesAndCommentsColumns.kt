/*
 * Column name constants for the likes-and-comments table, kept as compile-time strings.
 */
package com.melsario.myzoneble.features.main_feed.db

object MainFeedLikesAndCommentsColumns {

    const val MOVE_GUID = "move_guid"
    const val COMMENTS_COUNT = "comments_count"
    const val LIKE_COUNT = "like_count"
    const val YOU_LIKE = "you_like"
    const val GENERATED = "generated"
}
