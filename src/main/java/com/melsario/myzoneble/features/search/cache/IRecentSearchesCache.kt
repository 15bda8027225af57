/*
 * Contract for recording and reading recent searches: each selection call returns a Completable,
 * reads return a Single list of RecentSearchData, and delete returns nothing.
 */
package com.melsario.myzoneble.features.search.cache

import com.melsario.myzoneble.features.search.RecentSearch

import io.reactivex.Completable
import io.reactivex.Single

interface IRecentSearchesCache{
    fun getRecentSearches() : Single<List<RecentSearchData>>
    fun delete(recentSearch: RecentSearch)
    fun selected(recentSearch: RecentSearch) : Completable
    fun selected(searchTerm: String) : Completable
    fun tagSelected(tagName: String, guid: String): Completable
    fun connectionSelected(userName: String, userGuid: String): Completable
}
