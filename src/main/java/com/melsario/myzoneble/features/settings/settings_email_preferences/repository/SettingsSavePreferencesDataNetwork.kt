/*
 * Network operations for saving account settings. Each takes the auth token plus a single value.
 * Most return a `Completable` that signals only success or failure.
 */
package com.melsario.myzoneble.features.settings.settings_email_preferences.repository

import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import io.reactivex.Completable
import io.reactivex.Single

interface SettingsSavePreferencesDataNetwork {

    fun saveChallengeCommentsEmail(token: String, receive: Boolean): Completable

    fun saveCongratsEmail(token: String, receive: Boolean): Completable


    fun saveMaxHr(token: String, receive: Boolean): Completable


    fun saveMoveComments(token: String, receive: Boolean): Completable


    fun saveMove(token: String, receive: Boolean): Completable

    fun saveSwimtgIntegration(token: String, selected: Boolean): Completable

    fun saveFacilityBodyMetricsAccess(token: String, selected: Boolean): Completable

    fun saveHideFromSearchResults(token: String, hide: Boolean): Completable

    /**
     * The only call that returns data. It yields a `BeltValid` result through a `Single` instead
     * of just completing.
     */
    fun saveBeltNumber(token: String, beltNumber: String): Single<BeltValid>

    fun saveMemberId(token: String, memberId: String): Completable

    fun saveMonthlyTarget(token: String, target: Int): Completable
}
