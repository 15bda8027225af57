/*
 * Builds the navigation actions the create-chat screen can use with the AndroidX Navigation
 * component. It offers a plain action to the first group-creation page, a typed action to the chat
 * comments screen that carries arguments, and wrappers that forward to MainDirections for the
 * app-wide global actions. Each result is a NavDirections, the type NavController.navigate
 * accepts: getActionId picks the destination and getArguments supplies the Bundle. The typed
 * action keeps its values in a map keyed by the same names it later writes to the Bundle, so
 * setters can change them after construction, and equals, hashCode and toString read them back
 * through the getters.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentChatComments;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentMoveSummary2;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentSettingsMZ60;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentBodyMetrics;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentChallengesAndGoals;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentEffort;
import com.melsario.myzoneble.R;

import java.util.HashMap;

/**
 * Static factory holder only; the private constructor below stops instances from being made.
 */
public class FragmentCreateChatDirections {
  private FragmentCreateChatDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentCreateChatToFragmentCreateGroupPage1() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCreateChat_to_fragmentCreateGroupPage1);
  }

  /**
   * Builds the comments action with all five arguments stored at once; a null groupGUID or
   * groupName makes the constructor throw IllegalArgumentException, while userGuid is accepted as
   * null.
   */
  @NonNull
  public static ActionFragmentChatFilterToFragmentChatComments actionFragmentChatFilterToFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, String userGuid) {
    return new ActionFragmentChatFilterToFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  /**
   * This and the global factories that follow add no logic: each returns whatever MainDirections
   * builds under the same name, so a change to a global destination or its arguments is made
   * there, not here.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull
  public static ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull
  public static ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  @NonNull
  public static ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    // notificationsCount is passed through unchanged; no range check is made at this level.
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
  public static ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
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
   * moveGuid may be null and is forwarded untouched together with the three flags.
   */
  @NonNull
  public static ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @Nullable String moveGuid, boolean showKeyboard, boolean fromNotification,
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
   * Takes the same arguments as the local comments action but returns the MainDirections type, so
   * under equals it never matches an instance of the nested class below, whose equals requires the
   * exact same class.
   */
  @NonNull
  public static ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Typed action to the comments screen that holds its five arguments in a map and turns them into
   * a Bundle on demand.
   */
  public static class ActionFragmentChatFilterToFragmentChatComments implements NavDirections {
    /**
     * Raw map from argument name to boxed value, with the booleans stored as Boolean. The
     * constructor puts all five keys and nothing removes them, so containsKey is true for every
     * key of any instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentChatFilterToFragmentChatComments(@NonNull String groupGUID,
        boolean readOnly, boolean showKeyboardOnStart, @NonNull String groupName, String userGuid) {
      // The null checks run in argument order, so when both groupGUID and groupName are null the
      // message names groupGUID; the half-filled object is never returned because the exception
      // leaves the constructor.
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
      // userGuid is not checked, so a null value is stored under its key and the key still counts
      // as present.
      this.arguments.put("userGuid", userGuid);
    }

    /**
     * Setters return this so calls can be chained, e.g.
     * actionFragmentChatFilterToFragmentChatComments(g, false, false, n, null).setReadOnly(true);
     * the constructor's non-null rule for groupGUID applies again here.
     */
    @NonNull
    public ActionFragmentChatFilterToFragmentChatComments setGroupGUID(@NonNull String groupGUID) {
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupGUID", groupGUID);
      return this;
    }

    @NonNull
    public ActionFragmentChatFilterToFragmentChatComments setReadOnly(boolean readOnly) {
      this.arguments.put("readOnly", readOnly);
      return this;
    }

    @NonNull
    public ActionFragmentChatFilterToFragmentChatComments setShowKeyboardOnStart(
        boolean showKeyboardOnStart) {
      this.arguments.put("showKeyboardOnStart", showKeyboardOnStart);
      return this;
    }

    @NonNull
    public ActionFragmentChatFilterToFragmentChatComments setGroupName(
        @NonNull String groupName) {
      // Same non-null rule as the constructor, so a later call cannot bring a null groupName into
      // the map.
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
      return this;
    }

    @NonNull
    public ActionFragmentChatFilterToFragmentChatComments setUserGuid(String userGuid) {

      // A null replaces any earlier userGuid with null instead of removing the key.
      this.arguments.put("userGuid", userGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is filled on every call, so edits to the returned Bundle do not reach this
      // action, and a setter called later shows up in the next call. A null userGuid is written
      // with putString, so the receiver finds the key present with a null value.
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupGUID")) {
        __result.putString("groupGUID", (String) arguments.get("groupGUID"));
      }
      if (arguments.containsKey("readOnly")) {
        // The cast unboxes the stored Boolean; it cannot meet null because the constructor and
        // setReadOnly only ever store primitive booleans.
        __result.putBoolean("readOnly", (boolean) arguments.get("readOnly"));
      }
      if (arguments.containsKey("showKeyboardOnStart")) {
        __result.putBoolean("showKeyboardOnStart", (boolean) arguments.get("showKeyboardOnStart"));
      }
      if (arguments.containsKey("groupName")) {
        __result.putString("groupName", (String) arguments.get("groupName"));
      }
      if (arguments.containsKey("userGuid")) {
        __result.putString("userGuid", (String) arguments.get("userGuid"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for the class and not affected by the arguments; equals and hashCode both include
      // it.
      return R.id.action_fragmentChatFilter_to_fragmentChatComments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupGUID() {
      return (String) arguments.get("groupGUID");
    }

    @SuppressWarnings("unchecked")
    public boolean getReadOnly() {
      // Unboxes the stored Boolean; it cannot meet a missing key because the constructor always
      // puts this one.
      return (boolean) arguments.get("readOnly");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowKeyboardOnStart() {
      return (boolean) arguments.get("showKeyboardOnStart");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupName() {
      return (String) arguments.get("groupName");
    }

    @SuppressWarnings("unchecked")
    public String getUserGuid() {
      return (String) arguments.get("userGuid");
    }

    @Override
    public boolean equals(Object object) {
      // Equal only when the other object is the same class, every argument matches (strings by
      // equals with null equal to null, flags by ==) and the action ids match. Because every key
      // is always present, the containsKey comparisons never differ between two instances of this
      // class.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentChatFilterToFragmentChatComments that = (ActionFragmentChatFilterToFragmentChatComments) object;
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
      if (arguments.containsKey("userGuid") != that.arguments.containsKey("userGuid")) {
        return false;
      }
      if (getUserGuid() != null ? !getUserGuid().equals(that.getUserGuid()) : that.getUserGuid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the five values and the action id with the multiply-by-31 scheme, counting a null
      // string or false as 0 and true as 1, so actions that are equal under equals get the same
      // hash. Example: if groupGUID hashes to h, readOnly is true and showKeyboardOnStart is
      // false, the value after the two flags is 31 * (31 * (31 + h) + 1).
      int result = 1;
      result = 31 * result + (getGroupGUID() != null ? getGroupGUID().hashCode() : 0);
      result = 31 * result + (getReadOnly() ? 1 : 0);
      result = 31 * result + (getShowKeyboardOnStart() ? 1 : 0);
      result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
      result = 31 * result + (getUserGuid() != null ? getUserGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and all five values in constructor order; a null userGuid appears as
      // the text null.
      return "ActionFragmentChatFilterToFragmentChatComments(actionId=" + getActionId() + "){"
          + "groupGUID=" + getGroupGUID()
          + ", readOnly=" + getReadOnly()
          + ", showKeyboardOnStart=" + getShowKeyboardOnStart()
          + ", groupName=" + getGroupName()
          + ", userGuid=" + getUserGuid()
          + "}";
    }
  }
}
