/*
 * Plain mutable record of challenge details, with a helper that reads per-zone flags from a string
 * of digits.
 */
package com.melsario.myzoneble.features.inbox.cache

data class Details(
        var guid: String?,
        var title: String?,
        var message: String?,
        var start: String?,
        var end: String?,
        var target: Int?,
        var chalCtIndex: String?,
        var zones: String?,
        var user: String?,
        var facility: String?,
        var userGuid: String?,
        var subtitle:String?,
        var goalType:String?
        )
{
        /**
         * Zones are 1-based: for zones "01100" and zone 2, index 1 holds '1', so the result is
         * true; null zones or a zone outside 1..5 give false.
         */
        fun isZoneUsed(zone: Int) = zones?.let { zones ->
                zone in 1..5 && zones.toList()[zone-1] == '1'
        } ?: false
}
