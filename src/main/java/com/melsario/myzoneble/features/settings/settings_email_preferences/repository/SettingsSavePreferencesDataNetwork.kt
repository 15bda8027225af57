package com.melsario.myzoneble.features.settings.settings_email_preferences.repository

import io.reactivex.Completable

/**
 * Each call sends the session token and the new on/off value for one email type.
 */
interface SettingsSavePreferencesDataNetwork {

    fun saveChallengeCommentsEmail(token: String, receive: Boolean): Completable

    fun saveCongratsEmail(token: String, receive: Boolean): Completable


    fun saveMaxHr(token: String, receive: Boolean): Completable


    fun saveMoveComments(token: String, receive: Boolean): Completable


    fun saveMove(token: String, receive: Boolean): Completable
}
