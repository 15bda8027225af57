// Stand-in for the Mapbox Maps SDK v10 scale bar plugin (com.mapbox.maps.plugin.scalebar).
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScaleBarPlugin {
    var enabled: Boolean = true
}

val MapView.scalebar: ScaleBarPlugin
    get() = getPlugin("scalebar") { ScaleBarPlugin() }
