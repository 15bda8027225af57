/*
 * A ConstraintLayout that inflates a map layout, sets up a Mapbox MapView with its scale bar,
 * compass, attribution and logo hidden, and draws workout routes as colored polylines. Route
 * segments are kept in the lines list, which drives camera placement, while the polyline
 * annotation manager holds what is actually drawn; drawWorkout with clearCurrent and removeLines
 * reset both together. The camera either recenters on the newest segment or searches for a zoom
 * that fits every stored segment. The map and annotation manager exist only after onFinishInflate
 * has run, and the host must forward its lifecycle calls through onStart, onStop, onLowMemory and
 * onDestroy.
 */
package com.example.maps

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import kotlin.math.max
import kotlin.math.min

class MyzoneMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set once the first recenter has applied zoom 15, so later recenters keep whatever zoom the
     * map already has.
     */
    private var zoomInitialize = false

    /**
     * Every segment added since the last clear; it is read only for camera placement, never for
     * redrawing.
     */
    private val lines = mutableListOf<MapLine>()
    /**
     * Assigned in onFinishInflate; any drawing or clearing call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var polylineAnnotationManager : PolylineAnnotationManager
    private lateinit var exit : CardView

    private val topMapMarginDefault = 280.0
    private val mapMarginDefault = 50.0

    var topMapMargin = topMapMarginDefault
    var bottomMapMargin = mapMarginDefault

    lateinit var mapView : MapView
    /**
     * Invoked when the exit card is tapped; while null, taps do nothing.
     */
    var exitClicked: (() -> Unit)? = null

    init {
        setLayout()
    }

    private fun setLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the layout's children directly to this view, so
        // findViewById on this view finds them.
        inflater.inflate(R.layout.map_layout, this)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        exit = findViewById(R.id.exit)
        exit.setOnClickListener {
            exitClicked?.invoke()
        }
        mapView = findViewById(R.id.mapView)
        // Loads the same URI that isStandardStyle compares against, so the view starts in the
        // standard style.
        mapView.getMapboxMap().loadStyleUri("mapbox://styles/mapbox/outdoors-v11")
        mapView.scalebar.enabled = false
        mapView.compass.enabled = false
        mapView.attribution.enabled = false
        mapView.logo.enabled = false
        polylineAnnotationManager = mapView.annotations.createPolylineAnnotationManager(mapView)
    }

    fun setLogoTextColor(color: Int){
        // The argument is a color resource id resolved through ContextCompat, not an ARGB value.
        findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(context, color))
    }

    fun setMapStyleStandard(){
        mapView.getMapboxMap().loadStyleUri("mapbox://styles/mapbox/outdoors-v11")
    }

    fun setMapStyleSatellite(){
        mapView.getMapboxMap().loadStyleUri("mapbox://styles/example-user/example-style-id")
    }

    fun isStandardStyle() : Boolean {
        val style = mapView.getMapboxMap().getStyle()
        // Returns false while no style is loaded, because a null style never equals the URI.
        return (style?.getStyleURI() == "mapbox://styles/mapbox/outdoors-v11")
    }

    private fun setCameraZoom(){
        // Builds a bounding box over all stored segments from each segment's lower and higher
        // endpoint on each axis; with no segments every edge falls back to 0.0, giving a zero-size
        // box at 0,0.
        var swLat = lines.map { min(it.latitudePoint1, it.latitudePoint2) }.minOrNull() ?: 0.0
        var swLon = lines.map { min(it.longitudePoint1, it.longitudePoint2) }.minOrNull() ?: 0.0
        var neLat = lines.map { max(it.latitudePoint1, it.latitudePoint2) }.maxOrNull() ?: 0.0
        var neLon = lines.map { max(it.longitudePoint1, it.longitudePoint2) }.maxOrNull() ?: 0.0

        Log.v("myzone_map", "sw: $swLat, $swLon  ne: $neLat, $neLon")

        var swPoint = Point.fromLngLat(swLon, swLat)
        var nePoint = Point.fromLngLat(neLon, neLat)

        val bounds = CoordinateBounds(swPoint, nePoint)

        var zoom = 15.0

        // Zoom out step by step until the visible area contains the whole route
        while (zoom > 0) {
            var options = CameraOptions.Builder()
                .zoom(zoom)
                .center(bounds.center())
                .bearing(0.0)
                .padding(EdgeInsets(50.0, 20.0, 20.0, 20.0))
                .build()

            var visibleArea = mapView.getMapboxMap().coordinateBoundsZoomForCamera(options)

            Log.v("myzone_map", "bounds: sw: ${visibleArea.bounds.southwest.latitude()}, ${visibleArea.bounds.southwest.longitude()}  ne: ${visibleArea.bounds.northeast.latitude()}, ${visibleArea.bounds.northeast.longitude()}")
            Log.v("myzone_map", "lat diff: ${visibleArea.bounds.northeast.latitude() - visibleArea.bounds.southwest.latitude()}, lng diff: ${visibleArea.bounds.northeast.longitude() - visibleArea.bounds.southwest.longitude()}")
            Log.v("myzone_map", "margins: top ${topMapMargin} bottom: $bottomMapMargin")

            // Comparisons are strict, so a visible edge that exactly touches the box edge does not
            // count as containing it.
            if (visibleArea.bounds.southwest.latitude() < swLat && visibleArea.bounds.southwest.longitude() < swLon
                && visibleArea.bounds.northeast.latitude() > neLat && visibleArea.bounds.northeast.longitude() > neLon ) {
                break
            }
            zoom -= 0.2
        }

        Log.v("myzone_map", "zoom: $zoom")

        // Uses the same center, bearing and padding as the probed options, so the applied view
        // matches the one that was tested.
        var options = CameraOptions.Builder()
            .zoom(zoom)
            .center(bounds.center())
            .bearing(0.0)
            .padding(EdgeInsets(50.0, 20.0, 20.0, 20.0))
            .build()

        mapView.getMapboxMap().setCamera(options)
    }

    private fun setCameraPosition(){
        // Centers on the end point of the newest segment, or on 0,0 when none are stored.
        var point = Point.fromLngLat(0.0, 0.0)
        if(lines.isNotEmpty()){
            point = Point.fromLngLat(lines.last().longitudePoint2, lines.last().latitudePoint2)
        }

        var options = CameraOptions.Builder().center(point)
        if(!zoomInitialize){
            zoomInitialize = true
            options = options.zoom(15.0)
        }

        mapView.getMapboxMap().setCamera(options.build())
    }

    /**
     * The new lines are appended to the stored list before the camera moves, so the camera fits
     * old and new segments together, but only the passed lines are drawn here.
     */
    fun drawWorkout(lines: MutableList<MapLine>, clearCurrent: Boolean = false, displayFullRoute : Boolean = false){
        Log.v("myzone_map", "drawWorkout lines: ${lines.size}  clearCurrent: $clearCurrent")
        if(clearCurrent){
            this.lines.clear()
            polylineAnnotationManager.deleteAll()
        }

        this.lines.addAll(lines)

        if(displayFullRoute){
            setCameraZoom()
        }
        else{
            setCameraPosition()
        }

        var annotationsList = mutableListOf<PolylineAnnotationOptions>()
        // Consecutive lines of the same color are merged into one polyline
        val allLines = mutableListOf<MutableList<MapLine>>()
        // Groups consecutive segments by color: colors red, red, blue, red give three groups, with
        // the last red one kept apart from the first.
        lines.forEach {
            if (allLines.isEmpty() || allLines.last().first().color != it.color) {
                allLines.add(mutableListOf(it))
            }
            else {
                allLines.last().add(it)
            }
        }

        allLines.forEach {
            val points = mutableListOf<Point>()
            it.forEach { mapLine ->
                if( points.isEmpty() || (points.last().latitude() != mapLine.latitudePoint1 || points.last().longitude() != mapLine.longitudePoint1) ) {
                    points.add(Point.fromLngLat(mapLine.longitudePoint1, mapLine.latitudePoint1))
                }
                points.add(Point.fromLngLat(mapLine.longitudePoint2, mapLine.latitudePoint2))
            }

            annotationsList.add(PolylineAnnotationOptions()
                .withPoints(points)
                .withLineColor(it.first().color)
                .withLineJoin(LineJoin.ROUND)
                .withLineWidth(2.5))
        }

        // Creates all of this call's polylines in one batch.
        polylineAnnotationManager.create(annotationsList)
    }

    /**
     * Draws only this segment as its own two-point polyline, without merging or round joins, and
     * recenters on its end point.
     */
    fun addLine(line : MapLine){
        lines.add(line)
        setCameraPosition()

        val points = listOf<Point>(
            Point.fromLngLat(line.longitudePoint1, line.latitudePoint1),
            Point.fromLngLat(line.longitudePoint2, line.latitudePoint2)
        )
        polylineAnnotationManager.create(
            PolylineAnnotationOptions()
                .withPoints(points)
                .withLineColor(line.color)
                .withLineWidth(2.5))
    }

    fun removeLines(){
        lines.clear()
        polylineAnnotationManager.deleteAll()
    }

    fun hideExitButton() {
        exit.visibility = View.GONE
    }

    /**
     * Returns whatever MapView.snapshot gives, which may be null.
     */
    fun getMapSnapshot() : Bitmap? {
        return mapView.snapshot()
    }

    /**
     * Callback form of the snapshot; the bitmap passed to onReady may be null.
     */
    fun getMapSnapShot(onReady: (Bitmap?) -> Unit) {
        mapView.snapshot { bitmap -> onReady(bitmap) }
    }

    /**
     * MapView needs these lifecycle events forwarded by the hosting activity or fragment.
     */
    fun onStart() {
        mapView.onStart()
    }

    fun onStop() {
        mapView.onStop()
    }

    fun onLowMemory() {
        mapView.onLowMemory()
    }

    fun onDestroy() {
        mapView.onDestroy()
    }
}
