/*
 * Contract the historic challenges screen relies on: start loading, pause emitting, and observe
 * display lists and error messages.
 */
package com.melsario.myzoneble.features.challenges_history.ui_challenges_list

import io.reactivex.Observable

interface IHistoricChallengesViewModel {
    fun start()

    fun pause()

    fun getHistoricChallengesObservable(): Observable<List<Any>>

    fun getErrorObservable(): Observable<String>
}
