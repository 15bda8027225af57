/*
 * Maps the API response to domain categories, dropping null entries and using empty strings when
 * the name or image URL is missing. A null list gives an empty result.
 */
package com.melsario.myzoneble.Retrofit.booking.ondemand.categories

import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.OnDemandCategory

class OnDemandCategoriesNetworkMapper: IOnDemandCategoriesNetworkMapper  {
    // Categories without a refName are skipped
    override fun map(api: OnDemandCategoriesApi): List<OnDemandCategory> = api.categories?.map { category -> category?.refName?.let { OnDemandCategory(it, category.name ?: "", category.imageUrl ?: "") } }?.filterNotNull().orEmpty()
}
