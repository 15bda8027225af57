/*
 * Fetches pages of on-demand classes through the Retrofit service and converts each raw response
 * into the app's OnDemandClasses model. Both public overloads send the premium flag from
 * PremiumSubscription, and the filtered overload also turns the SelectedFilter into query strings.
 * Each response then goes through map, which drops unusable videos, URL-decodes the text fields,
 * converts durations to minutes and resolves zone names into Zones. The same step also decides
 * whether the page is the last one.
 */
package com.melsario.myzoneble.Retrofit.booking.ondemand.classes

import com.melsario.myzoneble.Retrofit.booking.ondemand.convertEquipment
import com.melsario.myzoneble.Retrofit.booking.ondemand.convertLevels
import com.melsario.myzoneble.Retrofit.booking.ondemand.convertMeps
import com.melsario.myzoneble.Retrofit.booking.ondemand.convertToCommaSeparated
import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClasses
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandNetwork
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription
import com.melsario.myzoneble.zones.Zones
import io.reactivex.Single
import java.net.URLDecoder

class OnDemandRetrofitImpl(private val retrofit: OnDemandRetrofitService) :
    OnDemandNetwork {
    private val maxVideosInResponse = 10

    override fun getOnDemandClasses(
        token: String,
        refName: String,
        page: Int
    ): Single<OnDemandClasses> {
        return retrofit.getOnDemandClasses(token, refName, page, PremiumSubscription.hasOwnSubscription())
            .map { map(it, refName, page, null) }
    }

    override fun getOnDemandClasses(
        token: String,
        refName: String,
        page: Int,
        filter: SelectedFilter
    ): Single<OnDemandClasses> {
        // Filter bounds are held in minutes but sent in seconds, so a 5 to 30 minute filter passes
        // 300 and 1800 to convertToCommaSeparated.
        return retrofit.getOnDemandClasses(
            token,
            refName,
            filter.title,
            convertToCommaSeparated(
                filter.minTimeMinutes * 60,
                filter.maxTimeMinutes * 60
            ),
            convertLevels(filter),
            convertMeps(filter),
            convertEquipment(filter),
            page,
            PremiumSubscription.hasOwnSubscription()
        )
            .map { map(it, refName, page, filter) }
    }

    private fun map(
        api: OnDemandClassesApi,
        refName: String,
        page: Int,
        filter: SelectedFilter?
    ): OnDemandClasses {
        // The last-page check uses the raw list size, taken before nulls and invalid videos are
        // dropped, so 10 entries with 2 dropped still count as a full page. A null list falls back
        // to 10 and is also treated as full.
        return OnDemandClasses(
            refName,
            api.videos?.filterNotNull()?.mapNotNull { map(it) }.orEmpty(),
            // fewer videos than a full page means this is the last page
            api.videos?.size ?: maxVideosInResponse < maxVideosInResponse,
            page,
            filter
        )
    }

    /**
     * Returns null when guid or url is missing, so mapNotNull skips that video. Other absent text
     * becomes empty, and duration is divided by 60 with truncation, so 150 becomes 2.
     */
    private fun map(video: Video): OnDemandClass? {
        return if (video.guid == null || video.url == null) {
            null
        } else {
            OnDemandClass(
                video.guid,
                URLDecoder.decode(video.name ?: "", "UTF-8"),
                URLDecoder.decode(video.url, "UTF-8"),
                URLDecoder.decode(video.thumbnailUrl ?: "", "UTF-8"),
                (video.duration ?: 0) / 60,
                URLDecoder.decode(video.description ?: "", "UTF-8"),
                video.metadata?.meps ?: "",
                getZone(video.metadata?.zone ?: "")
            )
        }
    }

    /**
     * Matching is exact and case-sensitive; any other name, including a missing zone, gives
     * INVALID_ZONE.
     */
    private fun getZone(zone: String): Zones {
        return when (zone) {
            "Green" -> Zones.GREEN
            "Blue" -> Zones.BLUE
            "Red" -> Zones.RED
            "Yellow" -> Zones.YELLOW
            else -> Zones.INVALID_ZONE
        }
    }
}
