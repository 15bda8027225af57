package com.melsario.myzoneble.Activities.MainActivity.view_model;

import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;

/**
 * Declared in Java so that Kotlin callers can use both the property form (userGuid, clubId) and the
 * accessor form (getUserGuid(), getRank()).
 */
public interface INavigationViewModel {

    boolean hasMembershipCard();

    boolean hideMemberID();

    boolean displayMembershipCard(boolean hasAbcFinancialIntegration);

    boolean showSubscriptions();

    SiteConfigurationLiveData getSiteConfigurationLiveData();

    String getClubId();

    String getUserGuid();

    String getUserName();

    /**
     * Never null, so implementations must map a missing rank to some value.
     */
    Ranks getRank();

    int getMonthsAtRank();
}
