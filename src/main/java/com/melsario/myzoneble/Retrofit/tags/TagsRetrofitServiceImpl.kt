/*
 * Implements TagsDataNetwork over TagsRetrofitService. getTags fetches a Tags payload and converts
 * it to AllData through TagsToAllDataMapper. postTags does the reverse: it rebuilds a Tags object
 * from AllData, serializes it to a JSON string with Gson and wraps that string with the token in a
 * TagsBody. Both calls subscribe on the io scheduler and deliver results on the computation
 * scheduler. The post's response becomes completion or an error through TagsResponseToCompletable.
 */
package com.melsario.myzoneble.Retrofit.tags

import com.google.gson.Gson
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.tags.repository.AllData
import com.melsario.myzoneble.features.tags.repository.TagsDataNetwork
import io.reactivex.Completable
import io.reactivex.Single

class TagsRetrofitServiceImpl(
        private val tagsRetrofitService: TagsRetrofitService,
        private val rxSchedulerProvider: RxSchedulerProvider
) : TagsDataNetwork {
    override fun getTags(token: String): Single<AllData> =
            tagsRetrofitService.getTags(token)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.computation())
                    .map(TagsToAllDataMapper)

    override fun postTags(token: String, allData: AllData): Completable {
        // The colour index is sent as a string, so 3 becomes "3", and the mapper parses it back
        // with toInt.
        val filters = Tags(
                allData.tags.map {
                    TagDownload(
                            guid = it.guid,
                            tagName = it.tagName,
                            colorIndex = it.colorIndex.toString(),
                            members = it.members,
                            creationTimestamp = it.creationTimestamp,
                            editedTimestamp = it.editedTimestamp
                    )
                },
                allData.deletes.map {
                    Deleted(
                            guid = it.guid,
                            timestamp = it.timestamp
                    )
                }
        )
        // The filters travel as a JSON string nested inside the body, not as a JSON object.
        return tagsRetrofitService.postFilters(TagsBody(token, Gson().toJson(filters)))
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .flatMapCompletable(TagsResponseToCompletable)
    }

}
