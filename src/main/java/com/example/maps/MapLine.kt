/*
 * Immutable value holding a segment's two endpoint coordinates and an integer color.
 */
package com.example.maps

data class MapLine(val latitudePoint1: Double,
                   val longitudePoint1: Double,
                   val latitudePoint2: Double,
                   val longitudePoint2: Double,
                   val color: Int)
{

}
