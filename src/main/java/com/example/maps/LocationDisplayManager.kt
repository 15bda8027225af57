/*
 * Collects timestamped location points and renders them on a MyzoneMapView as colored line
 * segments. Live points arrive through a broadcast receiver that start registers and stop removes.
 * setAllLines loads earlier points from an ILocationsCache and assigns colors by exact timestamp
 * match. The flag cacheLoaded prevents repeated cache queries, and cachedDataDrawn triggers one
 * full redraw once cached data exists. Every draw sorts points by timestamp, so the order of the
 * locations list does not matter.
 */
package com.example.maps

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.maps.cache.ILocationsCache

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LocationDisplayManager(private val cache: ILocationsCache, private val myzoneMapView: MyzoneMapView) {

    private var cacheLoaded = false
    private var cachedDataDrawn = false
    /**
     * This color is stamped on each live point. The value -1 is the sentinel that setAllLines
     * later replaces from its color list.
     */
    private var currentLineColor = -1

    private val locations = mutableListOf<LocationDisplay>()

    private val locationDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Bundle getters return 0 for missing keys, so these values are null only when the
            // intent or its extras are null.
            val timestamp = intent?.extras?.getLong("timestamp")
            val latitude = intent?.extras?.getDouble("latitude")
            val longitude = intent?.extras?.getDouble("longitude")

            Log.v("myzone_map", "receiver: $timestamp   $latitude   $longitude")
            Log.v("myzone_map", "cacheLoaded: $cacheLoaded")
            Log.v("myzone_map", "cachedDataDrawn: $cachedDataDrawn")

            // This is the one-time full redraw after a cache load, done only while the map view is
            // visible. drawAllLines sets cachedDataDrawn, so the redraw does not repeat.
            if (!cachedDataDrawn && cacheLoaded && (myzoneMapView.mapView.visibility == View.VISIBLE)) {
                drawAllLines()
            }

            if (timestamp != null && latitude != null && longitude != null)
            {
                locations.add(LocationDisplay(timestamp, latitude, longitude, currentLineColor))

                // Only the segment ending at the newest timestamp is drawn. For example, with
                // points at 10 and 20 and a new point at 30, the line from 20 to 30 is added.
                val last2 = locations.sortedBy { it.timestamp }.takeLast(2)

                if (last2.size == 2) {
                    drawLine(last2[0], last2[1])
                }
            }
        }
    }

    init {
        Log.v("myzone_map", "init")
        Log.v("myzone_map", "cacheLoaded: $cacheLoaded")
        Log.v("myzone_map", "cachedDataDrawn: $cachedDataDrawn")
    }

    fun start(context: Context) {

        Log.v("myzone_map", "start")
        Log.v("myzone_map", "cacheLoaded: $cacheLoaded")
        Log.v("myzone_map", "cachedDataDrawn: $cachedDataDrawn")

        // Below API 23 the receiver is registered on the context, otherwise with
        // LocalBroadcastManager. stop takes the same branch, so unregistering matches the
        // registration.
        if(Build.VERSION.SDK_INT < 23)
            context.registerReceiver(locationDataReceiver, IntentFilter("location_data_broadcast"))
        else
            LocalBroadcastManager.getInstance(context).registerReceiver(locationDataReceiver, IntentFilter("location_data_broadcast"))
    }

    fun stop(context: Context) {

        Log.v("myzone_map", "stop")

        if(Build.VERSION.SDK_INT < 23)
            context.unregisterReceiver(locationDataReceiver)
        else
            LocalBroadcastManager.getInstance(context).unregisterReceiver(locationDataReceiver)

        // Clearing both flags makes the next setAllLines call query the cache again and lets the
        // receiver redraw the full history.
        cachedDataDrawn = false
        cacheLoaded = false
    }

    fun setLineColor(color: Int) {
        currentLineColor = color
    }

    fun setAllLines(lineColors: List<LineColor>, fromCache: Boolean, draw: Boolean) {
        Log.v("myzone_map", "setAllLines fromCache: $fromCache  draw $draw")

        // The cache is queried on the first call after construction or stop, or whenever fromCache
        // is true. Other calls only fill in missing colors.
        if (!cacheLoaded || fromCache) {
            cacheLoaded = true
            cachedDataDrawn = false
            // An empty lineColors list has no earliest timestamp, so nothing is loaded even though
            // cacheLoaded is already true.
            val earliestTimestamp = lineColors.minByOrNull { it.timestamp }?.timestamp
            if (earliestTimestamp != null) {
                cache.getLocationsSingle(earliestTimestamp)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .map { list ->
                        list.map { locationDB ->
                            val color = lineColors.firstOrNull { colorItem ->
                                colorItem.timestamp == locationDB.timestamp
                            }

                            // A cached point with no exact timestamp match in lineColors keeps the
                            // color -1.
                            LocationDisplay(locationDB.timestamp, locationDB.latitude, locationDB.longitude, color?.color ?: -1)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<List<LocationDisplay>> {
                        override fun onSubscribe(d: Disposable) {}

                        override fun onError(e: Throwable) {}

                        override fun onSuccess(t: List<LocationDisplay>) {
                            locations.addAll(0, t)
                            if(draw)
                                drawAllLines()
                        }

                    })
            }
        } else {
            // Only points still holding -1 are updated, and a point with no matching timestamp
            // stays -1. A redraw happens only if at least one such point existed.
            if (locations.any { locationDisplay -> locationDisplay.color == -1 }) {
                val locationDisplaysNeedingColoredAdded = locations.filter { locationDisplay ->
                    locationDisplay.color == -1
                }

                for (locationDisplay in locationDisplaysNeedingColoredAdded) {
                    val line = lineColors.firstOrNull { line -> line.timestamp == locationDisplay.timestamp }
                    locationDisplay.color = line?.color ?: -1
                }

                if(draw)
                    drawAllLines()
            }
        }
    }

    private fun drawAllLines() {
        Log.v("myzone_map", "drawAllLines: ${locations.size}")
        // This flag is set even when fewer than two points exist and nothing is drawn.
        cachedDataDrawn = true
        val mapLines = mutableListOf<MapLine>()
        if (locations.size >= 2) {
            val sortedLocations = locations.sortedBy { it.timestamp }

            for (index in 1 until sortedLocations.size) {
                val locationDisplay1 = sortedLocations[index - 1]
                val locationDisplay2 = sortedLocations[index]

                // Each segment takes the color of its earlier point, so three points yield two
                // segments.
                mapLines.add(MapLine(locationDisplay1.latitude,
                    locationDisplay1.longitude,
                    locationDisplay2.latitude,
                    locationDisplay2.longitude,
                    locationDisplay1.color))
            }

            myzoneMapView.drawWorkout(mapLines, true)
        }
    }

    private fun drawLine(location1: LocationDisplay, location2: LocationDisplay) {

        Log.v("myzone_map", "drawLine: ${locations.size}")
        Log.v("myzone_map", "location 1: ${location1.latitude}, ${location1.longitude}")
        Log.v("myzone_map", "location 2: ${location2.latitude}, ${location2.longitude}")
        Log.v("myzone_map", "longitude diff: ${location1.latitude - location2.latitude}")

        myzoneMapView.addLine(MapLine(location1.latitude,
            location1.longitude,
            location2.latitude,
            location2.longitude,
            location1.color))
    }

    /**
     * Sums the haversine length of consecutive legs in timestamp order, using the top-level
     * five-argument getDistance. The sum is formatted to one decimal in the default locale. For
     * example, legs of 1.23 and 2.0 give "3.2" plus untilLabel, and fewer than two points give "0"
     * plus untilLabel.
     */
    fun getDistance(unit: DistanceUnit, untilLabel: String): String {

        var distance: Any = 0
        val sortedLocations = locations.sortedBy { it.timestamp }

        if (sortedLocations.size > 1) {
            distance = sortedLocations.zipWithNext { t1, t2 ->
                getDistance(t2.latitude, t2.longitude, t1.latitude, t1.longitude, unit)
            }.sum()

            distance = String.format("%.1f", distance)
        }

        return "$distance $untilLabel"
    }
}
