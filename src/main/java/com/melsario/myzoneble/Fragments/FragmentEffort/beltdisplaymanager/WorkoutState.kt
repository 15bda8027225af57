/*
 * Three stages: no device, device connected, workout in progress.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager

enum class WorkoutState {
    NOT_CONNECTED, DEVICE_CONNECTED, WORKOUT_STARTED
}
