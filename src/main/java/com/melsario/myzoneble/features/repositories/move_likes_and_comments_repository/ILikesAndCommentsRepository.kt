/*
 * Declares a store of like and comment counts for moves, kept per user. Callers call initialize
 * with a token first. They then read counts, either cached or freshly downloaded, and report their
 * own like and comment changes back.
 */
package com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository

import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity

import io.reactivex.Maybe
import io.reactivex.Single

interface ILikesAndCommentsRepository {

    fun initialize(token: String)

    fun updateLikesAndComments(likesAndCommentsEntity: LikesAndCommentsEntity)

    fun getLikesAndComments(token: String, moveGuid: String): Maybe<LikesAndCommentsEntity>

    fun getLikesAndCommentsIfCached(token: String, moveGuid: String): Maybe<LikesAndCommentsEntity>

    fun getLikesAndCommentsIfCached(moveGuids: List<String>): Single<List<LikesAndCommentsEntity>>

    /**
     * Makes the cached counts of the given moves count as stale, so they are downloaded again on
     * their next read instead of at once.
     */
    fun downloadLikesAndCommentsWhenNextNeeded(moveGuids: List<String>)

    fun youLikeChanged(moveGuid: String, youLike: Boolean)

    fun commentCountChanged(moveGuid: String, comments: Int)

}
