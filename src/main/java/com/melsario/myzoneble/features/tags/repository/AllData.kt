/*
 * Pairs tags with deletion records as one payload for upload and download.
 */
package com.melsario.myzoneble.features.tags.repository

data class AllData(
        val tags: List<TagData>,
        val deletes: List<DeleteData>
)
