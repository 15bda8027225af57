/*
 * Coordinates the network, the cache and two feed-level repositories for a move's summary screen.
 * Network reads pass through the mapper where needed and are written to the cache on success, so
 * later cache reads see the latest download. Comment edits update the cache and the shared comment
 * count before the network call is made, so the screen reflects them while the upload is pending.
 * Each call fetches the token from userDetailsProvider when it runs, except getNote, which takes
 * one from the caller.
 */
package com.melsario.myzoneble.features.summary_move.repository

import com.melsario.myzoneble.features.main_feed.repository.IMainFeedRepository
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository
import com.melsario.myzoneble.features.summary_move.domain.Comment
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository
import com.melsario.myzoneble.features.summary_move.domain.Like
import com.melsario.myzoneble.features.summary_move.domain.MoveSummary
import com.melsario.myzoneble.features.summary_move.domain.MoveSummaryConstants
import com.melsario.myzoneble.features.summary_move.domain.UploadingComment
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.Completable
import io.reactivex.Single

class MoveSummaryRepository(
    private val userDetailsProvider: IUserDetailsProvider,
    private val dataNetwork: MoveSummaryDataNetwork,
    private val mainFeedRepository: IMainFeedRepository,
    private val likesAndCommentsRepository: ILikesAndCommentsRepository,
    private val cache: MoveSummaryDataCache,
    private val mapper: MoveSummaryDataMapper
) : IMoveSummaryRepository {

    /**
     * Both dependent repositories are given the token available at construction time.
     */
    init {
        mainFeedRepository.initialize(userDetailsProvider.getToken())
        likesAndCommentsRepository.initialize(userDetailsProvider.getToken())
    }

    override fun isDataCached(): Boolean {
        return cache.isDataCached()
    }

    override fun deleteMove(moveGuid: String): Single<Boolean> {
        // toSingle { true } turns completion into a value so the main feed's cached copy is
        // removed only after the server delete succeeds; a network error skips that step and fails
        // the Single, and the returned Boolean comes from deleteMyCachedMove.
        return dataNetwork.deleteMove(
            userDetailsProvider.getToken(),
            moveGuid
        ).toSingle { true }
            .flatMap {
                mainFeedRepository.deleteMyCachedMove(moveGuid)
            }
    }

    override fun addMoveComment(
        moveGuid: String,
        comment: String,
        comments: Int
    ): Single<NewCommentData> {
        // These two steps run as soon as the method is called, not on subscribe, so the pending
        // comment and the new count appear even if the upload later fails or is never subscribed.
        cache.addComment(comment)
        commentCountChanged(moveGuid, comments)
        return dataNetwork.addMoveComment(userDetailsProvider.getToken(), moveGuid, comment).doOnSuccess {
            // The author fields come from the signed-in user and the time is NOW, because the
            // response only carries the guid and the text.
            cache.commentUploaded(
                Comment(
                    commentGuid = it.commentGuid,
                    userGuid = userDetailsProvider.getUserGuid(),
                    username = userDetailsProvider.getFullname(),
                    time = MoveSummaryConstants.NOW,
                    comment = it.comment,
                    friend = false,
                    me = true
                )
            )
        }
    }

    override fun deleteMoveComment(
        moveGuid: String,
        commentGuid: String,
        comments: Int
    ): Completable {
        // Count and cache change at call time, before the returned request is subscribed.
        commentCountChanged(moveGuid, comments)
        cache.deleteComment(commentGuid)
        return dataNetwork.deleteMoveComment(userDetailsProvider.getToken(), moveGuid, commentGuid)
    }

    override fun getMoveSummaryFromNetwork(moveGuid: String, myMove: Boolean): Single<MoveSummary> {
        return dataNetwork.getMoveSummary(userDetailsProvider.getToken(), moveGuid, myMove).doOnSuccess {
            cache.insert(it)
        }
    }

    override fun getMoveSummaryFromCache(moveGuid: String): Single<MoveSummary> {
        return cache.getMoveSummary(moveGuid)
    }

    override fun getMoveCommentsUploadingFromCache(): Single<List<UploadingComment>> {
        // Each pending text is paired with the current user's guid and name, since the cache holds
        // only the texts.
        return cache.getMoveCommentsUploading().map {
            it.map { comment ->
                UploadingComment(
                    userGuid = userDetailsProvider.getUserGuid(),
                    username = userDetailsProvider.getFullname(),
                    comment = comment
                )
            }
        }
    }

    override fun downloadAllMoveSummaryData(moveGuid: String, myMove: Boolean): Completable {
        // Recorded before the requests start; merge subscribes to all three downloads at once,
        // each writing its own part of the cache, and the first error ends the whole Completable.
        cache.moveGuid = moveGuid
        return Completable.merge(
            listOf(
                getMoveSummaryFromNetwork(moveGuid, myMove).toCompletable(),
                getMoveCommentsFromNetwork(moveGuid).toCompletable(),
                getMoveLikesFromNetwork(moveGuid).toCompletable()
            )
        )
    }

    override fun getMoveCommentsFromCache(moveGuid: String): Single<List<Comment>> {
        return cache.getMoveComments(moveGuid)
    }

    override fun getMoveLikesFromCache(moveGuid: String): Single<List<Like>> {
        return cache.getMoveLikes(moveGuid)
    }

    override fun getMoveCommentsFromNetwork(moveGuid: String): Single<List<Comment>> {
        // Mapping happens before caching, so the cache stores domain comments with me already set.
        return dataNetwork.getComments(userDetailsProvider.getToken(), moveGuid)
            .map { mapper.mapComments(it) }
            .doOnSuccess {
                cache.insertComments(moveGuid, it)
            }
    }

    override fun getMoveLikesFromNetwork(moveGuid: String): Single<List<Like>> {
        return dataNetwork.getLikes(userDetailsProvider.getToken(), moveGuid)
            .map { mapper.mapLikes(it) }
            .doOnSuccess {
                cache.insertLikes(moveGuid, it)
            }
    }

    override fun youLikeChanged(moveGuid: String, youLike: Boolean) {
        likesAndCommentsRepository.youLikeChanged(moveGuid, youLike)
    }

    private fun commentCountChanged(moveGuid: String, comments: Int) {
        likesAndCommentsRepository.commentCountChanged(moveGuid, comments)
    }

    override fun getNote(token: String, moveGuid: String): Single<String> {
        return dataNetwork.getNote(token, moveGuid)
    }

    override fun saveNote(moveGuid: String, note: String): Completable {
        return dataNetwork.saveNote(userDetailsProvider.getToken(), moveGuid, note)
    }

}
