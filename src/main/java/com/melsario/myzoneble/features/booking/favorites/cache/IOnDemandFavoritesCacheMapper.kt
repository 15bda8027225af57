/*
 * Converts on-demand classes to and from the stored favourites entity, with the two overloads
 * meant as inverses of each other.
 */
package com.melsario.myzoneble.features.booking.favorites.cache

import com.example.cache.booking.ondemand.OnDemandFavoritesEntity
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

interface IOnDemandFavoritesCacheMapper {

    fun map(onDemandClass: OnDemandClass): OnDemandFavoritesEntity
    fun map(entity: OnDemandFavoritesEntity): OnDemandClass

}
