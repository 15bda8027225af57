/*
 * Contract for liking a move, commenting on a move and loading a move's like and comment data,
 * keyed by the move's guid.
 */
package com.melsario.myzoneble.features.search.results.moves

import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity

import io.reactivex.Maybe

interface ILikesAndCommentsInteractor {

    fun likeMove(likesAndCommentsEntity: LikesAndCommentsEntity)

    fun commentMove(likesAndCommentsEntity: LikesAndCommentsEntity)

    fun getLikesAndComments(moveGuid: String): Maybe<LikesAndCommentsEntity>

}
