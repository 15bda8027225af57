/*
 * Navigation helpers for leaving the permissions screen. Each static method forwards to the method
 * of the same name on MainDirections and returns its result unchanged, so every destination here
 * is a global action shared with other screens. Methods that take arguments pass them through in
 * the same order without checking them.
 */
package com.melsario.myzoneble.Fragments.FragmentPermissions;

import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;

public class FragmentSettingsPermissionsDirections {

	/**
	 * The private constructor stops instances, since every member is static.
	 */
	private FragmentSettingsPermissionsDirections() {
	}

	/**
	 * Actions with no arguments are returned as plain NavDirections, while actions that carry
	 * arguments return their MainDirections type so that callers can still set extra values on
	 * them.
	 */
	public static NavDirections actionGlobalMenuFragmentMainFeed() {
		return MainDirections.actionGlobalMenuFragmentMainFeed();
	}

	public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
		return MainDirections.actionGlobalMenuFragmentBodyMetrics();
	}

	public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
		return MainDirections.actionGlobalMenuFragmentEffort();
	}

	/**
	 * notificationsCount is forwarded as given, with no range check.
	 */
	public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(int notificationsCount) {
		return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
	}

	public static NavDirections actionGlobalMenuFragmentChatsList() {
		return MainDirections.actionGlobalMenuFragmentChatsList();
	}

	public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
		return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
	}

	public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel() {
		return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
	}

	public static NavDirections actionGlobalMenuFragmentSettings() {
		return MainDirections.actionGlobalMenuFragmentSettings();
	}

	public static NavDirections actionGlobalMenuFragmentBooking() {
		return MainDirections.actionGlobalMenuFragmentBooking();
	}

	public static NavDirections actionGlobalMenuFragmentMyStats() {
		return MainDirections.actionGlobalMenuFragmentMyStats();
	}

	public static NavDirections actionGlobalMenuFragmentNotifications() {
		return MainDirections.actionGlobalMenuFragmentNotifications();
	}

	public static NavDirections actionGlobalMenuFragmentSupport() {
		return MainDirections.actionGlobalMenuFragmentSupport();
	}

	public static NavDirections actionGlobalFragmentUserProfile() {
		return MainDirections.actionGlobalFragmentUserProfile();
	}

	/**
	 * For example, a call with moveGuid "m1" and showKeyboard, fromNotification and me all false
	 * yields MainDirections.actionGlobalFragmentMoveSummary2("m1", false, false, false).
	 */
	public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(String moveGuid,
			boolean showKeyboard,
			boolean fromNotification,
			boolean me) {
		return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
	}

	public static NavDirections actionGlobalFragmentFoodshotSummary() {
		return MainDirections.actionGlobalFragmentFoodshotSummary();
	}

	public static NavDirections actionGlobalFragmentWebView() {
		return MainDirections.actionGlobalFragmentWebView();
	}

	/**
	 * The five arguments keep MainDirections' order, so swapping either the two booleans or the
	 * string arguments here would silently mix them up at the destination.
	 */
	public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(String groupGUID,
			boolean readOnly,
			boolean showKeyboardOnStart,
			String groupName,
			String userGuid) {
		return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
	}

	/**
	 * Returns MainDirections' own action type, so the caller can set further arguments before
	 * navigating.
	 */
	public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
		return MainDirections.actionGlobalFragmentSettingsMZ60();
	}
}
