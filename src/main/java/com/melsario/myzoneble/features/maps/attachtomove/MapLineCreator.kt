/*
 * Turns time-ordered location samples into coloured map segments and picks a zone colour for a
 * moment in time. createMapLines sorts by timestamp and joins each neighbouring pair. Each segment
 * takes the colour of the later point's effort zone, or transparent when isExcluded finds that
 * point inside an exclusion area.
 */
package com.melsario.myzoneble.features.maps.attachtomove

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.example.maps.DistanceUnit
import com.example.maps.MapLine
import com.example.maps.cache.Location
import com.example.maps.exclusionareas.cache.ExclusionArea
import com.example.maps.getDistance
import com.melsario.myzoneble.R
import com.melsario.myzoneble.zones.Zones

/**
 * Empty input gives an empty list; n locations give n-1 lines.
 */
fun createMapLines(
    context: Context,
    locations: List<Location>,
    excludedAreas: List<ExclusionArea>,
): List<MapLine> =
    mutableListOf<MapLine>().also { mutableList ->
        locations.takeIf { it.isNotEmpty() }?.let { locations ->
            locations.sortedBy { it.timestamp }.let { sortedLocations ->
                sortedLocations.forEachIndexed { index, location ->
                    if (index > 0) {
                        mutableList.add(
                            MapLine(
                                sortedLocations[index - 1].latitude,
                                sortedLocations[index - 1].longitude,
                                location.latitude,
                                location.longitude,
                                if (isExcluded(location, excludedAreas)) {
                                    // The segment is still added, only made invisible, so the line
                                    // count stays n-1.
                                    ContextCompat.getColor(context, R.color.transparent)
                                } else {
                                    ContextCompat.getColor(
                                        context,
                                        Zones.getZoneByValue(location.effort).backgroundColorResources
                                    )
                                }
                            )
                        )
                    }
                }
            }
        }
    }

private fun isExcluded(
    location: Location,
    excludedAreas: List<ExclusionArea>
): Boolean = excludedAreas.any {
    // An area's distance acts as a radius in metres around its centre, and a point on or within it
    // is excluded; radius 200 with a point 0.15 km away gives 150 m, so it is excluded.
    it.distance >= getDistance(
        it.latitude,
        it.longitude,
        location.latitude,
        location.longitude,
        DistanceUnit.KILOMETERS) * 1000 // * 1000 to convert kilometers to meters
}

/**
 * Uses the latest effort entry at or before the timestamp: entries at 10, 20 and 30 with timestamp
 * 25 pick 20. A timestamp earlier than every entry, or an empty list, gives white.
 */
fun getColorForTimestamp(
    context: Context,
    timestamp: Long,
    effort: List<EffortAtTime>
): Int =
    effort
        .filter { it.timestamp <= timestamp }
        .maxByOrNull { it.timestamp }
        ?.let {
            ContextCompat.getColor(context, Zones.getZoneByValue(it.effort).backgroundColorResources)
        }
        ?: Color.WHITE
