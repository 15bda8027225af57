// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps): the map's style and camera. Coordinates
// and pixels are related by the Web Mercator projection with 512 px tiles, centred on the camera.
package com.mapbox.maps

import com.mapbox.geojson.Point
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

class MapboxMap internal constructor(private val mapView: MapView) {
    private var style: Style? = null
    private var center: Point = Point.fromLngLat(0.0, 0.0)
    private var zoom: Double = 0.0
    private var bearing: Double = 0.0
    private val clickListeners = mutableListOf<(Point) -> Boolean>()

    /** The style counts as loaded at once. */
    fun loadStyleUri(styleUri: String) {
        style = Style(styleUri)
    }

    fun getStyle(): Style? = style

    /** Applies the options that are set; the others keep their values. */
    fun setCamera(options: CameraOptions) {
        options.center?.let { center = it }
        options.zoom?.let { zoom = it }
        options.bearing?.let { bearing = it }
    }

    /** The coordinates at the view's corners for the given camera. */
    fun coordinateBoundsZoomForCamera(options: CameraOptions): CoordinateBoundsZoom {
        val c = options.center ?: center
        val z = options.zoom ?: zoom
        val sw = coordinateForPixel(0f, mapView.height.toFloat(), c, z)
        val ne = coordinateForPixel(mapView.width.toFloat(), 0f, c, z)
        return CoordinateBoundsZoom(CoordinateBounds(sw, ne), z)
    }

    private fun coordinateForPixel(x: Float, y: Float, c: Point, z: Double): Point {
        val world = 512.0 * 2.0.pow(z)
        val lat = Math.toRadians(c.latitude())
        val cx = (c.longitude() + 180.0) / 360.0 * world
        val cy = (1.0 - ln(tan(lat) + 1.0 / cos(lat)) / PI) / 2.0 * world
        val px = cx + (x - mapView.width / 2.0)
        val py = cy + (y - mapView.height / 2.0)
        val lng = px / world * 360.0 - 180.0
        val latitude = Math.toDegrees(atan(sinh(PI * (1.0 - 2.0 * py / world))))
        return Point.fromLngLat(lng, latitude)
    }

    internal fun addClickListener(listener: (Point) -> Boolean) {
        clickListeners.add(listener)
    }

    /** Listeners are asked in the order added until one returns true. */
    internal fun onClick(x: Float, y: Float) {
        val point = coordinateForPixel(x, y, center, zoom)
        for (listener in clickListeners.toList()) {
            if (listener(point)) break
        }
    }
}

class Style(private val styleUri: String) {
    fun getStyleURI(): String = styleUri
}
