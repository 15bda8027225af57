/*
 * Holds category lists in memory: one unfiltered slot and one entry per filter. A later add
 * replaces each slot or entry, and nothing here clears them. A hit comes back as Maybe.just and a
 * miss as an empty Maybe.
 */
package com.melsario.myzoneble.features.booking.ondemand.categories.cache

import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.categories.repository.IOnDemandCategoriesCache
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.OnDemandCategory
import io.reactivex.Maybe

class OnDemandCategoriesCache : IOnDemandCategoriesCache {

    /**
     * Lookups go by the filter's equals and hashCode, so a list is found only with a filter equal
     * to the one it was stored under.
     */
    private val cacheFiltered = hashMapOf<SelectedFilter, List<OnDemandCategory>>()
    private var cacheNotFiltered: List<OnDemandCategory>? = null

    override fun addCategories(categories: List<OnDemandCategory>) {
        cacheNotFiltered = categories
    }

    override fun addCategories(categories: List<OnDemandCategory>, filter: SelectedFilter) {
        cacheFiltered[filter] = categories
    }

    override fun getAllCategories(): Maybe<List<OnDemandCategory>> =
        cacheNotFiltered?.run { Maybe.just(this) } ?: Maybe.empty()

    override fun getFilteredCategories(filter: SelectedFilter): Maybe<List<OnDemandCategory>> =
        cacheFiltered[filter]?.run { Maybe.just(this) } ?: Maybe.empty()
}
