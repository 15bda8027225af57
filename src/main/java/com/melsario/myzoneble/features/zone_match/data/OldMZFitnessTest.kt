/*
 * Runs a fixed 720-second zone-matching test built from a hard-coded plan and adds two checks to
 * the base tick loop. On each tick, after the base class has scored accuracy, it runs a safety
 * countdown that ends the test if effort stays above 86. It also takes one heart-rate reading when
 * 120 seconds remain and another at the end. The drop between the two readings gives the recovery
 * value, and a run counts as valid only with accuracy of at least 80.
 */
package com.melsario.myzoneble.features.zone_match.data

import com.example.zones.CustomZone
import com.melsario.myzoneble.CurrentWorkoutData
import com.melsario.myzoneble.CurrentWorkoutLiveData
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchClassModel
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchZoneModel
import com.melsario.myzoneble.R
import kotlin.math.max

class OldMZFitnessTest : ZoneMatch(oldFitnessTestModel) {

    var safetyShutdownCountdown: Double? = null
        private set

    var errorString: String? = null
        private set
    private var hr0: Int? = null
    private var hr1: Int? = null

    companion object {

        /**
         * A new model is built on each access. Line starts of 0, 60, 240, 420 and 600 s against a
         * 720 s duration give blocks of 60, 180, 180, 180 and 120 s, and zone 101 is the custom
         * zone added just above.
         */
        val oldFitnessTestModel: ZoneMatchClassModel
            get() {
                val zoneMatchClassModel = ZoneMatchClassModel()
                zoneMatchClassModel.isFilterable = false
                zoneMatchClassModel.guid = "1MinRecoveryGUID"
                zoneMatchClassModel.name = "MZ-Fitness Test"
                zoneMatchClassModel.zones = 5
                zoneMatchClassModel.duration = 2 * 360
                zoneMatchClassModel.customZones.add(CustomZone(101, 80, 86, R.color.zm_custom_zone))
                zoneMatchClassModel.lines = arrayListOf(
                    ZoneMatchZoneModel(1.toByte(), 0 * 60, 0),
                    ZoneMatchZoneModel(2.toByte(), 1 * 60, 1),
                    ZoneMatchZoneModel(3.toByte(), 4 * 60, 2),
                    ZoneMatchZoneModel(101.toByte(), 7 * 60, 3),
                    ZoneMatchZoneModel(6.toByte(), 10 * 60, 4)
                )
                zoneMatchClassModel.isFunctional = false
                return zoneMatchClassModel
            }
    }

    override fun isValid(): Boolean {
        return super.isValid() && accuracy >= 80
    }

    override fun newZoneMatch(): ZoneMatch {
        return OldMZFitnessTest()
    }

    val hrAtStartOfRest: Int?
        get() = hr0

    /**
     * Gives -1 if either reading is missing, otherwise the drop floored at 0: readings of 160 then
     * 130 give 30, while 120 then 125 give 0.
     */
    val hrRecoveryResult: Int
        get() {
            val hr0 = hr0
            val hr1 = hr1

            if (hr1 == null || hr0 == null) {
                return -1
            }

            val hrRec = hr0 - hr1
            return max(hrRec, 0)
        }

    override fun performOnTick(
        currentTime: Long,
        currentEffortData: CurrentWorkoutData,
        millisSinceLastTick: Long
    ) {
        super.performOnTick(currentTime, currentEffortData, millisSinceLastTick)

        val secondsSinceLastTick = millisSinceLastTick / 1000.0
        if (currentEffortData.effort > 86) {
            // The first tick above 86 sets the countdown to 30 s and each later one subtracts the
            // elapsed time, so with 1000 ms ticks it reaches 0 thirty ticks later. Any tick at or
            // below 86 clears it.
            safetyShutdownCountdown = safetyShutdownCountdown?.minus(secondsSinceLastTick) ?: 30.0
        } else {
            safetyShutdownCountdown = null
        }
        safetyShutdownCountdown?.let { countdown ->
            if (countdown <= 0) {
                state = State.FINISHED
            }
        }

        performHrMeasurementIfNeeded()
    }

    private fun performHrMeasurementIfNeeded() {
        // The heart rate comes from the shared workout LiveData, not from currentEffortData, and
        // no reading is taken while it has no value.
        val hr = CurrentWorkoutLiveData.getInstance().value?.hr ?: return
        // Because these are equality checks on the rounded seconds remaining, a reading is taken
        // only if a tick lands exactly on 120 s left or on 0. The null checks keep the first
        // reading. If the 120 s mark is missed, hr0 stays null and the final reading sets
        // errorString.
        if (secondsUntilFinished == 2 * 60 && hr0 == null) {
            hr0 = hr
        } else if (secondsUntilFinished == 0 && hr1 == null) {
            hr1 = hr

            if (hr0 == null) {
                errorString = "Error measuring hr0"
            }
        }
    }
}
