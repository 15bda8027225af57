// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps): camera position; unset values are null.
package com.mapbox.maps

import com.mapbox.geojson.Point

class CameraOptions private constructor(
    val center: Point?,
    val zoom: Double?,
    val bearing: Double?,
    val padding: EdgeInsets?
) {
    /**
     * The builder here has no pitch or anchor setter, both of which the SDK's
     * CameraOptions.Builder offers.
     */
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var padding: EdgeInsets? = null

        fun center(center: Point?) = apply { this.center = center }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun build() = CameraOptions(center, zoom, bearing, padding)
    }
}

/** Insets in pixels. */
data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class CoordinateBounds(val southwest: Point, val northeast: Point) {
    fun center(): Point = Point.fromLngLat(
        (southwest.longitude() + northeast.longitude()) / 2.0,
        (southwest.latitude() + northeast.latitude()) / 2.0
    )
}

data class CoordinateBoundsZoom(val bounds: CoordinateBounds, val zoom: Double)
