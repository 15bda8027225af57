// Stand-in for the Mapbox Maps SDK v10 attribution plugin (com.mapbox.maps.plugin.attribution).
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionPlugin {
    var enabled: Boolean = true
}

val MapView.attribution: AttributionPlugin
    get() = getPlugin("attribution") { AttributionPlugin() }
