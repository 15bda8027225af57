/*
 * Supplies the navigation directions available from the search screen. It has one local action to
 * the move summary, which carries four arguments, and static methods that forward unchanged to
 * MainDirections for the app-wide global actions, so search code reaches every destination through
 * one class. The local action keeps its arguments in a map keyed by argument name, rejects a null
 * moveGuid, and copies the values into a new Bundle on each getArguments call. A caller gets an
 * action from a factory method, optionally changes values through the chained setters, then passes
 * it to the navigation controller, which reads the action id and the Bundle.
 */
package com.melsario.myzoneble.features.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentSearchDirections {
  /**
   * Private and empty so the class is never instantiated; every member is reached statically.
   */
  private FragmentSearchDirections() {
  }

  /**
   * Builds the search-to-move-summary action with all four arguments set; a null moveGuid makes
   * the constructor throw IllegalArgumentException, so the failure surfaces at this call rather
   * than at navigation time.
   */
  public static ActionFragmentSearchToFragmentMoveSummary actionFragmentSearchToFragmentMoveSummary(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification,
      boolean me) {
    return new ActionFragmentSearchToFragmentMoveSummary(moveGuid, showKeyboard, fromNotification, me);
  }

  /**
   * This and the other global factories below add no logic: each returns exactly what the matching
   * MainDirections method returns, keeping its return type, so argument handling for those actions
   * lives there.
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

  /**
   * notificationsCount is forwarded as is, with no range check in this class.
   */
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

  public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
      ) {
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
   * Takes the same four arguments as the local move-summary action but yields a different type
   * from MainDirections; because the local equals compares classes, a local action never equals
   * one of these even with identical values.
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

  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @NonNull String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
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

  public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar(
      ) {
    return MainDirections.actionGlobalFragmentStandloneCalendar();
  }

  public static NavDirections actionGlobalFragmentDevicesOverview() {
    return MainDirections.actionGlobalFragmentDevicesOverview();
  }

  /**
   * Navigation action from search to the move summary; it holds its arguments until the navigation
   * controller asks for them through getArguments and getActionId.
   */
  public static class ActionFragmentSearchToFragmentMoveSummary implements NavDirections {
    /**
     * Keys are the argument names, which are also used as Bundle keys; values are a String and
     * three boxed Booleans. The private constructor puts all four keys and nothing removes them,
     * so every containsKey check below passes for instances of this class.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentSearchToFragmentMoveSummary(@NonNull String moveGuid,
        boolean showKeyboard, boolean fromNotification, boolean me) {
      // @NonNull is only an annotation, so this check enforces it at run time, which guarantees
      // getMoveGuid never returns null.
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveGuid", moveGuid);
      // The booleans are autoboxed here, and the getters later reverse this with a (boolean) cast.
      this.arguments.put("showKeyboard", showKeyboard);
      this.arguments.put("fromNotification", fromNotification);
      this.arguments.put("me", me);
    }

    @NonNull
    public ActionFragmentSearchToFragmentMoveSummary setMoveGuid(@NonNull String moveGuid) {
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveGuid", moveGuid);
      return this;
    }

    @NonNull
    public ActionFragmentSearchToFragmentMoveSummary setShowKeyboard(boolean showKeyboard) {
      this.arguments.put("showKeyboard", showKeyboard);
      return this;
    }

    @NonNull
    public ActionFragmentSearchToFragmentMoveSummary setFromNotification(boolean fromNotification) {
      this.arguments.put("fromNotification", fromNotification);
      return this;
    }

    @NonNull
    public ActionFragmentSearchToFragmentMoveSummary setMe(boolean me) {
      this.arguments.put("me", me);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("moveGuid")) {
        String moveGuid = (String) arguments.get("moveGuid");
        __result.putString("moveGuid", moveGuid);
      }
      if (arguments.containsKey("showKeyboard")) {
        // Unboxes the stored Boolean; a missing entry would throw NullPointerException, which the
        // constructor rules out by always putting the key.
        boolean showKeyboard = (boolean) arguments.get("showKeyboard");
        __result.putBoolean("showKeyboard", showKeyboard);
      }
      if (arguments.containsKey("fromNotification")) {
        boolean fromNotification = (boolean) arguments.get("fromNotification");
        __result.putBoolean("fromNotification", fromNotification);
      }
      if (arguments.containsKey("me")) {
        boolean me = (boolean) arguments.get("me");
        __result.putBoolean("me", me);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMoveGuid() {
      return (String) arguments.get("moveGuid");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowKeyboard() {
      // Unboxes the stored Boolean, which cannot be null because the constructor always sets this
      // key.
      return (boolean) arguments.get("showKeyboard");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromNotification() {
      return (boolean) arguments.get("fromNotification");
    }

    @SuppressWarnings("unchecked")
    public boolean getMe() {
      return (boolean) arguments.get("me");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionFragmentSearchToFragmentMoveSummary that = (ActionFragmentSearchToFragmentMoveSummary) object;
        if (arguments.containsKey("moveGuid") != that.arguments.containsKey("moveGuid")) {
          return false;
        }
        // Null-aware comparison of moveGuid, though the constructor and the setter keep it
        // non-null.
        if (getMoveGuid() != null ? !getMoveGuid().equals(that.getMoveGuid()) : that.getMoveGuid() != null) {
          return false;
        }
        if (arguments.containsKey("showKeyboard") != that.arguments.containsKey("showKeyboard")) {
          return false;
        }
        if (getShowKeyboard() != that.getShowKeyboard()) {
          return false;
        }
        if (arguments.containsKey("fromNotification") != that.arguments.containsKey("fromNotification")) {
          return false;
        }
        if (getFromNotification() != that.getFromNotification()) {
          return false;
        }
        if (arguments.containsKey("me") != that.arguments.containsKey("me")) {
          return false;
        }
        if (getMe() != that.getMe()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines the same fields that equals compares with the usual 31-multiplier scheme, so
      // equal actions hash alike; with moveGuid hash h and all flags false the result is (31 + h)
      // * 923521 + actionId, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getMoveGuid() != null ? getMoveGuid().hashCode() : 0);
      result = 31 * result + (getShowKeyboard() ? 1 : 0);
      result = 31 * result + (getFromNotification() ? 1 : 0);
      result = 31 * result + (getMe() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and all four argument values, read through the getters rather than
      // straight from the map.
      return "ActionFragmentSearchToFragmentMoveSummary(actionId=" + getActionId() + "){"
          + "moveGuid=" + getMoveGuid()
          + ", showKeyboard=" + getShowKeyboard()
          + ", fromNotification=" + getFromNotification()
          + ", me=" + getMe()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentSearch_to_fragmentMoveSummary;
    }
  }
}
