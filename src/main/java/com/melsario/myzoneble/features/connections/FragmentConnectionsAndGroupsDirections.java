/*
 * Builds navigation directions for leaving the connections-and-groups screen: two argument-free
 * actions and two argument-carrying ones are defined here, and every global action is passed
 * straight to MainDirections. Argument-carrying directions keep their values in a map keyed by
 * argument name. Their setters overwrite that entry and return the object, and the map becomes a
 * Bundle only when getArguments is called. equals and hashCode compare both the argument value and
 * the action id, so two directions with the same target and value are interchangeable. Callers
 * obtain instances only through the static factories, since the nested constructors and this
 * class's constructor are private.
 */
package com.melsario.myzoneble.features.connections;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentConnectionsAndGroupsDirections {
  /**
   * Private constructor: the class holds only static factories and is never instantiated.
   */
  private FragmentConnectionsAndGroupsDirections() {
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so the search
   * screen receives no arguments from here.
   */
  public static NavDirections actionFragmentConnectionsAndGroupsToFragmentConnectionsSearch() {
    return new ActionOnlyNavDirections(R.id.action_fragmentConnectionsAndGroups_to_fragmentConnectionsSearch);
  }

  /**
   * Returns the nested type rather than plain NavDirections, so callers can chain
   * setPopBackFragmentId or read the value back before navigating.
   */
  public static ActionFragmentConnectionsAndGroupsToFragmentFilterEdit actionFragmentConnectionsAndGroupsToFragmentFilterEdit(
      int popBackFragmentId) {
    return new ActionFragmentConnectionsAndGroupsToFragmentFilterEdit(popBackFragmentId);
  }

  /**
   * tagGuid must be non-null; for null, the nested constructor throws IllegalArgumentException
   * before any navigation happens.
   */
  public static ActionFragmentConnectionsAndGroupsToFragmentFilterView actionFragmentConnectionsAndGroupsToFragmentFilterView(
      @NonNull String tagGuid) {
    return new ActionFragmentConnectionsAndGroupsToFragmentFilterView(tagGuid);
  }

  public static NavDirections actionFragmentConnectionsAndGroupsToFragmentFilterCreate() {
    return new ActionOnlyNavDirections(R.id.action_fragmentConnectionsAndGroups_to_fragmentFilterCreate);
  }

  /**
   * From here on, each global action forwards unchanged to MainDirections, so its action id and
   * any argument checks come from there, not from this class.
   */
  public static NavDirections actionGlobalMenuFragmentMenu() {
    return MainDirections.actionGlobalMenuFragmentMenu();
  }

  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  public static NavDirections actionGlobalMenuFragmentBodyMetrics() {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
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

  public static NavDirections actionGlobalMenuFragmentConnectionsSearch() {
    return MainDirections.actionGlobalMenuFragmentConnectionsSearch();
  }

  public static NavDirections actionGlobalMenuFragmentConnections() {
    return MainDirections.actionGlobalMenuFragmentConnections();
  }

  public static NavDirections actionGlobalMenuFragmentConnectionsAndGroups() {
    return MainDirections.actionGlobalMenuFragmentConnectionsAndGroups();
  }

  public static NavDirections actionGlobalMenuFragmentSettings() {
    return MainDirections.actionGlobalMenuFragmentSettings();
  }

  public static NavDirections actionGlobalMenuFragmentHelp() {
    return MainDirections.actionGlobalMenuFragmentHelp();
  }

  public static MainDirections.ActionGlobalMenuFragmentSettingsMyProfile actionGlobalMenuFragmentSettingsMyProfile(
      ) {
    return MainDirections.actionGlobalMenuFragmentSettingsMyProfile();
  }

  public static MainDirections.ActionGlobalMenuFragmentBookingLandingPage actionGlobalMenuFragmentBookingLandingPage(
      ) {
    return MainDirections.actionGlobalMenuFragmentBookingLandingPage();
  }

  public static NavDirections actionGlobalMenuFragmentBooking() {
    return MainDirections.actionGlobalMenuFragmentBooking();
  }

  public static NavDirections actionGlobalMenuFragmentActivities() {
    return MainDirections.actionGlobalMenuFragmentActivities();
  }

  public static MainDirections.ActionGlobalMenuFragmentPremiumSubscriptions actionGlobalMenuFragmentPremiumSubscriptions(
      ) {
    return MainDirections.actionGlobalMenuFragmentPremiumSubscriptions();
  }

  public static NavDirections actionGlobalMenuFragmentCombinedUserData() {
    return MainDirections.actionGlobalMenuFragmentCombinedUserData();
  }

  public static NavDirections actionGlobalMenuFragmentNotifications() {
    return MainDirections.actionGlobalMenuFragmentNotifications();
  }

  public static NavDirections actionGlobalMenuFragmentSupport() {
    return MainDirections.actionGlobalMenuFragmentSupport();
  }

  public static NavDirections actionGlobalMenuFragmentCalendar() {
    return MainDirections.actionGlobalMenuFragmentCalendar();
  }

  public static NavDirections actionGlobalMenuFragmentFilters() {
    return MainDirections.actionGlobalMenuFragmentFilters();
  }

  public static NavDirections actionGlobalMenuFragmentSearch() {
    return MainDirections.actionGlobalMenuFragmentSearch();
  }

  public static NavDirections actionGlobalMenuFragmentGlobalSearch() {
    return MainDirections.actionGlobalMenuFragmentGlobalSearch();
  }

  public static NavDirections actionGlobalMenuFragmentDevices() {
    return MainDirections.actionGlobalMenuFragmentDevices();
  }

  public static NavDirections actionGlobalFragmentMembershipCard() {
    return MainDirections.actionGlobalFragmentMembershipCard();
  }

  public static NavDirections actionGlobalFragmentUserProfile() {
    return MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * The four arguments are passed in the same order to MainDirections; swapping the three booleans
   * would still compile, since they share a type.
   */
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification,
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
   * groupGUID, groupName and userGuid are all Strings, so argument order matters here just as with
   * the booleans above.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @NonNull String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
      @NonNull String serialNumber) {
    return MainDirections.actionGlobalFragmentFirmwareUpdate(serialNumber);
  }

  public static NavDirections actionGlobalFriendsOfFriends() {
    return MainDirections.actionGlobalFriendsOfFriends();
  }

  public static NavDirections actionGlobalSettingsPermissions() {
    return MainDirections.actionGlobalSettingsPermissions();
  }

  public static NavDirections actionGlobalFilterCreate() {
    return MainDirections.actionGlobalFilterCreate();
  }

  public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar() {
    return MainDirections.actionGlobalFragmentStandloneCalendar();
  }

  public static NavDirections actionGlobalFragmentDevicesOverview() {
    return MainDirections.actionGlobalFragmentDevicesOverview();
  }

  public static class ActionFragmentConnectionsAndGroupsToFragmentFilterEdit implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the int is stored as an Integer and unboxed by
     * the getters.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Storing the value at construction means the popBackFragmentId key is always present, since
     * nothing in this class removes it.
     */
    private ActionFragmentConnectionsAndGroupsToFragmentFilterEdit(int popBackFragmentId) {
      this.arguments.put("popBackFragmentId", popBackFragmentId);
    }

    /**
     * Overwrites the single map entry and returns this, so calls can be chained after the factory.
     */
    @NonNull
    public ActionFragmentConnectionsAndGroupsToFragmentFilterEdit setPopBackFragmentId(
        int popBackFragmentId) {
      this.arguments.put("popBackFragmentId", popBackFragmentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a value changed later through the setter is
      // reflected the next time the arguments are read.
      Bundle __result = new Bundle();
      if (arguments.containsKey("popBackFragmentId")) {
        int popBackFragmentId = (int) arguments.get("popBackFragmentId");
        __result.putInt("popBackFragmentId", popBackFragmentId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentConnectionsAndGroups_to_fragmentFilterEdit;
    }

    @SuppressWarnings("unchecked")
    public int getPopBackFragmentId() {
      // Unboxing cast; it cannot meet a missing key, because the constructor always stores one.
      return (int) arguments.get("popBackFragmentId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentConnectionsAndGroupsToFragmentFilterEdit that = (ActionFragmentConnectionsAndGroupsToFragmentFilterEdit) object;
      // Key presence is compared first; only when both sides agree are the stored values and then
      // the action ids compared.
      if (arguments.containsKey("popBackFragmentId") != that.arguments.containsKey("popBackFragmentId")) {
        return false;
      }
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
      // Worked example: popBackFragmentId 5 gives 31*1+5 = 36, then 31*36 + actionId = 1116 +
      // actionId, which matches equals by depending only on the value and the action id.
      result = 31 * result + getPopBackFragmentId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With popBackFragmentId 5 this reads
      // ActionFragmentConnectionsAndGroupsToFragmentFilterEdit(actionId=N){popBackFragmentId=5},
      // where N is the action's resource id.
      return "ActionFragmentConnectionsAndGroupsToFragmentFilterEdit(actionId=" + getActionId() + "){"
          + "popBackFragmentId=" + getPopBackFragmentId()
          + "}";
    }
  }

  public static class ActionFragmentConnectionsAndGroupsToFragmentFilterView implements NavDirections {
    /**
     * Same map scheme as the filter-edit action, holding a single String under the tagGuid key.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentConnectionsAndGroupsToFragmentFilterView(@NonNull String tagGuid) {
      // @NonNull is only an annotation, so the null check is done explicitly at run time and fails
      // fast with IllegalArgumentException.
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagGuid", tagGuid);
    }

    @NonNull
    public ActionFragmentConnectionsAndGroupsToFragmentFilterView setTagGuid(@NonNull String tagGuid) {
      // The setter repeats the constructor's null check, so the stored tagGuid can never become
      // null after creation.
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagGuid", tagGuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present here, so the Bundle always carries tagGuid as a String.
      if (arguments.containsKey("tagGuid")) {
        String tagGuid = (String) arguments.get("tagGuid");
        __result.putString("tagGuid", tagGuid);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentConnectionsAndGroups_to_fragmentFilterView;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTagGuid() {
      return (String) arguments.get("tagGuid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentConnectionsAndGroupsToFragmentFilterView that = (ActionFragmentConnectionsAndGroupsToFragmentFilterView) object;
      if (arguments.containsKey("tagGuid") != that.arguments.containsKey("tagGuid")) {
        return false;
      }
      // Null-safe string comparison; tagGuid cannot be null given the checks above, but both-null
      // would still count as equal.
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
      // A null tagGuid would contribute 0; otherwise the result is 31 * (31 + tagGuid.hashCode())
      // + actionId, with int overflow wrapping silently.
      result = 31 * result + (getTagGuid() != null ? getTagGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentConnectionsAndGroupsToFragmentFilterView(actionId=" + getActionId() + "){"
          + "tagGuid=" + getTagGuid()
          + "}";
    }
  }
}
