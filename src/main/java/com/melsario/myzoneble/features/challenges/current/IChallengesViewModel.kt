/*
 * Contract for the current-challenges view model: start and pause bracket the visible period,
 * getAllChallenges triggers a reload, and results and errors arrive through the two observables.
 */
package com.melsario.myzoneble.features.challenges.current

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IChallengesViewModel {

    fun start()

    fun getAllChallenges()

    fun observeChallengeInviteCount(consumer : Consumer<Int>) : Disposable

    fun deleteGoal(goalGuid : String)

    val currentChallengesObservable: Observable<List<Any>>

    val errorObservable : Observable<String>

    fun pause()

    fun clearCache()
}
