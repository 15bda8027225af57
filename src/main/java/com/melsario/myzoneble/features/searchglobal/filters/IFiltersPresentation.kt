/*
 * Contract for tag search queries: a load that can force download, a cached read whose default
 * limit -1 means no cap, and a Flowable.
 */
package com.melsario.myzoneble.features.searchglobal.filters

import com.melsario.myzoneble.features.tags.domain.Tag
import io.reactivex.Flowable
import io.reactivex.Single

interface IFiltersPresentation {

    fun getFilters(searchTerm: String, forceDownload: Boolean = false): Single<List<Tag>>

    fun getCachedFilters(searchTerm: String, limit: Int = -1): Single<List<Tag>>

    fun getFiltersFlowable(searchTerm: String): Flowable<List<Tag>>
}
