/*
 * Backs the email preference settings by reading five flags from the profile provider and saving
 * changes to the server. Each setter sends the new value with the user's token. It writes the
 * value to the local profile only after the network `Completable` completes. If the request fails,
 * the stored flag keeps its old value, and the getters, which re-read the profile on each access,
 * keep reporting it.
 */
package com.melsario.myzoneble.features.settings.settings_email_preferences.repository

import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsEmailPreferencesRepository
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

class SettingsEmailPreferencesRepository(
    private val userDetailsProvider: IUserDetailsProvider,
    private val profileProvider: IProfileProvider,
    private val network: SettingsSavePreferencesDataNetwork
) : ISettingsEmailPreferencesRepository {


    /**
     * A getter with no backing field, so the profile is queried again on every read.
     */
    override val isChallengeCommentsSelected get() =
        profileProvider.receiveChallengeCommentsEmails()

    override val isCongratulationsSelected get() =
        profileProvider.receiveCongratsEmail()

    override val isMaxHrSelected get() =
        profileProvider.receiveMaxHrChangedEmails()

    override val isMoveCommentsSelected get() =
        profileProvider.receiveMoveCommentsEmails()

    override val isMoveSelected get() =
        profileProvider.receiveMoveEmails()


    /**
     * The token is read when this method runs, before anyone subscribes to the returned
     * `Completable`.
     */
    override fun challengeComments(receive: Boolean) =
        network.saveChallengeCommentsEmail(userDetailsProvider.getToken(), receive)
            .doOnComplete {
                // Runs only on successful completion. If the `Completable` errors, the profile is
                // not updated.
                profileProvider.setChallengeCommentsEmails(receive)
            }


    override fun congratulations(receive: Boolean) =
        network.saveCongratsEmail(userDetailsProvider.getToken(), receive)
            .doOnComplete {
                profileProvider.setCongratsEmail(receive)
            }


    /**
     * Same pattern as the other setters: network save first, then the local profile write on
     * completion.
     */
    override fun maxHr(receive: Boolean) =
        network.saveMaxHr(userDetailsProvider.getToken(), receive)
            .doOnComplete {
                profileProvider.setMaxHrChangedEmails(receive)
            }


    override fun moveComments(receive: Boolean) =
        network.saveMoveComments(userDetailsProvider.getToken(), receive)
            .doOnComplete {
                profileProvider.setMoveCommentsEmails(receive)
            }


    override fun move(receive: Boolean) =
        network.saveMove(userDetailsProvider.getToken(), receive)
            .doOnComplete {
                profileProvider.setMoveEmails(receive)
            }
}
