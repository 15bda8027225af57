/*
 * Builds the navigation directions that lead away from the global search screen. Each static
 * factory returns one of three things: an ActionOnlyNavDirections holding just an action id, one
 * of the nested argument-carrying action classes, or a direction obtained from MainDirections. The
 * nested classes keep their arguments in a private map keyed by argument name. Their setters
 * change that map and return the same instance, so calls can be chained. getArguments copies the
 * map into a Bundle when navigation reads it, writing defaults for optional arguments that were
 * never set, while equals and hashCode compare the action id and argument values.
 */
package com.melsario.myzoneble.features.searchglobal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

/**
 * Holds static factories only. Every destination reachable from global search gets one method, and
 * the navigation code asks this holder for the matching NavDirections.
 */
public class FragmentGlobalSearchDirections {
  /**
   * Private constructor, so the class is never instantiated and is used only through its static
   * methods.
   */
  private FragmentGlobalSearchDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentGlobalSearchToFragment() {
    // ActionOnlyNavDirections carries the action id and no arguments, so the destination receives
    // an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_fragmentGlobalSearch_to_fragment);
  }

  /**
   * popBackFragmentId has no default in the nested class, so it must be supplied here; it can
   * still be replaced later through setPopBackFragmentId.
   */
  @NonNull
  public static ActionFragmentGlobalSearchToFragmentFilterEdit actionFragmentGlobalSearchToFragmentFilterEdit(
      int popBackFragmentId) {
    return new ActionFragmentGlobalSearchToFragmentFilterEdit(popBackFragmentId);
  }

  /**
   * tagGuid is required. Passing null makes the nested constructor throw IllegalArgumentException
   * before any direction object is returned.
   */
  @NonNull
  public static ActionFragmentGlobalSearchToFragmentFilterView actionFragmentGlobalSearchToFragmentFilterView(
      @NonNull String tagGuid) {
    return new ActionFragmentGlobalSearchToFragmentFilterView(tagGuid);
  }

  @NonNull
  public static NavDirections actionFragmentGlobalSearchToFragmentSupport() {
    return new ActionOnlyNavDirections(R.id.action_fragmentGlobalSearch_to_fragmentSupport);
  }

  @NonNull
  public static NavDirections actionFragmentGlobalSearchToFragmentStatus() {
    return new ActionOnlyNavDirections(R.id.action_fragmentGlobalSearch_to_fragmentStatus);
  }

  @NonNull
  public static NavDirections actionFragmentGlobalSearchToFragmentZoneMatchList() {
    return new ActionOnlyNavDirections(R.id.action_fragmentGlobalSearch_to_fragmentZoneMatchList);
  }

  @NonNull
  public static NavDirections actionFragmentGlobalSearchToFragmentFitnessTestList() {
    return new ActionOnlyNavDirections(R.id.action_fragmentGlobalSearch_to_fragmentFitnessTestList);
  }

  @NonNull
  public static NavDirections actionFragmentGlobalSearchToFragmentSettings() {
    return new ActionOnlyNavDirections(R.id.action_fragmentGlobalSearch_to_fragmentSettings);
  }

  /**
   * Takes no arguments because both of this action's arguments are optional. They can be set
   * afterwards through the returned object's setters, and getArguments fills -1 for any left
   * unset.
   */
  @NonNull
  public static ActionFragmentGlobalSearchToFragmentEffort actionFragmentGlobalSearchToFragmentEffort(
      ) {
    return new ActionFragmentGlobalSearchToFragmentEffort();
  }

  @NonNull
  public static NavDirections actionFragmentGlobalSearchToFragmentDevicesLandingPage() {
    return new ActionOnlyNavDirections(R.id.action_fragmentGlobalSearch_to_fragmentDevicesLandingPage);
  }

  /**
   * Returns the concrete type rather than NavDirections so callers can chain
   * setFocusBeltIdOnStart; if they don't, the argument defaults to false.
   */
  @NonNull
  public static ActionFragmentGlobalSearchToFragmentSettingsMyProfile actionFragmentGlobalSearchToFragmentSettingsMyProfile(
      ) {
    return new ActionFragmentGlobalSearchToFragmentSettingsMyProfile();
  }

  @NonNull
  public static NavDirections actionFragmentGlobalSearchToFragmentActivities() {
    return new ActionOnlyNavDirections(R.id.action_fragmentGlobalSearch_to_fragmentActivities);
  }

  @NonNull
  public static NavDirections actionFragmentGlobalSearchToFragmentChatsList() {
    return new ActionOnlyNavDirections(R.id.action_fragmentGlobalSearch_to_fragmentChatsList);
  }

  /**
   * notificationsCount is a required int stored at construction, so the resulting bundle always
   * contains it.
   */
  @NonNull
  public static ActionFragmentGlobalSearchToFragmentChallenges actionFragmentGlobalSearchToFragmentChallenges(
      int notificationsCount) {
    return new ActionFragmentGlobalSearchToFragmentChallenges(notificationsCount);
  }

  @NonNull
  public static NavDirections actionFragmentGlobalSearchToFragmentBookingLandingPage() {
    return new ActionOnlyNavDirections(R.id.action_fragmentGlobalSearch_to_fragmentBookingLandingPage);
  }

  @NonNull
  public static NavDirections actionFragmentGlobalSearchToFragmentCombinedUserData() {
    return new ActionOnlyNavDirections(R.id.action_fragmentGlobalSearch_to_fragmentCombinedUserData);
  }

  /**
   * Both GUIDs are required and non-null. The nested constructor checks challengeGuid first, so
   * when both are null the exception message names challengeGuid.
   */
  @NonNull
  public static ActionFragmentGlobalSearchToFragmentIndividualLeaderboard actionFragmentGlobalSearchToFragmentIndividualLeaderboard(
      @NonNull String challengeGuid, @NonNull String teamGuid) {
    return new ActionFragmentGlobalSearchToFragmentIndividualLeaderboard(challengeGuid, teamGuid);
  }

  /**
   * Needs only the challenge GUID, unlike the individual leaderboard action, which also needs a
   * team GUID.
   */
  @NonNull
  public static ActionFragmentGlobalSearchToFragmentTeamLeaderboard actionFragmentGlobalSearchToFragmentTeamLeaderboard(
      @NonNull String challengeGuid) {
    return new ActionFragmentGlobalSearchToFragmentTeamLeaderboard(challengeGuid);
  }

  /**
   * Global actions from here on forward to MainDirections. This screen can use the same app-wide
   * actions without redefining them, and each result is whatever MainDirections builds.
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

  /**
   * Returns the MainDirections nested type instead of NavDirections so the caller can chain that
   * class's argument setters.
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort(
      ) {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * notificationsCount is forwarded unchanged to MainDirections, which builds the
   * challenges-and-goals direction.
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
   * All four arguments are passed through as given. How a null moveGuid is handled is left to
   * MainDirections.actionGlobalFragmentMoveSummary2.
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

  /**
   * groupGUID and groupName may be null while userGuid is declared non-null. The arguments are
   * forwarded in the same order, so swapping the two nullable strings would silently pass the
   * wrong values.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @Nullable String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @Nullable String groupName, @NonNull String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * serialNumber is nullable and is forwarded as is, so callers may navigate without a specific
   * serial number.
   */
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
  public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar(
      ) {
    return MainDirections.actionGlobalFragmentStandloneCalendar();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentDevicesOverview() {
    return MainDirections.actionGlobalFragmentDevicesOverview();
  }

  /**
   * Direction to the filter edit screen. It carries one int argument, set at construction and
   * copied into the outgoing bundle.
   */
  @SuppressWarnings("unused")
  public static class ActionFragmentGlobalSearchToFragmentFilterEdit implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Whether a key is present records whether the
     * argument was set, and each read casts the value back to its declared type.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentGlobalSearchToFragmentFilterEdit(int popBackFragmentId) {
      // The constructor always stores the key, so every instance has popBackFragmentId present
      // from the start.
      this.arguments.put("popBackFragmentId", popBackFragmentId);
    }

    @NonNull
    public ActionFragmentGlobalSearchToFragmentFilterEdit setPopBackFragmentId(int popBackFragmentId) {
      // Overwrites the stored value and returns this, so the setter can sit in a call chain before
      // navigation.
      this.arguments.put("popBackFragmentId", popBackFragmentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Copies the value only when the key is present; this class never removes the key, so in
      // practice the int is always written to the bundle.
      if (arguments.containsKey("popBackFragmentId")) {
        // The cast unboxes the stored Integer back to an int before it goes into the bundle.
        int popBackFragmentId = (int) arguments.get("popBackFragmentId");
        __outArguments.putInt("popBackFragmentId", popBackFragmentId);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getPopBackFragmentId() {
      // The constructor always puts this key, so the unboxing cast always has a value to read.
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
      ActionFragmentGlobalSearchToFragmentFilterEdit that = (ActionFragmentGlobalSearchToFragmentFilterEdit) object;
      // Compares presence of the argument before its value, then the action id, so two directions
      // are equal only when both match.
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
      // Standard 31-multiplier hash. For popBackFragmentId 5 the intermediate result is 31 * 1 + 5
      // = 36, then 36 * 31 plus the action id; int overflow simply wraps.
      result = 31 * result + getPopBackFragmentId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and the argument so a logged direction identifies both the route
      // and its value.
      return "ActionFragmentGlobalSearchToFragmentFilterEdit(actionId=" + getActionId() + "){"
          + "popBackFragmentId=" + getPopBackFragmentId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id is fixed per class, so two instances of this class always have the same
      // action id.
      return R.id.action_fragmentGlobalSearch_to_fragmentFilterEdit;
    }
  }

  /**
   * Direction to the filter view screen, carrying a single non-null String tagGuid.
   */
  @SuppressWarnings("unused")
  public static class ActionFragmentGlobalSearchToFragmentFilterView implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentGlobalSearchToFragmentFilterView(@NonNull String tagGuid) {
      // The null check runs before the put, so a rejected call never stores anything.
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagGuid", tagGuid);
    }

    @NonNull
    public ActionFragmentGlobalSearchToFragmentFilterView setTagGuid(@NonNull String tagGuid) {
      // A null argument throws before the put, so the previously stored tagGuid remains when the
      // setter fails.
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagGuid", tagGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The key is set in the constructor and is never removed, so the bundle always receives
      // tagGuid.
      if (arguments.containsKey("tagGuid")) {
        String tagGuid = (String) arguments.get("tagGuid");
        __outArguments.putString("tagGuid", tagGuid);
      }
      return __outArguments;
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
      ActionFragmentGlobalSearchToFragmentFilterView that = (ActionFragmentGlobalSearchToFragmentFilterView) object;
      if (arguments.containsKey("tagGuid") != that.arguments.containsKey("tagGuid")) {
        return false;
      }
      // Null-safe string comparison. It uses equals rather than reference identity, so two
      // directions built from equal but distinct strings compare equal.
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
      // Uses the string's own hashCode, with 0 standing in for null, so the hash agrees with the
      // equals check above.
      result = 31 * result + (getTagGuid() != null ? getTagGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentGlobalSearchToFragmentFilterView(actionId=" + getActionId() + "){"
          + "tagGuid=" + getTagGuid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentGlobalSearch_to_fragmentFilterView;
    }
  }

  /**
   * Direction to the effort screen with two optional int arguments. Neither is required, so an
   * instance can navigate with no setters called at all.
   */
  @SuppressWarnings("unused")
  public static class ActionFragmentGlobalSearchToFragmentEffort implements NavDirections {
    /**
     * Starts empty; a key appears only after its setter is called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentGlobalSearchToFragmentEffort() {
    }

    @NonNull
    public ActionFragmentGlobalSearchToFragmentEffort setLiveBoardId(int liveBoardId) {
      // Stores the live board id. Calling the setter again replaces the value rather than adding
      // another entry.
      this.arguments.put("liveBoardId", liveBoardId);
      return this;
    }

    @NonNull
    public ActionFragmentGlobalSearchToFragmentEffort setBeepTestShuttleLength(
        int beepTestShuttleLength) {
      this.arguments.put("beepTestShuttleLength", beepTestShuttleLength);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Unset arguments are still written with -1, so the destination always receives both keys.
      // For example, calling only setLiveBoardId(7) yields liveBoardId=7 and
      // beepTestShuttleLength=-1.
      if (arguments.containsKey("liveBoardId")) {
        int liveBoardId = (int) arguments.get("liveBoardId");
        __outArguments.putInt("liveBoardId", liveBoardId);
      } else {
        __outArguments.putInt("liveBoardId", -1);
      }
      if (arguments.containsKey("beepTestShuttleLength")) {
        int beepTestShuttleLength = (int) arguments.get("beepTestShuttleLength");
        __outArguments.putInt("beepTestShuttleLength", beepTestShuttleLength);
      } else {
        __outArguments.putInt("beepTestShuttleLength", -1);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getLiveBoardId() {
      // Returns the same -1 default that getArguments writes, so the getter and the bundle never
      // disagree.
      return arguments.containsKey("liveBoardId") ? (int) arguments.get("liveBoardId") : -1;
    }

    @SuppressWarnings("unchecked")
    public int getBeepTestShuttleLength() {
      // Same default rule as getLiveBoardId: absent means -1, present means the stored value.
      return arguments.containsKey("beepTestShuttleLength") ? (int) arguments.get("beepTestShuttleLength") : -1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentGlobalSearchToFragmentEffort that = (ActionFragmentGlobalSearchToFragmentEffort) object;
      // Presence is compared separately from value. An instance where setLiveBoardId(-1) was
      // called is therefore not equal to one where it was never set, even though their getters and
      // bundles match; their hashCodes are the same.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the getter results, which already substitute -1 for absent keys, so both halves of
      // the presence distinction hash alike.
      result = 31 * result + getLiveBoardId();
      result = 31 * result + getBeepTestShuttleLength();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentGlobalSearchToFragmentEffort(actionId=" + getActionId() + "){"
          + "liveBoardId=" + getLiveBoardId()
          + ", beepTestShuttleLength=" + getBeepTestShuttleLength()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentGlobalSearch_to_fragmentEffort;
    }
  }

  /**
   * Direction to the user's profile settings with one optional boolean argument.
   */
  @SuppressWarnings("unused")
  public static class ActionFragmentGlobalSearchToFragmentSettingsMyProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentGlobalSearchToFragmentSettingsMyProfile() {
    }

    @NonNull
    public ActionFragmentGlobalSearchToFragmentSettingsMyProfile setFocusBeltIdOnStart(
        boolean focusBeltIdOnStart) {
      // Stores the flag boxed as a Boolean; the value is read back with a cast in getArguments and
      // the getter.
      this.arguments.put("focusBeltIdOnStart", focusBeltIdOnStart);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Writes false when the flag was never set, so the destination always finds the key in its
      // bundle.
      if (arguments.containsKey("focusBeltIdOnStart")) {
        boolean focusBeltIdOnStart = (boolean) arguments.get("focusBeltIdOnStart");
        __outArguments.putBoolean("focusBeltIdOnStart", focusBeltIdOnStart);
      } else {
        __outArguments.putBoolean("focusBeltIdOnStart", false);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public boolean getFocusBeltIdOnStart() {
      // The && short-circuits, so when the key is absent the method returns false without
      // attempting the cast.
      return arguments.containsKey("focusBeltIdOnStart") && (boolean) arguments.get("focusBeltIdOnStart");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentGlobalSearchToFragmentSettingsMyProfile that = (ActionFragmentGlobalSearchToFragmentSettingsMyProfile) object;
      // An explicit setFocusBeltIdOnStart(false) makes an instance unequal to one where the flag
      // was never set, because key presence is compared before value.
      if (arguments.containsKey("focusBeltIdOnStart") != that.arguments.containsKey("focusBeltIdOnStart")) {
        return false;
      }
      if (getFocusBeltIdOnStart() != that.getFocusBeltIdOnStart()) {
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
      // Maps the boolean to 1 or 0 so it can be folded into the int hash.
      result = 31 * result + (getFocusBeltIdOnStart() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentGlobalSearchToFragmentSettingsMyProfile(actionId=" + getActionId() + "){"
          + "focusBeltIdOnStart=" + getFocusBeltIdOnStart()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentGlobalSearch_to_fragmentSettingsMyProfile;
    }
  }

  /**
   * Direction to the challenges screen, carrying a required notifications count.
   */
  @SuppressWarnings("unused")
  public static class ActionFragmentGlobalSearchToFragmentChallenges implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentGlobalSearchToFragmentChallenges(int notificationsCount) {
      // Stored at construction, so the key is present for the lifetime of the instance.
      this.arguments.put("notificationsCount", notificationsCount);
    }

    @NonNull
    public ActionFragmentGlobalSearchToFragmentChallenges setNotificationsCount(
        int notificationsCount) {
      // No range check is applied; any int, including negative values, is stored and sent as is.
      this.arguments.put("notificationsCount", notificationsCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Because the constructor always sets the key, this branch always runs and the bundle always
      // holds notificationsCount.
      if (arguments.containsKey("notificationsCount")) {
        int notificationsCount = (int) arguments.get("notificationsCount");
        __outArguments.putInt("notificationsCount", notificationsCount);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getNotificationsCount() {
      // Unboxes the stored Integer; the constructor guarantees the key exists.
      return (int) arguments.get("notificationsCount");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentGlobalSearchToFragmentChallenges that = (ActionFragmentGlobalSearchToFragmentChallenges) object;
      if (arguments.containsKey("notificationsCount") != that.arguments.containsKey("notificationsCount")) {
        return false;
      }
      // Ints are compared by value once presence is known to match on both sides.
      if (getNotificationsCount() != that.getNotificationsCount()) {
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
      // With notificationsCount 3 this gives 31 * 1 + 3 = 34, then 34 * 31 = 1054 plus the action
      // id.
      result = 31 * result + getNotificationsCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentGlobalSearchToFragmentChallenges(actionId=" + getActionId() + "){"
          + "notificationsCount=" + getNotificationsCount()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentGlobalSearch_to_fragmentChallenges;
    }
  }

  /**
   * Direction to the individual leaderboard, carrying two required, non-null GUID strings.
   */
  @SuppressWarnings("unused")
  public static class ActionFragmentGlobalSearchToFragmentIndividualLeaderboard implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentGlobalSearchToFragmentIndividualLeaderboard(
        @NonNull String challengeGuid, @NonNull String teamGuid) {
      // challengeGuid is validated and stored before teamGuid is checked. If teamGuid is null the
      // constructor still throws, so the half-filled object never reaches a caller.
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
      if (teamGuid == null) {
        throw new IllegalArgumentException("Argument \"teamGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamGuid", teamGuid);
    }

    @NonNull
    public ActionFragmentGlobalSearchToFragmentIndividualLeaderboard setChallengeGuid(
        @NonNull String challengeGuid) {
      // Rejects null before writing, so a failed call keeps the earlier challengeGuid.
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
      return this;
    }

    @NonNull
    public ActionFragmentGlobalSearchToFragmentIndividualLeaderboard setTeamGuid(
        @NonNull String teamGuid) {
      // Same guard as setChallengeGuid, applied to the team GUID.
      if (teamGuid == null) {
        throw new IllegalArgumentException("Argument \"teamGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamGuid", teamGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Both strings are copied into the bundle under their own names; since each is set at
      // construction and never removed, both keys always appear.
      if (arguments.containsKey("challengeGuid")) {
        String challengeGuid = (String) arguments.get("challengeGuid");
        __outArguments.putString("challengeGuid", challengeGuid);
      }
      if (arguments.containsKey("teamGuid")) {
        String teamGuid = (String) arguments.get("teamGuid");
        __outArguments.putString("teamGuid", teamGuid);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChallengeGuid() {
      // Returns the stored string without copying it; the non-null checks on write mean this is
      // never null for instances built through this class.
      return (String) arguments.get("challengeGuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamGuid() {
      return (String) arguments.get("teamGuid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentGlobalSearchToFragmentIndividualLeaderboard that = (ActionFragmentGlobalSearchToFragmentIndividualLeaderboard) object;
      // Each argument is checked for presence and then value, challengeGuid before teamGuid, and
      // the action id last; the first mismatch returns false.
      if (arguments.containsKey("challengeGuid") != that.arguments.containsKey("challengeGuid")) {
        return false;
      }
      if (getChallengeGuid() != null ? !getChallengeGuid().equals(that.getChallengeGuid()) : that.getChallengeGuid() != null) {
        return false;
      }
      if (arguments.containsKey("teamGuid") != that.arguments.containsKey("teamGuid")) {
        return false;
      }
      // Same null-safe equals comparison as for challengeGuid, applied to teamGuid.
      if (getTeamGuid() != null ? !getTeamGuid().equals(that.getTeamGuid()) : that.getTeamGuid() != null) {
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
      // Each string contributes its hashCode in the same order as equals checks them, so swapping
      // the two GUIDs normally changes the hash.
      result = 31 * result + (getChallengeGuid() != null ? getChallengeGuid().hashCode() : 0);
      result = 31 * result + (getTeamGuid() != null ? getTeamGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both GUIDs so two leaderboard directions can be told apart in logs.
      return "ActionFragmentGlobalSearchToFragmentIndividualLeaderboard(actionId=" + getActionId() + "){"
          + "challengeGuid=" + getChallengeGuid()
          + ", teamGuid=" + getTeamGuid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentGlobalSearch_to_fragmentIndividualLeaderboard;
    }
  }

  /**
   * Direction to the team leaderboard, carrying only a required challenge GUID.
   */
  @SuppressWarnings("unused")
  public static class ActionFragmentGlobalSearchToFragmentTeamLeaderboard implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentGlobalSearchToFragmentTeamLeaderboard(@NonNull String challengeGuid) {
      // The null check happens before the put, so construction either fails outright or stores a
      // non-null value.
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
    }

    @NonNull
    public ActionFragmentGlobalSearchToFragmentTeamLeaderboard setChallengeGuid(
        @NonNull String challengeGuid) {
      // A null argument throws and leaves the existing challengeGuid unchanged.
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The key is always present after construction, so the bundle always carries challengeGuid.
      if (arguments.containsKey("challengeGuid")) {
        String challengeGuid = (String) arguments.get("challengeGuid");
        __outArguments.putString("challengeGuid", challengeGuid);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChallengeGuid() {
      return (String) arguments.get("challengeGuid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentGlobalSearchToFragmentTeamLeaderboard that = (ActionFragmentGlobalSearchToFragmentTeamLeaderboard) object;
      if (arguments.containsKey("challengeGuid") != that.arguments.containsKey("challengeGuid")) {
        return false;
      }
      // Compares string contents, so equal GUID text built separately still counts as the same
      // direction.
      if (getChallengeGuid() != null ? !getChallengeGuid().equals(that.getChallengeGuid()) : that.getChallengeGuid() != null) {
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
      // Null-safe hash that agrees with the equals check; the action id is folded in last.
      result = 31 * result + (getChallengeGuid() != null ? getChallengeGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentGlobalSearchToFragmentTeamLeaderboard(actionId=" + getActionId() + "){"
          + "challengeGuid=" + getChallengeGuid()
          + "}";
    }

    @Override
    public int getActionId() {
      // Distinct from the individual leaderboard's action id, so instances of the two classes
      // never compare equal even with the same challengeGuid; getClass in equals also rules that
      // out.
      return R.id.action_fragmentGlobalSearch_to_fragmentTeamLeaderboard;
    }
  }
}
