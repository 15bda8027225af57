/*
 * Holds one tag; decode turns "%20" back into spaces in place.
 */
package com.melsario.myzoneble.features.tags.domain

data class Tag(val guid: String, var tagName: String, val colorIndex: Int, val members: List<String>) {
    fun decode(): Tag {
        tagName = tagName.replace(replaceSpaceWith, " ")
        return this
    }
}
