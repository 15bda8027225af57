/*
 * Loads a move's summary, comments, likes and bar chart, first from cache and then from the
 * network, and handles the user's actions on that move. Results never return directly: each one is
 * posted into a ViewModelEmitter, and the view receives it by subscribing to the matching
 * Observable property. The shared moveGuid is set by start or downloadMoveSummaryData(moveGuid),
 * and every later action uses it, so one of those must run first or the calls go out with an empty
 * id. Failures from every path are turned into strings on the single error emitter.
 */
package com.melsario.myzoneble.features.summary_move.presentation

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.MoveDetailsChangedUploader
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.summary_move.domain.Like
import com.melsario.myzoneble.features.summary_move.domain.MoveSummaryInteractor
import com.melsario.myzoneble.features.summary_move.repository.NewCommentData
import com.melsario.myzoneble.features.summary_move.ui.MoveSummaryDeleted
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * The BehaviorSubject of shared items is used here only to check whether it holds a value.
 */
class MoveSummaryViewModel(private val interactor: MoveSummaryInteractor,
                           private val moveChartRepository: IMoveChartRepository,
                           private val friendsProvider: FriendsProvider,
                           private val moveDetailsChangedUploader: MoveDetailsChangedUploader,
                           private val userDetailsProvider: IUserDetailsProvider,
                           private val rxSchedulerProvider: RxSchedulerProvider,
                           private val mapper: MoveSummaryPresentationMapper,
                           private val errorMessageEmitter: ViewModelEmitter<String>,
                           private val moveSummaryEmitter: ViewModelEmitter<DisplayAllMoveSummaryData>,
                           private val moveChartEmitter: ViewModelEmitter<MoveBarData>,
                           private val newCommentEmitter: ViewModelEmitter<NewCommentData>,
                           private val moveDeletedEmitter: ViewModelEmitter<Boolean>,
                           private val sharedItemObservable: BehaviorSubject<SharedItem>) : IMoveSummaryViewModel {

    /**
     * Passed to the network summary request, so the caller must set it before
     * downloadMoveSummaryData runs.
     */
    override var myMove: Boolean = false
    /**
     * True from subscription until success or error of the network load; only
     * downloadMoveSummaryData reads it, so cached loads and chart loads are never gated.
     */
    private var pending = false
    private var moveGuid: String = ""

    override fun isMoveSummaryDataCached(): Boolean = interactor.isDataCached()

    /**
     * The cached summary and the chart load run concurrently, so their results can reach the view
     * in either order.
     */
    override fun start(moveGuid: String) {
        this.moveGuid = moveGuid
        getCachedMoveSummaryData()
        getMoveChart(moveGuid)
    }

    /**
     * The move-deleted emitter is not stopped here, unlike the other four.
     */
    override fun pause() {
        errorMessageEmitter.stopEmitting()
        moveSummaryEmitter.stopEmitting()
        moveChartEmitter.stopEmitting()
        newCommentEmitter.stopEmitting()
    }

    private fun getCachedMoveSummaryData() {
        // zip posts only when all four sources succeed; if any fails, onError posts the message
        // and no summary is posted at all. Comments still uploading come before cached ones, and
        // each list is reversed: cached [c1, c2] and uploading [u1] become [u1, c2, c1].
        Single.zip(
                interactor.getMoveSummaryFromCache(moveGuid).map { mapper.map(it) },
                interactor.getMoveCommentsFromCache(moveGuid).map { it.map { mapper.map(it) } },
                interactor.getMoveCommentsUploadingFromCache().map { it.map { mapper.mapUploadingComment(it) } },
                interactor.getMoveLikesFromCache(moveGuid)) { summary, comments, uploadingComments, likes ->
            DisplayAllMoveSummaryData(summary, (uploadingComments.reversed() + comments.reversed()).toMutableList(), likes.reversed().toMutableList())
        }
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object: SingleObserver<DisplayAllMoveSummaryData> {
                    override fun onSuccess(t: DisplayAllMoveSummaryData) {
                        moveSummaryEmitter.post(t)
                    }
                    // The Disposable is not kept, so pause does not cancel this load.
                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        // A null exception message is posted as an empty string.
                        errorMessageEmitter.post(e.message ?: "")
                    }
                })
    }

    /**
     * Sets the id first, because both the chart load and the summary download read it.
     */
    override fun downloadMoveSummaryData(moveGuid: String) {
        this.moveGuid = moveGuid
        getMoveChart(moveGuid)
        downloadMoveSummaryData()
    }

    override fun downloadMoveSummaryData() {
        // A call made while a download is in flight is dropped, not queued.
        if(!pending) {
            // Unlike the cached path, comments still uploading are not merged in, so a refresh
            // shows only what the server returns.
            Single.zip(
                    interactor.getMoveSummaryFromNetwork(moveGuid, myMove).map { mapper.map(it) },
                    interactor.getMoveCommentsFromNetwork(moveGuid).map { it.map { mapper.map(it) } },
                    interactor.getMoveLikesFromNetwork(moveGuid)) { summary, comments, likes ->
                DisplayAllMoveSummaryData(summary, comments.reversed().toMutableList(), likes.reversed().toMutableList())
            }
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.computation())
                    .subscribe(object : SingleObserver<DisplayAllMoveSummaryData> {
                        // Clearing pending on both success and error lets the next refresh go
                        // through.
                        override fun onSuccess(t: DisplayAllMoveSummaryData) {
                            moveSummaryEmitter.post(t)
                            pending = false
                        }
                        override fun onSubscribe(d: Disposable) {
                            // In RxJava 2 onSubscribe runs on the calling thread before the io
                            // work starts, so pending is already true when this method returns,
                            // and an immediate second call is blocked.
                            pending = true
                        }
                        override fun onError(e: Throwable) {
                            errorMessageEmitter.post(e.message ?: "")
                            pending = false
                        }
                    })
        }

    }

    /**
     * Chart failures share the error emitter with the summary loads, so the view cannot tell them
     * apart.
     */
    private fun getMoveChart(moveGuid: String) {
        moveChartRepository.getMoveChart(moveGuid, true)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : SingleObserver<MoveBarData> {
                    override fun onSuccess(t: MoveBarData) {
                        moveChartEmitter.post(t)
                    }
                    override fun onSubscribe(d: Disposable) {

                    }
                    override fun onError(e: Throwable) {
                        errorMessageEmitter.post(e.message ?: "")

                    }
                })
    }

    /**
     * Posts fixed sample data straight to the summary emitter, bypassing the interactor and the
     * mapper.
     */
    private fun test() {
        moveSummaryEmitter.post(
                DisplayAllMoveSummaryData(
                        MoveSummaryDisplay("move0000-0000-0000-0000-000000000002", "user0000-0000-0000-0000-000000000001", true, "Title", "User Name", 1581427733, 55, 1, 30, 300, 100, 104, 165, listOf(15, 15, 15, 15, 15, 15), listOf(0, 15, 30, 45, 60, 60), true, 3, "https://media.example/shared/images/foodshots/2020/02/11/Web_4e4d09ce3db8a7.82396983_5e4312216f8c6.jpg", ""),
                        mutableListOf(
                                CommentDisplay("comm0000-0000-0000-0000-000000000001", "user0000-0000-0000-0000-000000000001", "User Name 1", "1 Day ago", "comment 1", true, false),
                                CommentDisplay("comm0000-0000-0000-0000-000000000002", "user0000-0000-0000-0000-000000000002", "User Name 2", "2 Days ago", "comment 2", false, false),
                                CommentDisplay("comm0000-0000-0000-0000-000000000003", "user0000-0000-0000-0000-000000000003", "User Name 3", "3 Days ago", "comment 3", false, true)),
                        mutableListOf(
                                Like("user0000-0000-0000-0000-000000000001", "User Name 1", true, false),
                                Like("user0000-0000-0000-0000-000000000002", "User Name 2", false, false),
                                Like("user0000-0000-0000-0000-000000000003", "User Name 3", false, true)))
        )
    }

    /**
     * Every read of this property builds a new Observable; on subscription, on the computation
     * scheduler, the Rx emitter is handed to the ViewModelEmitter, which then forwards later posts
     * to it.
     */
    override val moveSummaryDataObservable: Observable<DisplayAllMoveSummaryData> get() {
        return Observable.create<DisplayAllMoveSummaryData> { moveSummaryEmitter.initEmitter(it) }
                .subscribeOn(rxSchedulerProvider.computation())
    }

    override val newCommentObservable: Observable<NewCommentData> get() {
        return Observable.create<NewCommentData> { newCommentEmitter.initEmitter(it) }
                .subscribeOn(rxSchedulerProvider.computation())
    }

    override val moveBarDataObservable: Observable<MoveBarData> get() {
        return Observable.create<MoveBarData> { moveChartEmitter.initEmitter(it) }
                .subscribeOn(rxSchedulerProvider.computation())
    }

    override val moveDeletedObservable: Observable<Boolean> get() {
        return Observable.create<Boolean> { moveDeletedEmitter.initEmitter(it) }
                .subscribeOn(rxSchedulerProvider.computation())
    }

    override val errorObservable: Observable<String> get() {
        return Observable.create<String> { errorMessageEmitter.initEmitter(it) }
                .subscribeOn(rxSchedulerProvider.computation())
    }

    /**
     * On failure this posts it.toString(), which holds the exception class as well as the message,
     * unlike the load paths that post only the message.
     */
    override fun addNote(note: String) {
         interactor.saveNote(moveGuid, note)
                 .subscribeOn(rxSchedulerProvider.io())
                 .observeOn(rxSchedulerProvider.computation())
                 .subscribe({ }, { errorMessageEmitter.post(it.toString()) })
    }

    /**
     * The interactor records the like before the upload starts, and an upload failure only posts
     * an error; the recorded change is not reverted.
     */
    override fun like(liked: Boolean) {
        interactor.youLikeChanged(moveGuid, liked)
        // The token is read when the call is made, so a token that changes later has no effect on
        // this request.
        moveDetailsChangedUploader.likeMove(userDetailsProvider.getToken(), moveGuid)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() { }

                    override fun onSubscribe(d: Disposable) { }

                    override fun onError(e: Throwable) {
                        errorMessageEmitter.post(e.toString())
                    }
                })
    }

    /**
     * The count passed in goes to the interactor unchanged; the resulting NewCommentData is posted
     * for the view to add.
     */
    override fun comment(comment: String, numberOfComments: Int) {
        interactor.addMoveComment(moveGuid, comment, numberOfComments)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object: SingleObserver<NewCommentData> {
                    override fun onSuccess(t: NewCommentData) {
                        newCommentEmitter.post(t)
                    }

                    override fun onSubscribe(d: Disposable) { }

                    override fun onError(e: Throwable) {
                        errorMessageEmitter.post(e.toString())
                    }
                })
    }

    /**
     * Success is not reported to the view; only a failure produces a post.
     */
    override fun deleteComment(commentGuid: String, numberOfComments: Int) {
        interactor.deleteMoveComment(moveGuid, commentGuid, numberOfComments)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object: CompletableObserver {
                    override fun onComplete() { }

                    override fun onSubscribe(d: Disposable) { }

                    override fun onError(e: Throwable) {
                        errorMessageEmitter.post(e.toString())
                    }
                })
    }

    /**
     * The view always gets a Boolean on the deleted emitter: true on success, false on failure,
     * with the error message posted after the false.
     */
    override fun deleteMove() {
        interactor.deleteMove(moveGuid)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object: SingleObserver<Boolean> {
                    // The returned value is stored in MoveSummaryDeleted.latestMove, but true is
                    // posted whatever that value is.
                    override fun onSuccess(t: Boolean) {
                        MoveSummaryDeleted.latestMove = t
                        moveDeletedEmitter.post(true)
                    }

                    override fun onSubscribe(d: Disposable) { }

                    override fun onError(e: Throwable) {
                        moveDeletedEmitter.post(false)
                        errorMessageEmitter.post(e.toString())
                    }
                })
    }

    /**
     * No result or error comes back here, so the view gets no confirmation of the rating.
     */
    override fun rateMove(rating: Int) {
        moveDetailsChangedUploader.rateMoveOffline(userDetailsProvider.getToken(), moveGuid, rating)
    }

    override val myUserGuid: String get() = userDetailsProvider.getUserGuid()

    override val myUsername: String get() = userDetailsProvider.getFullname()

    /**
     * Forwarded to friendsProvider; no result or error is posted to the view.
     */
    override fun sendConnectionRequest(userGuid: String) {
        friendsProvider.sendConnectionRequest(userGuid)
    }

    override fun blockConnection(userGuid: String) {
        friendsProvider.blockConnection(userGuid)
    }

    /**
     * hasValue is true once the subject has received any item, even if that item has since been
     * read.
     */
    override fun isShareItemSet(): Boolean = sharedItemObservable.hasValue()

}
