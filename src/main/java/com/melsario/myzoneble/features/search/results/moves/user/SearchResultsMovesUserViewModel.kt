/*
 * Loads one user's moves for a search screen and exposes them as LiveData. A call to getMoves
 * clears the list, starts a fetch on the io scheduler and posts the result to the moves LiveData.
 * Failures go to a single-fire error event. The last accepted guid is shared state, used to drop
 * responses that arrive for a user who is no longer the requested one.
 */
package com.melsario.myzoneble.features.search.results.moves.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.search.results.moves.MoveView
import com.melsario.myzoneble.features.search.results.moves.MovesSearchView

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SearchResultsMovesUserViewModel(
    private val movesInterator: ISearchResultsMovesUserInteractor,
    private val scheduler: RxSchedulerProvider,
    private val _movesLiveData: MutableLiveData<MovesSearchView>,
    private val errorEvent: SingleLiveEvent<String>
) : ISearchResultsMovesUserViewModel {
    override fun getMovesLiveData(): LiveData<MovesSearchView> {
        return _movesLiveData
    }

    /**
     * Set when a fetch is subscribed, and cleared on success for the current guid or on any error.
     */
    private var pending = false
    private var userGuid = ""

    override fun getErrorLiveData(): LiveData<String> {
        return errorEvent
    }

    override fun getMoves(searchTerm : String, userGuid: String) {
        // Requests with a blank guid, or with the same guid as the last accepted one, return
        // without doing anything, even if searchTerm differs.
        if ((this.userGuid != userGuid) && userGuid.isNotBlank()) {
            // Uses setValue rather than postValue so the empty list shows at once, which means
            // this call must run on the main thread.
            _movesLiveData.value = MovesSearchView(searchTerm, emptyList())
            this.userGuid = userGuid
            movesInterator.getFriendsMoves(userGuid)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : SingleObserver<List<MoveView>> {
                    override fun onSuccess(response: List<MoveView>) {
                        // Ignore results for a user that is no longer the requested one
                        if (this@SearchResultsMovesUserViewModel.userGuid == userGuid)
                        {
                            // Uses postValue because this callback runs on the computation
                            // scheduler, not the main thread.
                            _movesLiveData.postValue(MovesSearchView(searchTerm, response))
                            pending = false
                        }
                    }
                    override fun onSubscribe(d: Disposable) {
                        pending = true
                    }
                    override fun onError(e: Throwable) {
                        errorEvent.postValue(e.message)
                        pending = false
                    }
                })
        }
    }
}
