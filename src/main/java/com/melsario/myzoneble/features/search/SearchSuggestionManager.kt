/*
 * Keeps the latest tags, connections and search term, and posts the matching suggestions to a
 * LiveData when the term or the data changes. setData and search can come in either order, because
 * a term set before any data is kept and applied once setData arrives. Both methods are
 * synchronized so the shared fields change together, and postValue lets callers run off the main
 * thread.
 */
package com.melsario.myzoneble.features.search

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Utils.nameStartsWith

class SearchSuggestionManager {

    private var liveData: MutableLiveData<SearchSuggestions>? = null

    private var connections: List<ConnectionSearchSuggestion> = emptyList()

    private var tags: List<TagSearchSuggestion> = emptyList()

    private var searchTerm: String = ""

    @Synchronized
    fun search(searchTerm: String) {
        this.searchTerm = searchTerm
        liveData?.postValue(SearchSuggestions(searchTerm, getSearchSuggestions()))
    }

    @Synchronized
    fun setData(
        liveData: MutableLiveData<SearchSuggestions>,
        connections: List<ConnectionSearchSuggestion>,
        tags: List<TagSearchSuggestion>
    ) {
        this.liveData = liveData
        this.connections = connections
        this.tags = tags

        // Posts nothing for an empty term, unlike search, which posts even then.
        if (searchTerm.isNotEmpty()) {
            liveData.postValue(SearchSuggestions(searchTerm, getSearchSuggestions()))
        }
    }

    private fun getSearchSuggestions(): List<SearchSuggestion> {
        val tagsSuggestions: List<SearchSuggestion> = tags
            .filter { tag -> isSuggestion(tag.name) }

        val connectionsSuggestions: List<SearchSuggestion> = connections
            .filter { connection -> isSuggestion(connection.userName) }

        // Tag matches come first, then connection matches, each in its input order.
        return tagsSuggestions + connectionsSuggestions
    }

    private fun isSuggestion(name: String, term: String = searchTerm) =
        name.nameStartsWith(term)

    fun getConnections(searchTerm: String): List<String> =
        connections
            .filter { isSuggestion(it.name, searchTerm) }
            .map { it.userGuid }

    /**
     * Returns an empty list when no tag has this guid; if several do, the first one wins.
     */
    fun getConnectionsForTag(tagGuid: String): List<String> =
        tags.firstOrNull { it.guid == tagGuid }?.userGuids ?: listOf()
}
