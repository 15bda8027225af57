package com.melsario.myzoneble.util_providers.profile;

import com.melsario.myzoneble.Staticts.Gender;

/**
 * Current user's profile details and email opt-ins; each setter pairs with the receive query of
 * the same topic. Declared in Java so that Kotlin callers can use both the property form (clubId,
 * userGuid) and the accessor form (getClubId(), getUserGuid()).
 */
public interface IProfileProvider {

    String getName();

    String getEmail();

    String getBeltNumber();

    String getClubId();

    String getUserGuid();

    String getMemberId();

    boolean hideMemberID();

    /**
     * The guid of the profile restored from the on-disk cache, or "" when none is cached.
     */
    String getCachedUserGuid();

    boolean receiveCongratsEmail();

    boolean receiveChallengeCommentsEmails();

    boolean receiveMaxHrChangedEmails();

    boolean receiveMoveCommentsEmails();

    boolean receiveMoveEmails();

    void setCongratsEmail(boolean receive);

    void setChallengeCommentsEmails(boolean receive);

    void setMaxHrChangedEmails(boolean receive);

    void setMoveCommentsEmails(boolean receive);

    void setMoveEmails(boolean receive);

    String getNickName();

    String getDob();

    /**
     * Age in years, or -1 when unknown.
     */
    int getAge();

    Gender getGender();

    /**
     * -1 when unknown.
     */
    int getMaxHeartRate();

    String getRestingHeartRate();

    int getTargetMeps();

    void setTargetMeps(int target);

    void setBeltNumber(String beltNumber);

    void setMemberId(String memberId);

    boolean isSwimtagIntegrationSElected();

    void setSwimtagIntegration(boolean selected);

    boolean isFacilityBodyMetricAccessSelected();

    void setFacilityBodyMetricAccess(boolean selected);

    boolean isHideFromSearchResultsSelected();

    void setHideFromSearchResults(boolean selected);
}
