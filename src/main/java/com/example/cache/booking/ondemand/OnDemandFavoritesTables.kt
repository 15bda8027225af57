/*
 * Holds the favorites table name used by the entity and the DAO.
 */
package com.example.cache.booking.ondemand

object OnDemandFavoritesTables {

    const val ON_DEMAND_FAVORITES = "on_demand_favorites"
}
