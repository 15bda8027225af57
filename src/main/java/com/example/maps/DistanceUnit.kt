/*
 * The units a distance result can be expressed in.
 */
package com.example.maps

enum class DistanceUnit {
    KILOMETERS, MILES
}
