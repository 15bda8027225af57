/*
 * Applies like and comment changes to a move's local record and loads that record, using the
 * user's token from the details provider. A like goes to the repository first and is then
 * uploaded. A comment only goes to the repository. Loading returns a Maybe already set to
 * subscribe on io and deliver on main.
 */
package com.melsario.myzoneble.features.search.results.moves

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.IMoveDetailsChangedUploader
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.CompletableObserver
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

class LikesAndCommentsInteractor(
        private val likesAndCommentsRepository: ILikesAndCommentsRepository,
        private val moveDetailsChangedUploader: IMoveDetailsChangedUploader,
        private val userDetailsProvider: IUserDetailsProvider,
        private val scheduler: RxSchedulerProvider
) : ILikesAndCommentsInteractor {

    override fun likeMove(likesAndCommentsEntity: LikesAndCommentsEntity) {
        likesAndCommentsRepository.updateLikesAndComments(likesAndCommentsEntity)

        // Runs after the local update, so the record stays changed even when the upload fails; the
        // upload's completion and error are both ignored.
        moveDetailsChangedUploader.likeMove(userDetailsProvider.getToken(), likesAndCommentsEntity.moveGuid)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        // Nothing
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Nothing
                    }

                    override fun onError(e: Throwable) {
                        // Nothing
                    }
                })
    }

    /**
     * Only the local record is updated here; nothing is uploaded for a comment.
     */
    override fun commentMove(likesAndCommentsEntity: LikesAndCommentsEntity) {
        likesAndCommentsRepository.updateLikesAndComments(likesAndCommentsEntity)
    }

    /**
     * Empty when the repository emits no record; a caller that adds its own observeOn receives
     * results on that scheduler instead of main.
     */
    override fun getLikesAndComments(moveGuid: String): Maybe<LikesAndCommentsEntity> =
            likesAndCommentsRepository.getLikesAndComments(userDetailsProvider.getToken(), moveGuid)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.main())

}
