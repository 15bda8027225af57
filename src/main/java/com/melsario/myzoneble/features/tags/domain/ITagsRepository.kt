/*
 * Declares the tag operations shared by the repository and the interactor: reads as Rx Single or
 * Flowable, and writes that return nothing, by name or by guid.
 */
package com.melsario.myzoneble.features.tags.domain

import io.reactivex.Flowable
import io.reactivex.Single

interface ITagsRepository {
    fun getTag(tagGuid: String): Single<Tag>
    /**
     * forceDownload defaults to false when callers omit it.
     */
    fun getTags(forceDownload: Boolean = false): Single<List<Tag>>
    fun getCachedTags(): Single<List<Tag>>
    /**
     * The cached tags, again each time the cache changes.
     */
    val cachedTagsFlowable: Flowable<List<Tag>>
    fun createTag(tagName: String, colorIndex: Int, members: List<String>)
    fun createTag(tagGuid: String, tagName: String, colorIndex: Int, members: List<String>)
    fun editTag(tagGuid: String, tagName: String, colorIndex: Int, members: List<String>)
    fun deleteTag(tagGuid: String)
}
