/*
 * Builds a UserSupportData from two anonymous provider objects whose getters each return one fixed
 * value and whose setters do nothing, so no user state is read or stored. Both objects are created
 * as private top-level values when the file loads. They are then passed to the UserSupportData
 * constructor, profile provider first and home provider second. Because nothing is kept between
 * calls, every call on either provider gives the same answer no matter what was set before.
 */
package com.melsario.myzoneble.Activities.login

import com.melsario.myzoneble.Enums.Ethnicity
import com.melsario.myzoneble.Staticts.Gender
import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.ViewModels.HomeQuestion
import com.melsario.myzoneble.features.support.data.UserSupportData
import com.melsario.myzoneble.util_providers.home.AdDisplay
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider

import io.reactivex.Single

/**
 * Home answers: no rank, -1 months at rank, neither owner nor coach, no facility name, and empty
 * ad and question lists.
 */
private val homeProvider = object : IHomeProvider {

    override fun getMonthsAtRank(): Int {
        return -1
    }

    override fun getRank(): Ranks {
        return Ranks.NONE
    }

    override fun isOwner(): Boolean {
        return false
    }

    override fun isCoach(): Boolean {
        return false
    }

    override fun getAds(): List<AdDisplay> {
        return emptyList()
    }

    override fun getQuestions(): List<HomeQuestion> {
        return emptyList()
    }

    // Removing a question or an ad has no effect, since the lists are built empty on each call and
    // never held.
    override fun removeQuestion(questionGuid: String) = Unit

    override fun removeAd(guid: String) = Unit

    // Emits an empty string at once without any network work, whatever ad guid and value are
    // given.
    override fun getAdUrl(adGuid: String, value: Int): Single<String> {
        return Single.just("")
    }

    override fun getFacilityName(): String {
        return ""
    }

}

/**
 * Profile answers: -1 for maximum heart rate and age, empty strings for every text value, false
 * for every email and privacy flag, and 1300 target MEPs.
 */
private val profileProvider = object : IProfileProvider {

    override fun isHideFromSearchResultsSelected(): Boolean {
        return false
    }

    // This method and getGenderId and getEthnicity carry no override modifier, so they are not
    // IProfileProvider members and can only be called through this object's own type inside this
    // file.
    fun getHrSampleTimeGap(): Int {
        return 10
    }

    override fun isFacilityBodyMetricAccessSelected(): Boolean {
        return false
    }

    override fun getMaxHeartRate(): Int {
        return -1
    }

    override fun receiveMaxHrChangedEmails(): Boolean {
        return false
    }

    override fun getCachedUserGuid(): String {
        return ""
    }

    override fun getName(): String {
        return ""
    }

    override fun getNickName(): String {
        return ""
    }

    override fun getDob(): String {
        return ""
    }

    override fun setBeltNumber(beltNumber: String) = Unit

    override fun getRestingHeartRate(): String {
        return ""
    }

    // The return type is non-null, so a fixed gender is given instead of an unknown one.
    override fun getGender(): Gender {
        return Gender.FEMALE
    }

    fun getGenderId(): String? {
        return null
    }

    fun getEthnicity(): Ethnicity? {
        return null
    }

    override fun getMemberId(): String {
        return ""
    }

    override fun isSwimtagIntegrationSElected(): Boolean {
        return false
    }

    override fun getUserGuid(): String {
        return ""
    }

    override fun getClubId(): String {
        return ""
    }

    override fun getBeltNumber(): String {
        return ""
    }

    override fun getEmail(): String {
        return ""
    }

    override fun receiveChallengeCommentsEmails(): Boolean {
        return false
    }

    override fun receiveMoveEmails(): Boolean {
        return false
    }

    override fun receiveCongratsEmail(): Boolean {
        return false
    }

    override fun receiveMoveCommentsEmails(): Boolean {
        return false
    }

    override fun getAge(): Int {
        return -1
    }

    override fun hideMemberID(): Boolean {
        return false
    }

    override fun setMaxHrChangedEmails(receive: Boolean) = Unit

    override fun setCongratsEmail(receive: Boolean) = Unit

    override fun setMoveEmails(receive: Boolean) = Unit

    override fun setChallengeCommentsEmails(receive: Boolean) = Unit

    override fun setMoveCommentsEmails(receive: Boolean) = Unit

    override fun setMemberId(memberId: String) = Unit

    override fun setSwimtagIntegration(selected: Boolean) = Unit

    override fun setFacilityBodyMetricAccess(selected: Boolean) = Unit

    // The target is thrown away, so getTargetMeps still returns 1300 after setTargetMeps(2000).
    override fun setTargetMeps(target: Int) = Unit

    override fun getTargetMeps(): Int {
        return 1300
    }

    override fun setHideFromSearchResults(selected: Boolean) = Unit

}

/**
 * The constructor takes the profile provider first and the home provider second.
 */
private val userSupportData: UserSupportData = UserSupportData(
    profileProvider,
    homeProvider
)
