/*
 * Declares the contract for a member's settings preferences: each email or sharing toggle has a
 * query returning a Boolean and a paired call that takes the new Boolean and returns a
 * Completable. It also covers the monthly MEPs target, a belt number check that yields a Single of
 * BeltValid, and the barcode name, format and member ID.
 */
package com.melsario.myzoneble.features.settings.settings_email_preferences

import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat

import io.reactivex.Completable
import io.reactivex.Single

interface ISettingsPreferencesRepository {

    val monthlyMepsTarget: Int

    fun isChallengeCommentsSelected(): Boolean
    fun isCongratulationsSelected(): Boolean
    fun isMaxHrSelected(): Boolean
    fun isMoveCommentsSelected(): Boolean
    fun isMoveSelected(): Boolean
    fun isSwimtagIntegrationSelected(): Boolean
    fun isFacilityBodyMetricAccessSelected(): Boolean
    var barcodeFormat: BarcodeFormat
    fun isAppearInSearchResultsSelected(): Boolean

    fun memberId(): String
    /**
     * Each of these takes the new value for one toggle, and success or failure is reported through
     * the returned Completable.
     */
    fun challengeComments(receive: Boolean): Completable
    fun congratulations(receive: Boolean): Completable
    fun maxHr(receive: Boolean): Completable
    fun moveComments(receive: Boolean): Completable
    fun move(receive: Boolean): Completable
    fun swimtagIntegration(selected: Boolean): Completable
    fun facilityBodyMetricAccess(selected: Boolean): Completable
    fun saveBeltNumber(beltNumber: String): Single<BeltValid>
    var barcodeName: String
    fun appearInSearchResults(selected: Boolean): Completable

    fun saveBarcode(name: String, memberId: String, format: BarcodeFormat): Completable
    fun deleteBarcode(): Completable

    fun setMonthlyMepsTarget(target: Int): Completable
}
