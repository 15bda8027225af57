/*
 * Process-wide singleton holding the workout state that BeltDisplayManager reads and updates.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager

object BeltDisplay {
    var workoutState = WorkoutState.NOT_CONNECTED
}
