/*
 * Records that the tag with this guid was deleted at a given timestamp.
 */
package com.melsario.myzoneble.features.tags.repository

data class DeleteData(
        val guid: String,
        val timestamp: Long
)
