/*
 * Spherical-earth geometry helpers that keep no state. getDistance applies the haversine formula
 * to two latitude/longitude pairs. getPoint projects a destination point from an origin, a bearing
 * in degrees and a distance in meters.
 */
package com.example.maps

import com.mapbox.geojson.Point
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

fun getDistance(
    location1Latitude: Double,
    location1Longitude: Double,
    location2Latitude: Double,
    location2Longitude: Double,
    unit: DistanceUnit) : Double {

    fun deg2rad(deg: Double): Double = deg * (Math.PI/180)

    val r = 6371 // Radius of the earth in km
    val dLat = deg2rad(location2Latitude - location1Latitude)
    val dLon = deg2rad(location2Longitude - location1Longitude)
    val a =
        sin(dLat/2) * sin(dLat/2) +
                cos(deg2rad(location1Latitude)) * cos(deg2rad(location2Latitude)) *
                sin(dLon/2) * sin(dLon/2)
    val c = 2 * atan2(sqrt(a), sqrt(1-a))
    // Worked example: two points one degree of latitude apart on one meridian give c ≈ 0.017453
    // rad and d ≈ 111.19 km, which is about 69.09 miles after dividing by 1.60934.
    var d = r * c

    d = when(unit)
    {
        DistanceUnit.KILOMETERS -> d
        DistanceUnit.MILES -> d / 1.60934
    }

    return d
}

fun getPoint(bearing: Double, distanceMeters: Int, originLatitude: Double, originLongitude: Double): Point {
    val bearingR = Math.toRadians(bearing)
    val lat1 = Math.toRadians(originLatitude)
    val lon1 = Math.toRadians(originLongitude)
    val lat1sin = sin(lat1)
    val lat1cos = cos(lat1)
    // This is the angular distance in radians on a sphere of radius 6378.1 km. For example, 1000 m
    // gives about 0.000157 rad, so bearing 0 moves the point about 0.009 degrees north.
    val distance = (distanceMeters / 1000.0) / 6378.1
    val lat2 = Math.asin(lat1sin*cos(distance) + lat1cos*sin(distance)*cos(bearingR))
    val lon2 = lon1 + atan2(sin(bearingR)*sin(distance)*lat1cos, cos(distance) - lat1sin * sin(lat2))
    return Point.fromLngLat(Math.toDegrees(lon2), Math.toDegrees(lat2))
}
