/*
 * Keeps tags and their delete records in local Room tables behind the TagsDataCache interface,
 * converting between TagEntity rows and TagData values each way. Reads return the DAO's Rx Single
 * or Flowable with that mapping applied, while writes call the DAO directly.
 */
package com.melsario.myzoneble.features.tags.cache

import com.example.cache.tags.DeleteEntity
import com.example.cache.tags.DeletesDao
import com.example.cache.tags.TagEntity
import com.example.cache.tags.TagsDao
import com.melsario.myzoneble.features.tags.repository.DeleteData
import com.melsario.myzoneble.features.tags.repository.TagData
import com.melsario.myzoneble.features.tags.repository.TagsDataCache
import io.reactivex.Flowable
import io.reactivex.Single

class TagsCache(tagsDatabase: TagsDatabaseProvider) : TagsDataCache {

    /**
     * Both DAOs are taken from the provider once, here, so every later call in this class goes to
     * these same two instances.
     */
    private val tagsDao: TagsDao = tagsDatabase.getTagsDao()
    private val deletesDao: DeletesDao = tagsDatabase.getDeletesDao()

    override fun getTag(tagGuid: String): Single<TagData> {
        return tagsDao.getTag(tagGuid).map { mapToTagData(it) }
    }

    override fun getTags(): Single<List<TagData>> {
        return tagsDao.getTags().map { it.map { mapToTagData(it) } }

    }

    override fun getTagsFlowable(): Flowable<List<TagData>> {
        return tagsDao.getTagsFlowable().map { it.map { mapToTagData(it) } }
    }

    override fun getDeletes(): Single<List<DeleteData>> {
        // Delete rows map straight to DeleteData by guid and timestamp, with no helper.
        return deletesDao.getDeletes().map { it.map { DeleteData(it.tagGuid, it.timestamp) } }
    }

    override fun insertTag(tag: TagData) {
        tagsDao.insert(mapToTagEntity(tag))
    }

    override fun updateTag(tagGuid: String, tagName: String, colorIndex: Int, members: List<String>, editedTimestamp: Long) {
        tagsDao.update(tagGuid, tagName, colorIndex, members, editedTimestamp)
    }

    /**
     * Replaces the delete list wholesale, then removes the given cached tags that are not among
     * the given tags, however old their delete, and inserts the given tags.
     */
    override fun setTags(tags: List<TagData>, deletes: List<DeleteData>, currentCachedTags: List<TagData>) {
        // Clearing before inserting leaves the stored deletes equal to the passed list rather than
        // a union with older entries.
        deletesDao.deleteAll()
        deletesDao.insert(deletes.map { DeleteEntity(it.guid, it.timestamp) })
        // Example: with cached A and B and incoming B and C, only A is removed, then B and C are
        // inserted.
        tagsDao.delete(currentCachedTags.filter { cached -> tags.none { it.guid == cached.guid } }
                .map { mapToTagEntity(it) })
        tagsDao.insert(tags.map { mapToTagEntity(it) })
    }

    override fun deleteTag(tagGuid: String, timestamp: Long) {
        // The delete record is stored next to removing the tag row, so getDeletes can report the
        // removal.
        deletesDao.insert(DeleteEntity(tagGuid, timestamp))
        tagsDao.delete(tagGuid)
    }

    fun success(tags: List<TagEntity>) {
        // An empty list skips the DAO call altogether.
        if (tags.isNotEmpty())
            insertOldTags(tags)
    }

    private fun insertOldTags(tags: List<TagEntity>) {
        tagsDao.insertOldTags(tags)
    }

    private fun mapToTagData(tag: TagEntity): TagData {
        return TagData(tag.tagGuid, tag.tagName, tag.colorIndex, tag.members, tag.editedTimestamp, tag.creationTimestamp)
    }

    private fun mapToTagEntity(tag: TagData): TagEntity {
        // TagEntity takes the two timestamps before members, an order that differs from TagData's.
        return TagEntity(tag.guid, tag.tagName, tag.colorIndex, tag.editedTimestamp, tag.creationTimestamp, tag.members)
    }
}
