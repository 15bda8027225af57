/*
 * Converts the raw categories response into domain categories; an implementation decides which
 * entries to drop.
 */
package com.melsario.myzoneble.Retrofit.booking.ondemand.categories

import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.OnDemandCategory

interface IOnDemandCategoriesNetworkMapper {
    fun map(api: OnDemandCategoriesApi): List<OnDemandCategory>
}
