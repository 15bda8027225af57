/*
 * Builds the navigation directions used to leave the booking timetable screen with the Jetpack
 * Navigation component. Static factories return one of three kinds of result: a plain
 * ActionOnlyNavDirections that carries only an action id, a global action delegated to
 * MainDirections, or an instance of a nested action class that stores typed arguments in a HashMap
 * keyed by argument name. The caller can adjust arguments through chained setters and then hands
 * the object to a NavController, which reads getActionId and getArguments to navigate and to
 * deliver a Bundle to the destination. Equality and hashing cover both the argument values and the
 * action id, so two directions built with the same values compare equal.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentBookingTimetable2Directions {
  /**
   * The private constructor leaves the class usable only through its static members, as a
   * namespace of factories.
   */
  private FragmentBookingTimetable2Directions() {
  }

  /**
   * Returns the concrete nested type rather than plain NavDirections, so the caller can still call
   * setFromChat before navigating. The constructor always stores fromChat, so this argument is
   * always present in the resulting Bundle.
   */
  @NonNull
  public static ActionFragmentBookingTimetableToFragmentBookingClassCover actionFragmentBookingTimetableToFragmentBookingClassCover(
      boolean fromChat) {
    return new ActionFragmentBookingTimetableToFragmentBookingClassCover(fromChat);
  }

  /**
   * An action with no arguments: ActionOnlyNavDirections wraps only the action id and supplies an
   * empty Bundle.
   */
  @NonNull
  public static NavDirections actionFragmentBookingTimetableToFragmentBookingClassMembers() {
    return new ActionOnlyNavDirections(R.id.action_fragmentBookingTimetable_to_fragmentBookingClassMembers);
  }

  @NonNull
  public static NavDirections actionFragmentBookingTimetableToFragmentBookingMyClasses() {
    return new ActionOnlyNavDirections(R.id.action_fragmentBookingTimetable_to_fragmentBookingMyClasses);
  }

  /**
   * The nested constructor rejects a null guid with IllegalArgumentException. The failure
   * therefore surfaces when the directions are created, not later when the destination reads its
   * arguments.
   */
  @NonNull
  public static ActionFragmentBookingTimetableToFragmentOnDemandDetail actionFragmentBookingTimetableToFragmentOnDemandDetail(
      @NonNull String guid) {
    return new ActionFragmentBookingTimetableToFragmentOnDemandDetail(guid);
  }

  /**
   * All three strings are required. The constructor checks them in the order refName, className,
   * imageUrl, so the exception message names the first null argument in that order.
   */
  @NonNull
  public static ActionFragmentBookingTimetableToFragmentOnDemandClasses actionFragmentBookingTimetableToFragmentOnDemandClasses(
      @NonNull String refName, @NonNull String className, @NonNull String imageUrl) {
    return new ActionFragmentBookingTimetableToFragmentOnDemandClasses(refName, className, imageUrl);
  }

  /**
   * Takes no arguments. fromMenu stays unset until setFromMenu is called, and getArguments writes
   * false in its place.
   */
  @NonNull
  public static ActionFragmentBookingTimetableToFragmentPremiumSubscription actionFragmentBookingTimetableToFragmentPremiumSubscription(
      ) {
    return new ActionFragmentBookingTimetableToFragmentPremiumSubscription();
  }

  /**
   * A null searchTerm throws IllegalArgumentException from the nested constructor before any
   * object is returned.
   */
  @NonNull
  public static ActionFragmentBookingTimetableToFragmentBookingSearchResults actionFragmentBookingTimetableToFragmentBookingSearchResults(
      @NonNull String searchTerm) {
    return new ActionFragmentBookingTimetableToFragmentBookingSearchResults(searchTerm);
  }

  @NonNull
  public static NavDirections actionFragmentBookingTimetableToFragmentJoinLiveboard() {
    return new ActionOnlyNavDirections(R.id.action_fragmentBookingTimetable_to_fragmentJoinLiveboard);
  }

  /**
   * This method and every factory after it through the last global action pass straight through to
   * MainDirections. A global action therefore carries the same id and arguments from the timetable
   * as from any other screen.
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

  /**
   * notificationsCount is forwarded unchanged; no range check is made at this level.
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
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart, String groupName,
      @NonNull String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * serialNumber is annotated non-null and forwarded as-is.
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

  public static class ActionFragmentBookingTimetableToFragmentBookingClassCover implements NavDirections {
    /**
     * Keys are the argument names and match the Bundle keys exactly. Whether a key is present
     * decides if getArguments writes it and feeds into equals.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentBookingTimetableToFragmentBookingClassCover(boolean fromChat) {
      // The boolean is autoboxed to Boolean when stored, so the key exists from construction on.
      this.arguments.put("fromChat", fromChat);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentBookingTimetableToFragmentBookingClassCover setFromChat(boolean fromChat) {
      this.arguments.put("fromChat", fromChat);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle from the map, so changing the returned Bundle does not alter
      // this object.
      Bundle __outBundle = new Bundle();
      // Only keys that are present are copied. The constructor always stores fromChat, so for this
      // class this branch always runs.
      if (arguments.containsKey("fromChat")) {
        boolean fromChat = (boolean) arguments.get("fromChat");
        __outBundle.putBoolean("fromChat", fromChat);
      }
      return __outBundle;
    }

    public boolean getFromChat() {
      // The cast unboxes the stored Boolean; the value is always present because the constructor
      // stores it.
      return (boolean) arguments.get("fromChat");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // The same reference is equal to itself without comparing any fields.
      if (this == object) {
          return true;
      }
      // Exact class comparison means a subclass instance, or any other NavDirections type with the
      // same id, never compares equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentBookingTimetableToFragmentBookingClassCover that = (ActionFragmentBookingTimetableToFragmentBookingClassCover) object;
      // Key presence is compared before the values, so a side that has the argument and a side
      // that lacks it differ even when their values would otherwise match.
      if (arguments.containsKey("fromChat") != that.arguments.containsKey("fromChat")) {
        return false;
      }
      if (getFromChat() != that.getFromChat()) {
        return false;
      }
      // The action id is compared last. Because getClass already matched, both sides return the
      // same constant, so this check never changes the result for this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-based combination. With fromChat true: 31*1+1 = 32, then 31*32 + actionId =
      // 992 + actionId. With fromChat false it is 31, giving 961 + actionId. Overflow wraps
      // silently under int arithmetic.
      int result = 1;
      result = 31 * result + (getFromChat() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text includes the action id and every argument and is meant for logging and debugging.
      return "ActionFragmentBookingTimetableToFragmentBookingClassCover(actionId=" + getActionId() + "){"
          + "fromChat=" + getFromChat()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action in the navigation graph; NavController resolves the destination
      // from it.
      return R.id.action_fragmentBookingTimetable_to_fragmentBookingClassCover;
    }
  }

  /**
   * Action to the on-demand detail screen carrying one required string, guid, under the same
   * map-and-Bundle scheme as the other argument classes.
   */
  public static class ActionFragmentBookingTimetableToFragmentOnDemandDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentBookingTimetableToFragmentOnDemandDetail(@NonNull String guid) {
      // The constructor and setGuid apply the same null check, so neither way of writing the guid
      // key can store null.
      if (guid == null) {
          throw new IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("guid", guid);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentBookingTimetableToFragmentOnDemandDetail setGuid(@NonNull String guid) {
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
      Bundle __outBundle = new Bundle();
      // guid is always present because the constructor stores it, so the Bundle always contains
      // the key.
      if (arguments.containsKey("guid")) {
        String guid = (String) arguments.get("guid");
        __outBundle.putString("guid", guid);
      }
      return __outBundle;
    }

    @NonNull
    public String getGuid() {
      // The @NonNull promise holds because every write path rejects null before storing.
      return (String) arguments.get("guid");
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
      ActionFragmentBookingTimetableToFragmentOnDemandDetail that = (ActionFragmentBookingTimetableToFragmentOnDemandDetail) object;
      if (arguments.containsKey("guid") != that.arguments.containsKey("guid")) {
        return false;
      }
      // Null-safe string comparison: a non-null value uses equals; if this side were null, the
      // objects match only when the other side is also null.
      if (getGuid() != null ? !getGuid().equals(that.getGuid()) : that.getGuid() != null) {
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
      // Uses String.hashCode on the guid, or 0 if absent, then mixes in the id: 31*(31 + guidHash)
      // + actionId.
      result = 31 * result + (getGuid() != null ? getGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentBookingTimetableToFragmentOnDemandDetail(actionId=" + getActionId() + "){"
          + "guid=" + getGuid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentBookingTimetable_to_fragmentOnDemandDetail;
    }
  }

  /**
   * Action to the on-demand class list carrying three required strings; each is checked for null
   * in the constructor and in its setter.
   */
  public static class ActionFragmentBookingTimetableToFragmentOnDemandClasses implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentBookingTimetableToFragmentOnDemandClasses(@NonNull String refName,
        @NonNull String className, @NonNull String imageUrl) {
      // Checks and puts alternate. If className is null, refName has already been stored, but the
      // constructor throws, so no partly filled object ever reaches the caller.
      if (refName == null) {
          throw new IllegalArgumentException("Argument \"refName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("refName", refName);
      if (className == null) {
          throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      if (imageUrl == null) {
          throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUrl", imageUrl);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentBookingTimetableToFragmentOnDemandClasses setRefName(
        @NonNull String refName) {
      // Each setter applies its own null check and replaces only its own key, leaving the other
      // two arguments untouched.
      if (refName == null) {
          throw new IllegalArgumentException("Argument \"refName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("refName", refName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentBookingTimetableToFragmentOnDemandClasses setClassName(
        @NonNull String className) {
      if (className == null) {
          throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentBookingTimetableToFragmentOnDemandClasses setImageUrl(
        @NonNull String imageUrl) {
      if (imageUrl == null) {
          throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUrl", imageUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each of the three keys is copied independently, keeping its name as the Bundle key the
      // destination reads.
      if (arguments.containsKey("refName")) {
        String refName = (String) arguments.get("refName");
        __outBundle.putString("refName", refName);
      }
      if (arguments.containsKey("className")) {
        String className = (String) arguments.get("className");
        __outBundle.putString("className", className);
      }
      if (arguments.containsKey("imageUrl")) {
        String imageUrl = (String) arguments.get("imageUrl");
        __outBundle.putString("imageUrl", imageUrl);
      }
      return __outBundle;
    }

    @NonNull
    public String getRefName() {
      // The cast is safe in practice because only String values are ever stored under these keys.
      return (String) arguments.get("refName");
    }

    @NonNull
    public String getClassName() {
      return (String) arguments.get("className");
    }

    @NonNull
    public String getImageUrl() {
      return (String) arguments.get("imageUrl");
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
      ActionFragmentBookingTimetableToFragmentOnDemandClasses that = (ActionFragmentBookingTimetableToFragmentOnDemandClasses) object;
      // Each argument is checked in turn, first for key presence and then for its value, and the
      // first mismatch returns false; the action id is compared only after all three agree.
      if (arguments.containsKey("refName") != that.arguments.containsKey("refName")) {
        return false;
      }
      if (getRefName() != null ? !getRefName().equals(that.getRefName()) : that.getRefName() != null) {
        return false;
      }
      if (arguments.containsKey("className") != that.arguments.containsKey("className")) {
        return false;
      }
      if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
        return false;
      }
      if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
        return false;
      }
      if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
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
      // Folds the three string hashes a, b and c and the id d in a fixed order: 923521 + 29791a +
      // 961b + 31c + d under int overflow. Swapping two values therefore usually changes the hash.
      result = 31 * result + (getRefName() != null ? getRefName().hashCode() : 0);
      result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
      result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the three arguments in the same order as the hash and the comparison.
      return "ActionFragmentBookingTimetableToFragmentOnDemandClasses(actionId=" + getActionId() + "){"
          + "refName=" + getRefName()
          + ", className=" + getClassName()
          + ", imageUrl=" + getImageUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentBookingTimetable_to_fragmentOnDemandClasses;
    }
  }

  /**
   * Action to the premium subscription screen with one optional boolean, fromMenu, that defaults
   * to false.
   */
  public static class ActionFragmentBookingTimetableToFragmentPremiumSubscription implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The map starts empty; nothing is stored until setFromMenu is called.
     */
    @SuppressWarnings("unchecked")
    private ActionFragmentBookingTimetableToFragmentPremiumSubscription() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentBookingTimetableToFragmentPremiumSubscription setFromMenu(boolean fromMenu) {
      // Stores the boxed flag and returns this for chaining.
      this.arguments.put("fromMenu", fromMenu);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // When fromMenu was never set, false is written instead, so the destination always finds the
      // key in its Bundle.
      if (arguments.containsKey("fromMenu")) {
        boolean fromMenu = (boolean) arguments.get("fromMenu");
        __outBundle.putBoolean("fromMenu", fromMenu);
      } else {
        __outBundle.putBoolean("fromMenu", false);
      }
      return __outBundle;
    }

    public boolean getFromMenu() {
      return (boolean) arguments.get("fromMenu");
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
      ActionFragmentBookingTimetableToFragmentPremiumSubscription that = (ActionFragmentBookingTimetableToFragmentPremiumSubscription) object;
      // An instance with setFromMenu(false) and one where the flag was never set differ in key
      // presence, so equals returns false here even though both produce the same Bundle.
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

    @Override
    public int hashCode() {
      int result = 1;
      // With fromMenu true: 31*1+1 = 32, then 992 + actionId; with false: 31, then 961 + actionId.
      result = 31 * result + (getFromMenu() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentBookingTimetableToFragmentPremiumSubscription(actionId=" + getActionId() + "){"
          + "fromMenu=" + getFromMenu()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action to the premium subscription destination.
      return R.id.action_fragmentBookingTimetable_to_fragmentPremiumSubscription;
    }
  }

  /**
   * Action to the booking search results screen carrying one required string, searchTerm.
   */
  public static class ActionFragmentBookingTimetableToFragmentBookingSearchResults implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentBookingTimetableToFragmentBookingSearchResults(
        @NonNull String searchTerm) {
      // The null check runs before the put, so a null term never enters the map.
      if (searchTerm == null) {
          throw new IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchTerm", searchTerm);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentBookingTimetableToFragmentBookingSearchResults setSearchTerm(
        @NonNull String searchTerm) {
      // Same check as the constructor; a valid replacement overwrites the earlier term.
      if (searchTerm == null) {
          throw new IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchTerm", searchTerm);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // searchTerm is always stored, so this always adds it to the Bundle under the same key.
      if (arguments.containsKey("searchTerm")) {
        String searchTerm = (String) arguments.get("searchTerm");
        __outBundle.putString("searchTerm", searchTerm);
      }
      return __outBundle;
    }

    @NonNull
    public String getSearchTerm() {
      return (String) arguments.get("searchTerm");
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
      ActionFragmentBookingTimetableToFragmentBookingSearchResults that = (ActionFragmentBookingTimetableToFragmentBookingSearchResults) object;
      if (arguments.containsKey("searchTerm") != that.arguments.containsKey("searchTerm")) {
        return false;
      }
      // Compares the terms with String.equals, so the comparison is case-sensitive and "Yoga" and
      // "yoga" are unequal.
      if (getSearchTerm() != null ? !getSearchTerm().equals(that.getSearchTerm()) : that.getSearchTerm() != null) {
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
      // The term's String hash feeds the result: 31*(31 + termHash) + actionId.
      result = 31 * result + (getSearchTerm() != null ? getSearchTerm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentBookingTimetableToFragmentBookingSearchResults(actionId=" + getActionId() + "){"
          + "searchTerm=" + getSearchTerm()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action that leads from the timetable to the search results destination.
      return R.id.action_fragmentBookingTimetable_to_fragmentBookingSearchResults;
    }
  }
}
