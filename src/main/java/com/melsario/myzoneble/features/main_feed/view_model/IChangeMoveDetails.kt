package com.melsario.myzoneble.features.main_feed.view_model

import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity

/**
 * Move photo and rename calls take a FeedMove, like and comment calls take a
 * LikesAndCommentsEntity, and only rateMove identifies a move by guid.
 */
interface IChangeMoveDetails {
    fun setToAddMovePhoto(moveModel : FeedMove)
    fun renameMove(moveModel : FeedMove)
    fun deleteMovePhoto(moveModel : FeedMove)
    fun likeMove(moveModel: LikesAndCommentsEntity)
    fun commentMove(moveModel: LikesAndCommentsEntity)
    fun likeFoodShot(foodShot: FeedFoodShot)
    fun commentFoodShot(foodShot: FeedFoodShot)
    fun deleteFoodShotPhoto(foodShot: FeedFoodShot)
    fun rateMove(moveGuid : String, rating : Int)
}
