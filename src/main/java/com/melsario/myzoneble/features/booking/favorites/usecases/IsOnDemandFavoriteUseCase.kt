/*
 * Asks the favorites cache whether the on-demand class with the given GUID is a favorite,
 * answering once through a Single.
 */
package com.melsario.myzoneble.features.booking.favorites.usecases

import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache

import io.reactivex.Single

class IsOnDemandFavoriteUseCase(private val onDemandFavoritesCache: IOnDemandFavoritesCache) {

    operator fun invoke(guid: String): Single<Boolean> = onDemandFavoritesCache.isFavorite(guid)
}
