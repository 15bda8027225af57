/*
 * Keeps tags in a local cache and reconciles them with a network copy, turning stored TagData
 * records into Tag objects for callers. Reads come from the cache unless a download is forced or
 * none has been recorded yet. In that case the network tags, cached tags and cached deletes are
 * fetched together and merged. The merge keeps the newest version of each tag, drops tags
 * overridden by a later delete and writes the result back to the cache. Each create, edit or
 * delete writes to the cache first, then runs the same merge and uploads the merged data.
 */
package com.melsario.myzoneble.features.tags.repository

import com.melsario.myzoneble.features.tags.domain.ITagsRepository
import com.melsario.myzoneble.features.tags.domain.Tag
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.GuidCreator
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.CompletableObserver
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3

class TagsRepository(
    private val tagsDownloadDetails: TagsDownloadDetails,
    private val userDetailsProvider: IUserDetailsProvider,
    private val guidCreator: GuidCreator,
    private val tagsDataNetwork: TagsDataNetwork,
    private val tagsDataCache: TagsDataCache,
    private val dateTimeProvider: DateTimeProvider) : ITagsRepository {

    override fun getTag(tagGuid: String): Single<Tag> =
        tagsDataCache.getTag(tagGuid).map { Tag(it.guid, it.tagName, it.colorIndex, it.members) }

    /**
     * The cache is used only when forceDownload is false and a download was already recorded.
     * tagsDownloaded is marked only after the zipped fetch succeeds, so a failed fetch leaves the
     * next call to try the network again.
     */
    override fun getTags(forceDownload: Boolean): Single<List<Tag>> =
        if (forceDownload.not() && tagsDownloadDetails.haveTagsBeenDownloaded())
            getCachedTags()
        else
            Single.zip(
                tagsDataNetwork.getTags(userDetailsProvider.getToken()),
                tagsDataCache.getTags(),
                tagsDataCache.getDeletes(),
                Function3<AllData, List<TagData>, List<DeleteData>, AllData>
                { networkTags, cacheTags, cacheDeletes ->
                    mergeAndCacheTags(networkTags.tags, networkTags.deletes, cacheTags, cacheDeletes)
                }
            )
                .map { allData -> allData.tags.map { tag -> Tag(tag.guid, tag.tagName, tag.colorIndex, tag.members) } }
                .doOnSuccess { tagsDownloadDetails.tagsDownloaded() }

     override fun getCachedTags(): Single<List<Tag>> =
         tagsDataCache.getTags().map { allData -> allData.map { tag -> Tag(tag.guid, tag.tagName, tag.colorIndex, tag.members) } }

    override val cachedTagsFlowable: Flowable<List<Tag>>
        get() = tagsDataCache.getTagsFlowable().map { allData -> allData.map { tag -> Tag(tag.guid, tag.tagName, tag.colorIndex, tag.members) } }

    private fun mergeAndCacheTags(
        networkTags: List<TagData>,
        networkDeletes: List<DeleteData>,
        cacheTags: List<TagData>,
        cacheDeletes: List<DeleteData>) : AllData {

        // Network tags come before cached ones in the concatenation, and sortedByDescending is
        // stable. Example: network edited at 200 and cache at 150 keeps the network copy; on equal
        // timestamps the network copy also wins.
        val mergedTags = (networkTags + cacheTags)
            .groupBy { it.guid }
            .values
            .map { tags ->
                if (tags.size == 1)
                    tags.first()
                else
                    tags.sortedByDescending { tag -> tag.editedTimestamp }.first()
            }

        // Duplicate deletes for the same guid collapse to the one with the latest timestamp, with
        // the network copy first on ties.
        val mergedDeletes = (networkDeletes + cacheDeletes)
            .groupBy { it.guid }
            .values
            .map { deletes ->
                if (deletes.size == 1)
                    deletes.first()
                else
                    deletes.sortedByDescending { tag -> tag.timestamp }.first()
            }

        // A delete applies when its tag is unknown or was last edited before the delete
        val acutalDeletes = mergedDeletes.filter { deletingItem ->
            mergedTags.any { it.guid == deletingItem.guid && deletingItem.timestamp > it.editedTimestamp}
                    || mergedTags.none { it.guid == deletingItem.guid }
        }

        // Removes every tag with an applied delete. Example: a tag edited at 100 with a delete at
        // 120 is dropped. With a delete at 90 the tag stays and that delete is discarded.
        val actualItems = mergedTags.filter { actualItem -> acutalDeletes.any { it.guid==actualItem.guid}.not() }

        // Only deletes from the last 28 days are kept in the cache
        tagsDataCache.setTags(actualItems, acutalDeletes.filter { it.timestamp > dateTimeProvider.getDateTimeNow().minusDays(28).millis }, cacheTags)

        // Returns all applied deletes, while the cache above receives only the 28-day subset. The
        // upload in syncTags therefore sends the unfiltered list.
        return AllData(actualItems, acutalDeletes)
    }

    override fun deleteTag(tagGuid: String) {
        // The delete is stamped with the current time so that the merge can compare it against
        // each tag's editedTimestamp.
        tagsDataCache.deleteTag(tagGuid, dateTimeProvider.getDateTimeNow().millis)
        syncTags()
    }

    /**
     * A fresh GUID is generated for each new tag.
     */
    override fun createTag(tagName: String, colorIndex: Int, members: List<String>) =
        createTag(guidCreator.randomGuid(), tagName, colorIndex, members)

    override fun createTag(tagGuid: String, tagName: String, colorIndex: Int, members: List<String>) {
        // The same millisecond value fills both timestamp arguments of the new TagData.
        val nowMillis = dateTimeProvider.getDateTimeNow().millis

        tagsDataCache.insertTag(
            TagData(
                tagGuid,
                tagName,
                colorIndex,
                members,
                nowMillis,
                nowMillis
            )
        )

        syncTags()
    }

    override fun editTag(tagGuid: String, tagName: String, colorIndex: Int, members: List<String>) {
        val nowMillis = dateTimeProvider.getDateTimeNow().millis

        // The edit is written to the cache before syncTags, so the merge reads the local change
        // from the cache.
        tagsDataCache.updateTag(
            tagGuid,
            tagName,
            colorIndex,
            members,
            nowMillis)

        syncTags()
    }

    private fun syncTags() {
        // The subscribing observer ignores every callback, so callers return before the network
        // work finishes. A failure after the merge leaves only the cache updated.
        Single.zip(
            tagsDataNetwork.getTags(userDetailsProvider.getToken()),
            tagsDataCache.getTags(),
            tagsDataCache.getDeletes(),
            Function3<AllData, List<TagData>, List<DeleteData>, AllData>
            { networkTags, cacheTags, cacheDeletes ->
                mergeAndCacheTags(networkTags.tags, networkTags.deletes, cacheTags, cacheDeletes)
            }
        )
            .flatMapCompletable { tagsFullData ->
                tagsDataNetwork.postTags(userDetailsProvider.getToken(), tagsFullData)
            }
            .subscribe(object : CompletableObserver {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {}

            })
    }
}
