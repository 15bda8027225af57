package com.melsario.myzoneble.Activities.MainActivity.view_model

import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData

interface INavigationViewModel {

    fun hasMembershipCard(): Boolean
    fun hideMemberID(): Boolean
    fun displayMembershipCard(hasAbcFinancialIntegration: Boolean): Boolean
    fun showSubscriptions() : Boolean

    val siteConfigurationLiveData : SiteConfigurationLiveData
    val clubId : String
    val userGuid : String
    val userName : String
    /**
     * Non-null here, so implementations must map a missing rank to some value.
     */
    val rank : Ranks
    val monthsAtRank : Int

}
