/*
 * Adapts the Profile singleton to IProfileProvider: every method except hideMemberID reads or
 * writes one field of the object returned by Profile.getInstance().get(). Yes/no preferences are
 * held as strings, where getters report true only for "1" and setters write "1" or "0". getAge and
 * getMaxHeartRate fall back to -1, and several text reads fall back to "", when the profile or the
 * field is null. getCachedUserGuid is the one read that calls StateManager.restoreProfile() first.
 */
package com.melsario.myzoneble.util_providers.profile

import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.Staticts.Gender
import com.melsario.myzoneble.ViewModels.Profile

class ProfileProvider : IProfileProvider {

    override fun getName(): String {
        // Joins with one space, so an empty surname leaves a trailing space: "Ann" and "" give
        // "Ann ".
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
        // Empty when get() returns null or the guid is null; unlike getCachedUserGuid, no restore
        // step runs first.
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
        // Runs before the read so the guid is taken from Profile after the restore call; without
        // it this method behaves like getUserGuid.
        StateManager.restoreProfile()
        return Profile.getInstance().get()?.guid ?: ""
    }

    override fun receiveCongratsEmail(): Boolean {
        // Only the exact string "1" counts as opted in, so "0", null or "true" all read as false;
        // the four getters below follow the same rule.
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

    override fun setCongratsEmail(receive: Boolean) {
        // Writes the form the getters expect, so setCongratsEmail(true) stores "1" and
        // receiveCongratsEmail() then returns true; the setters below round-trip the same way.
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

    override fun getNickName(): String = Profile.getInstance().get().nickname ?: ""

    override fun getDob(): String = Profile.getInstance().get().dob ?: ""

    /**
     * -1 marks an unknown age when get() or age is null, so callers must check for it before doing
     * arithmetic with the value.
     */
    override fun getAge(): Int = Profile.getInstance().get()?.age ?: -1

    // The profile stores "0" for male
    override fun getGender(): Gender = if (Profile.getInstance().get().gender == "0") Gender.MALE else Gender.FEMALE

    /**
     * Uses the same -1 marker as getAge when no value is available.
     */
    override fun getMaxHeartRate(): Int = Profile.getInstance().get()?.maxHR ?: -1

    override fun getRestingHeartRate(): String = Profile.getInstance().get().rhr ?: ""

    /**
     * Unlike getAge, there is no null fallback here; setTargetMeps writes the same field back
     * unchanged.
     */
    override fun getTargetMeps(): Int = Profile.getInstance().get().targetMonthly

    override fun setTargetMeps(target: Int) {
        Profile.getInstance().get().targetMonthly = target
    }

    override fun setBeltNumber(beltNumber: String) {
        // toInt() throws NumberFormatException for text that is not a plain integer, such as "" or
        // "3a", while "07" becomes 7.
        Profile.getInstance().get().setBelt(beltNumber.toInt())
    }

    override fun setMemberId(memberId: String) {
        Profile.getInstance().get().memberID = memberId
    }

    /**
     * Uses the same "1"/"0" encoding as the email flags, so only "1" counts as selected.
     */
    override fun isSwimtagIntegrationSElected(): Boolean = Profile.getInstance().get().swimtag == "1"

    override fun setSwimtagIntegration(selected: Boolean) {
        Profile.getInstance().get().setSwimtag(if (selected) "1" else "0")
    }

    override fun isFacilityBodyMetricAccessSelected(): Boolean = Profile.getInstance().get().biometricShare == "1"

    override fun setFacilityBodyMetricAccess(selected: Boolean) {
        Profile.getInstance().get().setBiometricShare(if (selected) "1" else "0")
    }

    // Hidden from search results is the profile's "private" flag
    override fun isHideFromSearchResultsSelected(): Boolean = Profile.getInstance().get().isPrivate == "1"

    /**
     * Passing true stores "1" in the private flag, which is the value
     * isHideFromSearchResultsSelected tests for.
     */
    override fun setHideFromSearchResults(selected: Boolean) {
        Profile.getInstance().get().setIsPrivate(if (selected) "1" else "0")
    }
}
