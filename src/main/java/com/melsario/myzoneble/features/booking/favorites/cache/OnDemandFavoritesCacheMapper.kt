/*
 * Serialises an on-demand class to JSON with Gson and wraps it in a favourites entity keyed by its
 * guid, then parses that JSON back into a class. Both directions copy the same eight fields
 * through OnDemandClassMapper, whose JSON keys fix the stored format.
 */
package com.melsario.myzoneble.features.booking.favorites.cache

import com.example.cache.booking.ondemand.OnDemandFavoritesEntity
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.zones.Zones

class OnDemandFavoritesCacheMapper : IOnDemandFavoritesCacheMapper {

    override fun map(onDemandClass: OnDemandClass): OnDemandFavoritesEntity {
        val onDemandClassMapper = onDemandClass.run {
            OnDemandClassMapper(guid, name, url, thumbnailUrl, durationMins, description, estimatedMeps, zone)
        }
        val jsonStr = Gson().toJson(onDemandClassMapper)
        return OnDemandFavoritesEntity(onDemandClass.guid, jsonStr)
    }

    override fun map(entity: OnDemandFavoritesEntity): OnDemandClass {
        val onDemandClassMapper = Gson().fromJson(entity.json, OnDemandClassMapper::class.java)

        return onDemandClassMapper.run {
            OnDemandClass(guid, name, url, thumbnailUrl, durationMins, description, estimatedMeps, zone)
        }
    }

    /**
     * The SerializedName keys, not the property names, are what gets written: durationMins is
     * stored as duration, estimatedMeps as Meps and zone as Zone, so changing a key stops rows
     * written earlier from matching it.
     */
    data class OnDemandClassMapper(@SerializedName("guid") val guid: String,
                                   @SerializedName("name") val name: String,
                                   @SerializedName("url") val url: String,
                                   @SerializedName("thumbnailUrl") val thumbnailUrl: String,
                                   @SerializedName("duration") val durationMins: Int,
                                   @SerializedName("description") val description: String,
                                   @SerializedName("Meps") val estimatedMeps: String,
                                   @SerializedName("Zone") val zone: Zones)

}
