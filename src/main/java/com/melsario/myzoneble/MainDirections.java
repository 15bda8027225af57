/*
 * Builds the navigation requests that screens pass to the AndroidX Navigation library to reach the
 * app's global destinations. Each static factory returns one of two things: a plain
 * ActionOnlyNavDirections, which carries only an action id, or an instance of a nested class,
 * which pairs an action id with a private map of named arguments. Callers take the returned
 * object, may chain setters to fill in arguments, and then hand it to navigation, which reads
 * getActionId and getArguments. The nested classes turn their map into a Bundle only when
 * getArguments is called, and at that point they supply defaults for optional values that were
 * never set.
 */
package com.melsario.myzoneble;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MainDirections {
  /**
   * The constructor is private so the holder cannot be instantiated. Its factories are static and
   * its nested classes are static, so callers never need an instance.
   */
  private MainDirections() {
  }

  /**
   * A destination with no arguments gets an ActionOnlyNavDirections, whose argument bundle is
   * empty, so the target screen cannot expect any keys from this route.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentMainFeed);
  }

  /**
   * Returns an object with no arguments stored. getArguments still emits openDrawer as false
   * unless setOpenDrawer is chained onto the result.
   */
  @NonNull
  public static ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
    return new ActionGlobalMenuFragmentBodyMetrics();
  }

  /**
   * The optional flag openMZRemote starts unset and is reported as false unless setOpenMZRemote is
   * called before navigating.
   */
  @NonNull
  public static ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return new ActionGlobalMenuFragmentEffort();
  }

  /**
   * notificationsCount is required, so it is taken here and written by the constructor, and the
   * returned object always holds that key.
   */
  @NonNull
  public static ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    return new ActionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentChatsList() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentChatsList);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
    return new ActionOnlyNavDirections(R.id.action_global_fragmentCreateChatGroupPage2);
  }

  /**
   * showConnectionsTab starts unset and is bundled as false unless setShowConnectionsTab is
   * chained.
   */
  @NonNull
  public static ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
      ) {
    return new ActionGlobalMenuFragmentConnectionsTopLevel();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSettings() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentSettings);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentBooking() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentBooking);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMyStats() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentMyStats);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentNotifications() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentNotifications);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSupport() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentSupport);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentUserProfile() {
    return new ActionOnlyNavDirections(R.id.action_global_fragmentUserProfile);
  }

  /**
   * All four values are required and stored at construction. A null moveGuid throws
   * IllegalArgumentException here, before navigation is ever attempted.
   */
  @NonNull
  public static ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    return new ActionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return new ActionOnlyNavDirections(R.id.action_global_fragmentFoodshotSummary);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentWebView() {
    return new ActionOnlyNavDirections(R.id.action_global_fragmentWebView);
  }

  /**
   * groupGUID and groupName must be non-null and are checked in the constructor. userGuid is
   * stored as given, so the bundle can carry a null string under that key.
   */
  @NonNull
  public static ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, String userGuid) {
    return new ActionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  /**
   * firmwareUpdateOnly is optional and is bundled as false until setFirmwareUpdateOnly is called.
   */
  @NonNull
  public static ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return new ActionGlobalFragmentSettingsMZ60();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMenu() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentMenu);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentConnectionsSearch() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentConnectionsSearch);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentConnections() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentConnections);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentConnectionsAndGroups() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentConnectionsAndGroups);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentHelp() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentHelp);
  }

  /**
   * focusBeltIdOnStart is optional and defaults to false in the bundle.
   */
  @NonNull
  public static ActionGlobalMenuFragmentSettingsMyProfile actionGlobalMenuFragmentSettingsMyProfile() {
    return new ActionGlobalMenuFragmentSettingsMyProfile();
  }

  /**
   * resetViewModels is optional and defaults to false in the bundle.
   */
  @NonNull
  public static ActionGlobalMenuFragmentBookingLandingPage actionGlobalMenuFragmentBookingLandingPage() {
    return new ActionGlobalMenuFragmentBookingLandingPage();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentActivities() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentActivities);
  }

  /**
   * fromMenu is optional and defaults to false in the bundle.
   */
  @NonNull
  public static ActionGlobalMenuFragmentPremiumSubscriptions actionGlobalMenuFragmentPremiumSubscriptions() {
    return new ActionGlobalMenuFragmentPremiumSubscriptions();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentCombinedUserData() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentCombinedUserData);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentCalendar() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentCalendar);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentFilters() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentFilters);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSearch() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentSearch);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentGlobalSearch() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentGlobalSearch);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentDevices() {
    return new ActionOnlyNavDirections(R.id.action_global_menu_fragmentDevices);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentMembershipCard() {
    return new ActionOnlyNavDirections(R.id.action_global_fragmentMembershipCard);
  }

  /**
   * serialNumber is required, and passing null throws IllegalArgumentException before any object
   * is returned.
   */
  @NonNull
  public static ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(@NonNull String serialNumber) {
    return new ActionGlobalFragmentFirmwareUpdate(serialNumber);
  }

  @NonNull
  public static NavDirections actionGlobalFriendsOfFriends() {
    return new ActionOnlyNavDirections(R.id.action_global_friendsOfFriends);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsPermissions() {
    return new ActionOnlyNavDirections(R.id.action_global_settingsPermissions);
  }

  @NonNull
  public static NavDirections actionGlobalFilterCreate() {
    return new ActionOnlyNavDirections(R.id.action_global_filterCreate);
  }

  /**
   * Both arguments are optional. The constructor stores nothing, and getArguments fills user_guid
   * with an empty string and my_profile with false until the matching setters are called.
   */
  @NonNull
  public static ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar() {
    return new ActionGlobalFragmentStandloneCalendar();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentDevicesOverview() {
    return new ActionOnlyNavDirections(R.id.action_global_fragmentDevicesOverview);
  }

  /**
   * Navigation request for a destination with a single optional boolean. The same pattern of raw
   * map, defaulted bundle and presence-aware equality recurs in each single-flag class below.
   */
  public static class ActionGlobalMenuFragmentBodyMetrics implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key exists only after a setter has written it,
     * and that presence, not just the value, feeds equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalMenuFragmentBodyMetrics() {
    }

    /**
     * Autoboxes the flag into the map and returns this so calls chain, for example
     * actionGlobalMenuFragmentBodyMetrics().setOpenDrawer(true).
     */
    @NonNull
    public ActionGlobalMenuFragmentBodyMetrics setOpenDrawer(boolean openDrawer) {
      this.arguments.put("openDrawer", openDrawer);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, so setters called later do not change bundles already
     * handed out. When openDrawer was never set, the bundle still gets the key with false, so the
     * key is present in every bundle this returns.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("openDrawer")) {
        boolean openDrawer = (boolean) arguments.get("openDrawer");
        __result.putBoolean("openDrawer", openDrawer);
      } else {
        __result.putBoolean("openDrawer", false);
      }
      return __result;
    }

    /**
     * The && short-circuits so the unboxing cast never runs on a missing key; unboxing the null
     * from get would throw NullPointerException. An unset flag therefore reads as false.
     */
    @SuppressWarnings("unchecked")
    public boolean getOpenDrawer() {
      return arguments.containsKey("openDrawer") && (boolean) arguments.get("openDrawer");
    }

    /**
     * Fixed id of this global action in the navigation graph. It also takes part in equals and
     * hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_menu_fragmentBodyMetrics;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalMenuFragmentBodyMetrics that = (ActionGlobalMenuFragmentBodyMetrics) object;
      // An unset flag and one explicitly set to false look the same through the getter but differ
      // here, so a fresh object and one after setOpenDrawer(false) are not equal.
      if (arguments.containsKey("openDrawer") != that.arguments.containsKey("openDrawer")) {
        return false;
      }
      if (getOpenDrawer() != that.getOpenDrawer()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * The hash uses only getter values, so the unset and false cases above share a hash, which
     * equals allows. With openDrawer true, the first step gives 31 * 1 + 1 = 32, and the result is
     * 31 * 32 + action id, that is 992 + action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOpenDrawer() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the effective value, so an unset flag appears as false.
     */
    @Override
    public String toString() {
      return "ActionGlobalMenuFragmentBodyMetrics(actionId=" + getActionId() + "){"
          + "openDrawer=" + getOpenDrawer()
          + "}";
    }
  }

  /**
   * Same single-flag shape as the body-metrics class, for the flag openMZRemote and its own action
   * id.
   */
  public static class ActionGlobalMenuFragmentEffort implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalMenuFragmentEffort() {
    }

    @NonNull
    public ActionGlobalMenuFragmentEffort setOpenMZRemote(boolean openMZRemote) {
      this.arguments.put("openMZRemote", openMZRemote);
      return this;
    }

    /**
     * An unset openMZRemote is written as false, so the bundle always contains the key.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("openMZRemote")) {
        boolean openMZRemote = (boolean) arguments.get("openMZRemote");
        __result.putBoolean("openMZRemote", openMZRemote);
      } else {
        __result.putBoolean("openMZRemote", false);
      }
      return __result;
    }

    /**
     * Reads false both when the flag was never set and when it was set to false; only equals tells
     * the two apart.
     */
    @SuppressWarnings("unchecked")
    public boolean getOpenMZRemote() {
      return arguments.containsKey("openMZRemote") && (boolean) arguments.get("openMZRemote");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_menu_fragmentEffort;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalMenuFragmentEffort that = (ActionGlobalMenuFragmentEffort) object;
      // Presence is compared before value, so an unset flag and an explicit false make the objects
      // unequal.
      if (arguments.containsKey("openMZRemote") != that.arguments.containsKey("openMZRemote")) {
        return false;
      }
      if (getOpenMZRemote() != that.getOpenMZRemote()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // With openMZRemote false the first step gives 31 * 1 + 0 = 31, so the result is 961 +
      // action id.
      int result = 1;
      result = 31 * result + (getOpenMZRemote() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalMenuFragmentEffort(actionId=" + getActionId() + "){"
          + "openMZRemote=" + getOpenMZRemote()
          + "}";
    }
  }

  /**
   * Carries one required int. Unlike the flag classes it has no default branch, because the
   * constructor always writes the key.
   */
  public static class ActionGlobalMenuFragmentChallengesAndGoals implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalMenuFragmentChallengesAndGoals(int notificationsCount) {
      // Writing the key at construction guarantees it exists, and getNotificationsCount relies on
      // that because it unboxes without a containsKey check.
      this.arguments.put("notificationsCount", notificationsCount);
    }

    /**
     * Overwrites the stored count; since the parameter is a primitive int, the key can never hold
     * null.
     */
    @NonNull
    public ActionGlobalMenuFragmentChallengesAndGoals setNotificationsCount(int notificationsCount) {
      this.arguments.put("notificationsCount", notificationsCount);
      return this;
    }

    /**
     * The containsKey test always passes given the constructor, so the bundle always holds
     * notificationsCount and no fallback is needed.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notificationsCount")) {
        int notificationsCount = (int) arguments.get("notificationsCount");
        __result.putInt("notificationsCount", notificationsCount);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getNotificationsCount() {
      return (int) arguments.get("notificationsCount");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_menu_fragmentChallengesAndGoals;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalMenuFragmentChallengesAndGoals that = (ActionGlobalMenuFragmentChallengesAndGoals) object;
      // Presence always matches between two instances here, so equality comes down to the count
      // and the action id.
      if (arguments.containsKey("notificationsCount") != that.arguments.containsKey("notificationsCount")) {
        return false;
      }
      if (getNotificationsCount() != that.getNotificationsCount()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * The int is mixed in directly. For a count of 3 the first step gives 31 * 1 + 3 = 34, then 31
     * * 34 = 1054 plus the action id. Very large counts just wrap around in int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getNotificationsCount();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Unboxes the stored count directly; this cannot fail because the key is always present.
     */
    @Override
    public String toString() {
      return "ActionGlobalMenuFragmentChallengesAndGoals(actionId=" + getActionId() + "){"
          + "notificationsCount=" + getNotificationsCount()
          + "}";
    }
  }

  /**
   * Single optional flag, showConnectionsTab, following the same default-to-false pattern as the
   * other flag classes.
   */
  public static class ActionGlobalMenuFragmentConnectionsTopLevel implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalMenuFragmentConnectionsTopLevel() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalMenuFragmentConnectionsTopLevel setShowConnectionsTab(
        boolean showConnectionsTab) {
      this.arguments.put("showConnectionsTab", showConnectionsTab);
      return this;
    }

    /**
     * An unset showConnectionsTab becomes false in the bundle, so the key is present in every
     * bundle this returns.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showConnectionsTab")) {
        boolean showConnectionsTab = (boolean) arguments.get("showConnectionsTab");
        __result.putBoolean("showConnectionsTab", showConnectionsTab);
      } else {
        __result.putBoolean("showConnectionsTab", false);
      }
      return __result;
    }

    /**
     * Guarded read: returns false when the flag was never set, instead of unboxing null.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowConnectionsTab() {
      return arguments.containsKey("showConnectionsTab") && (boolean) arguments.get("showConnectionsTab");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_menu_fragmentConnectionsTopLevel;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalMenuFragmentConnectionsTopLevel that = (ActionGlobalMenuFragmentConnectionsTopLevel) object;
      // An explicit false and an unset flag compare unequal here even though the getter returns
      // false for both.
      if (arguments.containsKey("showConnectionsTab") != that.arguments.containsKey("showConnectionsTab")) {
        return false;
      }
      if (getShowConnectionsTab() != that.getShowConnectionsTab()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * Only the getter value is hashed, so objects that differ only by flag presence still share a
     * hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowConnectionsTab() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalMenuFragmentConnectionsTopLevel(actionId=" + getActionId() + "){"
          + "showConnectionsTab=" + getShowConnectionsTab()
          + "}";
    }
  }

  /**
   * Four required arguments, all written by the constructor, so every getter can cast without
   * checking presence.
   */
  public static class ActionGlobalFragmentMoveSummary2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalFragmentMoveSummary2(@NonNull String moveGuid, boolean showKeyboard,
            boolean fromNotification, boolean me) {
      // The null check runs before any put, and an exception here means the object is never
      // returned to the caller.
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveGuid", moveGuid);
      this.arguments.put("showKeyboard", showKeyboard);
      this.arguments.put("fromNotification", fromNotification);
      this.arguments.put("me", me);
    }

    /**
     * Applies the same non-null rule as the constructor, so moveGuid can be replaced but never
     * cleared.
     */
    @NonNull
    public ActionGlobalFragmentMoveSummary2 setMoveGuid(@NonNull String moveGuid) {
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveGuid", moveGuid);
      return this;
    }

    @NonNull
    public ActionGlobalFragmentMoveSummary2 setShowKeyboard(boolean showKeyboard) {
      this.arguments.put("showKeyboard", showKeyboard);
      return this;
    }

    @NonNull
    public ActionGlobalFragmentMoveSummary2 setFromNotification(boolean fromNotification) {
      this.arguments.put("fromNotification", fromNotification);
      return this;
    }

    @NonNull
    public ActionGlobalFragmentMoveSummary2 setMe(boolean me) {
      this.arguments.put("me", me);
      return this;
    }

    /**
     * No defaults are needed because every key exists from construction, so each containsKey
     * branch always copies its value into the bundle.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("moveGuid")) {
        String moveGuid = (String) arguments.get("moveGuid");
        __result.putString("moveGuid", moveGuid);
      }
      if (arguments.containsKey("showKeyboard")) {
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

    /**
     * Never null: both the constructor and setMoveGuid reject null before storing.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getMoveGuid() {
      return (String) arguments.get("moveGuid");
    }

    /**
     * Plain unboxing is enough because the constructor stored every boolean key.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowKeyboard() {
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
    public int getActionId() {
      return R.id.action_global_fragmentMoveSummary2;
    }

    /**
     * Compares the fields in declaration order, each first by presence and then by value. moveGuid
     * uses String.equals behind a null guard, and the booleans use !=.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalFragmentMoveSummary2 that = (ActionGlobalFragmentMoveSummary2) object;
      if (arguments.containsKey("moveGuid") != that.arguments.containsKey("moveGuid")) {
        return false;
      }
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
      return getActionId() == that.getActionId();
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running total by 31 at each
     * step. Two flags contribute 31 * a + b, so showKeyboard true with fromNotification false adds
     * 31, while false then true adds 1. Swapping them therefore changes the hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMoveGuid() != null ? getMoveGuid().hashCode() : 0);
      result = 31 * result + (getShowKeyboard() ? 1 : 0);
      result = 31 * result + (getFromNotification() ? 1 : 0);
      result = 31 * result + (getMe() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists every argument with its current value, in the same order as equals.
     */
    @Override
    public String toString() {
      return "ActionGlobalFragmentMoveSummary2(actionId=" + getActionId() + "){"
          + "moveGuid=" + getMoveGuid()
          + ", showKeyboard=" + getShowKeyboard()
          + ", fromNotification=" + getFromNotification()
          + ", me=" + getMe()
          + "}";
    }
  }

  /**
   * Five arguments, all written by the constructor. groupGUID and groupName must be non-null, the
   * two booleans are plain flags, and userGuid may be null.
   */
  public static class ActionGlobalFragmentChatComments implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalFragmentChatComments(@NonNull String groupGUID, boolean readOnly,
            boolean showKeyboardOnStart, @NonNull String groupName, String userGuid) {
      // groupGUID and the two flags are stored before groupName is checked. A null groupName still
      // throws out of the constructor, so no half-filled object reaches a caller.
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupGUID", groupGUID);
      this.arguments.put("readOnly", readOnly);
      this.arguments.put("showKeyboardOnStart", showKeyboardOnStart);
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
      this.arguments.put("userGuid", userGuid);
    }

    /**
     * Rejects null, matching the constructor, so groupGUID stays non-null for the object's
     * lifetime.
     */
    @NonNull
    public ActionGlobalFragmentChatComments setGroupGUID(@NonNull String groupGUID) {
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupGUID", groupGUID);
      return this;
    }

    @NonNull
    public ActionGlobalFragmentChatComments setReadOnly(boolean readOnly) {
      this.arguments.put("readOnly", readOnly);
      return this;
    }

    @NonNull
    public ActionGlobalFragmentChatComments setShowKeyboardOnStart(boolean showKeyboardOnStart) {
      this.arguments.put("showKeyboardOnStart", showKeyboardOnStart);
      return this;
    }

    /**
     * Rejects null, so getGroupName always returns a stored non-null string.
     */
    @NonNull
    public ActionGlobalFragmentChatComments setGroupName(@NonNull String groupName) {
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
      return this;
    }

    /**
     * Has no null check: passing null keeps the key present with a null value, and getArguments
     * then writes that null as the string.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalFragmentChatComments setUserGuid(String userGuid) {
      this.arguments.put("userGuid", userGuid);
      return this;
    }

    /**
     * Every key is written at construction, so all five branches always run. userGuid may go into
     * the bundle as null.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupGUID")) {
        String groupGUID = (String) arguments.get("groupGUID");
        __result.putString("groupGUID", groupGUID);
      }
      if (arguments.containsKey("readOnly")) {
        boolean readOnly = (boolean) arguments.get("readOnly");
        __result.putBoolean("readOnly", readOnly);
      }
      if (arguments.containsKey("showKeyboardOnStart")) {
        boolean showKeyboardOnStart = (boolean) arguments.get("showKeyboardOnStart");
        __result.putBoolean("showKeyboardOnStart", showKeyboardOnStart);
      }
      if (arguments.containsKey("groupName")) {
        String groupName = (String) arguments.get("groupName");
        __result.putString("groupName", groupName);
      }
      if (arguments.containsKey("userGuid")) {
        String userGuid = (String) arguments.get("userGuid");
        __result.putString("userGuid", userGuid);
      }
      return __result;
    }

    /**
     * Non-null, because both writers of groupGUID check for null first.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getGroupGUID() {
      return (String) arguments.get("groupGUID");
    }

    @SuppressWarnings("unchecked")
    public boolean getReadOnly() {
      return (boolean) arguments.get("readOnly");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowKeyboardOnStart() {
      return (boolean) arguments.get("showKeyboardOnStart");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getGroupName() {
      return (String) arguments.get("groupName");
    }

    /**
     * Returns null when null was passed to the constructor or to setUserGuid.
     */
    @SuppressWarnings("unchecked")
    public String getUserGuid() {
      return (String) arguments.get("userGuid");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_fragmentChatComments;
    }

    /**
     * Each field is compared by presence and then by value. The three strings use a null-safe
     * equals, and the booleans are compared directly.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalFragmentChatComments that = (ActionGlobalFragmentChatComments) object;
      if (arguments.containsKey("groupGUID") != that.arguments.containsKey("groupGUID")) {
        return false;
      }
      if (getGroupGUID() != null ? !getGroupGUID().equals(that.getGroupGUID()) : that.getGroupGUID() != null) {
        return false;
      }
      if (arguments.containsKey("readOnly") != that.arguments.containsKey("readOnly")) {
        return false;
      }
      if (getReadOnly() != that.getReadOnly()) {
        return false;
      }
      if (arguments.containsKey("showKeyboardOnStart") != that.arguments.containsKey("showKeyboardOnStart")) {
        return false;
      }
      if (getShowKeyboardOnStart() != that.getShowKeyboardOnStart()) {
        return false;
      }
      if (arguments.containsKey("groupName") != that.arguments.containsKey("groupName")) {
        return false;
      }
      if (getGroupName() != null ? !getGroupName().equals(that.getGroupName()) : that.getGroupName() != null) {
        return false;
      }
      // Presence always matches because the constructor writes userGuid, so only the null-safe
      // value comparison can fail here.
      if (arguments.containsKey("userGuid") != that.arguments.containsKey("userGuid")) {
        return false;
      }
      if (getUserGuid() != null ? !getUserGuid().equals(that.getUserGuid()) : that.getUserGuid() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * A null string contributes 0, which matches the null handling in equals. For example, two
     * objects differing only by a null versus a non-null userGuid get different hashes whenever
     * that string's hashCode is nonzero.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGroupGUID() != null ? getGroupGUID().hashCode() : 0);
      result = 31 * result + (getReadOnly() ? 1 : 0);
      result = 31 * result + (getShowKeyboardOnStart() ? 1 : 0);
      result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
      result = 31 * result + (getUserGuid() != null ? getUserGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints null for a missing userGuid rather than omitting the entry.
     */
    @Override
    public String toString() {
      return "ActionGlobalFragmentChatComments(actionId=" + getActionId() + "){"
          + "groupGUID=" + getGroupGUID()
          + ", readOnly=" + getReadOnly()
          + ", showKeyboardOnStart=" + getShowKeyboardOnStart()
          + ", groupName=" + getGroupName()
          + ", userGuid=" + getUserGuid()
          + "}";
    }
  }

  /**
   * Single optional flag, firmwareUpdateOnly, with the usual default of false.
   */
  public static class ActionGlobalFragmentSettingsMZ60 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalFragmentSettingsMZ60() {
    }

    @NonNull
    public ActionGlobalFragmentSettingsMZ60 setFirmwareUpdateOnly(boolean firmwareUpdateOnly) {
      this.arguments.put("firmwareUpdateOnly", firmwareUpdateOnly);
      return this;
    }

    /**
     * An unset firmwareUpdateOnly is bundled as false, so the key is present in every bundle this
     * returns.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("firmwareUpdateOnly")) {
        boolean firmwareUpdateOnly = (boolean) arguments.get("firmwareUpdateOnly");
        __result.putBoolean("firmwareUpdateOnly", firmwareUpdateOnly);
      } else {
        __result.putBoolean("firmwareUpdateOnly", false);
      }
      return __result;
    }

    /**
     * Returns false unless the flag was set to true, and never unboxes a missing value.
     */
    @SuppressWarnings("unchecked")
    public boolean getFirmwareUpdateOnly() {
      return arguments.containsKey("firmwareUpdateOnly") && (boolean) arguments.get("firmwareUpdateOnly");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_fragmentSettingsMZ60;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalFragmentSettingsMZ60 that = (ActionGlobalFragmentSettingsMZ60) object;
      // A fresh object and one after setFirmwareUpdateOnly(false) are unequal because only one of
      // them holds the key.
      if (arguments.containsKey("firmwareUpdateOnly") != that.arguments.containsKey("firmwareUpdateOnly")) {
        return false;
      }
      if (getFirmwareUpdateOnly() != that.getFirmwareUpdateOnly()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFirmwareUpdateOnly() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalFragmentSettingsMZ60(actionId=" + getActionId() + "){"
          + "firmwareUpdateOnly=" + getFirmwareUpdateOnly()
          + "}";
    }
  }

  /**
   * Single optional flag, focusBeltIdOnStart, defaulting to false in the bundle.
   */
  public static class ActionGlobalMenuFragmentSettingsMyProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalMenuFragmentSettingsMyProfile() {
    }

    @NonNull
    public ActionGlobalMenuFragmentSettingsMyProfile setFocusBeltIdOnStart(boolean focusBeltIdOnStart) {
      this.arguments.put("focusBeltIdOnStart", focusBeltIdOnStart);
      return this;
    }

    /**
     * Writes focusBeltIdOnStart in both branches, with false used when it was never set.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("focusBeltIdOnStart")) {
        boolean focusBeltIdOnStart = (boolean) arguments.get("focusBeltIdOnStart");
        __result.putBoolean("focusBeltIdOnStart", focusBeltIdOnStart);
      } else {
        __result.putBoolean("focusBeltIdOnStart", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFocusBeltIdOnStart() {
      return arguments.containsKey("focusBeltIdOnStart") && (boolean) arguments.get("focusBeltIdOnStart");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_menu_fragmentSettingsMyProfile;
    }

    /**
     * Presence and value are checked separately, so an explicit false and an unset flag are not
     * equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalMenuFragmentSettingsMyProfile that = (ActionGlobalMenuFragmentSettingsMyProfile) object;
      if (arguments.containsKey("focusBeltIdOnStart") != that.arguments.containsKey("focusBeltIdOnStart")) {
        return false;
      }
      if (getFocusBeltIdOnStart() != that.getFocusBeltIdOnStart()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * With the flag true the first step gives 32, and the result is 992 + action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFocusBeltIdOnStart() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalMenuFragmentSettingsMyProfile(actionId=" + getActionId() + "){"
          + "focusBeltIdOnStart=" + getFocusBeltIdOnStart()
          + "}";
    }
  }

  /**
   * Single optional flag, resetViewModels, defaulting to false in the bundle.
   */
  public static class ActionGlobalMenuFragmentBookingLandingPage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalMenuFragmentBookingLandingPage() {
    }

    @NonNull
    public ActionGlobalMenuFragmentBookingLandingPage setResetViewModels(boolean resetViewModels) {
      this.arguments.put("resetViewModels", resetViewModels);
      return this;
    }

    /**
     * An unset resetViewModels is written as false, so the bundle key is present in every bundle
     * this returns.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("resetViewModels")) {
        boolean resetViewModels = (boolean) arguments.get("resetViewModels");
        __result.putBoolean("resetViewModels", resetViewModels);
      } else {
        __result.putBoolean("resetViewModels", false);
      }
      return __result;
    }

    /**
     * Guarded read that yields false when the key is missing.
     */
    @SuppressWarnings("unchecked")
    public boolean getResetViewModels() {
      return arguments.containsKey("resetViewModels") && (boolean) arguments.get("resetViewModels");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_menu_fragmentBookingLandingPage;
    }

    /**
     * Unequal when one object has the flag set explicitly and the other does not, even if both
     * read as false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalMenuFragmentBookingLandingPage that = (ActionGlobalMenuFragmentBookingLandingPage) object;
      if (arguments.containsKey("resetViewModels") != that.arguments.containsKey("resetViewModels")) {
        return false;
      }
      if (getResetViewModels() != that.getResetViewModels()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getResetViewModels() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalMenuFragmentBookingLandingPage(actionId=" + getActionId() + "){"
          + "resetViewModels=" + getResetViewModels()
          + "}";
    }
  }

  /**
   * Single optional flag, fromMenu, defaulting to false in the bundle.
   */
  public static class ActionGlobalMenuFragmentPremiumSubscriptions implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalMenuFragmentPremiumSubscriptions() {
    }

    @NonNull
    public ActionGlobalMenuFragmentPremiumSubscriptions setFromMenu(boolean fromMenu) {
      this.arguments.put("fromMenu", fromMenu);
      return this;
    }

    /**
     * An unset fromMenu is written as false, so the key is present in every bundle this returns.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromMenu")) {
        boolean fromMenu = (boolean) arguments.get("fromMenu");
        __result.putBoolean("fromMenu", fromMenu);
      } else {
        __result.putBoolean("fromMenu", false);
      }
      return __result;
    }

    /**
     * Yields false for both an unset flag and an explicit false.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromMenu() {
      return arguments.containsKey("fromMenu") && (boolean) arguments.get("fromMenu");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_menu_fragmentPremiumSubscriptions;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalMenuFragmentPremiumSubscriptions that = (ActionGlobalMenuFragmentPremiumSubscriptions) object;
      if (arguments.containsKey("fromMenu") != that.arguments.containsKey("fromMenu")) {
        return false;
      }
      if (getFromMenu() != that.getFromMenu()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * With fromMenu false the first step gives 31, so the result is 961 + action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFromMenu() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalMenuFragmentPremiumSubscriptions(actionId=" + getActionId() + "){"
          + "fromMenu=" + getFromMenu()
          + "}";
    }
  }

  /**
   * Single required string, stored at construction and checked for null on every write, so
   * getSerialNumber returns a non-null value.
   */
  public static class ActionGlobalFragmentFirmwareUpdate implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalFragmentFirmwareUpdate(@NonNull String serialNumber) {
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serialNumber", serialNumber);
    }

    /**
     * Repeats the constructor's null check, so the stored serial number can change but never
     * becomes null.
     */
    @NonNull
    public ActionGlobalFragmentFirmwareUpdate setSerialNumber(@NonNull String serialNumber) {
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serialNumber", serialNumber);
      return this;
    }

    /**
     * There is no else branch because the key always exists, so the bundle always gets
     * serialNumber.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("serialNumber")) {
        String serialNumber = (String) arguments.get("serialNumber");
        __result.putString("serialNumber", serialNumber);
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSerialNumber() {
      return (String) arguments.get("serialNumber");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_fragmentFirmwareUpdate;
    }

    /**
     * Presence always matches, so equality depends on String.equals of the serial numbers and on
     * the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalFragmentFirmwareUpdate that = (ActionGlobalFragmentFirmwareUpdate) object;
      if (arguments.containsKey("serialNumber") != that.arguments.containsKey("serialNumber")) {
        return false;
      }
      if (getSerialNumber() != null ? !getSerialNumber().equals(that.getSerialNumber()) : that.getSerialNumber() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * The null guard never triggers in practice since the value is always non-null; the hash is 31
     * * (31 + string hash) + action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalFragmentFirmwareUpdate(actionId=" + getActionId() + "){"
          + "serialNumber=" + getSerialNumber()
          + "}";
    }
  }

  /**
   * Two optional arguments stored under the keys user_guid and my_profile. These map keys are also
   * the keys written into the bundle.
   */
  public static class ActionGlobalFragmentStandloneCalendar implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalFragmentStandloneCalendar() {
    }

    /**
     * Rejects null. The error message names the key user_guid rather than the Java parameter name.
     */
    @NonNull
    public ActionGlobalFragmentStandloneCalendar setUserGuid(@NonNull String userGuid) {
      if (userGuid == null) {
        throw new IllegalArgumentException("Argument \"user_guid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_guid", userGuid);
      return this;
    }

    /**
     * Stores the flag under my_profile; leaving it unset makes the bundle report false.
     */
    @NonNull
    public ActionGlobalFragmentStandloneCalendar setMyProfile(boolean myProfile) {
      this.arguments.put("my_profile", myProfile);
      return this;
    }

    /**
     * An unset user_guid becomes an empty string in the bundle and an unset my_profile becomes
     * false, so both keys are present in every bundle this returns.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user_guid")) {
        String userGuid = (String) arguments.get("user_guid");
        __result.putString("user_guid", userGuid);
      } else {
        __result.putString("user_guid", "");
      }
      if (arguments.containsKey("my_profile")) {
        boolean myProfile = (boolean) arguments.get("my_profile");
        __result.putBoolean("my_profile", myProfile);
      } else {
        __result.putBoolean("my_profile", false);
      }
      return __result;
    }

    /**
     * Returns null when setUserGuid was never called, because the map then has no user_guid entry.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getUserGuid() {
      return (String) arguments.get("user_guid");
    }

    @SuppressWarnings("unchecked")
    public boolean getMyProfile() {
      return arguments.containsKey("my_profile") && (boolean) arguments.get("my_profile");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_fragmentStandloneCalendar;
    }

    /**
     * A fresh object and one with user_guid set differ here first by presence, before their values
     * are compared.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalFragmentStandloneCalendar that = (ActionGlobalFragmentStandloneCalendar) object;
      if (arguments.containsKey("user_guid") != that.arguments.containsKey("user_guid")) {
        return false;
      }
      if (getUserGuid() != null ? !getUserGuid().equals(that.getUserGuid()) : that.getUserGuid() != null) {
        return false;
      }
      if (arguments.containsKey("my_profile") != that.arguments.containsKey("my_profile")) {
        return false;
      }
      if (getMyProfile() != that.getMyProfile()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * A missing user_guid hashes as 0 through the null guard, and my_profile then adds 1 or 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUserGuid() != null ? getUserGuid().hashCode() : 0);
      result = 31 * result + (getMyProfile() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints userGuid as null when it was never set, since the getter reads the map directly.
     */
    @Override
    public String toString() {
      return "ActionGlobalFragmentStandloneCalendar(actionId=" + getActionId() + "){"
          + "userGuid=" + getUserGuid()
          + ", myProfile=" + getMyProfile()
          + "}";
    }
  }
}
