/*
 * Upper bounds for the class length and MEPs ranges in the booking filter.
 */
package com.melsario.myzoneble.features.booking.filters

object FilterMaxValues {
    const val LENGTH = 90
    const val MEPS = 270
}
