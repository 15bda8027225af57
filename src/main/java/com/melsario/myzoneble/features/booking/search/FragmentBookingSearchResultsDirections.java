/*
 * Builds the navigation actions that lead away from the booking search results screen. Three
 * nested NavDirections classes each keep their arguments in a raw HashMap keyed by argument name.
 * Each turns that map into a Bundle in getArguments and reports a fixed resource id from
 * getActionId. The other static methods forward unchanged to MainDirections, so app-wide actions
 * can be reached through this class too. A caller gets an action from a factory method, may chain
 * setters to change arguments, and then passes the object to navigation code, which reads the id
 * and the Bundle.
 */
package com.melsario.myzoneble.features.booking.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

/**
 * Static holder only; the private constructor below stops instances, so every action comes from a
 * static method.
 */
public class FragmentBookingSearchResultsDirections {
  private FragmentBookingSearchResultsDirections() {
  }

  /**
   * Returns a new action on each call, with fromChat set from the start, so its key is always
   * present in the argument map.
   */
  @NonNull
  public static ActionFragmentBookingSearchResultsToFragmentBookingClassCover actionFragmentBookingSearchResultsToFragmentBookingClassCover(
      boolean fromChat) {
    return new ActionFragmentBookingSearchResultsToFragmentBookingClassCover(fromChat);
  }

  /**
   * The guid is checked by the action's constructor, so passing null throws
   * IllegalArgumentException here rather than at navigation time.
   */
  @NonNull
  public static ActionFragmentBookingSearchResultsToFragmentOnDemandDetail actionFragmentBookingSearchResultsToFragmentOnDemandDetail(
      @NonNull String guid) {
    return new ActionFragmentBookingSearchResultsToFragmentOnDemandDetail(guid);
  }

  /**
   * Takes no arguments because fromMenu is optional on this action and getArguments falls back to
   * false.
   */
  @NonNull
  public static ActionFragmentBookingSearchResultsToFragmentPremiumSubscription actionFragmentBookingSearchResultsToFragmentPremiumSubscription(
      ) {
    return new ActionFragmentBookingSearchResultsToFragmentPremiumSubscription();
  }


  /**
   * This method and every actionGlobal method after it return whatever MainDirections returns,
   * with the same parameters passed straight through, so their ids and argument rules are those of
   * MainDirections.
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
   * moveGuid may be null; all four values are handed over as given.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @Nullable String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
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
   * Argument order here must match MainDirections: group id, read-only flag, keyboard flag, group
   * name, then the optional user id.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart, @NonNull String groupName,
      @Nullable String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
      @Nullable String serialNumber) {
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
   * Action to the class cover screen with one required boolean, fromChat.
   */
  public static class ActionFragmentBookingSearchResultsToFragmentBookingClassCover implements NavDirections {
    /**
     * Maps argument names to boxed values; the setters, getArguments, equals, hashCode and
     * toString all read this one map.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentBookingSearchResultsToFragmentBookingClassCover(boolean fromChat) {
      // The primitive is autoboxed to Boolean on storage and unboxed again by getFromChat.
      this.arguments.put("fromChat", fromChat);
    }

    @NonNull
    public ActionFragmentBookingSearchResultsToFragmentBookingClassCover setFromChat(
        boolean fromChat) {
      // Overwrites the stored value and returns this for chaining; for example,
      // factory(false).setFromChat(true) yields an action with fromChat true.
      this.arguments.put("fromChat", fromChat);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores fromChat, so this branch is always taken for this class and
      // the Bundle always carries the key.
      if (arguments.containsKey("fromChat")) {
        boolean fromChat = (boolean) arguments.get("fromChat");
        __result.putBoolean("fromChat", fromChat);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromChat() {
      // The cast unboxes the stored Boolean; the key is always present because the constructor
      // sets it.
      return (boolean) arguments.get("fromChat");
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentBookingSearchResults_to_fragmentBookingClassCover;
    }

    /**
     * Two actions are equal only when they have the same class, the same key presence, the same
     * fromChat value and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionFragmentBookingSearchResultsToFragmentBookingClassCover that = (ActionFragmentBookingSearchResultsToFragmentBookingClassCover) object;
        if (arguments.containsKey("fromChat") != that.arguments.containsKey("fromChat")) {
          return false;
        }
        if (getFromChat() != that.getFromChat()) {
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
      int result = 1;
      // Starts from 1 and folds in each field with multiplier 31; with fromChat true this gives
      // 32, then 31*32 plus the action id, so 992 plus the id, with int overflow wrapping
      // silently.
      result = 31 * result + (getFromChat() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text of the form name(actionId=<id>){fromChat=true}, meant for logs and
      // debugging.
      return "ActionFragmentBookingSearchResultsToFragmentBookingClassCover(actionId=" + getActionId() + "){"
          + "fromChat=" + getFromChat()
          + "}";
    }
  }

  /**
   * Action to the on-demand detail screen, carrying one required non-null string, guid.
   */
  public static class ActionFragmentBookingSearchResultsToFragmentOnDemandDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentBookingSearchResultsToFragmentOnDemandDetail(@NonNull String guid) {
      // Rejects null at construction so getArguments and getGuid can assume a stored string.
      if (guid == null) {
        throw new IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("guid", guid);
    }

    @NonNull
    public ActionFragmentBookingSearchResultsToFragmentOnDemandDetail setGuid(@NonNull String guid) {
      // Same null check as the constructor; on null the old guid stays in place because the
      // exception is thrown before put.
      if (guid == null) {
        throw new IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("guid", guid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so the Bundle always holds guid under the
      // same name.
      if (arguments.containsKey("guid")) {
        String guid = (String) arguments.get("guid");
        __result.putString("guid", guid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGuid() {
      return (String) arguments.get("guid");
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentBookingSearchResults__to_fragmentOnDemandDetail;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionFragmentBookingSearchResultsToFragmentOnDemandDetail that = (ActionFragmentBookingSearchResultsToFragmentOnDemandDetail) object;
        if (arguments.containsKey("guid") != that.arguments.containsKey("guid")) {
          return false;
        }
        // Compares guid contents, not references; the null branch keeps the comparison safe even
        // though the setters never store null.
        if (getGuid() != null ? !getGuid().equals(that.getGuid()) : that.getGuid() != null) {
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
      int result = 1;
      // Uses the string hash of guid, or 0 for null, then mixes in the action id the same way as
      // the other actions.
      result = 31 * result + (getGuid() != null ? getGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentBookingSearchResultsToFragmentOnDemandDetail(actionId=" + getActionId() + "){"
          + "guid=" + getGuid()
          + "}";
    }
  }

  /**
   * Action to the premium subscription screen, where fromMenu is optional and false unless set.
   */
  public static class ActionFragmentBookingSearchResultsToFragmentPremiumSubscription implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so fromMenu is absent until setFromMenu is called.
     */
    private ActionFragmentBookingSearchResultsToFragmentPremiumSubscription() {
    }

    @NonNull
    public ActionFragmentBookingSearchResultsToFragmentPremiumSubscription setFromMenu(
        boolean fromMenu) {
      // Storing the value here also makes the key present, which changes the result of equals.
      this.arguments.put("fromMenu", fromMenu);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromMenu")) {
        boolean fromMenu = (boolean) arguments.get("fromMenu");
        __result.putBoolean("fromMenu", fromMenu);
      } else {
        // When fromMenu was never set, false is still written, so the destination always finds the
        // key in the Bundle.
        __result.putBoolean("fromMenu", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMenu() {
      // The containsKey check short-circuits before the cast, so an unset argument reads as false
      // instead of unboxing null.
      return arguments.containsKey("fromMenu") && (boolean) arguments.get("fromMenu");
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentBookingSearchResults_to_fragmentPremiumSubscription;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionFragmentBookingSearchResultsToFragmentPremiumSubscription that = (ActionFragmentBookingSearchResultsToFragmentPremiumSubscription) object;
        // Key presence is compared first, so an action after setFromMenu(false) is not equal to
        // one never set, even though both report false and build the same Bundle.
        if (arguments.containsKey("fromMenu") != that.arguments.containsKey("fromMenu")) {
          return false;
        }
        if (getFromMenu() != that.getFromMenu()) {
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
      int result = 1;
      // Uses getFromMenu, so set-to-false and unset hash alike; this stays consistent with equals,
      // which only splits such pairs.
      result = 31 * result + (getFromMenu() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentBookingSearchResultsToFragmentPremiumSubscription(actionId=" + getActionId() + "){"
          + "fromMenu=" + getFromMenu()
          + "}";
    }
  }
}
