/*
 * One on-demand class: its video and thumbnail URLs, duration in minutes, description, estimated
 * MEPs as text, and its zone.
 */
package com.melsario.myzoneble.features.booking.ondemand

import com.melsario.myzoneble.zones.Zones

data class OnDemandClass(val guid: String,
                         val name: String,
                         val url: String,
                         val thumbnailUrl: String,
                         val durationMins: Int,
                         val description: String,
                         val estimatedMeps: String,
                         val zone: Zones) {

    /**
     * This is declared outside the constructor, so the data class's equals, hashCode, toString and
     * copy ignore it.
     */
    var favorite: Boolean = false
}
