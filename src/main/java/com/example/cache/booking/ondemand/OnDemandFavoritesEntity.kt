/*
 * Maps a favorite row; guid is the primary key, so a REPLACE insert overwrites the stored JSON for
 * that guid.
 */
package com.example.cache.booking.ondemand

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = OnDemandFavoritesTables.ON_DEMAND_FAVORITES)
data class OnDemandFavoritesEntity(
    @PrimaryKey @ColumnInfo(name = OnDemandFavoritesColumns.GUID) val guid: String,
    @ColumnInfo(name = OnDemandFavoritesColumns.JSON) val json: String
)
