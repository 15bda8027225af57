/*
 * Names the on-demand favorites database file.
 */
package com.example.cache.booking.ondemand

object OnDemandFavoritesDatabaseName {

    const val ON_DEMAND_FAVORITES_DB = "on_demand_favorites_db"
}
