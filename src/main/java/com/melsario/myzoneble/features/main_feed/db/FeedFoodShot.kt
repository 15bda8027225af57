/*
 * Row shape for a food-shot feed item, holding the poster, photo details and like and comment
 * counts under explicit column names, without an @Entity annotation of its own.
 */
package com.melsario.myzoneble.features.main_feed.db

import androidx.room.ColumnInfo

class FeedFoodShot(
    @ColumnInfo(name = "timestamp")
    var timestamp: Int,
    @ColumnInfo(name = "user_guid")
    var userGuid: String,
    @ColumnInfo(name = "user_name")
    var userName: String,
    @ColumnInfo(name = "rank")
    var rank: String,
    @ColumnInfo(name = "thisUserMove")
    var thisUserMove: Boolean,

    @ColumnInfo(name = "foodGuid")
    var foodGuid: String,
    @ColumnInfo(name = "foodDate")
    var foodDate: Int,
    @ColumnInfo(name = "dateTime")
    var dateTime: String,
    @ColumnInfo(name = "foodImageUrl")
    var foodImageUrl: String,
    @ColumnInfo(name = "title")
    var title: String,

    @ColumnInfo(name = "likes")
    var likes: Int,
    @ColumnInfo(name = "commits")
    var comments: Int,
    @ColumnInfo(name = "you_like")
    var youLike: Boolean
) {

    /**
     * Flips youLike and moves likes by one to match: likes 4 with youLike false becomes 5 and
     * true, and a second call restores both.
     */
    fun changeYouLike() {
        this.youLike = !this.youLike
        this.likes = if (youLike) likes + 1 else likes - 1
    }

}
