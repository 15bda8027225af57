/*
 * Screen-facing contract for five email preference toggles: the boolean getters give the current
 * state, the setters start an update, isLoading reflects an update in flight, two observables
 * report success or an UpdatePreferenceError, and pause stops those reports.
 */
package com.melsario.myzoneble.features.settings.settings_email_preferences.presentation

import io.reactivex.Observable

interface ISettingsEmailPreferencesViewModel {

    val isLoading: Boolean

    val updatedPreferenceObservable: Observable<Unit>

    val errorObservable: Observable<UpdatePreferenceError>

    val isChallengeCommentsSelected: Boolean

    val isCongratulationsSelected: Boolean

    val isMaxHrSelected: Boolean

    val isMoveCommentsSelected: Boolean

    val isMoveSelected: Boolean

    fun challengeComments(receive: Boolean)

    fun congratulations(receive: Boolean)

    fun maxHr(receive: Boolean)

    fun moveComments(receive: Boolean)

    fun move(receive: Boolean)

    fun pause()
}
