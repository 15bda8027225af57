/*
 * Adds the viewer's own like flag to a food photo.
 */
package com.melsario.myzoneble.features.main_feed.view

class FoodshotDisplayFriend(
    guid: String,
    imageUrl: String,
    comment: String,
    likes: Int,
    comments: Int,
    var youLike: Boolean,
    dateTime: String
) :
    FoodshotDisplay(guid, imageUrl, comment, likes, comments, dateTime) {

    fun changeYouLike() {
        youLike = !youLike
        // Uses the flipped flag, so likes 3 becomes 4 on liking, then 3 again on unliking.
        likes = if (youLike) likes + 1 else likes - 1
    }
}
