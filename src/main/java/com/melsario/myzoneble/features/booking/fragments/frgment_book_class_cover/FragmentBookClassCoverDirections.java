/*
 * Navigation shortcuts reachable from the class-cover screen. Each static method returns the
 * matching global action by delegating straight to MainDirections and passing any arguments
 * through unchanged and in the same order. The class holds no state and has no logic of its own,
 * so any change in behaviour has to be made in MainDirections.
 */
package com.melsario.myzoneble.features.booking.fragments.frgment_book_class_cover;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

public class FragmentBookClassCoverDirections {
    /**
     * The private constructor blocks instantiation, because only the static methods are meant to
     * be used.
     */
    private FragmentBookClassCoverDirections() {
    }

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
    public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(int notificationsCount) {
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
     * moveGuid may be null. The three flags are positional booleans, so swapping two of them
     * still compiles.
     */
    @NonNull
    public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
            @Nullable
                    String moveGuid,
            boolean showKeyboard,
            boolean fromNotification,
            boolean me) {
        // The four values are forwarded in the declared order, so the target receives exactly the
        // flags the caller passed in each position.
        return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid,
                showKeyboard, fromNotification, me);
    }

    @NonNull
    public static NavDirections actionGlobalFragmentFoodshotSummary() {
        return MainDirections.actionGlobalFragmentFoodshotSummary();
    }

    @NonNull
    public static NavDirections actionGlobalFragmentWebView() {
        return MainDirections.actionGlobalFragmentWebView();
    }

    /**
     * groupGUID must be non-null, while groupName and userGuid may be null. Keep the two
     * boolean flags in this order.
     */
    @NonNull
    public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
            @NonNull
                    String groupGUID,
            boolean readOnly,
            boolean showKeyboardOnStart,
            @Nullable
                    String groupName,
            @Nullable
                    String userGuid) {
        // Forwards all five arguments in their declared order without checking them. The null
        // rules in the comment above are expressed only as annotations.
        return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly,
                showKeyboardOnStart, groupName, userGuid);
    }

    @NonNull
    public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
            ) {
        // Takes no arguments and returns the MainDirections action class for that settings
        // destination.
        return MainDirections.actionGlobalFragmentSettingsMZ60();
    }
}
