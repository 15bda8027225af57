/*
 * One map point; color -1 marks a point still awaiting a color.
 */
package com.example.maps

data class LocationDisplay(val timestamp: Long, val latitude: Double, val longitude: Double, var color: Int = -1)
