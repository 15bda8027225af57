/*
 * Tag source for the member picker: getTags returns nothing, so lists arrive only through
 * tagsObservable.
 */
package com.melsario.myzoneble.features.challenges.create.select_members_2

import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

import io.reactivex.Observable

interface ITagsViewModel {
    fun getTags(showBlockedTag: Boolean = false)
    val tagsObservable: Observable<List<MainFeedTag2>>
}
