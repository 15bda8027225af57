/*
 * Builds the AndroidX Navigation actions that lead away from the calendar fragment.
 * Destination-specific actions either wrap a bare action id in ActionOnlyNavDirections or, for the
 * move summary, return a nested NavDirections that carries its arguments. Global menu and detail
 * actions just delegate to MainDirections, so they can also be reached through this class. Every
 * result exposes getActionId and getArguments, which are what navigation reads.
 */
package com.melsario.myzoneble.features.calendar.view;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentCalendar2Directions {
  /**
   * Private because the class only holds static factories and is never instantiated.
   */
  private FragmentCalendar2Directions() {
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument bundle, so this
   * destination receives no arguments.
   */
  @NonNull
  public static NavDirections actionFragmentCalendarToFragmentSyncDetailedMotion() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCalendar_to_fragmentSyncDetailedMotion);
  }

  /**
   * Returns a mutable builder: the four values are set here and can be changed afterwards with its
   * setters. A null moveGuid throws IllegalArgumentException at once.
   */
  @NonNull
  public static ActionFragmentCalendarToFragmentMoveSummary actionFragmentCalendarToFragmentMoveSummary(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    return new ActionFragmentCalendarToFragmentMoveSummary(moveGuid, showKeyboard, fromNotification, me);
  }

  @NonNull
  public static NavDirections actionFragmentCalendarToFragmentFoodshotSummary() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCalendar_to_fragmentFoodshotSummary);
  }

  @NonNull
  public static NavDirections actionFragmentCalendarToFragmentSettingsMZMotion() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCalendar_to_fragmentSettingsMZMotion);
  }

  @NonNull
  public static NavDirections actionFragmentCalendarToFragmentManageMoveNames() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCalendar_to_fragmentManageMoveNames);
  }

  @NonNull
  public static NavDirections actionFragmentCalendarToFragmentSelectShare() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCalendar_to_fragmentSelectShare);
  }

  /**
   * From here on, each method forwards to the same-named MainDirections factory and returns its
   * result unchanged, so any argument handling happens there.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * The count is passed through untouched; no range check is made here.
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
  public static NavDirections actionGlobalMenuFragmentSettings() {
    return MainDirections.actionGlobalMenuFragmentSettings();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentBooking() {
    return MainDirections.actionGlobalMenuFragmentBooking();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMyStats() {
    return MainDirections.actionGlobalMenuFragmentMyStats();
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
  public static NavDirections actionGlobalFragmentUserProfile() {
    return MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * Takes the same four arguments as the calendar-local move summary action, but returns a
   * MainDirections type rather than the nested class below.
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
   * Only groupGUID is marked non-null; groupName and userGuid may be passed as null and are
   * forwarded as given.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart, String groupName,
      String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Holds the move summary arguments in an untyped HashMap keyed by argument name. The constructor
   * fills every key and the setters only overwrite, so each getter finds its key present.
   */
  public static class ActionFragmentCalendarToFragmentMoveSummary implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentCalendarToFragmentMoveSummary(@NonNull String moveGuid,
        boolean showKeyboard, boolean fromNotification, boolean me) {
      // The @NonNull annotation does not stop a null at run time, so this check throws before
      // anything is stored.
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveGuid", moveGuid);
      this.arguments.put("showKeyboard", showKeyboard);
      this.arguments.put("fromNotification", fromNotification);
      this.arguments.put("me", me);
    }

    /**
     * Each setter returns this, so calls can be chained, e.g.
     * actionFragmentCalendarToFragmentMoveSummary(guid, false, false, true).setShowKeyboard(true).
     */
    @NonNull
    public ActionFragmentCalendarToFragmentMoveSummary setMoveGuid(@NonNull String moveGuid) {
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveGuid", moveGuid);
      return this;
    }

    @NonNull
    public ActionFragmentCalendarToFragmentMoveSummary setShowKeyboard(boolean showKeyboard) {
      this.arguments.put("showKeyboard", showKeyboard);
      return this;
    }

    @NonNull
    public ActionFragmentCalendarToFragmentMoveSummary setFromNotification(boolean fromNotification) {
      this.arguments.put("fromNotification", fromNotification);
      return this;
    }

    @NonNull
    public ActionFragmentCalendarToFragmentMoveSummary setMe(boolean me) {
      this.arguments.put("me", me);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies the map into a fresh Bundle on every call, so changing the returned Bundle does not
      // alter this object. The containsKey guards always pass, since all four keys are set at
      // construction. With moveGuid "a" and the flags false, false, true, the bundle holds
      // moveGuid="a", showKeyboard=false, fromNotification=false, me=true.
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("moveGuid")) {
        String moveGuid = (String) arguments.get("moveGuid");
        __outArgs.putString("moveGuid", moveGuid);
      }
      if (arguments.containsKey("showKeyboard")) {
        // The cast unboxes the stored Boolean; it cannot be null, because only primitive booleans
        // are ever put under this key.
        boolean showKeyboard = (boolean) arguments.get("showKeyboard");
        __outArgs.putBoolean("showKeyboard", showKeyboard);
      }
      if (arguments.containsKey("fromNotification")) {
        boolean fromNotification = (boolean) arguments.get("fromNotification");
        __outArgs.putBoolean("fromNotification", fromNotification);
      }
      if (arguments.containsKey("me")) {
        boolean me = (boolean) arguments.get("me");
        __outArgs.putBoolean("me", me);
      }
      return __outArgs;
    }

    @NonNull
    public String getMoveGuid() {
      // Never null in practice, because both the constructor and setMoveGuid reject null.
      return (String) arguments.get("moveGuid");
    }

    public boolean getShowKeyboard() {
      return (boolean) arguments.get("showKeyboard");
    }

    public boolean getFromNotification() {
      return (boolean) arguments.get("fromNotification");
    }

    public boolean getMe() {
      return (boolean) arguments.get("me");
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed action id, the same for every instance whatever the arguments.
      return R.id.action_fragmentCalendar_to_fragmentMoveSummary;
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal only when they are the same class, have the same keys present with
      // equal values, and share the action id.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      @SuppressWarnings("unchecked")
      ActionFragmentCalendarToFragmentMoveSummary that = (ActionFragmentCalendarToFragmentMoveSummary) object;
      // Key presence is compared before values, so that an absent key on one side and a null value
      // on the other are told apart.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 1, and for each part multiplies by 31 and adds it. With guid hash h,
      // showKeyboard true and the other flags false, the result is
      // 31*(31*(31*(31*(31+h)+1)+0)+0)+actionId, and int overflow wraps silently.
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
      // Prints the action id followed by every argument, read through the getters, e.g.
      // ActionFragmentCalendarToFragmentMoveSummary(actionId=<id>){moveGuid=a, showKeyboard=false,
      // fromNotification=false, me=true}.
      return "ActionFragmentCalendarToFragmentMoveSummary(actionId=" + getActionId() + "){"
          + "moveGuid=" + getMoveGuid()
          + ", showKeyboard=" + getShowKeyboard()
          + ", fromNotification=" + getFromNotification()
          + ", me=" + getMe()
          + "}";
    }
  }
}
