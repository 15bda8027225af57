/*
 * Receives the SpotData of the spot the user tapped.
 */
package com.melsario.myzoneble.features.booking.adapters.spots_adapter

interface SpotsAdapterCallback {
    fun onClick(data: SpotData)
}
