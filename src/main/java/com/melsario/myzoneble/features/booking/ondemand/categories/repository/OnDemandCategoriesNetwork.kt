/*
 * Remote source of category lists, with or without a filter; the repository calls it only when the
 * cache completes empty for that request.
 */
package com.melsario.myzoneble.features.booking.ondemand.categories.repository

import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.OnDemandCategory
import io.reactivex.Single

interface OnDemandCategoriesNetwork {
    fun getOnDemandCategories(token: String, userGuid: String): Single<List<OnDemandCategory>>
    fun getOnDemandCategories(token: String, userGuid: String, filter: SelectedFilter): Single<List<OnDemandCategory>>
}
