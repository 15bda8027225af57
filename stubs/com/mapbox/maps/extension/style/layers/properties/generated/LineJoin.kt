// Stand-in for the Mapbox Maps SDK v10 style extension
// (com.mapbox.maps.extension.style.layers.properties.generated): how line segments are joined.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class LineJoin {
    BEVEL, ROUND, MITER
}
