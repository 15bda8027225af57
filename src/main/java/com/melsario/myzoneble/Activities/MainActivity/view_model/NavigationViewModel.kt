/*
 * Answers the navigation UI's questions by reading the profile and home providers and the
 * PremiumSubscription object on every call, so it caches nothing itself. Its only stored value is
 * the injected site configuration LiveData, which it returns unchanged.
 */
package com.melsario.myzoneble.Activities.MainActivity.view_model

import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider

class NavigationViewModel(

    private val profileProvider : IProfileProvider,
    private val homeProvider : IHomeProvider,
    private val _siteConfigurationLiveData: SiteConfigurationLiveData

) : INavigationViewModel {

    override fun getSiteConfigurationLiveData(): SiteConfigurationLiveData = _siteConfigurationLiveData

    override fun getClubId(): String = profileProvider.clubId

    override fun getUserGuid(): String = profileProvider.userGuid

    override fun getUserName(): String = profileProvider.name

    /**
     * A null rank from the home provider maps to Ranks.NONE.
     */
    override fun getRank(): Ranks = homeProvider.rank ?: Ranks.NONE

    override fun getMonthsAtRank(): Int = homeProvider.monthsAtRank

    /**
     * Uses isNotBlank, so a memberId made only of spaces counts as no card here.
     */
    override fun hasMembershipCard(): Boolean {
        return profileProvider.memberId.isNotBlank()
    }

    override fun hideMemberID(): Boolean {
        return profileProvider.hideMemberID()
    }

    override fun displayMembershipCard(hasAbcFinancialIntegration: Boolean): Boolean {
        // && binds tighter than ||, so ABC integration alone is enough to show the card. Otherwise
        // memberId must be non-empty and must not be the literal text "null": "" and "null" hide
        // the card, while "12" shows it.
        return hasAbcFinancialIntegration || profileProvider.memberId.isNotEmpty() && profileProvider.memberId != "null"
    }

    override fun showSubscriptions(): Boolean {
        return PremiumSubscription.hasOwnSubscription()
    }
}
