/*
 * A recorded point; effort defaults to -1, which the effort-filtered reads exclude.
 */
package com.example.maps.cache

data class Location(val timestamp: Long, val latitude: Double, val longitude: Double, val effort: Int = -1)
