// Stand-in for the Mapbox Maps SDK v10 annotation plugin
// (com.mapbox.maps.plugin.annotation.generated): circle, polygon and polyline annotations.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

/**
 * Create calls on these managers store the option objects and return nothing. In the SDK, create
 * returns the annotation it makes and shows on the map.
 */
class CircleAnnotationManager : AnnotationManager<CircleAnnotationOptions>()

class PolygonAnnotationManager : AnnotationManager<PolygonAnnotationOptions>()

class PolylineAnnotationManager : AnnotationManager<PolylineAnnotationOptions>()

fun AnnotationPlugin.createCircleAnnotationManager(): CircleAnnotationManager = CircleAnnotationManager()

fun AnnotationPlugin.createPolygonAnnotationManager(): PolygonAnnotationManager = PolygonAnnotationManager()

/**
 * The map view is ignored here. In the SDK, the manager adds its layers to that view's map.
 */
fun AnnotationPlugin.createPolylineAnnotationManager(mapView: MapView): PolylineAnnotationManager =
    PolylineAnnotationManager()

class CircleAnnotationOptions {
    var point: Point? = null
    var circleRadius: Double? = null
    var circleColor: Int? = null
    var circleOpacity: Double? = null

    fun withPoint(point: Point) = apply { this.point = point }
    fun withCircleRadius(radius: Double) = apply { circleRadius = radius }
    fun withCircleColor(color: Int) = apply { circleColor = color }
    fun withCircleOpacity(opacity: Double) = apply { circleOpacity = opacity }
}

class PolygonAnnotationOptions {
    /** Rings: the first is the outline, any others are holes. */
    var points: List<List<Point>> = emptyList()
    var fillColor: Int? = null
    var fillOpacity: Double? = null

    fun withPoints(points: List<List<Point>>) = apply { this.points = points }
    fun withFillColor(color: Int) = apply { fillColor = color }
    fun withFillOpacity(opacity: Double) = apply { fillOpacity = opacity }
}

class PolylineAnnotationOptions {
    var points: List<Point> = emptyList()
    var lineColor: Int? = null
    var lineJoin: LineJoin? = null
    var lineWidth: Double? = null

    fun withPoints(points: List<Point>) = apply { this.points = points }
    fun withLineColor(color: Int) = apply { lineColor = color }
    fun withLineJoin(lineJoin: LineJoin) = apply { this.lineJoin = lineJoin }
    fun withLineWidth(width: Double) = apply { lineWidth = width }
}
