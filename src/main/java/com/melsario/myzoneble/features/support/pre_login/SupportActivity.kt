/*
 * Hosts the pre-login chat fragment and gives it a UserSupportData built from two local provider
 * objects. These providers answer every query with a fixed empty, false, zero, -1 or enum value
 * and ignore every change. On first creation the fragment is added. After recreation, the restored
 * fragment is found by its container id and given the same data again.
 */
package com.melsario.myzoneble.features.support.pre_login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.ViewModels.HomeQuestion
import com.melsario.myzoneble.features.support.data.UserSupportData
import com.melsario.myzoneble.util_providers.home.AdDisplay
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.Staticts.Gender
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import io.reactivex.Single

class SupportActivity : AppCompatActivity() {
    /**
     * The getters return empty lists, an empty string, false, Ranks.NONE or -1. The ad URL lookup
     * emits an empty string, and both remove calls do nothing.
     */
    private val homeProvider = object : IHomeProvider {
        override fun getQuestions(): List<HomeQuestion> = emptyList()
        override fun getAds(): List<AdDisplay> = emptyList()
        override fun getAdUrl(adGuid: String, value: Int): Single<String> = Single.just("")
        override fun isCoach() = false
        override fun isOwner() = false
        override fun removeAd(guid: String) {}
        override fun removeQuestion(questionGuid: String) {}
        override fun getRank(): Ranks = Ranks.NONE
        override fun getMonthsAtRank(): Int = -1
        override fun getFacilityName(): String = ""
    }

    /**
     * Every getter returns an empty string, false, -1, zero for target MEPs, or Gender.FEMALE.
     * Every setter does nothing, so a value written through it is never read back.
     */
    private val profileProvider = object : IProfileProvider {
        override fun receiveMoveEmails(): Boolean = false
        override fun receiveMoveCommentsEmails(): Boolean = false
        override fun receiveCongratsEmail(): Boolean = false
        override fun getBeltNumber(): String = ""
        override fun setMoveEmails(receive: Boolean) {}
        override fun getName(): String = ""
        override fun getClubId(): String = ""
        override fun getEmail(): String = ""
        override fun receiveMaxHrChangedEmails(): Boolean = false
        override fun setMaxHrChangedEmails(receive: Boolean) {}
        override fun receiveChallengeCommentsEmails(): Boolean = false
        override fun setChallengeCommentsEmails(receive: Boolean) {}
        override fun setCongratsEmail(receive: Boolean) {}
        override fun setMoveCommentsEmails(receive: Boolean) {}
        override fun getUserGuid(): String = ""
        override fun getMemberId(): String = ""
        override fun hideMemberID(): Boolean = false
        override fun getCachedUserGuid(): String = ""
        override fun getNickName(): String = ""
        override fun getDob(): String = ""
        override fun getAge(): Int = -1
        override fun getGender(): Gender = Gender.FEMALE
        override fun getMaxHeartRate(): Int = -1
        override fun getRestingHeartRate(): String = ""
        override fun getTargetMeps(): Int = 0
        override fun setTargetMeps(target: Int) {}
        override fun setBeltNumber(beltNumber: String) {}
        override fun setMemberId(memberId: String) {}
        override fun isSwimtagIntegrationSElected(): Boolean = false
        override fun setSwimtagIntegration(selected: Boolean) {}
        override fun isFacilityBodyMetricAccessSelected(): Boolean = false
        override fun setFacilityBodyMetricAccess(selected: Boolean) {}
        override fun isHideFromSearchResultsSelected(): Boolean = false
        override fun setHideFromSearchResults(selected: Boolean) {}
    }

    /**
     * This is built once per activity instance during construction, before onCreate runs, and
     * shared with whichever fragment this activity adds or restores.
     */
    private val userSupportData = UserSupportData(profileProvider, homeProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
        // With no saved state, the fragment is added fresh. Otherwise the fragment manager has
        // already recreated it, but its lateinit userSupportData starts unset, so the else branch
        // assigns it. The safe cast skips this when the container holds nothing or a different
        // fragment type.
        if (savedInstanceState == null) {
            openAdaChat()
        } else {
            (supportFragmentManager.findFragmentById(R.id.fragmentHolder) as? FragmentAdaChatPreLogin)
                    ?.userSupportData = userSupportData
        }
    }

    private fun openAdaChat() {
        supportFragmentManager.beginTransaction().apply {
            // This uses add rather than replace, and it runs only when there is no saved state, so
            // no restored fragment already sits in the container.
            add(R.id.fragmentHolder,
                    FragmentAdaChatPreLogin().apply {
                        // The labelled this refers to the activity's field; a plain
                        // userSupportData here would resolve to the fragment's own unset property.
                        userSupportData = this@SupportActivity.userSupportData
                    }
            )
        }.commit()
    }
}
