/*
 * Provides navigation actions for the VO2 max result screen: one local action to the effort screen
 * with two optional int arguments, plus the global actions of the main graph, each forwarded to
 * MainDirections. The local action stores whichever setters were called in a map. Its
 * getArguments, getters, equals, hashCode and toString all read that map and substitute -1 for any
 * argument never set. A caller builds the action through the static factory, chains setters, then
 * passes it to a NavController, which reads getActionId and getArguments.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

/**
 * Not instantiable; only its static methods and the nested action class are used.
 */
public class FragmentVO2MaxResultDirections {
  private FragmentVO2MaxResultDirections() {
  }

  @NonNull
  public static ActionFragmentVO2MaxResultsToFragmentEffort actionFragmentVO2MaxResultsToFragmentEffort(
      ) {
    // Each call builds a fresh action with nothing stored, so both arguments read as -1 until
    // their setters run, and no instance is shared between callers.
    return new ActionFragmentVO2MaxResultsToFragmentEffort();
  }

  /**
   * The global factories below mirror MainDirections one for one, so their ids and arguments are
   * exactly what MainDirections produces.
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
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort(
      ) {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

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

  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification,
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
      @Nullable String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @Nullable String groupName, @Nullable String userGuid) {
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
   * Mutable action: setters change this instance in place and return it, so an object built once
   * and changed later navigates with the later values.
   */
  public static class ActionFragmentVO2MaxResultsToFragmentEffort implements NavDirections {
    /**
     * Raw map keyed by argument name. A key is present only after its setter ran, and equals
     * compares that presence as well as the value. Values are boxed Integers that the getters cast
     * back to int.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so the only way to obtain an action is the outer class's factory method.
     */
    private ActionFragmentVO2MaxResultsToFragmentEffort() {
    }

    @NonNull
    public ActionFragmentVO2MaxResultsToFragmentEffort setLiveBoardId(int liveBoardId) {
      // Storing the key marks the argument as explicitly set, even when the value equals the -1
      // default.
      this.arguments.put("liveBoardId", liveBoardId);
      // Returning this lets calls chain, e.g.
      // actionFragmentVO2MaxResultsToFragmentEffort().setLiveBoardId(5).setBeepTestShuttleLength(20).
      return this;
    }

    @NonNull
    public ActionFragmentVO2MaxResultsToFragmentEffort setBeepTestShuttleLength(
        int beepTestShuttleLength) {
      this.arguments.put("beepTestShuttleLength", beepTestShuttleLength);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always writes both keys, so the destination sees a value for each; with only
      // setLiveBoardId(5) called, the bundle holds liveBoardId=5 and beepTestShuttleLength=-1.
      Bundle __result = new Bundle();
      if (arguments.containsKey("liveBoardId")) {
        // The cast unboxes the Integer stored by the setter; only the two int setters put values
        // into the map, so the stored object is an Integer.
        int liveBoardId = (int) arguments.get("liveBoardId");
        __result.putInt("liveBoardId", liveBoardId);
      } else {
        __result.putInt("liveBoardId", -1);
      }
      if (arguments.containsKey("beepTestShuttleLength")) {
        int beepTestShuttleLength = (int) arguments.get("beepTestShuttleLength");
        __result.putInt("beepTestShuttleLength", beepTestShuttleLength);
      } else {
        __result.putInt("beepTestShuttleLength", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getLiveBoardId() {
      // Uses the same -1 fallback as getArguments, so the getter and the bundle agree.
      return arguments.containsKey("liveBoardId") ? (int) arguments.get("liveBoardId") : -1;
    }

    @SuppressWarnings("unchecked")
    public int getBeepTestShuttleLength() {
      return arguments.containsKey("beepTestShuttleLength") ? (int) arguments.get("beepTestShuttleLength") : -1;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentVO2MaxResults_to_fragmentEffort;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentVO2MaxResultsToFragmentEffort that = (ActionFragmentVO2MaxResultsToFragmentEffort) object;
      // Presence is compared before values, so an action with setLiveBoardId(-1) is not equal to
      // one that never set it, even though both getters and both bundles give -1.
      if (arguments.containsKey("liveBoardId") != that.arguments.containsKey("liveBoardId")) {
        return false;
      }
      if (getLiveBoardId() != that.getLiveBoardId()) {
        return false;
      }
      if (arguments.containsKey("beepTestShuttleLength") != that.arguments.containsKey("beepTestShuttleLength")) {
        return false;
      }
      if (getBeepTestShuttleLength() != that.getBeepTestShuttleLength()) {
        return false;
      }
      // Both sides read the same resource id, so once the class and both arguments match, this
      // comparison holds.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Folds the two argument values and the action id together with the multiplier 31. With
      // neither argument set, the result is 31*(31*(31*1 - 1) - 1) + id = 28799 + id. Presence is
      // not hashed, so the pair that equals treats as different can share a hash, which the
      // equals/hashCode contract allows. Products wrap silently on int overflow.
      int result = 1;
      result = 31 * result + getLiveBoardId();
      result = 31 * result + getBeepTestShuttleLength();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints values after the -1 fallback, so the text cannot tell an unset argument from one
      // set to -1.
      return "ActionFragmentVO2MaxResultsToFragmentEffort(actionId=" + getActionId() + "){"
          + "liveBoardId=" + getLiveBoardId()
          + ", beepTestShuttleLength=" + getBeepTestShuttleLength()
          + "}";
    }
  }
}
