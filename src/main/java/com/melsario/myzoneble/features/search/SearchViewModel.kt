/*
 * Drives a search screen. On creation it combines the connection list and the cached tags into
 * suggestion lists and hands them to searchSuggestionManager. Only then does it load recent
 * searches from recentSearchesCache and map them into display models, because that mapping queries
 * the manager for connections. Each user action posts a new SearchDisplayState, and each selection
 * is written to the cache, with the recent list reloaded once that write completes. Work runs on
 * the computation scheduler, and results reach observers only through postValue on the injected
 * MutableLiveData.
 */
package com.melsario.myzoneble.features.search

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.getFilterColor
import com.melsario.myzoneble.features.search.cache.ConnectionRecentSearchData
import com.melsario.myzoneble.features.search.cache.IRecentSearchesCache
import com.melsario.myzoneble.features.search.cache.RecentSearchData
import com.melsario.myzoneble.features.search.cache.RecentSearchTermData
import com.melsario.myzoneble.features.search.cache.TagRecentSearchData
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class SearchViewModel(private val friendsProvider: FriendsProvider,
                      private val tagsInteractor: TagInteractor,
                      private val recentSearchesCache: IRecentSearchesCache,
                      private val scheduler: RxSchedulerProvider,
                      private val searchSuggestionManager: SearchSuggestionManager,
                      private val _searchSuggestionLiveData: MutableLiveData<SearchSuggestions>,
                      private val _recentSearchesLiveData: MutableLiveData<List<RecentSearch>>,
                      private val _tagsLiveData: MutableLiveData<List<TagSearchSuggestion>>,
                      private val _displayDisplayStateLiveData: MutableLiveData<SearchDisplayState>)
    : ISearchViewModel {


    init {
        // Starts in the default-results state before any data has loaded; postValue is used
        // because this may run off the main thread.
        _displayDisplayStateLiveData.postValue(SearchDisplayState.DisplayStateDefaultSearchResults)
        // Connections are read synchronously, at construction time, and each is labelled from
        // userName and nickname, for example "Ann (annie)".
        val connectionSuggestionsSingle: Single<List<ConnectionSearchSuggestion>> = Single.just(friendsProvider.getConnections().map { ConnectionSearchSuggestion(it.userGuid, "${it.userName} (${it.nickname})") })
        // Each cached tag keeps its guid, name and members, with its colour index turned into a
        // colour by getFilterColor.
        val tagsSuggestionsSingle: Single<List<TagSearchSuggestion>> = tagsInteractor.getCachedTags().map { it.map { TagSearchSuggestion(it.guid, it.tagName, getFilterColor(it.colorIndex), it.members) } }
        // Build suggestions once both connections and tags are available, then load recent searches
        connectionSuggestionsSingle.zipWith(tagsSuggestionsSingle, BiFunction<List<ConnectionSearchSuggestion>, List<TagSearchSuggestion>, Pair<List<ConnectionSearchSuggestion>, List<TagSearchSuggestion>>> { items1, items2 -> Pair(items1, items2) })
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.computation())
                .subscribe(object : SingleObserver<Pair<List<ConnectionSearchSuggestion>, List<TagSearchSuggestion>>> {
                    // tagsLiveData receives only the tag half, while the manager is given the
                    // suggestion LiveData together with both lists.
                    override fun onSuccess(t: Pair<List<ConnectionSearchSuggestion>, List<TagSearchSuggestion>>) {
                        _tagsLiveData.postValue(t.second)
                        searchSuggestionManager.setData(_searchSuggestionLiveData, t.first, t.second)
                        // This runs only after setData, so the lookups in map() see the loaded
                        // connections and tags.
                        getRecentSearches()
                    }

                    override fun onError(e: Throwable) {
                        Log.e("SearchViewModel", "Loading search suggestions failed", e)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }

    /**
     * Each public property returns its backing MutableLiveData typed as LiveData, so callers
     * outside this class can only observe it.
     */
    override val searchSuggestionsLiveData: LiveData<SearchSuggestions> get() {
        return _searchSuggestionLiveData
    }

    override val recentSearchesLiveData: LiveData<List<RecentSearch>> get() {
        return _recentSearchesLiveData
    }

    override val tagsLiveData: LiveData<List<TagSearchSuggestion>> get() {
        return _tagsLiveData
    }

    override val displayDisplayStateLiveData: LiveData<SearchDisplayState> get() {
        return _displayDisplayStateLiveData
    }

    /**
     * Reads the cache, converts each stored entry with map(), and posts the whole list. It also
     * reruns after every successful selection write.
     */
    private fun getRecentSearches() {
        recentSearchesCache.getRecentSearches()
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.computation())
                .map {
                    it.map { map(it) }
                }
                .subscribe(object : SingleObserver<List<RecentSearch>> {
                    override fun onSuccess(t: List<RecentSearch>) {
                        _recentSearchesLiveData.postValue(t)
                    }

                    override fun onError(e: Throwable) {
                        Log.e("SearchViewModel", "Loading recent searches failed", e)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }

    /**
     * The when has no else branch, so these three cases must cover every RecentSearchData subtype.
     * Term and tag entries are given connections looked up in the manager, while connection
     * entries keep only their guid and name.
     */
    private fun map(it: RecentSearchData): RecentSearch {
        return when (it) {
            is RecentSearchTermData -> RecentSearchTerm(it.searchTerm, searchSuggestionManager.getConnections(it.searchTerm))
            is ConnectionRecentSearchData -> ConnectionRecentSearch(it.userGuid, it.name)
            is TagRecentSearchData -> TagRecentSearch(it.guid, it.name, searchSuggestionManager.getConnectionsForTag(it.guid))
        }
    }

    override fun displayRecentSearches() {
        _displayDisplayStateLiveData.postValue(SearchDisplayState.DisplayStateRecentSearches)
    }

    override fun search(searchTerm: String) {
        searchSuggestionManager.search(searchTerm)
        // An empty term falls back to the recent list: "" shows recent searches, and "an" shows
        // suggested searches.
        _displayDisplayStateLiveData.postValue(if (searchTerm.isEmpty()) SearchDisplayState.DisplayStateRecentSearches else SearchDisplayState.DisplayStateSuggestedSearches)
    }

    override fun addSearchTerm(searchTerm: String) {
        // The results state carries the connections matching the raw term, and the term is then
        // stored as a recent search.
        _displayDisplayStateLiveData.postValue(SearchDisplayState.DisplayStateResultsSearchTerm(searchSuggestionManager.getConnections(searchTerm)))
        addSelected(recentSearchesCache.selected(searchTerm))
    }

    override fun addSearchSuggestion(searchSuggestions: SearchSuggestion) {
        _displayDisplayStateLiveData.postValue(SearchDisplayState.DisplayStateResultsSearchSuggestion(searchSuggestions))
        // Only connection and tag suggestions are recorded. Any other SearchSuggestion subtype
        // still shows results but is not saved.
        when (searchSuggestions) {
            is ConnectionSearchSuggestion -> addSelected(recentSearchesCache.connectionSelected(searchSuggestions.userName, searchSuggestions.userGuid))
            is TagSearchSuggestion -> addSelected(recentSearchesCache.tagSelected(searchSuggestions.tagName, searchSuggestions.guid))
        }
    }

    override fun selected(recentSearch: RecentSearch) {
        _displayDisplayStateLiveData.postValue(SearchDisplayState.DisplayStateResultsRecentSearches(recentSearch))
        // Choosing an existing recent search is written back to the cache, after which the list
        // reloads.
        addSelected(recentSearchesCache.selected(recentSearch))
    }

    /**
     * Subscribes to a cache write and refreshes the recent-search list only once the write
     * completes, so the reloaded list includes the change.
     */
    private fun addSelected(selectedCompletable: Completable) {
        selectedCompletable.subscribeOn(scheduler.computation())
                .observeOn(scheduler.computation())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        getRecentSearches()
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                })
    }

    override fun delete(recentSearch: RecentSearch) {
        // Works on a copy of the current list, or an empty one if nothing has been posted yet, so
        // observers see the removal at once. remove drops the first element equal to recentSearch.
        val mutableList = _recentSearchesLiveData.value?.toMutableList() ?: mutableListOf()
        mutableList.remove(recentSearch)
        _recentSearchesLiveData.postValue(mutableList)
        // The cache is updated after the in-memory list, and the list is not reloaded from the
        // cache here.
        recentSearchesCache.delete(recentSearch)
    }
}
