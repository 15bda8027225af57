/*
 * Offers static factories for the navigation actions available from this screen. One method builds
 * a local action to the custom filter list as an ActionOnlyNavDirections, which carries only the
 * action id and an empty argument Bundle. Every other method forwards its parameters unchanged to
 * the global action of the same name in MainDirections and returns that result. This lets callers
 * reach top-level screens through this class alone. The private constructor keeps the class from
 * being instantiated.
 */
package com.melsario.myzoneble.features.challenges.current.edit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

public class FragmentEditChallengeSelectMembersIndividualDirections {
    private FragmentEditChallengeSelectMembersIndividualDirections() {
    }

    /**
     * No arguments are attached, so nothing is passed to the target destination along with this
     * action.
     */
    @NonNull
    public static NavDirections actionFragmentEditChallengeSelectMembersIndividualToFragmentCustomFilterList() {
        return new ActionOnlyNavDirections(R.id.action_fragmentEditChallengeSelectMembersIndividual_to_fragmentCustomFilterList);
    }

    /**
     * Returns the same object MainDirections builds, so navigating with it behaves exactly like
     * calling MainDirections directly.
     */
    @NonNull
    public static NavDirections actionGlobalMenuFragmentMainFeed() {
        return MainDirections.actionGlobalMenuFragmentMainFeed();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
        return MainDirections.actionGlobalMenuFragmentBodyMetrics();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
        return MainDirections.actionGlobalMenuFragmentEffort();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
            int notificationsCount) {
        // notificationsCount is passed on without any check. Its accepted values are decided by the
        // receiving destination.
        return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentChatsList() {
        return MainDirections.actionGlobalMenuFragmentChatsList();
    }

    @NonNull
    public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
        return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
    }

    @NonNull
    public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel() {
        return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentSettings() {
        return MainDirections.actionGlobalMenuFragmentSettings();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentBooking() {
        return MainDirections.actionGlobalMenuFragmentBooking();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentMyStats() {
        return MainDirections.actionGlobalMenuFragmentMyStats();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentNotifications() {
        return MainDirections.actionGlobalMenuFragmentNotifications();
    }

    @NonNull
    public static NavDirections actionGlobalMenuFragmentSupport() {
        return MainDirections.actionGlobalMenuFragmentSupport();
    }

    @NonNull
    public static NavDirections actionGlobalFragmentUserProfile() {
        return MainDirections.actionGlobalFragmentUserProfile();
    }

    /**
     * moveGuid may be null, and the three flags are passed through as given; no value is checked
     * or changed here.
     */
    @NonNull
    public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
            @Nullable String moveGuid, boolean showKeyboard, boolean fromNotification,
            boolean me) {
        return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
    }

    @NonNull
    public static NavDirections actionGlobalFragmentFoodshotSummary() {
        return MainDirections.actionGlobalFragmentFoodshotSummary();
    }

    @NonNull
    public static NavDirections actionGlobalFragmentWebView() {
        return MainDirections.actionGlobalFragmentWebView();
    }

    @NonNull
    public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
            @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
            @NonNull String groupName, @Nullable String userGuid) {
        // groupGUID and groupName are marked non-null, and only userGuid may be null.
        return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
    }

    /**
     * Like the other global actions, this one takes no parameters here and returns MainDirections'
     * concrete type.
     */
    @NonNull
    public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
        return MainDirections.actionGlobalFragmentSettingsMZ60();
    }
}
