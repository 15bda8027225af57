/*
 * Declares local storage for tags and their deletion records. Tags can be read once as a Single or
 * observed as a Flowable. Writes include inserting, updating and deleting one tag, or replacing
 * the stored data with setTags.
 */
package com.melsario.myzoneble.features.tags.repository

import io.reactivex.Flowable
import io.reactivex.Single

interface TagsDataCache {

    fun getDeletes(): Single<List<DeleteData>>

    fun deleteTag(tagGuid: String, timestamp: Long)

    fun insertTag(tag: TagData)

    fun updateTag(tagGuid: String, tagName: String, colorIndex: Int, members: List<String>, editedTimestamp: Long)

    fun setTags(tags: List<TagData>, deletes: List<DeleteData>, currentCachedTags: List<TagData>)

    fun getTags(): Single<List<TagData>>

    fun getTagsFlowable(): Flowable<List<TagData>>

    fun getTag(tagGuid: String): Single<TagData>
}
