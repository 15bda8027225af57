/*
 * Declares the cache contract the repository reads and writes: page lookups by reference name,
 * optionally narrowed by a filter, single lookups by guid, storing a fetched page, and per-page
 * completeness checks.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.repository

import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClasses

import io.reactivex.Maybe

interface IOnDemandCache {
    fun getClasses(refName: String, page: Int): Maybe<OnDemandClasses>
    fun getClasses(refName: String, page: Int, filter: SelectedFilter): Maybe<OnDemandClasses>
    fun getClass(guid: String): Maybe<OnDemandClass>
    fun addClasses(classes: OnDemandClasses)
    /**
     * OnDemandRepository checks this before getClasses; when it returns true, neither the cache
     * lookup nor the network call happens.
     */
    fun isComplete(refName: String, page: Int): Boolean
    fun isComplete(refName: String, page: Int, filter: SelectedFilter): Boolean
}
