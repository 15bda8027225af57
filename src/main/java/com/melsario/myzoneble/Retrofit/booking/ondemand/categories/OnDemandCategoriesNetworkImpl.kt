/*
 * Fetches on-demand categories through the Retrofit service and converts each response with the
 * injected mapper. Both overloads send a JSON accept header, a bearer token built from the raw
 * token, the user GUID and a premium flag. That flag is read from PremiumSubscription when the
 * method is called. The filtered overload also turns the selected filter into query strings
 * through the shared converters.
 */
package com.melsario.myzoneble.Retrofit.booking.ondemand.categories

import com.melsario.myzoneble.Retrofit.booking.ondemand.convertEquipment
import com.melsario.myzoneble.Retrofit.booking.ondemand.convertLevels
import com.melsario.myzoneble.Retrofit.booking.ondemand.convertMeps
import com.melsario.myzoneble.Retrofit.booking.ondemand.convertToCommaSeparated
import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.categories.repository.OnDemandCategoriesNetwork
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.OnDemandCategory
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription

import io.reactivex.Single

class OnDemandCategoriesNetworkImpl(private val retrofitService: OnDemandCategoriesRetrofitService, private val mapper: IOnDemandCategoriesNetworkMapper) : OnDemandCategoriesNetwork {
    override fun getOnDemandCategories(token: String, userGuid: String): Single<List<OnDemandCategory>> {
        return retrofitService.getOnDemandCategories("application/json", "Bearer $token", userGuid, PremiumSubscription.hasOwnSubscription()).map { mapper.map(it) }
    }

    override fun getOnDemandCategories(token: String, userGuid: String, filter: SelectedFilter): Single<List<OnDemandCategory>> {
        // Duration goes out in seconds: 10 to 45 minutes becomes "600,2700". Unlike levels, meps
        // and equipment, it has no full-range check, so it is never empty.
        return retrofitService.getOnDemandCategories("application/json", "Bearer $token", userGuid, filter.title, convertToCommaSeparated(filter.minTimeMinutes*60, filter.maxTimeMinutes*60), convertLevels(filter), convertMeps(filter), convertEquipment(filter), PremiumSubscription.hasOwnSubscription()).map { mapper.map(it) }
    }
}
