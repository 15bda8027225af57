package com.melsario.myzoneble.util_providers.profile

import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.ViewModels.Profile

/**
 * Every member reads or writes the shared Profile instance on each call; nothing is cached here.
 */
class ProfileProvider : IProfileProvider {

    /**
     * First name, one space, then surname; an empty surname leaves a trailing space.
     */
    override fun getName(): String {
        return Profile.getInstance().get().firstname + " " + Profile.getInstance().get().surname
    }

    override fun getEmail(): String {
        return Profile.getInstance().get().email
    }

    override fun getBeltNumber(): String {
        return Profile.getInstance().get().belt
    }

    override fun getClubId(): String {
        return Profile.getInstance().get().getgUnique()
    }

    override fun getUserGuid(): String {
        return Profile.getInstance().get()?.guid ?: ""
    }

    /**
     * "" when the profile has no member id.
     */
    override fun getMemberId(): String {
        return Profile.getInstance().get()?.memberID ?: ""
    }

    /**
     * The profile carries no setting to hide the member id, so it is never hidden.
     */
    override fun hideMemberID(): Boolean {
        return false
    }

    override fun getCachedUserGuid(): String {
        StateManager.restoreProfile()
        return Profile.getInstance().get()?.guid ?: ""
    }

    /**
     * Flags are stored as strings; only "1" reads as true, and any other value reads as false.
     */
    override fun receiveCongratsEmail(): Boolean {
        return (Profile.getInstance().get().congratsEmail  == "1")
    }

    override fun receiveChallengeCommentsEmails(): Boolean {
        return (Profile.getInstance().get().chalCommentsEmail  == "1")
    }

    override fun receiveMaxHrChangedEmails(): Boolean {
        return (Profile.getInstance().get().maxHREmail  == "1")
    }

    override fun receiveMoveCommentsEmails(): Boolean {
        return (Profile.getInstance().get().moveCommentsEmail == "1")
    }

    override fun receiveMoveEmails(): Boolean {
        return (Profile.getInstance().get().moveEmail == "1")
    }

    /**
     * Writes "1" or "0", matching the encoding the receive queries expect.
     */
    override fun setCongratsEmail(receive: Boolean) {
        Profile.getInstance().get().congratsEmail = if (receive) "1" else "0"
    }

    override fun setChallengeCommentsEmails(receive: Boolean) {
        Profile.getInstance().get().chalCommentsEmail = if (receive) "1" else "0"
    }

    override fun setMaxHrChangedEmails(receive: Boolean) {
        Profile.getInstance().get().maxHREmail = if (receive) "1" else "0"
    }

    override fun setMoveCommentsEmails(receive: Boolean) {
        Profile.getInstance().get().moveCommentsEmail = if (receive) "1" else "0"
    }

    override fun setMoveEmails(receive: Boolean) {
        Profile.getInstance().get().moveEmail = if (receive) "1" else "0"
    }
}
