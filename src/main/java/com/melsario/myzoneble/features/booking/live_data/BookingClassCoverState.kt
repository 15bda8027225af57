/*
 * Two positions of a spots sheet on the class cover: hidden or open.
 */
package com.melsario.myzoneble.features.booking.live_data

enum class BookingClassCoverState {
    SPOTS_SHEET_HIDDEN,
    SPOTS_SHEET_OPEN,
}
