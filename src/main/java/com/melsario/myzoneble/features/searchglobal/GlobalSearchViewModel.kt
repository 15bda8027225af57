/*
 * Drives a global search screen through two LiveData streams: one for the search bar state
 * (initialized, suggestions, showing results) and one for the results pane. Typing feeds
 * searchConnections for suggestions, prepareToLoadResults switches the bar to result mode, and
 * loadSearchResults fills the pane with a short overview of connections, tags and app features.
 * Each display method replaces the pane with one category's full content. The display methods
 * first dispose any overview still running, so a late overview cannot overwrite the category the
 * user picked.
 */
package com.melsario.myzoneble.features.searchglobal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.searchglobal.appfeatures.IAppFeaturesSearchManager
import com.melsario.myzoneble.features.searchglobal.connections.IConnectionsPresentation
import com.melsario.myzoneble.features.searchglobal.filters.IFiltersPresentation
import com.melsario.myzoneble.features.tags.domain.Tag
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class GlobalSearchViewModel(
        private val connectionsPresentation: IConnectionsPresentation,
        private val filtersPresentation: IFiltersPresentation,
        private val appFeaturesSearchManager: IAppFeaturesSearchManager,
        private val scheduler: RxSchedulerProvider,
        private val _globalSearchLiveData: MutableLiveData<GlobalSearchViewData>,
        private val _globalSearchResultsLiveData: MutableLiveData<GlobalSearchResults>
): IGlobalSearchViewModel {
    init {
        // postValue, not setValue, so construction need not happen on the main thread; observers
        // receive the initial state once the main looper runs.
        _globalSearchLiveData.postValue(GlobalSearchInitialized)
    }

    override val globalSearchLiveData: LiveData<GlobalSearchViewData>
        get() = _globalSearchLiveData

    override val globalSearchResultsLiveData: LiveData<GlobalSearchResults>
        get() = _globalSearchResultsLiveData

    override fun searchConnections(searchTerm: String) {
        println("global_search${": $searchTerm"}")
        _globalSearchLiveData.postValue(GlobalSearchSuggestions(searchTerm, connectionsPresentation.getConnectionsGuids(searchTerm)))
    }

    override fun prepareToLoadResults(searchTerm: String) {
        _globalSearchLiveData.postValue(GlobalSearchDisplayResults(searchTerm))
    }

    private var pending = false

    /**
     * Written by the overview's onSubscribe and read by the display methods, which may run on
     * other threads.
     */
    @Volatile
    private var overviewDisposable: Disposable? = null

    override fun loadSearchResults(searchTerm: String) {
        // Skips work when the pane already holds results for this term, whether loading, overview
        // or a category. value shows only delivered posts, so a post still pending is not seen
        // here.
        if (_globalSearchResultsLiveData.value?.searchTerm != searchTerm) {
            // Cancels the previous term's overview so its result cannot land after this term's
            // loading state.
            overviewDisposable?.dispose()
            _globalSearchResultsLiveData.postValue(GlobalSearchResultsLoading(searchTerm))
            // zip emits once both sources succeed. Single.just runs getConnectionsGuids right away
            // on the calling thread, not on io. The zipper runs the app feature lookup. For a term
            // "ru" the overview holds at most two connection guids, two tags and two app features.
            Single.zip(
                    Single.just(connectionsPresentation.getConnectionsGuids(searchTerm, 2)),
                    filtersPresentation.getCachedFilters(searchTerm, 2),
                    BiFunction<List<String>, List<Tag>, GlobalSearchResultsOverview> { connections, tags ->
                        GlobalSearchResultsOverview(searchTerm, connections, tags, appFeaturesSearchManager.getAppFeatures(searchTerm).take(2))
                    }
            ).subscribeOn(scheduler.io())
             .observeOn(scheduler.computation())
             .subscribe(object: SingleObserver<GlobalSearchResultsOverview> {
                 override fun onSuccess(t: GlobalSearchResultsOverview) {
                     _globalSearchResultsLiveData.postValue(t)
                 }

                 // A failure still replaces the loading state, here with an empty overview for the
                 // same term.
                 override fun onError(e: Throwable) {
                     _globalSearchResultsLiveData.postValue(GlobalSearchResultsOverview(searchTerm, listOf(), listOf(), listOf()))
                 }

                 override fun onSubscribe(d: Disposable) {
                     overviewDisposable = d
                 }

             })
        }
    }

    override fun displayConnections(searchTerm: String) {
        overviewDisposable?.dispose()
        _globalSearchResultsLiveData.postValue(GlobalSearchResultsConnections(searchTerm, connectionsPresentation.getConnectionsGuids(searchTerm)))
    }

    override fun displayFilters(searchTerm: String) {
        overviewDisposable?.dispose()
        // No scheduler is applied here, and an error is ignored, so the pane keeps whatever it
        // showed before.
        filtersPresentation.getCachedFilters(searchTerm).subscribe({
            _globalSearchResultsLiveData.postValue(GlobalSearchResultsFilters(searchTerm, it))
        }, {})
    }

    override fun displayMoves(searchTerm: String) {
        overviewDisposable?.dispose()
        _globalSearchResultsLiveData.postValue(GlobalSearchResultsMoves(searchTerm, connectionsPresentation.getConnectionsGuids(searchTerm)))
    }

    override fun displayChallenges(searchTerm: String) {
        overviewDisposable?.dispose()
        _globalSearchResultsLiveData.postValue(GlobalSearchResultsChallenges(searchTerm))
    }

    override fun displayAppFeatures(searchTerm: String) {
        overviewDisposable?.dispose()
        _globalSearchResultsLiveData.postValue(GlobalSearchResultsAppFeatures(searchTerm, appFeaturesSearchManager.getAppFeatures(searchTerm)))
    }

    override fun displayAddNewConnections(searchTerm: String) {
        overviewDisposable?.dispose()
        _globalSearchResultsLiveData.postValue(GlobalSearchResultsAddNewConnections(searchTerm))
    }

}
