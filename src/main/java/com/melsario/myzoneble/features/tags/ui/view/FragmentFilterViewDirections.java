/*
 * Supplies the navigation actions available from the filter view screen. The one local action, to
 * the filter edit screen, is built as ActionFragmentFilterViewToFragmentFilterEdit, which carries
 * a popBackFragmentId. Every other static method forwards its parameters unchanged to the method
 * of the same name in MainDirections, so the arguments and return type of each global action are
 * set there. Each returned NavDirections exposes an action id and an argument Bundle, the two
 * things NavController.navigate(NavDirections) uses.
 */
package com.melsario.myzoneble.features.tags.ui.view;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentFilterViewDirections {
  /**
   * Private constructor: the class offers only static factory methods and is never instantiated.
   */
  private FragmentFilterViewDirections() {
  }

  @NonNull
  public static ActionFragmentFilterViewToFragmentFilterEdit actionFragmentFilterViewToFragmentFilterEdit(
      @IdRes int popBackFragmentId) {
    return new ActionFragmentFilterViewToFragmentFilterEdit(popBackFragmentId);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMenu() {
    // From here on, each method returns whatever MainDirections builds for that global action,
    // with no extra state or checks added here.
    return MainDirections.actionGlobalMenuFragmentMenu();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentBodyMetrics() {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    // notificationsCount is passed through as given, with no range check at this level.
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
  public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
      ) {
    // Takes no arguments but still returns the concrete action type, unlike the
    // NavDirections-typed no-argument actions around it.
    return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentConnectionsSearch() {
    return MainDirections.actionGlobalMenuFragmentConnectionsSearch();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentConnections() {
    return MainDirections.actionGlobalMenuFragmentConnections();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentConnectionsAndGroups() {
    return MainDirections.actionGlobalMenuFragmentConnectionsAndGroups();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSettings() {
    return MainDirections.actionGlobalMenuFragmentSettings();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentHelp() {
    return MainDirections.actionGlobalMenuFragmentHelp();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentSettingsMyProfile actionGlobalMenuFragmentSettingsMyProfile(
      ) {
    return MainDirections.actionGlobalMenuFragmentSettingsMyProfile();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentBookingLandingPage actionGlobalMenuFragmentBookingLandingPage(
      ) {
    return MainDirections.actionGlobalMenuFragmentBookingLandingPage();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentBooking() {
    return MainDirections.actionGlobalMenuFragmentBooking();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentActivities() {
    return MainDirections.actionGlobalMenuFragmentActivities();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentPremiumSubscriptions actionGlobalMenuFragmentPremiumSubscriptions(
      ) {
    return MainDirections.actionGlobalMenuFragmentPremiumSubscriptions();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentCombinedUserData() {
    return MainDirections.actionGlobalMenuFragmentCombinedUserData();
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
  public static NavDirections actionGlobalMenuFragmentCalendar() {
    return MainDirections.actionGlobalMenuFragmentCalendar();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentFilters() {
    return MainDirections.actionGlobalMenuFragmentFilters();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSearch() {
    return MainDirections.actionGlobalMenuFragmentSearch();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentGlobalSearch() {
    return MainDirections.actionGlobalMenuFragmentGlobalSearch();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentDevices() {
    return MainDirections.actionGlobalMenuFragmentDevices();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentMembershipCard() {
    return MainDirections.actionGlobalFragmentMembershipCard();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentUserProfile() {
    return MainDirections.actionGlobalFragmentUserProfile();
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @Nullable String moveGuid, boolean showKeyboard, boolean fromNotification,
      boolean me) {
    // moveGuid may be null, as @Nullable marks; the three booleans are forwarded positionally, so
    // swapping them at a call site still compiles.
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
      @NonNull String groupName, @NonNull String userGuid) {
    // The five arguments are forwarded in order; groupGUID, groupName and userGuid are marked
    // @NonNull, but this wrapper makes no null check of its own.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
      @NonNull String serialNumber) {
    // serialNumber is forwarded without any check here.
    return MainDirections.actionGlobalFragmentFirmwareUpdate(serialNumber);
  }

  @NonNull
  public static NavDirections actionGlobalFriendsOfFriends() {
    return MainDirections.actionGlobalFriendsOfFriends();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsPermissions() {
    return MainDirections.actionGlobalSettingsPermissions();
  }

  @NonNull
  public static NavDirections actionGlobalFilterCreate() {
    // Global create action for filters, returned as plain NavDirections with no arguments.
    return MainDirections.actionGlobalFilterCreate();
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar(
      ) {
    return MainDirections.actionGlobalFragmentStandloneCalendar();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentDevicesOverview() {
    // Last of the forwarded global actions; a new global action has to be added here by hand to be
    // reachable through this class.
    return MainDirections.actionGlobalFragmentDevicesOverview();
  }

  /**
   * Action to the edit screen: holds popBackFragmentId in a raw map and reports a fixed action id,
   * and equals and hashCode cover both.
   */
  public static class ActionFragmentFilterViewToFragmentFilterEdit implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentFilterViewToFragmentFilterEdit(@IdRes int popBackFragmentId) {
      // Stored as an Integer by autoboxing; getPopBackFragmentId unboxes it, which would throw
      // NullPointerException if the key were absent, but this constructor always sets it.
      this.arguments.put("popBackFragmentId", popBackFragmentId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentFilterViewToFragmentFilterEdit setPopBackFragmentId(
        @IdRes int popBackFragmentId) {
      // Overwrites the value set at construction and returns this, so the id can be changed after
      // creation and calls can be chained.
      this.arguments.put("popBackFragmentId", popBackFragmentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, so the bundle always carries the value as an int; e.g. an id of
      // 5 is stored as putInt("popBackFragmentId", 5).
      if (arguments.containsKey("popBackFragmentId")) {
        int popBackFragmentId = (int) arguments.get("popBackFragmentId");
        __result.putInt("popBackFragmentId", popBackFragmentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the transition; it is the same for every instance, and navigation looks it
      // up in the graph.
      return R.id.action_fragmentFilterView_to_fragmentFilterEdit;
    }

    @SuppressWarnings("unchecked")
    @IdRes
    public int getPopBackFragmentId() {
      return (int) arguments.get("popBackFragmentId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentFilterViewToFragmentFilterEdit that = (ActionFragmentFilterViewToFragmentFilterEdit) object;
      if (arguments.containsKey("popBackFragmentId") != that.arguments.containsKey("popBackFragmentId")) {
        return false;
      }
      // Both getters return primitive ints, so != compares values; two actions are equal only with
      // the same popBackFragmentId and action id.
      if (getPopBackFragmentId() != that.getPopBackFragmentId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // e.g. popBackFragmentId 2 and action id 7 give (31 * 1 + 2) * 31 + 7 = 1030.
      result = 31 * result + getPopBackFragmentId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentFilterViewToFragmentFilterEdit(actionId=" + getActionId() + "){"
          + "popBackFragmentId=" + getPopBackFragmentId()
          + "}";
    }
  }
}
