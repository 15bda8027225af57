/*
 * Defines the view model for choosing a move name. Errors and suggestion lists arrive as
 * Observables, getActivities requests suggestions for a search term, and createNewActivity or
 * nameSelected act on the chosen name.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name.view_model

import com.melsario.myzoneble.features.rename_move.select_move_name.SuggestedMoveNamesDisplay

import io.reactivex.Observable

interface ISelectMoveNameViewModel {
    fun getErrorObservable(): Observable<String>
    fun getActivitiesObservable(): Observable<SuggestedMoveNamesDisplay>
    fun getFavorite(): String
    fun getActivities(searchTerm: String, currentActivityName: String)
    fun createNewActivity(moveName: String, oldMoveName: String, moveGuid: String)
    fun nameSelected(moveName: String, oldMoveName: String)
    fun start()
    fun pause()
}
