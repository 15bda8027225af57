/*
 * Repository contract used by the use case; both overloads return the list wrapped with its
 * filter, which is null for the unfiltered call.
 */
package com.melsario.myzoneble.features.booking.ondemand.categories.usecases

import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import io.reactivex.Single

interface IOnDemandCategoriesRepository {
    fun getOnDemandCategories(token: String, userGuid: String): Single<OnDemandCategories>
    fun getOnDemandCategories(token: String, userGuid: String, filter: SelectedFilter): Single<OnDemandCategories>
}
