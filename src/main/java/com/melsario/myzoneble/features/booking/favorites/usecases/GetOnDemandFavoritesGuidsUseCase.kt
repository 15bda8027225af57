/*
 * Reads the GUIDs of all favorite on-demand classes from the favorites cache as a single
 * asynchronous result.
 */
package com.melsario.myzoneble.features.booking.favorites.usecases

import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache

import io.reactivex.Single

class GetOnDemandFavoritesGuidsUseCase(private val onDemandFavoritesCache: IOnDemandFavoritesCache) {

    operator fun invoke(): Single<List<String>> = onDemandFavoritesCache.getFavoritesGuids()
}
