/*
 * Process-wide shared state for one filter's guid, name, colour index and member guids; reset
 * clears all of it.
 */
package com.melsario.myzoneble.features.tags.ui

object FilterStore {
    var guid: String = ""
    var name = ""
    var colorIndex = -1
    var members: MutableList<String> = mutableListOf()

    fun reset() {
        guid = ""
        name = ""
        colorIndex = -1
        members = mutableListOf()
    }
}
