/*
 * Contract for the edit-tag view model: set tagGuid first, observe connections, start and pause
 * with the screen, then save or delete.
 */
package com.melsario.myzoneble.features.tags.ui_change.edit

import io.reactivex.Observable

interface IEditTagViewModel {

    var tagGuid: String

    fun start()

    fun pause()

    fun deleteTag()

    fun done(tagName: String, colorIndex: Int, members: List<String>)

    val connectionsObservable: Observable<EditTagConnections>
}
