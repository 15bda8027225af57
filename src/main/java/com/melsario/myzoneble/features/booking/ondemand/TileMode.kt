/*
 * The tile display mode: none, tile or dial.
 */
package com.melsario.myzoneble.features.booking.ondemand

enum class TileMode {
    NONE, TILE, DIAL
}
