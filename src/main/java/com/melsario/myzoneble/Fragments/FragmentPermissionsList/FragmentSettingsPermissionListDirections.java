/*
 * Static factory methods returning the navigation actions reachable from this screen. One action
 * leads to the permissions page and carries no arguments. Every other method delegates to
 * MainDirections for a global action, and the ones that take parameters pass them unchanged into
 * MainDirections' typed action objects. Callers hand the result to a NavController to perform the
 * move.
 */
package com.melsario.myzoneble.Fragments.FragmentPermissionsList;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

public class FragmentSettingsPermissionListDirections
{
    /**
     * The private constructor means the class is only used through its static methods.
     */
    private FragmentSettingsPermissionListDirections()
    {
    }

    /**
     * Builds an action that has only an id and no arguments, the same id that receiverClick
     * navigates with.
     */
    public static NavDirections actionFragmentSettingsPermissionsListToFragmentSettingsPermissions()
    {
        return new ActionOnlyNavDirections(R.id.action_fragmentSettingsPermissionsList_to_fragmentSettingsPermissions);
    }

    /**
     * The global actions with no arguments return MainDirections' result as plain NavDirections.
     */
    public static NavDirections actionGlobalMenuFragmentMainFeed()
    {
        return MainDirections.actionGlobalMenuFragmentMainFeed();
    }

    public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics()
    {
        return MainDirections.actionGlobalMenuFragmentBodyMetrics();
    }

    public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort()
    {
        return MainDirections.actionGlobalMenuFragmentEffort();
    }

    /**
     * notificationsCount goes unchanged into the typed action, so the destination can read it as
     * an argument.
     */
    public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(int notificationsCount)
    {
        return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
    }

    public static NavDirections actionGlobalMenuFragmentChatsList()
    {
        return MainDirections.actionGlobalMenuFragmentChatsList();
    }

    public static NavDirections actionGlobalFragmentCreateChatGroupPage2()
    {
        return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
    }

    public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel()
    {
        return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
    }

    public static NavDirections actionGlobalMenuFragmentSettings()
    {
        return MainDirections.actionGlobalMenuFragmentSettings();
    }

    public static NavDirections actionGlobalMenuFragmentBooking()
    {
        return MainDirections.actionGlobalMenuFragmentBooking();
    }

    public static NavDirections actionGlobalMenuFragmentMyStats()
    {
        return MainDirections.actionGlobalMenuFragmentMyStats();
    }

    public static NavDirections actionGlobalMenuFragmentNotifications()
    {
        return MainDirections.actionGlobalMenuFragmentNotifications();
    }

    public static NavDirections actionGlobalMenuFragmentSupport()
    {
        return MainDirections.actionGlobalMenuFragmentSupport();
    }

    public static NavDirections actionGlobalFragmentUserProfile()
    {
        return MainDirections.actionGlobalFragmentUserProfile();
    }

    /**
     * All four values become arguments of the returned action, in the order given.
     */
    public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me)
    {
        return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
    }

    public static NavDirections actionGlobalFragmentFoodshotSummary()
    {
        return MainDirections.actionGlobalFragmentFoodshotSummary();
    }

    public static NavDirections actionGlobalFragmentWebView()
    {
        return MainDirections.actionGlobalFragmentWebView();
    }

    /**
     * The typed return lets a caller adjust arguments on the action before navigating.
     */
    public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(String groupGUID, boolean readOnly, boolean showKeyboardOnStart, String groupName, String userGuid)
    {
        return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
    }

    public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60()
    {
        return MainDirections.actionGlobalFragmentSettingsMZ60();
    }
}
