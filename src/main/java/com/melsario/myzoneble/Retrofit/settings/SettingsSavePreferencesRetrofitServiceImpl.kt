package com.melsario.myzoneble.Retrofit.settings

import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsSavePreferencesDataNetwork

import io.reactivex.Completable

/**
 * Each save sends exactly one profile item, so a request changes only one setting.
 */
class SettingsSavePreferencesRetrofitServiceImpl(
        private val settingsSavePreferencesRetrofitService: SettingsSavePreferencesRetrofitService
) : SettingsSavePreferencesDataNetwork {

    /**
     * toCompletable drops the response body, so only network or HTTP errors reach the caller.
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

    /**
     * This sends the EMAIL_MAX_HR email flag, despite the shorter method name.
     */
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
     * Flags go out as strings: true becomes "1" and false becomes "0".
     */
    private fun getReceiveValue(receive: Boolean) = if (receive) "1" else "0"
}
