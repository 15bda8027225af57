/*
 * Keeps pages of on-demand classes in memory, tied to a single current refName. Unfiltered pages
 * are keyed by page number and filtered ones by page plus filter. Each lookup and completion check
 * first compares the given refName with the stored one; on a mismatch it adopts the new one and
 * drops every cached page. addClasses adopts the incoming page's refName without clearing
 * anything.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.cache

import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClasses
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.IOnDemandCache

import io.reactivex.Maybe

class OnDemandCache : IOnDemandCache {
    /**
     * Lookups through Pair depend on SelectedFilter's equals and hashCode.
     */
    private val cacheFilters = HashMap<Pair<Int, SelectedFilter>, OnDemandClasses>()
    private val cache = HashMap<Int, OnDemandClasses>()
    private var refName = ""

    override fun addClasses(classes: OnDemandClasses) {
        if (classes.filter == null ) {
            cache[classes.page] = classes
        }
        else{
            cacheFilters[Pair(classes.page,classes.filter)]= classes
        }
        this.refName = classes.refName
    }

    override fun getClasses(refName: String, page: Int): Maybe<OnDemandClasses> {
        // A ref change clears both the unfiltered and the filtered map.
        if (refName != this.refName) {
            this.refName = refName
            cache.clear()
            cacheFilters.clear()
        }
        cache[page]?.let { return Maybe.just(it) }

        return Maybe.empty()
    }

    /**
     * Reports the complete flag of the previous page: for page 3 it returns page 2's flag, and an
     * uncached page 2 gives false.
     */
    override fun isComplete(refName: String, page: Int): Boolean {
        if (refName != this.refName) {
            this.refName = refName
            cache.clear()
            cacheFilters.clear()
        }
        cache[page - 1]?.let {
            return it.complete
        }
        return false
    }

    override fun isComplete(refName: String, page: Int, filter: SelectedFilter): Boolean {
        if (refName != this.refName) {
            this.refName = refName
            cache.clear()
            cacheFilters.clear()
        }
        // Same previous-page rule as above, but only filtered pages stored under this exact filter
        // count.
        cacheFilters[Pair(page-1,filter)]?.let {
            return it.complete
        }
        return false
    }

    override fun getClasses(refName: String, page: Int, filter: SelectedFilter): Maybe<OnDemandClasses> {
        if (refName != this.refName) {
            this.refName = refName
            cache.clear()
            cacheFilters.clear()
        }
        cacheFilters[Pair(page,filter)]?.let { return Maybe.just(it) }

        return Maybe.empty()
    }

    /**
     * Ignores refName and searches unfiltered pages before filtered ones, returning the first
     * class whose guid matches.
     */
    override fun getClass(guid: String): Maybe<OnDemandClass> =
        (cache.values.map { it.classes }.flatten() + cacheFilters.values.map { it.classes }.flatten())
            .firstOrNull { it.guid == guid }?.let { Maybe.just(it) } ?: Maybe.empty()
}
