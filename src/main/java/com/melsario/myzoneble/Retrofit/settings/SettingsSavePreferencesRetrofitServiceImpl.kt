/*
 * Implements the settings network contract by turning each preference change into a one-item
 * profile save sent through the injected Retrofit service. Each saver wraps its value in a
 * ProfileItem under a fixed key, posts it with the token, and all but the belt saver convert the
 * Single to a Completable, discarding the reply, so a response with ok false still completes and
 * only transport or parse errors reach callers. Boolean settings are encoded by getReceiveValue;
 * the belt saver alone maps the reply into a BeltValid.
 */
package com.melsario.myzoneble.Retrofit.settings

import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsSavePreferencesDataNetwork

import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import io.reactivex.Completable
import io.reactivex.Single

class SettingsSavePreferencesRetrofitServiceImpl(
        private val settingsSavePreferencesRetrofitService: SettingsSavePreferencesRetrofitService
) : SettingsSavePreferencesDataNetwork {

    /**
     * Example: receive true posts items [{key emailChalComments, value "1"}]; false posts the same
     * key with "0".
     */
    override fun saveChallengeCommentsEmail(token: String, receive: Boolean): Completable {
        return settingsSavePreferencesRetrofitService.saveProfile(
                SaveProfileBody(token, listOf(ProfileItem(EMAIL_CHAL_COMMENTS, getReceiveValue(receive))))
        ).toCompletable()
    }

    override fun saveCongratsEmail(token: String, receive: Boolean): Completable {
        return settingsSavePreferencesRetrofitService.saveProfile(
                SaveProfileBody(token, listOf(ProfileItem(EMAIL_CONGRATS, getReceiveValue(receive))))
        ).toCompletable()
    }

    override fun saveMaxHr(token: String, receive: Boolean): Completable {
        return settingsSavePreferencesRetrofitService.saveProfile(
                SaveProfileBody(token, listOf(ProfileItem(EMAIL_MAX_HR, getReceiveValue(receive))))
        ).toCompletable()
    }

    override fun saveMoveComments(token: String, receive: Boolean): Completable {
        return settingsSavePreferencesRetrofitService.saveProfile(
                SaveProfileBody(token, listOf(ProfileItem(EMAIL_MOVE_COMMENTS, getReceiveValue(receive))))
        ).toCompletable()
    }

    override fun saveMove(token: String, receive: Boolean): Completable {
        return settingsSavePreferencesRetrofitService.saveProfile(
                SaveProfileBody(token, listOf(ProfileItem(EMAIL_MOVE, getReceiveValue(receive))))
        ).toCompletable()
    }

    /**
     * The selected flag uses the same "1"/"0" encoding as the email preferences.
     */
    override fun saveSwimtgIntegration(token: String, selected: Boolean): Completable {
        return settingsSavePreferencesRetrofitService.saveProfile(
                SaveProfileBody(token, listOf(ProfileItem(SWIMTAG, getReceiveValue(selected))))
        ).toCompletable()
    }

    override fun saveFacilityBodyMetricsAccess(token: String, selected: Boolean): Completable {
        return settingsSavePreferencesRetrofitService.saveProfile(
                SaveProfileBody(token, listOf(ProfileItem(BIOMETRIC_SHARE, getReceiveValue(selected))))
        ).toCompletable()
    }

    /**
     * hide true posts private = "1", so the key's value tracks the flag directly with no
     * inversion.
     */
    override fun saveHideFromSearchResults(token: String, hide: Boolean): Completable {
        return settingsSavePreferencesRetrofitService.saveProfile(
                SaveProfileBody(token, listOf(ProfileItem(PRIVATE, getReceiveValue(hide))))
        ).toCompletable()
    }

    /**
     * The server's ok flag tells whether the belt number was taken; its result text is the reason.
     */
    override fun saveBeltNumber(token: String, beltNumber: String): Single<BeltValid> {
        // Unlike the other savers the reply is kept rather than dropped; the belt number is sent
        // as given, without the "1"/"0" encoding.
        return settingsSavePreferencesRetrofitService.saveProfile(
                SaveProfileBody(token, listOf(ProfileItem(BELT, beltNumber)))
        ).map { BeltValid(it.ok, it.result) }
    }

    /**
     * The member ID string is posted verbatim as the item value.
     */
    override fun saveMemberId(token: String, memberId: String): Completable {
        return settingsSavePreferencesRetrofitService.saveProfile(
                SaveProfileBody(token, listOf(ProfileItem(MEMBER_ID, memberId)))
        ).toCompletable()
    }

    /**
     * The integer travels as its decimal text, e.g. 150 becomes "150"; negative values pass
     * through unchanged.
     */
    override fun saveMonthlyTarget(token: String, target: Int): Completable {
        return settingsSavePreferencesRetrofitService.saveProfile(
                SaveProfileBody(token, listOf(ProfileItem(TARGET_MONTHLY, target.toString())))
        ).toCompletable()
    }

    /**
     * Shared encoding for every boolean key: true becomes "1", false becomes "0".
     */
    private fun getReceiveValue(receive: Boolean) = if (receive) "1" else "0"
}
