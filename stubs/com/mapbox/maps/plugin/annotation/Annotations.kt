// Stand-in for the Mapbox Maps SDK v10 annotation plugin (com.mapbox.maps.plugin.annotation).
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

class AnnotationPlugin

val MapView.annotations: AnnotationPlugin
    get() = getPlugin("annotation") { AnnotationPlugin() }

/** Keeps the annotations created on the map, in order; they are not drawn here. */
open class AnnotationManager<O> {
    val annotations: MutableList<O> = mutableListOf()

    fun create(option: O) {
        annotations.add(option)
    }

    fun create(options: List<O>) {
        annotations.addAll(options)
    }

    fun deleteAll() {
        annotations.clear()
    }
}
