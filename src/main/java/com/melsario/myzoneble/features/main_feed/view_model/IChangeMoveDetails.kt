/*
 * Declares the edits a feed entry can receive. Move photo, name, like and comment calls take a
 * FeedMove or LikesAndCommentsEntity, while food-shot calls take a FeedFoodShot.
 */
package com.melsario.myzoneble.features.main_feed.view_model

import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity

interface IChangeMoveDetails {
    fun setToAddMovePhoto(feedMove : FeedMove)
    fun renameMove(feedMove : FeedMove)
    fun deleteMovePhoto(feedMove : FeedMove)
    fun likeMove(likesAndCommentsEntity: LikesAndCommentsEntity)
    fun commentMove(likesAndCommentsEntity: LikesAndCommentsEntity)
    fun likeFoodShot(foodShot: FeedFoodShot)
    fun commentFoodShot(foodShot: FeedFoodShot)
    fun deleteFoodShotPhoto(foodShot: FeedFoodShot)
    /**
     * Only rateMove identifies its move by a guid string, and the Int rating has no range fixed
     * here.
     */
    fun rateMove(moveGuid : String, rating : Int)
}
