/*
 * Keeps two alternative effort displays in step, a plain tile and a dial, with only one visible at
 * a time. Data, zone, graph, custom-zone and wear updates go to both, while zone-match text and
 * start go only to the dial. The latest effort data and zone are cached so the tiles can be
 * redrawn when the focus changes. A flag switches both tiles between focus-based and fitness-test
 * recovery rendering.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort

import android.view.View
import com.melsario.blev2.CurrentEffortData
import com.melsario.myzoneble.CustomViews.Workout.WorkoutDialTile
import com.melsario.myzoneble.CustomViews.Workout.WorkoutTile
import com.melsario.myzoneble.Structures.workout.StartGraphData
import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus
import com.melsario.myzoneble.zones.CustomZone
import com.melsario.myzoneble.zones.Zones

class EffortTiles(private val workoutTile: WorkoutTile, private val workoutDialTile: WorkoutDialTile, showDial: Boolean) {

    private lateinit var currentEffortData: CurrentEffortData
    private lateinit var currentZone: Zones
    /**
     * Set by setFitnessTestRecoveryText and cleared by zoneMatchEnded. It takes effect on the next
     * setData, when redraws switch to recovery rendering.
     */
    private var displayFitnessTestRecoveryScore = false
    private var workoutFocus: WorkoutFocus


    init {
        // Only visibility is set here; neither tile receives data until setData is called.
        if (showDial) {
            this.displayDial()
        } else {
            this.displayMainTile()
        }
        workoutFocus = WorkoutFocus.EFFORT
    }


    fun setData(effortData: CurrentEffortData, currentZone: Zones) {
        this.currentEffortData = effortData
        this.currentZone = currentZone
        this.updateTiles()
    }

    /**
     * The plain overload has already redrawn with the old focus. The second updateTiles call is
     * what applies the new focus.
     */
    fun setData(effortData: CurrentEffortData, currentZone: Zones, workoutFocus: WorkoutFocus) {
        setData(effortData, currentZone)
        this.workoutFocus = workoutFocus
        this.updateTiles()
    }


    fun setZoneMatchText(value: String?){
        value?.let{workoutDialTile.setZoneMatchText(value) }
    }

    /**
     * Reads the lateinit fields, so it throws UninitializedPropertyAccessException if it runs
     * before the first setData.
     */
    private fun updateTiles(){
        if (this.displayFitnessTestRecoveryScore) {
            workoutDialTile.updateForFitnessTestRecovery(this.currentEffortData, this.currentZone, true)
            workoutTile.updateForFitnessTestRecovery(this.currentEffortData, this.currentZone)
        } else {
            workoutDialTile.setData(this.currentEffortData, this.currentZone, this.workoutFocus, true)
            workoutTile.setData(this.currentEffortData, this.currentZone, this.workoutFocus)
        }
    }

    fun setDefault() {
        workoutTile.setDefault()
        workoutDialTile.setDefault()
    }


    fun setFitnessTestRecoveryText(value: String?) {
        displayFitnessTestRecoveryScore = true
        workoutTile.setFocusText(value)
        workoutDialTile.setFocusText(value)
    }


    fun onLiveGraphChanged(startGraphData: StartGraphData, customZones: List<CustomZone>) {
        workoutTile.onLiveGraphChanged(startGraphData.graphData, customZones)
        workoutDialTile.onLiveGraphChanged(startGraphData.graphData, customZones)
    }


    fun displayDial() {
        // INVISIBLE, rather than GONE, keeps the hidden tile's space in the layout, so switching
        // does not shift surrounding views.
        workoutTile.visibility = View.INVISIBLE
        workoutDialTile.visibility = View.VISIBLE
    }

    fun displayMainTile() {
        workoutTile.visibility = View.VISIBLE
        workoutDialTile.visibility = View.INVISIBLE
    }

    /**
     * Treats the dial as shown whenever the main tile is not VISIBLE.
     */
    fun isMainTileDisplayed(): Boolean {
        return workoutTile.visibility == View.VISIBLE
    }


    fun setCustomZones(customZones: List<CustomZone>) {
        workoutTile.setCustomZones(customZones)
        workoutDialTile.setCustomZones(customZones)
    }


    fun zoneMatchStarted() {
        workoutDialTile.zoneMatchStarted()
    }

    fun zoneMatchEnded() {
        // Ending a zone match also leaves recovery mode and clears custom zones on both tiles;
        // only the dial is told that the match finished.
        displayFitnessTestRecoveryScore = false
        workoutTile.setCustomZones(emptyList())
        workoutDialTile.setCustomZones(emptyList())
        workoutDialTile.zoneMatchFinished()
    }


    fun connectedToWear(show: Boolean) {
        workoutTile.connectedToWear(show)
        workoutDialTile.connectedToWear(show)
    }


}
