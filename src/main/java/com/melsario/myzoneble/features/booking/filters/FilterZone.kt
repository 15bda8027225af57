package com.melsario.myzoneble.features.booking.filters

/**
 * The five class levels of the on-demand filter, in the order of the zone1..zone5 tiles.
 */
enum class FilterZone(val apiName: String) {
    ZONE_1("1"),
    ZONE_2("2"),
    ZONE_3("3"),
    ZONE_4("4"),
    ZONE_5("5")
}
