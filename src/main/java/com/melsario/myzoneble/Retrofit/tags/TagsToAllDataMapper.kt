/*
 * Converts a server Tags payload into AllData. It fills in defaults so that no null reaches the
 * repository types.
 */
package com.melsario.myzoneble.Retrofit.tags

import com.melsario.myzoneble.features.tags.domain.encodeTagName
import com.melsario.myzoneble.features.tags.domain.generateGuidFromName
import com.melsario.myzoneble.features.tags.repository.AllData
import com.melsario.myzoneble.features.tags.repository.DeleteData
import com.melsario.myzoneble.features.tags.repository.TagData
import io.reactivex.functions.Function

internal object TagsToAllDataMapper : Function<Tags, AllData> {
    /**
     * A null tag or delete list becomes an empty list.
     */
    override fun apply(it: Tags): AllData = AllData(
            it.tags?.map {
                // A missing name becomes empty, colour 0, members empty and timestamps 0. A colour
                // such as "3" becomes 3, but a non-numeric string makes toInt throw.
                TagData(
                        // tags without a guid get one derived from their name
                        guid = it.guid ?: generateGuidFromName(it.tagName ?: ""),
                        tagName = encodeTagName(it.tagName ?: ""),
                        colorIndex = it.colorIndex?.toInt() ?: 0,
                        members = it.members ?: listOf(),
                        editedTimestamp = it.editedTimestamp
                                ?: 0L,
                        creationTimestamp = it.creationTimestamp
                                ?: 0L
                )
            } ?: listOf(),
            it.deletes?.map {
                // Delete entries are copied without defaults.
                DeleteData(
                        guid = it.guid,
                        timestamp = it.timestamp
                )
            } ?: listOf()
    )
}
