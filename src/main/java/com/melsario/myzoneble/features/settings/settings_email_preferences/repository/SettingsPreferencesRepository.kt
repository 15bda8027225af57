/*
 * Implements the settings repository by reading each preference from the profile provider and, for
 * each server-backed change, calling the matching network save with the user's token. The local
 * profile is updated only inside doOnComplete or doOnSuccess. As a result, a failed call leaves
 * the cached value unchanged, and nothing is stored until the caller subscribes. Barcode name and
 * format live in shared preferences, while the member ID is kept in the profile.
 */
package com.melsario.myzoneble.features.settings.settings_email_preferences.repository

import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.features.devices.IDeviceUpdate
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Completable
import io.reactivex.Single

class SettingsPreferencesRepository(private val userDetailsProvider: IUserDetailsProvider,
                                    private val profileProvider: IProfileProvider,
                                    private val sharedPreferencesApi: ISharedPreferencesApi,
                                    private val network: SettingsSavePreferencesDataNetwork,
                                    private val deviceUpdate: IDeviceUpdate) : ISettingsPreferencesRepository {

    /**
     * Read from the profile on every access, so it reflects the latest setTargetMeps write.
     */
    override val monthlyMepsTarget: Int
        get() = profileProvider.getTargetMeps()

    override fun isChallengeCommentsSelected() = profileProvider.receiveChallengeCommentsEmails()

    override fun isCongratulationsSelected() = profileProvider.receiveCongratsEmail()

    override fun isMaxHrSelected() = profileProvider.receiveMaxHrChangedEmails()

    override fun isMoveCommentsSelected() = profileProvider.receiveMoveCommentsEmails()

    override fun isMoveSelected() = profileProvider.receiveMoveEmails()

    override fun isSwimtagIntegrationSelected(): Boolean = profileProvider.isSwimtagIntegrationSElected()

    override fun isFacilityBodyMetricAccessSelected() = profileProvider.isFacilityBodyMetricAccessSelected()

    /**
     * Negates the profile's hide flag, so a stored value of false reads as appearing in search
     * results.
     */
    override fun isAppearInSearchResultsSelected(): Boolean = !profileProvider.isHideFromSearchResultsSelected()

    override fun memberId(): String = profileProvider.getMemberId()

    /**
     * The token is fetched when this method is called, not on subscribe. The profile changes only
     * after the network Completable completes, so an error keeps the old value. The save methods
     * below follow the same pattern.
     */
    override fun challengeComments(receive: Boolean): Completable =
        network.saveChallengeCommentsEmail(userDetailsProvider.getToken(), receive)
            .doOnComplete {
                profileProvider.setChallengeCommentsEmails(receive)
            }

    override fun congratulations(receive: Boolean): Completable =
        network.saveCongratsEmail(userDetailsProvider.getToken(), receive)
            .doOnComplete {
                profileProvider.setCongratsEmail(receive)
            }

    override fun maxHr(receive: Boolean): Completable =
        network.saveMaxHr(userDetailsProvider.getToken(), receive)
            .doOnComplete {
                profileProvider.setMaxHrChangedEmails(receive)
            }

    override fun moveComments(receive: Boolean): Completable =
        network.saveMoveComments(userDetailsProvider.getToken(), receive)
            .doOnComplete {
                profileProvider.setMoveCommentsEmails(receive)
            }

    override fun move(receive: Boolean): Completable =
        network.saveMove(userDetailsProvider.getToken(), receive)
            .doOnComplete {
                profileProvider.setMoveEmails(receive)
            }

    override fun swimtagIntegration(selected: Boolean): Completable =
        network.saveSwimtgIntegration(userDetailsProvider.getToken(), selected)
            .doOnComplete {
                profileProvider.setSwimtagIntegration(selected)
            }

    override fun facilityBodyMetricAccess(selected: Boolean): Completable =
        network.saveFacilityBodyMetricsAccess(userDetailsProvider.getToken(), selected)
            .doOnComplete {
                profileProvider.setFacilityBodyMetricAccess(selected)
            }

    // Stored as the inverse "hide from search results" flag.
    override fun appearInSearchResults(selected: Boolean): Completable =
        network.saveHideFromSearchResults(userDetailsProvider.getToken(), !selected)
            .doOnComplete {
                // Stores the same negated value that was sent, keeping the local flag aligned with
                // the server: passing selected = true stores false.
                profileProvider.setHideFromSearchResults(!selected)
            }

    /**
     * The first doOnSuccess stores the belt number only when the response is valid. The second
     * notifies deviceUpdate on every success, valid or not, and an error skips both.
     */
    override fun saveBeltNumber(beltNumber: String): Single<BeltValid> =
        network.saveBeltNumber(userDetailsProvider.getToken(), beltNumber)
            .doOnSuccess { valid ->
                if (valid.valid) {
                    profileProvider.setBeltNumber(beltNumber)
                }
            }.doOnSuccess {
                deviceUpdate.deviceUpdated()
            }

    override var barcodeFormat: BarcodeFormat
        get() = sharedPreferencesApi.getBarcodeFormat() ?: BarcodeFormat.CODE39
        set(format) {
            // Writes straight to shared preferences with no network call, unlike the toggle
            // methods.
            sharedPreferencesApi.setBarcodeFormat(format)
        }

    override var barcodeName: String
        get() = sharedPreferencesApi.getBarcodeName()
        set(name) {
            // Also local only; no server request is made for a name change.
            sharedPreferencesApi.setBarcodeName(name)
        }

    /**
     * Only the member ID is sent to the server, while the name and format stay local. All three
     * local writes run together after the save completes, so a failure changes none of them.
     */
    override fun saveBarcode(name: String, memberId: String, format: BarcodeFormat) =
        network.saveMemberId(userDetailsProvider.getToken(), memberId)
            .doOnComplete {
                profileProvider.setMemberId(memberId)
                sharedPreferencesApi.setBarcodeFormat(format)
                sharedPreferencesApi.setBarcodeName(name)
            }

    /**
     * Follows the same pattern as saveBarcode with fixed reset values. An empty member ID is sent
     * and stored, the format returns to the same CODE39 default the getter uses, and the name is
     * set to a fixed string.
     */
    override fun deleteBarcode() =
        network.saveMemberId(userDetailsProvider.getToken(), "")
            .doOnComplete {
                profileProvider.setMemberId("")
                sharedPreferencesApi.setBarcodeFormat(BarcodeFormat.CODE39)
                sharedPreferencesApi.setBarcodeName("null")
            }

    /**
     * The Int target goes unchanged to both the server and setTargetMeps, and monthlyMepsTarget
     * then reads it back from the profile.
     */
    override fun setMonthlyMepsTarget(target: Int): Completable =
            network.saveMonthlyTarget(userDetailsProvider.getToken(), target)
                    .doOnComplete {
                        profileProvider.setTargetMeps(target)
                    }
}
