/*
 * Declares one query: whether a sensor of a given integer type is available.
 */
package com.melsario.myzoneble.AppApiModel.sensors_api

interface ISensorsApi {

    fun isSensorAvailable(type: Int): Boolean
}
