/*
 * Loads charts, user progress and like and comment data for moves on demand and publishes each
 * result to its own LiveData, with failures sent as messages to one error event. Each fetch method
 * keeps a synchronized list of keys whose request is in flight and skips a call whose key is
 * already listed, so repeated requests for the same move or user start only one load. A key is
 * added when the subscription is set up and removed on every terminal signal. Likes and comments
 * pass straight to the interactor.
 */
package com.melsario.myzoneble.features.search.results.moves

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.main_feed.repository.progress.IUserProgressRepository
import com.melsario.myzoneble.features.main_feed.repository.progress.UserProgress
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity

import io.reactivex.MaybeObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.Collections

class MovesDataViewModel(
        private val userProgressRepository: IUserProgressRepository,
        private val moveChartRepository: IMoveChartRepository,
        private val likesAndCommentsInteractor: ILikesAndCommentsInteractor,
        private val scheduler: RxSchedulerProvider,
        private val _moveChartsLiveData: MutableLiveData<Pair<String, MoveBarData>>,
        private val _userProgressLiveData: MutableLiveData<UserProgress>,
        private val _likesAndCommentsLiveData: MutableLiveData<LikesAndCommentsEntity>,
        private val errorEvent: SingleLiveEvent<String>
) : IMovesDataViewModel {

    /**
     * Read from the calling thread in the fetch methods and changed from the computation scheduler
     * in the callbacks, hence the synchronized wrapper.
     */
    private val pendingCharts: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    private val pendingLikesAndComments: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    private val pendingUserProgress: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())

    /**
     * Exposed as LiveData so callers observe, while only this class posts values.
     */
    override val moveChartsLiveData: LiveData<Pair<String, MoveBarData>> = _moveChartsLiveData
    override val userProgressLiveData: LiveData<UserProgress> = _userProgressLiveData
    override val likesAndCommentsLiveData: LiveData<LikesAndCommentsEntity> = _likesAndCommentsLiveData
    override val errorLiveData: LiveData<String> = errorEvent

    override fun getChart(moveGuid: String) {
        // Example: two getChart("a") calls in a row start one load, because the first adds "a" in
        // onSubscribe; once that load succeeds or fails, "a" is removed and a later call loads
        // again.
        if (!pendingCharts.contains(moveGuid)) {
            moveChartRepository.getMoveChart(moveGuid, false)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.computation())
                    .subscribe(object : SingleObserver<MoveBarData> {
                        override fun onSubscribe(d: Disposable) {
                            pendingCharts.add(moveGuid)
                        }

                        override fun onSuccess(t: MoveBarData) {
                            // Posting before removing the key means a new call for this move is
                            // still skipped until the result is queued.
                            _moveChartsLiveData.postValue(Pair(moveGuid, t))
                            pendingCharts.remove(moveGuid)
                        }

                        override fun onError(e: Throwable) {
                            pendingCharts.remove(moveGuid)
                            // The key is cleared first so the move can be retried; the posted
                            // message may be null.
                            errorEvent.postValue(e.message)
                        }
                    })
        }
    }

    override fun getUserProgress(userGuid: String) {
        if (!pendingUserProgress.contains(userGuid)) {
            userProgressRepository.getUserProgress(userGuid)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.computation())
                    .subscribe(object : SingleObserver<UserProgress> {
                        override fun onSubscribe(d: Disposable) {
                            pendingUserProgress.add(userGuid)
                        }

                        override fun onSuccess(t: UserProgress) {
                            // Progress is posted without its user guid, so observers see only the
                            // latest result, whichever user it belongs to.
                            _userProgressLiveData.postValue(t)
                            pendingUserProgress.remove(userGuid)
                        }

                        override fun onError(e: Throwable) {
                            pendingUserProgress.remove(userGuid)
                            errorEvent.postValue(e.message)
                        }
                    })
        }
    }

    override fun getLikeAndComments(moveGuid: String) {
        if (!pendingLikesAndComments.contains(moveGuid)) {
            likesAndCommentsInteractor.getLikesAndComments(moveGuid)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.computation())
                    .subscribe(object : MaybeObserver<LikesAndCommentsEntity> {
                        override fun onSubscribe(d: Disposable) {
                            pendingLikesAndComments.add(moveGuid)
                        }

                        override fun onSuccess(t: LikesAndCommentsEntity) {
                            _likesAndCommentsLiveData.postValue(t)
                            pendingLikesAndComments.remove(moveGuid)
                        }

                        override fun onError(e: Throwable) {
                            errorEvent.postValue(e.message)
                            pendingLikesAndComments.remove(moveGuid)
                        }

                        // An empty Maybe posts nothing, so the LiveData keeps its previous value;
                        // the key is still cleared so a later call can reload.
                        override fun onComplete() {
                            pendingLikesAndComments.remove(moveGuid)
                        }
                    })
        }
    }

    /**
     * Neither like nor comment touches the pending lists or the LiveData here; this class posts
     * the changed record only if a later getLikeAndComments call loads it.
     */
    override fun likeMove(likesAndCommentsEntity: LikesAndCommentsEntity) {
        likesAndCommentsInteractor.likeMove(likesAndCommentsEntity)
    }

    override fun commentMove(likesAndCommentsEntity: LikesAndCommentsEntity) {
        likesAndCommentsInteractor.commentMove(likesAndCommentsEntity)
    }
}
