/*
 * Remote calls for one move, each taking the session token first; reads return Singles, writes
 * without a result return Completables, and adding a comment returns the server's reply.
 */
package com.melsario.myzoneble.features.summary_move.repository

import com.melsario.myzoneble.features.summary_move.domain.MoveSummary
import io.reactivex.Completable
import io.reactivex.Single

interface MoveSummaryDataNetwork {

    fun getMoveSummary(token: String, moveGuid: String, myMove: Boolean): Single<MoveSummary>

    fun getComments(token: String, moveGuid: String): Single<List<CommentData>>

    fun getLikes(token: String, moveGuid: String): Single<List<LikeData>>

    fun getNote(token: String, moveGuid: String): Single<String>

    fun saveNote(token: String, moveGuid: String, note: String): Completable

    fun deleteMoveComment(token: String, moveGuid: String, commentGuid: String): Completable

    /**
     * Returns the new guid with the stored text, which the repository turns into the cached
     * comment.
     */
    fun addMoveComment(token: String, moveGuid: String, comment: String): Single<NewCommentData>

    fun deleteMove(token: String, moveGuid: String): Completable

}
