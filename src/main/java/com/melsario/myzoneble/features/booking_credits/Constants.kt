/*
 * Elevation values for booking-credit views; loading sits one above active.
 */
package com.melsario.myzoneble.features.booking_credits

const val VIEW_ACTIVE_ELEVATION = 100.0f
const val VIEW_INACTIVE_ELEVATION = -1.0f
const val VIEW_LOADING_ELEVATION = 101.0f
