/*
 * Turns a tags response into a Completable that completes when its result is true and fails
 * otherwise.
 */
package com.melsario.myzoneble.Retrofit.tags

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal object TagsResponseToCompletable : Function<TagsResponse, CompletableSource> {
    /**
     * Any result other than true takes the error branch.
     */
    override fun apply(response: TagsResponse): CompletableSource = when (response.result) {
        true -> Completable.complete()
        else -> Completable.error(Throwable("result is false"))
    }
}
