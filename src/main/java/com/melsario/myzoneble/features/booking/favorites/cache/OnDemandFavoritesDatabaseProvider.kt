/*
 * Builds the Room database that holds favourite on-demand classes and hands out its DAO.
 */
package com.melsario.myzoneble.features.booking.favorites.cache

import android.content.Context

import androidx.room.Room

import com.example.cache.booking.ondemand.OnDemandFavoritesDao
import com.example.cache.booking.ondemand.OnDemandFavoritesDatabase

class OnDemandFavoritesDatabaseProvider(private val context: Context) {

    fun getOnDemandFavoritesDao(): OnDemandFavoritesDao {
        // Each call builds a new database instance, and allowMainThreadQueries lets the DAO be
        // called synchronously from the main thread.
        return Room.databaseBuilder(
                context,
                OnDemandFavoritesDatabase::class.java,
                "on_demand_favorites_db"
        ).allowMainThreadQueries().build().onDemandFavoritesDao()
    }

}
