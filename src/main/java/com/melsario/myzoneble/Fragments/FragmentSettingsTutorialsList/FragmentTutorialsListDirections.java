/*
 * Builds the navigation directions that leave the tutorials list screen. The static factories
 * return one of three kinds of object. Actions with no arguments get a plain action-id object.
 * Three actions get nested classes that hold their arguments. Global actions are handed straight
 * to MainDirections. Each nested class keeps its arguments in a HashMap keyed by argument name,
 * and its setters return the same object so calls can be chained. getArguments copies the map into
 * a Bundle, and equals, hashCode and toString are built from the argument values plus the action
 * id.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsTutorialsList;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

import java.util.HashMap;

/**
 * Holds only static factories and nested direction classes; the private constructor keeps it from
 * being instantiated.
 */
public class FragmentTutorialsListDirections {
  private FragmentTutorialsListDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentTutorialListToFragmentMainFeed() {
    // ActionOnlyNavDirections carries just the action id and an empty argument bundle, so nothing
    // is passed to the destination.
    return new ActionOnlyNavDirections(R.id.action_fragmentTutorialList_to_fragmentMainFeed);
  }

  @NonNull
  public static NavDirections actionFragmentTutorialListToFragmentSyncHourlyDetailedMotion() {
    return new ActionOnlyNavDirections(R.id.action_fragmentTutorialList_to_fragmentSyncHourlyDetailedMotion);
  }

  @NonNull
  public static ActionFragmentTutorialListToFragmentConnectionsTopLevel actionFragmentTutorialListToFragmentConnectionsTopLevel(
      ) {
    // The returned object starts with showConnectionsTab unset, so its getArguments supplies false
    // unless setShowConnectionsTab is called first.
    return new ActionFragmentTutorialListToFragmentConnectionsTopLevel();
  }

  @NonNull
  public static ActionFragmentTutorialListToFragmentEffort actionFragmentTutorialListToFragmentEffort(
      ) {
    // Starts with openMZRemote unset; chain setOpenMZRemote(true) on the result to pass true.
    return new ActionFragmentTutorialListToFragmentEffort();
  }

  @NonNull
  public static ActionFragmentTutorialListToFragmentCurrentChallenges actionFragmentTutorialListToFragmentCurrentChallenges(
      int notificationsCount) {
    // notificationsCount has no default, so it must be given here and is stored at construction.
    return new ActionFragmentTutorialListToFragmentCurrentChallenges(notificationsCount);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    // Global actions are delegated to MainDirections, so the result is the same object
    // MainDirections would build if called directly from any screen.
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull
  public static com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics(
      ) {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull
  public static com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort(
      ) {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentEffort();
  }

  @NonNull
  public static com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentChatsList() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentChatsList();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentCreateChatGroupPage2();
  }

  @NonNull
  public static com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
      ) {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSettings() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentSettings();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentBooking() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentBooking();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMyStats() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentMyStats();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentNotifications() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentNotifications();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSupport() {
    return com.melsario.myzoneble.MainDirections.actionGlobalMenuFragmentSupport();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentUserProfile() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * moveGuid must be non-null; the three flags have no defaults and must all be given.
   */
  @NonNull
  public static com.melsario.myzoneble.MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentWebView() {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * groupGUID is required, while groupName and userGuid may be null.
   */
  @NonNull
  public static com.melsario.myzoneble.MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @Nullable String groupName, @Nullable String userGuid) {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static com.melsario.myzoneble.MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return com.melsario.myzoneble.MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  public static class ActionFragmentTutorialListToFragmentCurrentChallenges implements NavDirections {
    /**
     * A raw map from argument name to boxed value; whether a key is present is what tells a set
     * argument from an unset one in getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentTutorialListToFragmentCurrentChallenges(int notificationsCount) {
      // The int is autoboxed to an Integer, and the key is present from construction on, so
      // getNotificationsCount never unboxes null.
      this.arguments.put("notificationsCount", notificationsCount);
    }

    @NonNull
    public ActionFragmentTutorialListToFragmentCurrentChallenges setNotificationsCount(
        int notificationsCount) {
      // Overwrites the same key and returns this, so the value can be changed after the factory
      // call.
      this.arguments.put("notificationsCount", notificationsCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts this key, so the bundle always carries notificationsCount.
      if (arguments.containsKey("notificationsCount")) {
        int notificationsCount = (int) arguments.get("notificationsCount");
        __result.putInt("notificationsCount", notificationsCount);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentTutorialList_to_fragmentCurrentChallenges;
    }

    @SuppressWarnings("unchecked")
    public int getNotificationsCount() {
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
      ActionFragmentTutorialListToFragmentCurrentChallenges that = (ActionFragmentTutorialListToFragmentCurrentChallenges) object;
      // Presence of the key is compared before the values, so that a missing key on one side
      // cannot be mistaken for a match.
      if (arguments.containsKey("notificationsCount") != that.arguments.containsKey("notificationsCount")) {
        return false;
      }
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
      // For notificationsCount 3: 31 * 1 + 3 = 34, then 31 * 34 = 1054 plus the action id. Equal
      // objects therefore hash equally.
      result = 31 * result + getNotificationsCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives, for example,
      // "ActionFragmentTutorialListToFragmentCurrentChallenges(actionId=<id>){notificationsCount=3}".
      return "ActionFragmentTutorialListToFragmentCurrentChallenges(actionId=" + getActionId() + "){"
          + "notificationsCount=" + getNotificationsCount()
          + "}";
    }
  }

  public static class ActionFragmentTutorialListToFragmentEffort implements NavDirections {
    /**
     * Empty until setOpenMZRemote is called; an empty map means the default is used.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentTutorialListToFragmentEffort() {
    }

    @NonNull
    public ActionFragmentTutorialListToFragmentEffort setOpenMZRemote(boolean openMZRemote) {
      // Stored as a boxed Boolean; a second call replaces the first value.
      this.arguments.put("openMZRemote", openMZRemote);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the key is absent, false is written explicitly, so the destination always finds
      // openMZRemote in the bundle.
      if (arguments.containsKey("openMZRemote")) {
        boolean openMZRemote = (boolean) arguments.get("openMZRemote");
        __result.putBoolean("openMZRemote", openMZRemote);
      } else {
        __result.putBoolean("openMZRemote", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentTutorialList_to_fragmentEffort;
    }

    /**
     * False when setOpenMZRemote was never called, as in getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getOpenMZRemote() {
      // The containsKey check short-circuits before the cast, which avoids unboxing null when the
      // setter was never called.
      return arguments.containsKey("openMZRemote") && (boolean) arguments.get("openMZRemote");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentTutorialListToFragmentEffort that = (ActionFragmentTutorialListToFragmentEffort) object;
      // An object with setOpenMZRemote(false) is not equal to one never set, even though both
      // report false and produce the same bundle.
      if (arguments.containsKey("openMZRemote") != that.arguments.containsKey("openMZRemote")) {
        return false;
      }
      if (getOpenMZRemote() != that.getOpenMZRemote()) {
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
      // Unset and false both add 0, so the two unequal cases above share a hash, which is still
      // consistent with equals.
      result = 31 * result + (getOpenMZRemote() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentTutorialListToFragmentEffort(actionId=" + getActionId() + "){"
          + "openMZRemote=" + getOpenMZRemote()
          + "}";
    }
  }

  public static class ActionFragmentTutorialListToFragmentConnectionsTopLevel implements NavDirections {
    /**
     * Starts empty; only setShowConnectionsTab adds the key.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentTutorialListToFragmentConnectionsTopLevel() {
    }

    @NonNull
    public ActionFragmentTutorialListToFragmentConnectionsTopLevel setShowConnectionsTab(
        boolean showConnectionsTab) {
      this.arguments.put("showConnectionsTab", showConnectionsTab);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Same default rule as the effort action: an absent key is written to the bundle as false.
      if (arguments.containsKey("showConnectionsTab")) {
        boolean showConnectionsTab = (boolean) arguments.get("showConnectionsTab");
        __result.putBoolean("showConnectionsTab", showConnectionsTab);
      } else {
        __result.putBoolean("showConnectionsTab", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentTutorialList_to_fragmentConnectionsTopLevel;
    }

    /**
     * False when setShowConnectionsTab was never called, as in getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowConnectionsTab() {
      // Short-circuits on the missing key, so the cast never unboxes null.
      return arguments.containsKey("showConnectionsTab") && (boolean) arguments.get("showConnectionsTab");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentTutorialListToFragmentConnectionsTopLevel that = (ActionFragmentTutorialListToFragmentConnectionsTopLevel) object;
      // As with the effort action, an explicit false and an unset value compare unequal.
      if (arguments.containsKey("showConnectionsTab") != that.arguments.containsKey("showConnectionsTab")) {
        return false;
      }
      if (getShowConnectionsTab() != that.getShowConnectionsTab()) {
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
      // Booleans are hashed as 1 or 0 and then mixed with the action id using the same
      // multiply-by-31 steps.
      result = 31 * result + (getShowConnectionsTab() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentTutorialListToFragmentConnectionsTopLevel(actionId=" + getActionId() + "){"
          + "showConnectionsTab=" + getShowConnectionsTab()
          + "}";
    }
  }
}
