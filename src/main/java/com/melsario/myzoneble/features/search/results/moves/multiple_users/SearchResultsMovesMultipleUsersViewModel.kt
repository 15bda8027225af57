/*
 * Keeps the paging state for a moves search across several users and publishes the results through
 * LiveData. getMoves resets the list and fetches a first page only when the guid list changes, and
 * getOlderMoves appends older pages using currentOldest as the cursor. Results are posted from the
 * computation scheduler, and replies for a guid list that has since been replaced are dropped.
 * getOlderMoves does nothing until getMoves has posted complete as false.
 */
package com.melsario.myzoneble.features.search.results.moves.multiple_users

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.search.results.moves.MovesSearchView
import com.melsario.myzoneble.features.search.results.moves.MovesView

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SearchResultsMovesMultipleUsersViewModel(
    private val presentation: ISearchResultsMovesMultipleUsersPresentation,
    private val scheduler: RxSchedulerProvider,
    private val _movesLiveData: MutableLiveData<MovesSearchView>,
    private val _completeLiveData: MutableLiveData<Boolean>,
    private val errorEvent: SingleLiveEvent<String>
) : ISearchResultsMovesMultipleUsersViewModel {

    /**
     * True from subscribe until a result or error arrives; getOlderMoves will not start while it
     * is set, so only one page request runs at a time.
     */
    private var pending = false
    /**
     * Cursor sent as before for the next older page; taken from the latest result's oldest.
     */
    private var currentOldest = -1
    // Placeholder so the first real request never matches
    private var userGuids = listOf("empty")

    override val movesLiveData: LiveData<MovesSearchView>
        get() = _movesLiveData

    override val completeLiveData: LiveData<Boolean>
        get() = _completeLiveData

    override val errorLiveData: LiveData<String>
        get() = errorEvent

    override fun getMoves(searchTerm: String, userGuids: List<String>) {
        // Lists compare element by element, so a repeat call with the same guids is a no-op even
        // if searchTerm differs.
        if (this.userGuids != userGuids) {
            // Marking complete keeps getOlderMoves from paging; userGuids is stored, so a later
            // non-empty list is seen as new.
            if (userGuids.isEmpty()) {
                this.userGuids = userGuids
                _completeLiveData.postValue(true)
                currentOldest = 0
                _movesLiveData.postValue(MovesSearchView(searchTerm, emptyList()))
                pending = false
                return
            }

            // Cleared synchronously before the fetch, so moves from the previous users are not
            // shown while loading.
            _movesLiveData.value = MovesSearchView(searchTerm, emptyList())
            this.userGuids = userGuids

            presentation.getMoves(userGuids)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : SingleObserver<MovesView> {

                    override fun onSubscribe(d: Disposable) {
                        pending = true
                    }

                    override fun onSuccess(t: MovesView) {
                        // Ignores a late reply for an earlier guid list. For example, if the list
                        // switched from [a] to [a, b], a reply for [a] arriving afterwards is
                        // dropped.
                        if (this@SearchResultsMovesMultipleUsersViewModel.userGuids == userGuids) {
                            _completeLiveData.postValue(t.complete)
                            currentOldest = t.oldest
                            _movesLiveData.postValue(MovesSearchView(searchTerm, t.moves))
                            pending = false
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorEvent.postValue(e.message)
                        pending = false
                    }
                })
        }
    }

    override fun getOlderMoves(searchTerm: String, userGuids: List<String>) {
        // completeLiveData.value is null before any first page, and null == false is false, so
        // paging cannot start until getMoves has posted complete as false.
        if (!pending && completeLiveData.value == false && userGuids.isNotEmpty()) {
            presentation.getMoves(currentOldest, userGuids)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : SingleObserver<MovesView> {

                    override fun onSubscribe(d: Disposable) {
                        pending = true
                    }

                    override fun onSuccess(t: MovesView) {
                        if (this@SearchResultsMovesMultipleUsersViewModel.userGuids == userGuids) {
                            // The new page is appended after the moves already shown; a null value
                            // counts as an empty list.
                            val currentData = (_movesLiveData.value?.moves ?: listOf()).toMutableList()
                            currentData.addAll(t.moves)
                            _completeLiveData.postValue(t.complete)
                            currentOldest = t.oldest
                            _movesLiveData.postValue(MovesSearchView(searchTerm, currentData))
                            pending = false
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorEvent.postValue(e.message)
                        pending = false
                    }
                })
        }
    }

}
