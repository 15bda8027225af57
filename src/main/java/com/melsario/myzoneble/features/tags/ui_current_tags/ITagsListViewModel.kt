/*
 * Screen-facing contract: observables of tag lists and error text, plus start, pause, sync and
 * tutorial commands.
 */
package com.melsario.myzoneble.features.tags.ui_current_tags

import com.melsario.myzoneble.features.tags.domain.Tag

import io.reactivex.Observable

interface ITagsListViewModel {

    val tagsListObservable: Observable<List<Tag>>

    val errorObservable: Observable<String>

    fun start()

    fun pause()

    fun sync()

    fun startTutorial(tagName: String)
}
