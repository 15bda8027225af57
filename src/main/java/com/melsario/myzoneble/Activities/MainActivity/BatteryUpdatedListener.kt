/*
 * Callback contract through which implementers receive a battery level integer.
 */
package com.melsario.myzoneble.Activities.MainActivity

interface BatteryUpdatedListener {
    fun setBatteryLevel(batteryLevel: Int)
}
