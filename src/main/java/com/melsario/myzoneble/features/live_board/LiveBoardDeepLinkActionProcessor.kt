/*
 * Carries out a parsed live board deep link action. Booking actions make an asynchronous class
 * booking with the current user's token and guid. Join actions record the board on the live board
 * manager and report its id at once. All callbacks are optional.
 */
package com.melsario.myzoneble.features.live_board

import com.example.diagnostics.DiagnosticLogger
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.DeepLinkParser
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class LiveBoardDeepLinkActionProcessor(
    private val liveBoardManager: LiveBoardManager,
    private val bookingClassesRepository: IBookingClassesRepository,
    private val userDetailsProvider: IUserDetailsProvider,
    private val scheduler: RxSchedulerProvider
) {
    /**
     * The callbacks report the board id, an error message, and the start of loading; only the
     * booking branch uses error and loading.
     */
    fun process(
        action: DeepLinkParser.DeepLinkAction,
        liveBoardIdCallback: ((id: Int) -> Unit)? = null,
        error: ((error: String) -> Unit)? = null,
        loading: (() -> Unit)? = null
    ) {
        when (action) {
            is DeepLinkParser.DeepLinkAction.BookClassAndJoinLiveBoard -> {
                DiagnosticLogger.logLiveBoard("Book and Join Live Board: id:${action.id} date: ${action.dateTime} schedGuid: ${action.schedGuid}")
                // The booking work runs on the io scheduler, and its results are delivered on the
                // computation scheduler, so the callbacks do not run on the main thread.
                bookingClassesRepository
                    .makeBooking(
                        userDetailsProvider.token,
                        userDetailsProvider.userGuid,
                        action.schedGuid,
                        action.dateTime
                    )
                    .observeOn(scheduler.computation())
                    .subscribeOn(scheduler.io())
                    .subscribe(object : CompletableObserver {
                        override fun onSubscribe(d: Disposable) {
                            // Called on subscription, before the booking completes, so callers can
                            // show progress.
                            loading?.invoke()
                        }

                        override fun onComplete() {
                            // A booking yields no board id, so -1 is reported in its place.
                            liveBoardIdCallback?.invoke(-1)
                        }

                        override fun onError(e: Throwable) {
                            // If the exception has no message, an empty string is passed.
                            error?.invoke(e.message ?: "")
                        }
                    })
            }
            is DeepLinkParser.DeepLinkAction.JoinLiveBoard -> {
                DiagnosticLogger.logLiveBoard("Join Live Board: id:${action.id}")
                // A plain join stores only the id as a non-class board before reporting it.
                liveBoardManager.setNonClassLiveBoardId(action.id)
                liveBoardIdCallback?.invoke(action.id)
            }
            is DeepLinkParser.DeepLinkAction.JoinLiveBoardAdHocClass -> {
                DiagnosticLogger.logLiveBoard("Join Live Board ad hoc class: id:${action.id}")
                // An ad hoc class join hands the whole action to the manager, not just its id.
                liveBoardManager.setAdHocClassLiveBoard(action)
                liveBoardIdCallback?.invoke(action.id)
            }
            else -> Unit
        }
    }
}
