/*
 * Serves categories cache-first. A cached list is emitted as it is; otherwise the network list is
 * fetched, stored in the cache and then wrapped with the filter it was requested for, or with null
 * when unfiltered.
 */
package com.melsario.myzoneble.features.booking.ondemand.categories.repository

import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.IOnDemandCategoriesRepository
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.OnDemandCategories
import io.reactivex.Single

class OnDemandCategoriesRepository(
    private val network: OnDemandCategoriesNetwork,
    private val cache: IOnDemandCategoriesCache
) : IOnDemandCategoriesRepository {

    override fun getOnDemandCategories(token: String, userGuid: String): Single<OnDemandCategories> =
        cache.getAllCategories()
            .switchIfEmpty(network.getOnDemandCategories(token, userGuid).doOnSuccess { cache.addCategories(it) })
            .map { OnDemandCategories(it, null) }

    override fun getOnDemandCategories(token: String, userGuid: String, filter: SelectedFilter): Single<OnDemandCategories> =
        cache.getFilteredCategories(filter)
            .switchIfEmpty(network.getOnDemandCategories(token, userGuid, filter).doOnSuccess { cache.addCategories(it, filter) })
            .map { OnDemandCategories(it, filter) }
}
