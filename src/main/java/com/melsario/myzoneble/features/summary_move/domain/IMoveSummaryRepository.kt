/*
 * Declares the data operations for a move's summary: cache reads, network fetches, a bulk
 * download, and writes for likes, comments, notes and deleting the move. Operations returning a
 * value use Single, and writes without a result use Completable. The comment operations also take
 * an Int comments argument.
 */
package com.melsario.myzoneble.features.summary_move.domain

import com.melsario.myzoneble.features.summary_move.repository.NewCommentData

import io.reactivex.Completable
import io.reactivex.Single

interface IMoveSummaryRepository {

    fun isDataCached(): Boolean

    fun getMoveSummaryFromCache(moveGuid: String): Single<MoveSummary>

    fun downloadAllMoveSummaryData(moveGuid: String, myMove: Boolean): Completable

    fun getMoveLikesFromCache(moveGuid: String): Single<List<Like>>

    fun youLikeChanged(moveGuid: String, youLike: Boolean)

    fun getMoveSummaryFromNetwork(moveGuid: String, myMove: Boolean): Single<MoveSummary>

    fun getMoveLikesFromNetwork(moveGuid: String): Single<List<Like>>

    fun getMoveCommentsFromNetwork(moveGuid: String): Single<List<Comment>>

    fun deleteMove(moveGuid: String): Single<Boolean>

    fun getMoveCommentsFromCache(moveGuid: String): Single<List<Comment>>

    fun getMoveCommentsUploadingFromCache(): Single<List<UploadingComment>>

    fun addMoveComment(moveGuid: String, comment: String, comments: Int): Single<NewCommentData>

    fun deleteMoveComment(moveGuid: String, commentGuid: String, comments: Int): Completable

    fun saveNote(moveGuid: String, note: String): Completable

    fun getNote(token: String, moveGuid: String): Single<String>

}
