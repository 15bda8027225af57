/*
 * The cache contract the repository depends on: add methods store lists, and get methods report a
 * miss by completing empty rather than with an error or null.
 */
package com.melsario.myzoneble.features.booking.ondemand.categories.repository

import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.OnDemandCategory
import io.reactivex.Maybe

interface IOnDemandCategoriesCache {
    fun addCategories(categories: List<OnDemandCategory>)
    fun addCategories(categories: List<OnDemandCategory>, filter: SelectedFilter)
    fun getAllCategories(): Maybe<List<OnDemandCategory>>
    fun getFilteredCategories(filter: SelectedFilter): Maybe<List<OnDemandCategory>>
}
