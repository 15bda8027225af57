/*
 * Contract for reading and writing five email notification preferences: each property reports
 * whether one preference is on, and the matching method sends a new value, finishing through a
 * Completable.
 */
package com.melsario.myzoneble.features.settings.settings_email_preferences

import io.reactivex.Completable

interface ISettingsEmailPreferencesRepository {

    val isChallengeCommentsSelected: Boolean

    val isCongratulationsSelected: Boolean

    val isMaxHrSelected: Boolean

    val isMoveCommentsSelected: Boolean

    val isMoveSelected: Boolean

    fun challengeComments(receive: Boolean): Completable

    fun congratulations(receive: Boolean): Completable

    fun maxHr(receive: Boolean): Completable

    fun moveComments(receive: Boolean): Completable

    fun move(receive: Boolean): Completable

}
