/*
 * Loads moves for one tag through the presentation and publishes them via LiveData, keeping a
 * paging cursor between calls. getMoves starts a fresh load only when the tag id changes, and it
 * clears the list first. getOlderMoves appends the next page. A pending flag blocks overlapping
 * page loads, and a result is dropped when the tag id has changed since its request. Results are
 * published with postValue because they may arrive off the main thread.
 */
package com.melsario.myzoneble.features.search.results.moves.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.search.results.moves.MoveView
import com.melsario.myzoneble.features.search.results.moves.MovesView
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SearchResultsMovesFilterViewModel(
    private val presentation: ISearchResultsMovesFilterPresentation,
    private val scheduler: RxSchedulerProvider,
    private val _movesLiveData: MutableLiveData<List<MoveView>>,
    private val _completeLiveData: MutableLiveData<Boolean>,
    private val errorEvent: SingleLiveEvent<String>
) : ISearchResultsMovesFilterViewModel {

    /**
     * Set on subscribe and cleared on a result or an error. getOlderMoves does nothing while it is
     * set.
     */
    private var pending = false
    /**
     * Tag id of the latest getMoves request, and results for any other id are discarded. It starts
     * empty, so a call with an empty id loads nothing.
     */
    private var tagGuid = ""
    /**
     * lastUpdated of the oldest loaded move, sent as the cursor for the next page. It is -1 before
     * any load and after an empty page.
     */
    private var currentOldest = -1

    override val movesLiveData get() = _movesLiveData as LiveData<List<MoveView>>
    override val completeLiveData get() = _completeLiveData as LiveData<Boolean>
    override val errorLiveData: LiveData<String> get() = errorEvent

    override fun getMoves(tagGuid: String, tagName: String, userGuids: List<String>) {
        if(this.tagGuid != tagGuid) {
            // Uses value rather than postValue, so the list clears at once. LiveData requires the
            // main thread for this.
            _movesLiveData.value = emptyList()
            this.tagGuid = tagGuid
            presentation.setTagData(tagGuid, tagName, userGuids)
            // Reads the cache on the io scheduler and handles the result on computation, which is
            // why the callbacks use postValue.
            presentation.getCachedMoves()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : SingleObserver<MovesView> {
                    override fun onSubscribe(d: Disposable) {
                        pending = true
                    }

                    override fun onSuccess(t: MovesView) {
                        // Compares the field with the tagGuid this call captured. If another tag
                        // was requested in the meantime, the result is ignored.
                        if(this@SearchResultsMovesFilterViewModel.tagGuid == tagGuid) {
                            _completeLiveData.postValue(t.complete)
                            currentOldest = t.oldest
                            _movesLiveData.postValue(t.moves)
                            pending = false
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorEvent.postValue(e.message)
                        // Clearing the id lets a later getMoves for the same tag retry. The error
                        // is posted either way.
                        if(this@SearchResultsMovesFilterViewModel.tagGuid == tagGuid) {
                            this@SearchResultsMovesFilterViewModel.tagGuid = ""
                        }
                        pending = false
                    }

                })
        }
    }

    override fun getOlderMoves(tagGuid: String) {
        // The check fails while completeness is still null, so paging waits until a first page has
        // set it.
        if(!pending && completeLiveData.value == false) {
            // No schedulers are applied here, so callbacks run on whatever thread the
            // presentation's Single uses.
            presentation.getOlderMoves(currentOldest)
                .subscribe(object : SingleObserver<MovesView> {
                    override fun onSubscribe(d: Disposable) {
                        pending = true
                    }

                    override fun onSuccess(t: MovesView) {
                        if(this@SearchResultsMovesFilterViewModel.tagGuid == tagGuid) {
                            // Copies the shown list and appends the page, so a new list is posted.
                            // Example: 20 loaded moves plus a page of 10 gives 30, and
                            // currentOldest becomes the last of those 10.
                            val moves = (_movesLiveData.value?.toMutableList() ?: mutableListOf()).apply {
                                addAll(t.moves)
                            }

                            _completeLiveData.postValue(t.complete)
                            currentOldest = t.oldest
                            _movesLiveData.postValue(moves)
                            pending = false
                        }
                    }

                    // Unlike getMoves, an error here keeps the tag id and cursor, so the next call
                    // retries the same page.
                    override fun onError(e: Throwable) {
                        errorEvent.postValue(e.message)
                        pending = false
                    }

                })
        }
    }
}
