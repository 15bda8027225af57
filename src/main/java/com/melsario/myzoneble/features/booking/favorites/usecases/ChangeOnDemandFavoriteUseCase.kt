/*
 * Adds or removes an on-demand class in the favorites cache according to the class's own favorite
 * flag, so callers set the flag to the wanted state before invoking.
 */
package com.melsario.myzoneble.features.booking.favorites.usecases

import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

class ChangeOnDemandFavoriteUseCase(private val onDemandFavoritesCache: IOnDemandFavoritesCache) {

    operator fun invoke(onDemandClass: OnDemandClass) {
        if (onDemandClass.favorite) {
            onDemandFavoritesCache.addFavorite(onDemandClass)
        } else {
            onDemandFavoritesCache.removeFavorite(onDemandClass.guid)
        }
    }
}
