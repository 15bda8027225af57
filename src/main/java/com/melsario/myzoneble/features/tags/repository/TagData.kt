/*
 * Holds one tag: its name, color index, member strings, and edit and creation timestamps.
 */
package com.melsario.myzoneble.features.tags.repository

data class TagData(
        val guid: String,
        val tagName: String,
        val colorIndex: Int,
        val members: List<String>,
        val editedTimestamp: Long,
        val creationTimestamp: Long
)
