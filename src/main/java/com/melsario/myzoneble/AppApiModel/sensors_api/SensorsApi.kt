/*
 * Reports whether the device has a default sensor of the given SensorManager type. The answer is
 * false when the sensor service cannot be obtained.
 */
package com.melsario.myzoneble.AppApiModel.sensors_api

import android.content.Context
import android.hardware.SensorManager

class SensorsApi(private val context: Context) : ISensorsApi {

    override fun isSensorAvailable(type: Int): Boolean {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        return sensorManager?.getDefaultSensor(type) != null
    }
}
