/*
 * Room row holding one move's like count, whether the current user likes it, and its comment
 * count.
 */
package com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "likes_and_comments")
data class LikesAndCommentsEntity(

        @PrimaryKey
        var moveGuid: String,
        var likeCount: Int,
        var youLike: Boolean,
        var commentsCount: Int,
        var generated: Int
) {

    /**
     * Flips youLike and moves likeCount the same way, so 3 liked becomes 2 unliked.
     */
    fun changeYouLike() {
        if (youLike) {
            likeCount--
            youLike = false
        } else {
            likeCount++
            youLike = true
        }
    }

    constructor() : this("", 0, false, 0, 0)
}
