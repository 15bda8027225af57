/*
 * Forwards every move-summary call unchanged to the injected repository, while itself implementing
 * the same repository interface so it can stand wherever that interface is expected. Each method
 * returns exactly the Single, Completable or plain value the repository produces, with no added
 * scheduling, caching, mapping or error handling. Cache-versus-network behaviour and threading
 * therefore come wholly from the wrapped repository. The only state is that one reference.
 */
package com.melsario.myzoneble.features.summary_move.domain

import com.melsario.myzoneble.features.summary_move.repository.NewCommentData

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Since the interactor is itself an IMoveSummaryRepository, passing another interactor here just
 * adds one more forwarding layer.
 */
class MoveSummaryInteractor(private val moveSummaryRepository: IMoveSummaryRepository) : IMoveSummaryRepository {

    /**
     * No return type is declared, so it is inferred from the repository method's return type.
     */
    override fun youLikeChanged(moveGuid: String, youLike: Boolean) = moveSummaryRepository.youLikeChanged(moveGuid, youLike)

    override fun getMoveCommentsUploadingFromCache(): Single<List<UploadingComment>> = moveSummaryRepository.getMoveCommentsUploadingFromCache()

    override fun getMoveSummaryFromCache(moveGuid: String): Single<MoveSummary> = moveSummaryRepository.getMoveSummaryFromCache(moveGuid)

    override fun getMoveCommentsFromCache(moveGuid: String): Single<List<Comment>> = moveSummaryRepository.getMoveCommentsFromCache(moveGuid)

    override fun getMoveLikesFromCache(moveGuid: String): Single<List<Like>> = moveSummaryRepository.getMoveLikesFromCache(moveGuid)

    override fun getMoveSummaryFromNetwork(moveGuid: String, myMove: Boolean): Single<MoveSummary> =
            moveSummaryRepository.getMoveSummaryFromNetwork(moveGuid, myMove)

    override fun deleteMove(moveGuid: String): Single<Boolean> = moveSummaryRepository.deleteMove(moveGuid)

    override fun isDataCached(): Boolean = moveSummaryRepository.isDataCached()

    override fun downloadAllMoveSummaryData(moveGuid: String, myMove: Boolean): Completable = moveSummaryRepository.downloadAllMoveSummaryData(moveGuid, myMove)

    override fun getMoveCommentsFromNetwork(moveGuid: String): Single<List<Comment>> = moveSummaryRepository.getMoveCommentsFromNetwork(moveGuid)

    override fun getMoveLikesFromNetwork(moveGuid: String): Single<List<Like>> = moveSummaryRepository.getMoveLikesFromNetwork(moveGuid)

    override fun addMoveComment(moveGuid: String, comment: String, comments: Int): Single<NewCommentData> = moveSummaryRepository.addMoveComment(moveGuid, comment, comments)

    override fun deleteMoveComment(moveGuid: String, commentGuid: String, comments: Int): Completable = moveSummaryRepository.deleteMoveComment(moveGuid, commentGuid, comments)

    override fun saveNote(moveGuid: String, note: String): Completable = moveSummaryRepository.saveNote(moveGuid, note)

    /**
     * Unlike the other methods, the token comes before moveGuid, and both are passed on in that
     * order.
     */
    override fun getNote(token: String, moveGuid: String): Single<String> = moveSummaryRepository.getNote(token, moveGuid)
}
