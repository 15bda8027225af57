/*
 * Builds the navigation directions used when leaving the filters screen: each static factory
 * returns a NavDirections object that carries an action id from R.id and, for some actions,
 * arguments to be packed into a Bundle. Three actions belong to this screen (filter create, view
 * and edit). Every actionGlobal factory forwards to MainDirections with the same arguments, so
 * global destinations can be reached through this class too. The two nested classes keep their
 * arguments in a map keyed by argument name, let callers change them through chained setters, and
 * build a Bundle only when getArguments is called. Equality and hashing cover both the arguments
 * and the action id, so two directions built from the same values compare equal.
 */
package com.melsario.myzoneble.features.tags.ui.filters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentFiltersDirections {
  /**
   * The private constructor means the class is used only through its static factories.
   */
  private FragmentFiltersDirections() {
  }

  /**
   * The create action takes no arguments, so an ActionOnlyNavDirections holding just the action id
   * is enough.
   */
  @NonNull
  public static NavDirections actionFragmentFiltersToFragmentFilterCreate() {
    return new ActionOnlyNavDirections(R.id.action_fragmentFilters_to_fragmentFilterCreate);
  }

  /**
   * tagGuid is required; passing null makes the nested constructor throw IllegalArgumentException
   * before any object is returned.
   */
  @NonNull
  public static ActionFragmentFiltersToFragmentFilterView actionFragmentFiltersToFragmentFilterView(
      @NonNull String tagGuid) {
    return new ActionFragmentFiltersToFragmentFilterView(tagGuid);
  }

  /**
   * popBackFragmentId is a primitive int, so there is no null check and any value, including 0 or
   * a negative number, is accepted as given.
   */
  @NonNull
  public static ActionFragmentFiltersToFragmentFilterEdit actionFragmentFiltersToFragmentFilterEdit(
      int popBackFragmentId) {
    return new ActionFragmentFiltersToFragmentFilterEdit(popBackFragmentId);
  }

  /**
   * From here to the last factory, each method returns exactly what the MainDirections method of
   * the same name returns for the same arguments.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentMenu() {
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

  /**
   * notificationsCount is passed through unchanged; no range check is made here.
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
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

  /**
   * The four arguments are forwarded in the same order; swapping the three booleans would not be
   * caught by the compiler.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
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
      @Nullable String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @Nullable String userGuid) {
    // groupName is marked non-null; groupGUID and userGuid may be null.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * serialNumber is forwarded as is, and any null handling is left to MainDirections.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
      @NonNull String serialNumber) {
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
    return MainDirections.actionGlobalFilterCreate();
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar(
      ) {
    return MainDirections.actionGlobalFragmentStandloneCalendar();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentDevicesOverview() {
    return MainDirections.actionGlobalFragmentDevicesOverview();
  }

  /**
   * Directions to the filter view screen that carry one String argument stored under the key
   * "tagGuid".
   */
  public static class ActionFragmentFiltersToFragmentFilterView implements NavDirections {
    /**
     * Keys in this map are the argument names, and getArguments reuses the same strings as Bundle
     * keys.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so instances come only from
     * actionFragmentFiltersToFragmentFilterView, and the key is always present once construction
     * succeeds.
     */
    private ActionFragmentFiltersToFragmentFilterView(@NonNull String tagGuid) {
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagGuid", tagGuid);
    }

    @NonNull
    public ActionFragmentFiltersToFragmentFilterView setTagGuid(@NonNull String tagGuid) {
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagGuid", tagGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later setter calls show up in the next call, and
      // edits to a returned Bundle do not change this object.
      Bundle __result = new Bundle();
      // The containsKey guard writes the entry only if it was stored; because the constructor
      // always stores it, the Bundle here always holds tagGuid.
      if (arguments.containsKey("tagGuid")) {
        String tagGuid = (String) arguments.get("tagGuid");
        __result.putString("tagGuid", tagGuid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTagGuid() {
      // The cast holds because only String values are ever put under this key.
      return (String) arguments.get("tagGuid");
    }

    @Override
    public int getActionId() {
      // The action id is fixed for the class and selects which graph action the navigation
      // controller runs.
      return R.id.action_fragmentFilters_to_fragmentFilterView;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentFiltersToFragmentFilterView that = (ActionFragmentFiltersToFragmentFilterView) object;
      // Equality checks in order whether the key is present, then the value (null-safe), then the
      // action id, and the first mismatch returns false.
      if (arguments.containsKey("tagGuid") != that.arguments.containsKey("tagGuid")) {
        return false;
      }
      if (getTagGuid() != null ? !getTagGuid().equals(that.getTagGuid()) : that.getTagGuid() != null) {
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
      // Each field is mixed in with a multiplier of 31; for example, a null tagGuid gives 31 * 1 +
      // 0 = 31, and then 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (getTagGuid() != null ? getTagGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output has the form
      // ActionFragmentFiltersToFragmentFilterView(actionId=<id>){tagGuid=<value>}, and a null
      // value prints as "null".
      return "ActionFragmentFiltersToFragmentFilterView(actionId=" + getActionId() + "){"
          + "tagGuid=" + getTagGuid()
          + "}";
    }
  }

  /**
   * Directions to the filter edit screen that carry one int argument stored under the key
   * "popBackFragmentId".
   */
  public static class ActionFragmentFiltersToFragmentFilterEdit implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentFiltersToFragmentFilterEdit(int popBackFragmentId) {
      // The int is boxed to an Integer when it is stored in the map, and the getters unbox it
      // again.
      this.arguments.put("popBackFragmentId", popBackFragmentId);
    }

    @NonNull
    public ActionFragmentFiltersToFragmentFilterEdit setPopBackFragmentId(int popBackFragmentId) {
      this.arguments.put("popBackFragmentId", popBackFragmentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("popBackFragmentId")) {
        // Casting the Object to int unboxes the stored Integer, and putInt writes it under the
        // same key name.
        int popBackFragmentId = (int) arguments.get("popBackFragmentId");
        __result.putInt("popBackFragmentId", popBackFragmentId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPopBackFragmentId() {
      // The constructor always stores this key, so the unboxing here finds a value.
      return (int) arguments.get("popBackFragmentId");
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentFilters_to_fragmentFilterEdit;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentFiltersToFragmentFilterEdit that = (ActionFragmentFiltersToFragmentFilterEdit) object;
      if (arguments.containsKey("popBackFragmentId") != that.arguments.containsKey("popBackFragmentId")) {
        return false;
      }
      // Both values are unboxed ints, so != compares numbers and needs no null handling.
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
      // Example: with popBackFragmentId 5, result becomes 31 * 1 + 5 = 36, and then 36 * 31 +
      // actionId = 1116 + actionId.
      result = 31 * result + getPopBackFragmentId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output has the form
      // ActionFragmentFiltersToFragmentFilterEdit(actionId=<id>){popBackFragmentId=<n>}.
      return "ActionFragmentFiltersToFragmentFilterEdit(actionId=" + getActionId() + "){"
          + "popBackFragmentId=" + getPopBackFragmentId()
          + "}";
    }
  }
}
