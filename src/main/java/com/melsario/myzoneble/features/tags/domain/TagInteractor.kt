/*
 * Wraps another ITagsRepository, encoding tag names on the way in and decoding them on the way
 * out, so callers see names with spaces while the wrapped repository holds the %20 form. Every
 * other argument and result passes through unchanged.
 */
package com.melsario.myzoneble.features.tags.domain

import io.reactivex.Flowable
import io.reactivex.Single

class TagInteractor(private val tagsRepository: ITagsRepository) : ITagsRepository {

    override fun getTag(tagGuid: String): Single<Tag> {
        // decode changes the returned Tag in place and hands back that same object.
        return tagsRepository.getTag(tagGuid).map { it.decode() }
    }

    override fun getTags(forceDownload: Boolean): Single<List<Tag>> {
        return tagsRepository.getTags(forceDownload).map { it.map { it.decode() } }
    }

    override fun getCachedTags(): Single<List<Tag>> {
        return tagsRepository.getCachedTags().map { it.map { tag -> tag.decode() } }
    }

    override val cachedTagsFlowable: Flowable<List<Tag>>
        get() = tagsRepository.cachedTagsFlowable.map { it.map { tag -> tag.decode() } }

    override fun createTag(tagName: String, colorIndex: Int, members: List<String>) {
        tagsRepository.createTag(encodeTagName(tagName), colorIndex, members)
    }

    override fun editTag(tagGuid: String, tagName: String, colorIndex: Int, members: List<String>) {
        tagsRepository.editTag(tagGuid, encodeTagName(tagName), colorIndex, members)
    }

    override fun createTag(tagGuid: String, tagName: String, colorIndex: Int, members: List<String>) {
        // Unlike the overload above, this one forwards the name exactly as given, without
        // encodeTagName.
        tagsRepository.createTag(tagGuid, tagName, colorIndex, members)
    }

    override fun deleteTag(tagGuid: String) {
        tagsRepository.deleteTag(tagGuid)
    }
}
