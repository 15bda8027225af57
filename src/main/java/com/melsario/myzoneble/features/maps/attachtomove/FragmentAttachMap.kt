/*
 * Shows a workout route on a map inside a modal and lets the user attach a picture of it. After
 * the view is created, a background thread waits one second. It then draws the lines from
 * createMapLines once the map has been laid out, and displayImage copies a map snapshot and a view
 * snapshot into two image views and fills in the total distance. The style buttons switch between
 * standard and satellite and re-capture the images. Confirm turns the attachImage frame into a
 * bitmap and a base64 JPEG for the callback, then closes the modal.
 */
package com.melsario.myzoneble.features.maps.attachtomove

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.maps.DistanceUnit
import com.example.maps.cache.Location
import com.example.maps.exclusionareas.cache.ExclusionArea
import com.example.maps.getDistance
import com.example.maps.MyzoneMapView
import com.melsario.myzoneble.Activities.ModalPresenter
import com.melsario.myzoneble.R
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.extensions.snapshot
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider
import java.io.ByteArrayOutputStream

/**
 * When analyticsDialogTracker is null, screen tracking and the return to the previous screen are
 * skipped; locations feed both the drawn lines and the distance text.
 */
class FragmentAttachMap(
    private val analyticsDialogTracker: AnalyticsDialogTracker?,
    private val locations: List<Location>,
    private val excludedAreas: List<ExclusionArea>,
    private val biometricsProvider: BiometricsProvider,
    private val attachImage: (bitmap: Bitmap, base64bitmap: String) -> Unit
) : Fragment(R.layout.layout_attach_map) {

    /**
     * The framework re-creates fragments through a no-argument constructor; this one supplies no
     * tracker, no locations or areas, and a callback that does nothing.
     */
    @Suppress("unused")
    constructor() : this(null, emptyList(), emptyList(), BiometricsProvider(), { _, _ -> })

    /**
     * Set in onViewCreated; changeMapStyle and displayImage write to it, so they must only run
     * after the view exists.
     */
    private lateinit var distance: TextView

    override fun onStart() {
        super.onStart()
        analyticsDialogTracker?.trackScreen("Modal Add Map", this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        distance = view.findViewById(R.id.distance)
        val mapView = view.findViewById<MyzoneMapView>(R.id.map)
        val textMapStyle = view.findViewById<TextView>(R.id.textMapStyle)
        view.findViewById<Button>(R.id.confirmButton)
            .setOnClickListener {
                // Captures the attachImage frame as it currently looks, including images refreshed
                // after any style change.
                val bitmap = view.findViewById<FrameLayout>(R.id.attachImage).snapshot()
                ByteArrayOutputStream().let { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                    // Compressed as JPEG at quality 90, then encoded with the DEFAULT flag, which
                    // inserts line breaks; the callback receives both the bitmap and this string.
                    val base64bitmap =
                        Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                    attachImage(bitmap, base64bitmap)
                    // The hosting activity must implement ModalPresenter, otherwise the cast on
                    // the next line throws.
                    analyticsDialogTracker?.returnToPreviousScreen()
                    (activity as ModalPresenter).dismissModal()
                }
            }
        view.findViewById<Button>(R.id.cancelButton)
            .setOnClickListener {
                analyticsDialogTracker?.returnToPreviousScreen()
                (activity as ModalPresenter).dismissModal()
            }
        // The one-second wait runs off the main thread so it does not block the UI; the map work
        // is then posted back to the UI thread.
        Thread {
            Thread.sleep(1000)
            activity?.runOnUiThread {
                // If the fragment has lost its activity or context during the wait, nothing is
                // drawn.
                context?.let { context ->
                    mapView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removed on the first call so the lines are drawn and the images
                            // captured only once, not on every later layout pass.
                            mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            mapView.drawWorkout(createMapLines(context, locations, excludedAreas).toMutableList(), false, true)
                            displayImage(view, mapView)
                        }
                    })
                    mapView.hideExitButton()
                }
            }
        }.start()
        // Both arrow buttons call the same toggle, so either one flips between the two styles.
        view.findViewById<ImageButton>(R.id.buttonTypePrevious)
            .setOnClickListener {
                changeMapStyle(view, mapView, textMapStyle)
            }
        view.findViewById<ImageButton>(R.id.buttonTypeNext)
            .setOnClickListener {
                changeMapStyle(view, mapView, textMapStyle)
            }
    }

    private fun changeMapStyle(
        view: View,
        map: MyzoneMapView,
        textMapStyle: TextView
    ) {
        // Satellite gets white distance text and logo, standard gets black; the images are
        // re-captured afterwards so they match the new style.
        if (map.isStandardStyle()) {
            map.setMapStyleSatellite()
            textMapStyle.setText(R.string.map_style_satellite)
            context?.let { context ->
                distance.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            map.setLogoTextColor(R.color.white)
        } else {
            map.setMapStyleStandard()
            textMapStyle.setText(R.string.map_style_standard)
            context?.let { context ->
                distance.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            map.setLogoTextColor(R.color.black)
        }
        displayImage(view, map)
    }

    private fun displayImage(
        view: View,
        mapView: MyzoneMapView,
    ) {
        // The map bitmap goes to mapImage and a snapshot of the map view itself to overlayImage;
        // the view updates and distance text are posted to the UI thread.
        mapView.getMapSnapShot { bitmap ->
            activity?.runOnUiThread {
                view.findViewById<ImageView>(R.id.overlayImage).setImageBitmap(mapView.snapshot())
                view.findViewById<ImageView>(R.id.mapImage).setImageBitmap(bitmap)
                context?.let { context ->
                    distance.text = if (biometricsProvider.weightTypeFlag == Biometrics.FLAG_IMPERIAL) {
                        getDistance(DistanceUnit.MILES, context.getString(R.string.miles_short))
                    } else {
                        getDistance(DistanceUnit.KILOMETERS, context.getString(R.string.kilometers_short))
                    }
                }
            }
        }
    }

    private fun getDistance(
        distanceUnit: DistanceUnit,
        untilLabel: String
    ): String {
        // Pairs each location after the first with its predecessor in time order: for A, B, C,
        // drop(1) gives B, C, and indexes 0 and 1 point back at A and B, so segments AB and BC are
        // summed. Legs of 1.24 and 0.5 give the text 1.7.
        val reduce = locations.sortedBy { it.timestamp }.let { sortedLocations ->
            if (sortedLocations.size > 1) {
                "%.1f".format(
                    sortedLocations.drop(1).mapIndexed { index: Int, location: Location ->
                        getDistance(
                            location.latitude,
                            location.longitude,
                            sortedLocations[index].latitude,
                            sortedLocations[index].longitude,
                            distanceUnit
                        )
                    }.sum()
                )
            } else {
                // With fewer than two points there is no segment, so the result is 0 followed by
                // the label.
                0
            }
        }
        return "$reduce $untilLabel"
    }

}
