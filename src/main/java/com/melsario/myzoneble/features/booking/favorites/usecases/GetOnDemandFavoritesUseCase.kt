/*
 * Exposes the favorite on-demand classes from the favorites cache as a Flowable, so subscribers
 * get each list the cache emits rather than one snapshot.
 */
package com.melsario.myzoneble.features.booking.favorites.usecases

import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

import io.reactivex.Flowable

class GetOnDemandFavoritesUseCase(private val onDemandFavoritesCache: IOnDemandFavoritesCache) {

    operator fun invoke(): Flowable<List<OnDemandClass>> = onDemandFavoritesCache.getFavorites()

}
