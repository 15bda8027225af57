/*
 * Builds navigation directions for leaving the join-liveboard screen. It offers one local action
 * to the effort screen, which carries two optional int arguments, and a set of static shortcuts
 * that return MainDirections' global actions unchanged. A caller gets an action from a static
 * factory and may call its setters. The navigation side then reads getActionId and getArguments
 * from the resulting NavDirections, so setters must run before the object is handed over.
 */
package com.melsario.myzoneble.features.live_board;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentJoinLiveboardDirections {
  /**
   * Private so the class is only a holder of static factories and is never instantiated.
   */
  private FragmentJoinLiveboardDirections() {
  }

  /**
   * Returns an action with no arguments set, so its Bundle carries -1 for both ints until the
   * setters are called.
   */
  @NonNull
  public static ActionFragmentJoinLiveboardToFragmentEffort actionFragmentJoinLiveboardToFragmentEffort(
      ) {
    return new ActionFragmentJoinLiveboardToFragmentEffort();
  }

  /**
   * Each global shortcut below forwards to the MainDirections method of the same name with the
   * same parameters. Where the return type is a MainDirections inner class rather than plain
   * NavDirections, the caller can still set that action's own arguments on the result.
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
   * notificationsCount is passed through unchanged as the only argument of this global action.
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
   * The four values are forwarded in the same order; moveGuid is declared non-null, while the
   * three flags have no default here and must be given.
   */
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

  /**
   * Forwards five values in order; groupGUID, groupName and userGuid are all declared non-null.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @NonNull String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * serialNumber is the only argument and is declared non-null.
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
   * Stores arguments by name in a map, and a key exists only once its setter has run.
   * getArguments, equals and hashCode all rely on that presence to tell an unset argument from a
   * set one.
   */
  public static class ActionFragmentJoinLiveboardToFragmentEffort implements NavDirections {
    /**
     * Raw map whose values are the boxed Integers put by the setters; keys are exactly
     * "liveBoardId" and "beepTestShuttleLength".
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentJoinLiveboardToFragmentEffort() {
    }

    @NonNull
    public ActionFragmentJoinLiveboardToFragmentEffort setLiveBoardId(int liveBoardId) {
      this.arguments.put("liveBoardId", liveBoardId);
      return this;
    }

    @NonNull
    public ActionFragmentJoinLiveboardToFragmentEffort setBeepTestShuttleLength(
        int beepTestShuttleLength) {
      this.arguments.put("beepTestShuttleLength", beepTestShuttleLength);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call and missing keys are filled with -1. For example,
      // with only liveBoardId set to 7, the Bundle holds liveBoardId=7 and
      // beepTestShuttleLength=-1.
      Bundle __result = new Bundle();
      if (arguments.containsKey("liveBoardId")) {
        // The cast unboxes the Integer the setter stored; it is only reached when the key is
        // present.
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

    @Override
    @IdRes
    public int getActionId() {
      // The same fixed action id for every instance, whatever arguments are set.
      return R.id.action_fragmentJoinLiveboard_to_fragmentEffort;
    }

    public int getLiveBoardId() {
      // There is no -1 default here. If setLiveBoardId was never called, get returns null and
      // unboxing it throws NullPointerException, so call this only after the setter.
      return (int) arguments.get("liveBoardId");
    }

    public int getBeepTestShuttleLength() {
      // Same rule as getLiveBoardId: the value must have been set first, or unboxing null throws.
      return (int) arguments.get("beepTestShuttleLength");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentJoinLiveboardToFragmentEffort that = (ActionFragmentJoinLiveboardToFragmentEffort) object;
      // Presence is compared before values, so an action with liveBoardId set to -1 differs from
      // one where it is unset, even though both produce -1 in the Bundle.
      if (arguments.containsKey("liveBoardId") != that.arguments.containsKey("liveBoardId")) {
        return false;
      }
      // The getter is called only when the key is present, which avoids unboxing a missing value.
      if (arguments.containsKey("liveBoardId") && getLiveBoardId() != that.getLiveBoardId()) {
        return false;
      }
      if (arguments.containsKey("beepTestShuttleLength") != that.arguments.containsKey("beepTestShuttleLength")) {
        return false;
      }
      if (arguments.containsKey("beepTestShuttleLength") && getBeepTestShuttleLength() != that.getBeepTestShuttleLength()) {
        return false;
      }
      // Action ids always match between instances of this class, so the result rests on the two
      // argument checks above.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // An unset argument counts as 0, so unset and set-to-0 hash the same while still comparing
      // unequal, which equals allows. For example, liveBoardId 7 with the shuttle length unset
      // gives 38, then 1178, then 36518 plus the action id.
      int result = 1;
      result = 31 * result + (arguments.containsKey("liveBoardId") ? getLiveBoardId() : 0);
      result = 31 * result + (arguments.containsKey("beepTestShuttleLength") ? getBeepTestShuttleLength() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the map directly, so an unset argument prints as null rather than -1.
      return "ActionFragmentJoinLiveboardToFragmentEffort(actionId=" + getActionId() + "){"
          + "liveBoardId=" + arguments.get("liveBoardId")
          + ", beepTestShuttleLength=" + arguments.get("beepTestShuttleLength")
          + "}";
    }
  }
}
