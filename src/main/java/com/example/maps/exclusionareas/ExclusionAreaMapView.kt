/*
 * Wraps a Mapbox map in a custom layout that draws stored exclusion areas and reports taps to a
 * listener. Construction inflates the layout. onFinishInflate then finds the map, loads a style,
 * creates the circle and polygon annotation managers and installs the click handler, so display
 * can only draw after that step. display keeps the list it draws, and the click handler checks
 * taps against that same list to tell a hit on an existing area from a new spot.
 */
package com.example.maps.exclusionareas

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.maps.DistanceUnit
import com.example.maps.R
import com.example.maps.exclusionareas.cache.ExclusionArea
import com.example.maps.getDistance
import com.example.maps.getPoint
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createCircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.plugin.gestures.addOnMapClickListener

class ExclusionAreaMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var circleAnnotationManager: CircleAnnotationManager? = null
    private var polygonAnnotationManager: PolygonAnnotationManager? = null
    /**
     * Last list passed to display; it stays empty until display runs, so before then every tap
     * reports a new area.
     */
    private var exclusionAreas : List<ExclusionArea> = emptyList()
    private lateinit var mapView: MapView

    /**
     * When null, taps are still consumed, but nobody is notified.
     */
    var locationSelectedListener: LocationSelectedListener? = null

    init {
        setLayout()
    }

    private fun setLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.map_exlusion_area, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mapView = findViewById(R.id.mapView)
        mapView.getMapboxMap().loadStyleUri("mapbox://styles/mapbox/outdoors-v11")
        circleAnnotationManager = mapView.annotations.createCircleAnnotationManager()
        polygonAnnotationManager = mapView.annotations.createPolygonAnnotationManager()

        mapView.getMapboxMap().addOnMapClickListener { point ->
            // check if close to existing exclusion area
            for (area in exclusionAreas) {
                // getDistance is asked for kilometers, and the result is scaled to meters to match
                // area.distance.
                val distFromExclusionAreaCenterInMeters = getDistance(
                    area.latitude,
                    area.longitude,
                    point.latitude(),
                    point.longitude(),
                    DistanceUnit.KILOMETERS
                ) * 1000

                // Areas are checked in list order, and the first one within its radius plus 50 m
                // wins. For distance 200, a tap 240 m away gives 250 >= 240 and selects the area;
                // a tap 260 m away does not.
                if (area.distance + 50 >= distFromExclusionAreaCenterInMeters) {
                    locationSelectedListener?.currentAreaSelected(area)
                    return@addOnMapClickListener true
                }
            }

            // Reached only when no area matched; returning true marks the click as handled.
            locationSelectedListener?.newAreaSelected(point.latitude(), point.longitude())
            true
        }
    }

    fun display(areas: List<ExclusionArea>, color: Int) {
        exclusionAreas = areas

        // Clearing first makes repeated calls replace the old drawing instead of stacking on it.
        // Both managers are null before onFinishInflate, so nothing is drawn then, though the list
        // is still stored.
        circleAnnotationManager?.deleteAll()
        polygonAnnotationManager?.deleteAll()

        for (area in areas) {
            val circleAnnotationOptions = CircleAnnotationOptions()
                .withPoint(Point.fromLngLat(area.longitude, area.latitude))
                .withCircleRadius(8.0)
                .withCircleColor(color)
                .withCircleOpacity(0.8)

            circleAnnotationManager?.create(circleAnnotationOptions)

            // One outline vertex for each whole degree, 360 in all, with area.distance as the
            // radius around the center.
            val coordinates = (0..359).map { angle ->
                getPoint(angle.toDouble(), area.distance, area.latitude, area.longitude)
            }

            // The outer list holds rings, and this polygon has a single outer ring.
            val polygonAnnotationOptions = PolygonAnnotationOptions()
                .withPoints(listOf(coordinates))
                .withFillColor(color)
                .withFillOpacity(0.4)

            polygonAnnotationManager?.create(polygonAnnotationOptions)
        }
    }

    interface LocationSelectedListener {
        fun newAreaSelected(latitude: Double, longitude: Double)
        fun currentAreaSelected(exclusionArea: ExclusionArea)
    }
}
