/*
 * Drives the map panel shown during a workout. The launch card appears on creation, and a click
 * runs an entitlement check, then a location-permission check, and only then start(), which
 * reveals the map, starts the location display and a LocationService, and picks full or split
 * screen from the stored tile type. While the map is running, updateHeartRate recolours the whole
 * route from graph data and refreshes the distance text, and updateEffortData pushes live effort,
 * heart rate, meps and calories onto the dial and metrics. The shared started flag ensures the
 * dial is started once, by whichever of setFullScreen or updateEffortData first finds it laid out.
 * exitMap reverses start and stops the service, and the companion flag isMzMapsRunning lets init
 * resume the map without a click.
 */
package com.melsario.myzoneble.features.maps

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.maps.DistanceUnit
import com.example.maps.LineColor
import com.example.maps.LocationDisplayManager
import com.example.maps.MyzoneMapView
import com.example.maps.cache.ILocationsCache
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.melsario.blev2.CurrentEffortData
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.CustomViews.Workout.WorkoutDialView
import com.melsario.myzoneble.Fragments.FragmentEffort.EffortTiles
import com.melsario.myzoneble.Fragments.FragmentEffort.TileDisplayStore
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Structures.workout.StartGraphData
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.features.DialogFragmentMessage
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient
import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider
import com.melsario.myzoneble.zones.Zones

/**
 * The mapDisplayed and mapRemoved callbacks tell the owner when the panel opens and closes, and
 * promptForSubscription is called when the remote premium check finds no entitlement.
 */
class MapManager(
    view: View,
    private val activity: MainActivity,
    private val mapDisplayed: () -> Unit,
    private val mapRemoved: () -> Unit,
    private val workoutFrame: FrameLayout,
    private val tileDisplayStore: TileDisplayStore,
    private val effortTiles: EffortTiles,
    private val locationsCache: ILocationsCache,
    private val biometricsProvider: BiometricsProvider,
    private val analytics: Analytics,
    private val className: String,
    private val siteConfigurationLiveData: SiteConfigurationLiveData,
    private val promptForSubscription: () -> Unit,
    private val chagrebeeBillingClient: IChargebeeBillingClient
) {
    /**
     * Becomes true once workoutDial.start() has run, so the dial is never started twice; nothing
     * in this class sets it back to false.
     */
    var started = false
    private val mapLayout = view.findViewById<ConstraintLayout>(R.id.mapLayout)
    private val map = view.findViewById<MyzoneMapView>(R.id.map)
    private val workoutDial = view.findViewById<WorkoutDialView>(R.id.mapWorkoutDial)
    private val distance = view.findViewById<TextView>(R.id.distance)
    private val launchMaps = view.findViewById<CardView>(R.id.launchMaps)
    private val launchMapsText = view.findViewById<TextView>(R.id.launchMapsText)
    private val fullScreen = view.findViewById<ImageView>(R.id.fullScreen)
    private val sideScreen = view.findViewById<ImageView>(R.id.splitScreen)
    private val workoutMetricsLayout = view.findViewById<ConstraintLayout>(R.id.workoutMetricsLayout)
    private val totalCalories = view.findViewById<TextView>(R.id.caloriesHolderMap)
    private val hrHolder = view.findViewById<TextView>(R.id.bpmHolderMap)
    private val mepsHolder = view.findViewById<TextView>(R.id.mepsHolderMap)
    /**
     * Built at construction from the cache and the map view; map!! throws if the layout has no
     * R.id.map view.
     */
    private var locationDisplayManager: LocationDisplayManager? =
        LocationDisplayManager(locationsCache, map!!)

    init {
        Log.v("myzone_map", "MapManager: init")
        launchMaps.visibility = View.VISIBLE
        launchMapsText.visibility = View.VISIBLE
        // If a map session is already flagged as running, this goes straight to the permission
        // check and skips the entitlement check that the launch click performs.
        startIfRunning()
        launchMaps.setOnClickListener { checkPremiumEntitlement() }
    }

    fun startIfRunning() {
        if (isMzMapsRunning) {
            startIfLocationPermissionIsGranted()
        }
    }

    private fun checkPremiumEntitlement() {

        // Facilities that prohibit subscriptions may still grant the maps entitlement
        if (siteConfigurationLiveData.value?.facilityProhibitsSubscription == true
            && siteConfigurationLiveData.value?.hasMapsEntitlement == true) {
            startIfLocationPermissionIsGranted()
        }

        else if (!PremiumSubscription.hasOwnSubscription()) {
            // The remote status is fetched only once the site configuration has loaded and does
            // not prohibit subscriptions; in any other case the click has no effect.
            if (siteConfigurationLiveData.value != null
                && siteConfigurationLiveData.value?.facilityProhibitsSubscription == false
            ) {
                // The callback either continues to the permission check or, with no entitlement,
                // hands off to promptForSubscription.
                PremiumSubscription.fetchPremiumStatus({ hasEntitlement ->
                        if (hasEntitlement) {
                            startIfLocationPermissionIsGranted()
                        }
                        else {
                            promptForSubscription()
                        }
                    }, chagrebeeBillingClient)

            }
        }
        else {
            // An own subscription is enough, so no remote check is made.
            startIfLocationPermissionIsGranted()
        }
    }

    private fun startIfLocationPermissionIsGranted() {
        Log.v("myzone_map", "MapManager: startIfLocationPermissionIsGranted")
        // With fine location granted the map starts at once. With only coarse location granted,
        // the system request is shown directly. With neither granted, an explanation dialog comes
        // first: Approve triggers the request and Deny does nothing.
        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) {
                // API 23 to 30 get one body text, and every other version, including those below
                // 23, gets the other one.
                val message = if (  // SDK_INT 23 - 30
                    Build.VERSION.SDK_INT in 23..30) {
                    R.string.location_permission_request_body
                }
                else R.string.location_permission_request_body_12_plus

                val displayToUser = DialogFragmentMessage(
                    R.drawable.ic_info_outline_white_24dp,
                    R.string.location_permission,
                    message,
                    {
                        displayLocationPermission()
                    },
                    R.string.approve,
                    { },
                    R.string.deny
                )
                displayToUser.show(activity.supportFragmentManager, "locations_permission_request")
            }
            else {
                displayLocationPermission()
            }
        }
        else {
                analytics.logEvent("maps_started")
                start()
            }
    }

    private fun displayLocationPermission() {
        // Fine location is always requested, and coarse location is added from API 31 (S) up.
        val permissions: MutableList<String> = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        Dexter.withActivity(activity)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report or empty grant list counts as 0, so the map does not start.
                    val permissionsGranted = report?.grantedPermissionResponses?.size ?: 0
                    // Any single grant starts the map, so approximate location alone is enough
                    // on versions that offer it.
                    if (permissionsGranted >= 1) {
                        analytics.logEvent("maps_started")
                        start()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                }

            }).check()
    }

    /**
     * Sizes the dial from the portrait height or the landscape width, so it follows the device
     * orientation.
     */
    private fun setSize() {
        val orientation = activity.resources.configuration.orientation
        val screenHeight = if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.resources.displayMetrics.heightPixels
        } else {
            activity.resources.displayMetrics.widthPixels
        }

        // For example, 2000 px gives a dial height of 300 px.
        val dialHeight =  (screenHeight * .15).toInt()

        val params = workoutDial.layoutParams
        params.height = 1.0.times(dialHeight).toInt()
        // The width keeps a 1.8:1 ratio, so a height of 300 px gives a width of 540 px.
        params.width = 1.8.times(dialHeight).toInt()
        workoutDial.layoutParams = params
    }

    private fun start() {

        Log.v("myzone_map", "MapManager: start")
        hideLaunchButton()
        // The map's own exit control closes the panel through the same path as exitMap callers.
        map.exitClicked = {
            exitMap()
        }
        mapDisplayed()
        mapLayout.visibility = View.VISIBLE
        locationDisplayManager?.start(activity)

        // This avoids launching a second LocationService when a session is already flagged as
        // running, for example when resuming from init.
        if (!isMzMapsRunning) {
            val intent = Intent(activity, LocationService::class.java)
            activity.startService(intent)
        }

        // The size must be set before setFullScreen, because that method only starts the dial once
        // it has a non-zero size.
        setSize()

        // DIAL opens the full-screen map, and any other stored type opens split screen.
        if (tileDisplayStore.getTileType() == TileDisplayStore.DisplayTileType.DIAL) {
            setFullScreen()
        }
        else {
            setSplitScreen()
        }

        // Both buttons save the choice in tileDisplayStore, so the next start opens the same
        // layout, and they switch the effort tiles to match.
        fullScreen.setOnClickListener {
            tileDisplayStore.setTileType(TileDisplayStore.DisplayTileType.DIAL)
            effortTiles.displayDial()
            setFullScreen()
        }

        sideScreen.setOnClickListener {
            tileDisplayStore.setTileType(TileDisplayStore.DisplayTileType.MAIN)
            effortTiles.displayMainTile()
            setSplitScreen()
        }
    }

    private fun setFullScreen() {
        analytics.trackScreen("Maps full screen", className)
        workoutFrame.visibility = View.GONE
        sideScreen.visibility = View.VISIBLE
        fullScreen.visibility = View.GONE
        workoutDial.visibility = View.VISIBLE
        workoutMetricsLayout.visibility = View.VISIBLE

        // An unmeasured dial is not started here; updateEffortData retries on each update until
        // the dial has a size.
        if (!started && workoutDial.height > 0 && workoutDial.width > 0) {
            started = true
            workoutDial.start()
        }
    }

    private fun setSplitScreen() {
        analytics.trackScreen("Maps", className)
        workoutFrame.visibility = View.VISIBLE
        sideScreen.visibility = View.GONE
        fullScreen.visibility = View.VISIBLE
        workoutDial.visibility = View.GONE
        workoutMetricsLayout.visibility = View.GONE
    }

    /**
     * Undoes start: it restores the launch button and workout frame, hides the map, notifies the
     * owner and stops the LocationService.
     */
    internal fun exitMap() {
        analytics.trackScreen("My Tile", className)
        showLaunchButton()
        workoutFrame.visibility = View.VISIBLE
        mapLayout.visibility = View.GONE
        mapRemoved()

        val locationService = Intent(activity, LocationService::class.java)
        activity.stopService(locationService)
    }

    fun updateHeartRate(startGraphData: StartGraphData) {
        // For example, a start of 1,000,000 ms gives 1000 s. Index 2 then covers seconds 1020 to
        // 1029, and each of those seconds gets that value's zone colour and name.
        val currentSeconds = startGraphData.startTimestampMillis / 1000
        val lineColors = mutableListOf<LineColor>()
        // Each graph value covers ten seconds of the route
        startGraphData.graphData.mapIndexed() { index, hr ->
            val startSeconds = currentSeconds + 10 * index
            lineColors.addAll((startSeconds..startSeconds + 9).map {
                LineColor(
                    it,
                    ContextCompat.getColor(
                        activity,
                        Zones.getZoneByValue(hr!!)!!.backgroundColorResources
                    ),
                    Zones.getZoneByValue(hr)!!.name
                )
            })
        }
        // The whole route is recoloured in one call, along with whether the data came from the
        // cache and whether a session is running.
        locationDisplayManager?.setAllLines(
            lineColors,
            startGraphData.fromCache,
            MapManager.isMzMapsRunning
        )

        // The imperial weight flag selects miles, and any other flag selects kilometres.
        val distanceText = if (biometricsProvider.getWeightTypeFlag() == Biometrics.FLAG_IMPERIAL) {
            locationDisplayManager?.getDistance(
                DistanceUnit.MILES,
                activity.getString(R.string.miles_short)
            )
        }
        else {
            locationDisplayManager?.getDistance(
                DistanceUnit.KILOMETERS,
                activity.getString(R.string.kilometers_short)
            )
        }
        distance.text = distanceText
    }

    fun updateEffortData(currentEffortData: CurrentEffortData) {
        // Same guard as in setFullScreen: the dial starts on the first update after layout gives
        // it a size, and until then no metrics are written.
        if (!started && workoutDial.height > 0 && workoutDial.width > 0) {
            started = true
            workoutDial.start()
        }

        if (started) {
            val effort = currentEffortData.currentEffort
            mepsHolder.text = currentEffortData.totalMeps.toString()
            totalCalories.text = currentEffortData.totalCalories.toString()
            hrHolder.text = currentEffortData.hr.toString()
            Log.v("map_manager", "hr: ${currentEffortData.hr}")
            // For example, an effort of 72 shows "72%".
            workoutDial.setFocus("$effort%", -1)
            // The effort's zone colours both the route segment being drawn now and the dial.
            val zoneColor = Zones.getZoneByValue(effort)
            locationDisplayManager?.setLineColor(
                ContextCompat.getColor(
                    activity,
                    zoneColor.backgroundColorResources
                )
            )
            workoutDial.setEffort(effort, false, zoneColor)
        }
    }

    fun showLaunchButton() {
        // Posted to the UI thread so that callers on other threads can toggle the button.
        activity.runOnUiThread {
            launchMaps.visibility = View.VISIBLE
            launchMapsText.visibility = View.VISIBLE
        }
    }

    fun hideLaunchButton() {
        activity.runOnUiThread {
            launchMaps.visibility = View.GONE
            launchMapsText.visibility = View.GONE
        }
    }

    fun onStop() {
        // Only the location display is stopped here; the LocationService keeps running until
        // exitMap.
        locationDisplayManager?.stop(activity)
    }

    companion object {
        /**
         * Shared across instances and read by startIfRunning, start and updateHeartRate; this
         * class never assigns it.
         */
        var isMzMapsRunning = false
    }
}
