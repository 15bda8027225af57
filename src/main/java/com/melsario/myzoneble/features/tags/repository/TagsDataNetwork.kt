/*
 * Uploads or fetches the whole tags-and-deletes payload, each call taking a token string.
 */
package com.melsario.myzoneble.features.tags.repository

import io.reactivex.Completable
import io.reactivex.Single

interface TagsDataNetwork {

    fun postTags(token: String, allData: AllData): Completable

    fun getTags(token: String): Single<AllData>

}
