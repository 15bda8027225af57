/*
 * Provides the NavDirections that the fitness test list can navigate with. Its one local action
 * leads to the effort screen and returns a builder that stores two optional int arguments in a
 * map, filling in -1 for any left unset when the Bundle is built. Every other factory forwards to
 * MainDirections so the global actions are reachable from this class too. The builder's equals and
 * hashCode let two requests for the same move with the same arguments compare equal.
 */
package com.melsario.myzoneble.features.activities.fitness_test;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentFitnessTestListDirections {
  /**
   * Never instantiated; only the static factories are meant to be called.
   */
  private FragmentFitnessTestListDirections() {
  }

  @NonNull
  public static ActionFragmentFitnessTestListToFragmentEffort actionFragmentFitnessTestListToFragmentEffort(
      ) {
    // Returns a fresh builder on every call, so values set for one navigation do not carry into
    // the next; left untouched, both arguments come out as -1.
    return new ActionFragmentFitnessTestListToFragmentEffort();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMenu() {
    // Each global factory below returns the MainDirections result unchanged, so these methods add
    // no behaviour of their own.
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
    // notificationsCount is passed on as given, with no bounds check at this layer.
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
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    // moveGuid is marked NonNull but not checked here; the three flags follow it in the same
    // order.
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
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart, @Nullable String groupName,
      @Nullable String userGuid) {
    // Only groupGUID is marked NonNull; the nullable group name and user guid are passed along as
    // received.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
      @NonNull String serialNumber) {
    // Forwards the serial number without validating it.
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
  public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar() {
    return MainDirections.actionGlobalFragmentStandloneCalendar();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentDevicesOverview() {
    return MainDirections.actionGlobalFragmentDevicesOverview();
  }

  /**
   * Describes the move from the fitness test list to the effort screen and also acts as its own
   * builder: set the arguments needed, then hand the object to navigation.
   */
  public static class ActionFragmentFitnessTestListToFragmentEffort implements NavDirections {
    /**
     * Holds only the arguments that were explicitly set, as boxed Integers keyed by name; an
     * absent key means the argument still has its default.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentFitnessTestListToFragmentEffort() {
    }

    @NonNull
    public ActionFragmentFitnessTestListToFragmentEffort setLiveBoardId(int liveBoardId) {
      // Overwrites any earlier value for the key and returns the same builder so calls can be
      // chained.
      this.arguments.put("liveBoardId", liveBoardId);
      return this;
    }

    @NonNull
    public ActionFragmentFitnessTestListToFragmentEffort setBeepTestShuttleLength(int beepTestShuttleLength) {
      this.arguments.put("beepTestShuttleLength", beepTestShuttleLength);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call produces a new Bundle that always holds both keys, whether or not they were set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("liveBoardId")) {
        // The unboxing cannot hit a wrong type, because the map is private and only the int
        // setters write to it.
        int liveBoardId = (int) arguments.get("liveBoardId");
        __result.putInt("liveBoardId", liveBoardId);
      } else {
        // Missing arguments go out as -1, matching getLiveBoardId.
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
      // Example: setLiveBoardId(12) makes this return 12; without it the result is -1.
      return arguments.containsKey("liveBoardId") ? (int) arguments.get("liveBoardId") : -1;
    }

    @SuppressWarnings("unchecked")
    public int getBeepTestShuttleLength() {
      // Same presence-or-default rule as getLiveBoardId, applied to the shuttle length key.
      return arguments.containsKey("beepTestShuttleLength") ? (int) arguments.get("beepTestShuttleLength") : -1;
    }

    @Override
    public int getActionId() {
      // Constant for the class, independent of which arguments were set.
      return R.id.action_fragmentFitnessTestList_to_fragmentEffort;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentFitnessTestListToFragmentEffort that = (ActionFragmentFitnessTestListToFragmentEffort) object;
      // Presence of each key is compared first, so a builder with setLiveBoardId(-1) called
      // differs from a fresh one, although both getters return -1.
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
      // Instances of this class share one action id, so once the class check has passed this
      // comparison never decides the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses effective values, so an explicit -1 and the default -1 collide, while equal objects
      // still get equal hashes. With liveBoardId 0 and shuttle length 20, the result goes 1, 31,
      // 981, then 30411 plus the action id, wrapping around if it overflows.
      result = 31 * result + getLiveBoardId();
      result = 31 * result + getBeepTestShuttleLength();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the effective argument values, so unset arguments show as -1.
      return "ActionFragmentFitnessTestListToFragmentEffort(actionId=" + getActionId() + "){"
          + "liveBoardId=" + getLiveBoardId()
          + ", beepTestShuttleLength=" + getBeepTestShuttleLength()
          + "}";
    }
  }
}
